/*
 * Data source and event callbacks for a HeaderListView: the row count, a view per row, row
 * selection, a header id and header view per row, and clicks on a header identified by its id.
 */
package com.zalvivex.Base.Adapter;

import android.view.View;

import com.zalvivex.Base.Views.HeaderListView;

public interface HeaderListViewAdapter {
    public int numberOfRowsInListView(HeaderListView listView);
    public View cellForRowsInListView(HeaderListView listView, View convertView, int position);
    public void listViewDidSelectRow(HeaderListView listView, View view, int position);
    public long getHeaderViewId(HeaderListView listView, int position);
    public View headerViewForRow(HeaderListView listView, View view, int position);

    public void listViewDidClickHeaderView(HeaderListView listView, View view, long headerId);
}
