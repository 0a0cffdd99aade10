/*
 * Full-size overlay menu that lays a dimmed backdrop over a host ViewGroup and lists titles, with
 * a check mark on the selected one. It is set up through chained setters. show then adds it to the
 * host and dismiss removes it, and being attached to a parent is its only showing state. Tapping
 * the backdrop or an item dismisses it, and an item tap first updates selectIndex and reports the
 * index. setMaxContentHeight must be called before setTitles, because the list height is computed
 * only there, and setTitles must run before show, since the adapter reads titles.
 */
package com.zalvivex.Base.Views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

public class DropdownMenuView extends RelativeLayout {
    private ViewGroup viewGroup;
    private MyListView listView;
    private OnItemClickListener onClickListener;
    private OnDismissListener onDismissListener;
    private MyAdapter myAdapter;
    private String[] titles;
    private int selectIndex = 0;
    private int maxContentHeight = -1;

    public DropdownMenuView(ViewGroup viewGroup) {
        this(viewGroup, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public DropdownMenuView(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        super(viewGroup.getContext());
        this.viewGroup = viewGroup;
        // Half-transparent black backdrop; a click on it outside the list dismisses the menu.
        this.setBackgroundColor(0X7F000000);
        this.setLayoutParams(layoutParams);
        this.setOnClickListener(view -> {
            dismiss();
        });
    }

    public DropdownMenuView setTitles(String[] titles) {
        this.titles = titles;

        // Each row takes 44 scaled units. With scale 2 and three titles the list is 264 high, and
        // a max of 200 cuts it to 200. The default max of -1 gives -1, which LayoutParams treats
        // as MATCH_PARENT. titles must be non-null.
        int height = 44 * MyApplication.getScaleInt() * titles.length;

        // A negative max height is used as the list height itself
        if (height > maxContentHeight || maxContentHeight < 0) {
            height = maxContentHeight;
        }

        getListView().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public DropdownMenuView setSelectIndex(int index) {
        this.selectIndex = index;

        return this;
    }

    public DropdownMenuView setOnItemClickListener(OnItemClickListener listener) {
        onClickListener = listener;

        return this;
    }

    public DropdownMenuView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;

        return this;
    }

    public DropdownMenuView setMaxContentHeight(int height) {
        maxContentHeight = height;

        return this;
    }

    /**
     * Removing the menu first avoids adding a view that already has a parent, which
     * ViewGroup.addView rejects; this also fires onDismiss. The adapter is then refreshed so the
     * check mark follows selectIndex.
     */
    public void show() {
        if (isShowing()) {
            dismiss();
        }

        viewGroup.addView(this);
        getMyAdapter().notifyDataSetChanged();
    }

    public void dismiss() {
        if (isShowing() == false) { return; }
        // The listener runs while the menu is still attached to its host.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
        viewGroup.removeView(this);
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    private MyAdapter getMyAdapter() {
        if (myAdapter == null) {
            myAdapter = new MyAdapter();
            getListView().setAdapter(myAdapter);
        }
        return myAdapter;
    }

    /**
     * Created once and added as a child of this overlay. An item tap records the position as
     * selectIndex before calling the listener, and then dismisses the menu.
     */
    private MyListView getListView() {
        if (listView == null) {
            listView = new MyListView(getContext());
            listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                setSelectIndex(position);
                if (onClickListener != null) {
                    onClickListener.onItemClick(this, position);
                }
                dismiss();
            });
            addView(listView);
        }
        return listView;
    }



    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListViewCell cell;

            // A recycled row is reused only when it is a ListViewCell; otherwise a new cell is
            // built.
            if (view instanceof ListViewCell) {
                cell = (ListViewCell)view;
            } else {
                cell = new ListViewCell(getContext());
            }

            cell.getTitleView().setText(titles[i]);
            // Only the row at selectIndex gets the check drawable. Every other row clears its
            // accessory, which matters because recycled cells may still carry one.
            if (i == selectIndex) {
                cell.setAccessoryDrawable(getResources().getDrawable(R.mipmap.drop_down_check));
            } else {
                cell.setAccessoryType(ListViewCell.None);
            }

            return cell;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DropdownMenuView menuView, int index);
    }

    public interface OnDismissListener {
        void onDismiss(DropdownMenuView menuView);
    }
}
