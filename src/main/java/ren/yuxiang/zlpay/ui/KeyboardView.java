/*
 * Shows a three-column numeric keypad and keeps the typed digits as a string in text, which this
 * class never draws itself. GridAdapter supplies twelve cells whose item ids encode their role.
 * The grid's click handler turns the tapped id into either an appended digit or the removal of the
 * last character. An optional KeyboardViewListener can veto each change through willChange and is
 * told of accepted changes through didChange.
 */
package ren.yuxiang.zlpay.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ren.yuxiang.zlpay.R;

public class KeyboardView extends FrameLayout {

    private KeyboardViewListener keyboardViewListener;
    private String text = "";

    public KeyboardView(Context context) {
        super(context);
        setupView();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public void clear() {
        setText("");
    }

    private void setupView() {
        setBackgroundResource(R.color.keyboardSeparator);
        int separatorHeight = (int) getResources().getDimension(R.dimen.separator_height);

        GridView gridView = new GridView(getContext());
        gridView.setHorizontalSpacing(separatorHeight);
        gridView.setVerticalSpacing(separatorHeight);
        gridView.setNumColumns(3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, separatorHeight, 0, 0);
        gridView.setLayoutParams(params);
        gridView.setAdapter(new GridAdapter());
        // The row id l is the cell's value from GridAdapter: -2 is the blank cell and is ignored,
        // -1 is backspace, and any other value is the digit to append. Taps are also ignored while
        // the view is disabled.
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {

            if (l == -2) {
                return;
            }
            if (isEnabled() == false) {
                return;
            }
            boolean shouldDelete = false;
            String number = "";
            if (l == -1) {
                shouldDelete = true;
            } else {
                number = String.valueOf(l);
            }
            String text = getText();
            // Backspace on an empty string falls to the else branch and appends the empty number,
            // so text stays unchanged. Example: "12" plus a tap on 3 gives "123", and a backspace
            // then gives "12".
            if (shouldDelete && text.length() > 0) {
                text = text.substring(0, text.length() - 1);
            } else {
                text = text + number;
            }
            // Without a listener every change applies. With a listener, text changes only when
            // willChange returns true, and didChange runs after the new text is stored.
            if (keyboardViewListener == null) {
                setText(text);
            } else if (keyboardViewListener.willChange(KeyboardView.this, number, shouldDelete)) {
                setText(text);
                keyboardViewListener.didChange(KeyboardView.this, number, shouldDelete);
            }
        });
        addView(gridView);
    }

    private static class GridAdapter extends BaseAdapter {
        /**
         * Row-major for three columns: 1 to 9 fill the top three rows, and the last row is the
         * blank cell (-2), 0 and backspace (-1).
         */
        private final Integer[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, -2, 0, -1};

        @Override
        public int getCount() {
            return values.length;
        }

        @Override
        public Object getItem(int i) {
            // Backspace yields an empty string; the blank cell yields "-2".
            long id = values[i];
            if (id == -1) {
                return "";
            }
            return String.valueOf(id);
        }

        @Override
        public long getItemId(int i) {
            return values[i];
        }

        /**
         * Creates a new view on every call and ignores the recycled one. Backspace becomes a
         * padded icon, the blank cell an empty text view on a flat background, and every other
         * cell shows its digit; all cells share one fixed height.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Integer _id = values[i];

            View result;
            if (_id == -1) {
                int padding = (int) viewGroup.getResources().getDimension(R.dimen.dimen_12dp);
                ImageView imageView = new ImageView(viewGroup.getContext());
                result = imageView;
                imageView.setImageResource(R.mipmap.ic_backspace);
                imageView.setBackgroundResource(R.drawable.btn_keyboard_bank);
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            } else {
                TextView textView = new TextView(viewGroup.getContext());
                result = textView;
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER);

                if (_id == -2) {
                    textView.setText(null);
                    textView.setBackgroundResource(R.color.keyboardBank);
                } else {
                    textView.setText(String.valueOf(_id));
                    textView.setBackgroundResource(R.drawable.btn_keyboard_number);
                }
            }

            int h = (int) viewGroup.getResources().getDimension(R.dimen.keyboard_item_Height);
            result.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
            return result;
        }
    }


    public interface KeyboardViewListener {
        boolean willChange(KeyboardView keyboardView, String s, boolean shouldDelete);

        void didChange(KeyboardView keyboardView, String s, boolean shouldDelete);
    }

    public String getText() {
        return text;
    }

    public void setOnItemClickListener(KeyboardViewListener keyboardViewListener) {
        this.keyboardViewListener = keyboardViewListener;
    }

    public void setText(String text) {
        this.text = text;
    }
}
