/*
 * Abstract list screen with pull-to-refresh and an empty-state view. It inflates
 * activity_list_view, hands a MyListView to the inner adapter and takes rows from the subclass
 * through the ListViewAdapter callbacks. reloadData records a load state, finishes the refresh
 * animation unless the state is 1, updates the empty view and redraws the list.
 */
package com.zalvivex.Base.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvivex.Base.Adapter.EmptyViewAdapter;
import com.zalvivex.Base.Adapter.ListViewAdapter;
import com.zalvivex.Base.Views.EmptyView;
import com.zalvivex.Base.Views.MyListView;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListViewActivity extends BaseActivity implements EmptyViewAdapter, ListViewAdapter {


    private MyListView listView;
    private MyAdapter myAdapter;
    private EmptyView emptyView;

    private boolean emptyDataEnable;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last state passed to reloadEmptyData; reloadData() with no argument passes 0, which ends the
     * refresh.
     */
    private int loadState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        setEmptyDataEnable(true);
        initSubViews();
    }

    public MyListView getListView() {
        return listView;
    }

    // Adapter
    protected void reloadData(){ this.reloadData(0);}
    protected void reloadData(int loadState){
        reloadEmptyData(loadState);
        myAdapter.notifyDataSetChanged();
    }
    protected void reloadEmptyData(int loadState){
        this.loadState = loadState;
        if(loadState!=1) getRefreshLayout().finishRefresh();  // finish refresh.
        if(emptyDataEnable){
            // This activity registers itself as the empty view's adapter only once; later reloads
            // only refresh the view.
            if(getEmptyView().getEmptyAdapter()==null) getEmptyView().setEmptyAdapter(this);
            getEmptyView().reloadEmptyData();
        }else{
            // The adapter is cleared only if the empty view was already looked up.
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
        // setDataView needs listView, so the first lookup must follow initSubViews.
        if(emptyView == null){
            emptyView = findViewById(R.id.empty_view);
            emptyView.setDataView(listView);
        }
        return emptyView;
    }
    private void initSubViews(){
        listView = findViewById(R.id.listView);
        listView.setVerticalScrollBarEnabled(true);
        listView.setAdapter(myAdapter = new MyAdapter());
    }


    /** List View Adapter. */
    private class MyAdapter extends BaseAdapter {
        /**
         * Row count and views come straight from the subclass callbacks; getItem always returns
         * null.
         */
        @Override
        public int getCount() { return numberOfRowsInListView(listView); }
        @Override
        public Object getItem(int i) { return null; }
        @Override
        public long getItemId(int i) { return i; }
        @Override
        public View getView(int i, View reuseView, ViewGroup viewGroup) {
            // reuseView is handed to the subclass without a holder, so the subclass decides
            // whether to rebind or rebuild.
            View view = cellForRowsInListView(listView, reuseView, i);
            // Clicks go through a listener on each row view rather than the list's item click
            // listener; it is replaced on every bind, so the captured position i always matches
            // the row shown.
            view.setOnClickListener(v -> {
                listViewDidSelectRow(listView, view, i);
            });
            return view;
        }
    }
}
