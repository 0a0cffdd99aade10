/*
 * Abstract list screen with sticky section headers, pull-to-refresh and an empty-state view. It
 * inflates activity_header_list_view, wires a HeaderListView to the inner MyAdapter, and leaves
 * the data to subclasses through the HeaderListViewAdapter callbacks: row count, row and header
 * views, header ids, and row and header clicks. Subclasses call reloadData with a load state when
 * their data changes. That finishes the refresh animation unless the state is 1, updates the empty
 * view and redraws the list. The refresh layout and empty view are looked up lazily and cached.
 */
package com.zalvivex.Base.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Adapter.EmptyViewAdapter;
import com.zalvivex.Base.Adapter.HeaderListViewAdapter;
import com.zalvivex.Base.Views.EmptyView;
import com.zalvivex.Base.Views.HeaderListView;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public abstract class HeaderListViewActivity extends BaseActivity implements EmptyViewAdapter, HeaderListViewAdapter {


    private HeaderListView listView;
    private MyAdapter myAdapter;
    private EmptyView emptyView;

    private boolean emptyDataEnable;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last state passed to reloadEmptyData; the value 1 keeps the refresh running, and any other
     * value ends it.
     */
    private int loadState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_header_list_view);
        setEmptyDataEnable(true);
        initSubViews();
    }

    public HeaderListView getListView() {
        return listView;
    }

    // Adapter
    protected void reloadData(int loadState){
        // The empty view is updated before the adapter is notified, so both reflect the same load
        // state.
        reloadEmptyData(loadState);
        myAdapter.notifyDataSetChanged();
    }
    protected void reloadEmptyData(int loadState){
        this.loadState = loadState;
        if(loadState!=1) getRefreshLayout().finishRefresh();  // finish refresh.
        if(emptyDataEnable){
            // This activity registers itself as the empty view's adapter only once; after that,
            // reloadEmptyData only asks the view to refresh.
            if(getEmptyView().getEmptyAdapter()==null) getEmptyView().setEmptyAdapter(this);
            getEmptyView().reloadEmptyData();
        }else{
            // With empty data disabled, the adapter is cleared only if the empty view was already
            // looked up; it isn't fetched just to clear it.
            if(emptyView!=null) emptyView.setEmptyAdapter(null);
        }
    }
    protected int getLoadState(){ return loadState; }
    protected void setEmptyDataEnable(boolean bool){
        emptyDataEnable = bool;
    }
    protected SmartRefreshLayout getRefreshLayout(){
        if(refreshLayout == null) refreshLayout = findViewById(R.id.refreshLayout);
        return refreshLayout;
    }

    // SubViews.
    private EmptyView getEmptyView(){
        // setDataView needs listView, so the first lookup must come after initSubViews has run,
        // which onCreate guarantees.
        if(emptyView == null){
            emptyView = findViewById(R.id.empty_view);
            emptyView.setDataView(listView);
        }
        return emptyView;
    }
    private void initSubViews(){
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listViewDidSelectRow(listView, view, position);
        });
        listView.setVerticalScrollBarEnabled(true);
        // The adapter is kept in myAdapter so reloadData can call notifyDataSetChanged on it.
        listView.setAdapter(myAdapter = new MyAdapter());

        listView.setOnHeaderClickListener((parent, view, itemPosition, headerId, currentlySticky) -> {
            listViewDidClickHeaderView(listView, view, headerId);
        });
    }


    /** List View Adapter. */
    private static final int LIST_HOLDER_KEY = -1000;
    /**
     * Holds no data itself: every count, view and header id is read from the subclass callbacks,
     * and getItem always returns null.
     */
    public class MyAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        @Override
        public int getCount() { return numberOfRowsInListView(listView); }
        @Override
        public JSONObject getItem(int i) { return null; }
        @Override
        public long getItemId(int i) { return i; }
        @Override
        public View getView(int i, View reuseView, ViewGroup viewGroup) {
            View view;
            if(reuseView == null){
                ViewHolder viewHolder = new ViewHolder();
                // On first creation the subclass gets null and builds a view, which is tagged with
                // a holder pointing back to that same view.
                view = cellForRowsInListView(listView, null, i);
                viewHolder.view = view;
                view.setTag(LIST_HOLDER_KEY, viewHolder);
            }else{
                ViewHolder viewHolder = (ViewHolder) reuseView.getTag(LIST_HOLDER_KEY);
                // On reuse the holder's view, the same view that was tagged, is passed back for
                // rebinding; returning a different view would leave it without the tag a later
                // reuse reads.
                view = cellForRowsInListView(listView, viewHolder.view, i);
            }
            return view;
        }

        @Override
        public View getHeaderView(int i, View reuseView, ViewGroup viewGroup) {
            View view;
            if(reuseView == null){
                HeaderViewHolder viewHolder = new HeaderViewHolder();
                view = headerViewForRow(listView, null, i);
                viewHolder.headerView = view;
                view.setTag(LIST_HOLDER_KEY, viewHolder);
            }else{
                HeaderViewHolder viewHolder = (HeaderViewHolder) reuseView.getTag(LIST_HOLDER_KEY);
                view = headerViewForRow(listView, viewHolder.headerView, i);
            }
            return view;
        }

        @Override
        public long getHeaderId(int i) { return getHeaderViewId(listView, i); }

        private class ViewHolder{
            View view;
        }
        private class HeaderViewHolder{
            View headerView;
        }
    }
}
