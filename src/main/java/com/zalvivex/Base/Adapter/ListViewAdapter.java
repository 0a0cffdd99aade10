/*
 * Data source and selection callback for a MyListView: the row count, a view for each position
 * given a convertView, and the row that was selected.
 */
package com.zalvivex.Base.Adapter;

import android.view.View;

import com.zalvivex.Base.Views.MyListView;

/**
 *适用于ListView的Adapter
 */
public interface ListViewAdapter {
    public int numberOfRowsInListView(MyListView listView);
    public View cellForRowsInListView(MyListView listView, View convertView, int position);
    public void listViewDidSelectRow(MyListView listView, View view, int position);
}
