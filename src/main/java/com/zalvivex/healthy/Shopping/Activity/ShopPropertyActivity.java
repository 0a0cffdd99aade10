/*
 * Shows a read-only list of product parameters passed in by the caller, one row per name and value
 * pair. The items arrive as a JSON array string under the "items" extra and are parsed once in
 * onCreate. The list callbacks then read only that parsed list.
 */
package com.zalvivex.healthy.Shopping.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Activity.ListViewActivity;
import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.MyListView;
import com.zalvivex.JSONModel.Shopping.Item.ShopDetailPropertyModel;
import com.zalvivex.Others.Manager.Navigation;

import java.util.ArrayList;
import java.util.List;

public class ShopPropertyActivity extends ListViewActivity {
    private List<ShopDetailPropertyModel> items = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("商品参数");
        // Refresh and load-more are off because the data comes only from the intent, not from a
        // request.
        getRefreshLayout().setEnableRefresh(false);
        getRefreshLayout().setEnableLoadMore(false);
        Navigation.Result result = new Navigation.Result(getIntent());
        // The "[]" default makes a missing extra parse to an empty list rather than failing.
        items = JSONObject.parseArray(result.getObject("items", "[]"), ShopDetailPropertyModel.class);
        reloadData(0);
    }

    @Override
    public int numberOfRowsInListView(MyListView listView) {
        return items.size();
    }

    @Override
    public View cellForRowsInListView(MyListView listView, View cellView, int position) {
        // Reuses the recycled cell when one is given, otherwise creates one; the style is set
        // again in either case.
        ListViewCell cell = cellView != null ?
                (ListViewCell)cellView :
                new ListViewCell(this);
        cell.setCellStyle(ListViewCell.DetailText);
        ShopDetailPropertyModel item = items.get(position);
        cell.getTitleView().setText(item.name);
        cell.getDetailView().setText(item.value);
        return cell;
    }

    @Override
    public void listViewDidSelectRow(MyListView listView, View cell, int position) {

    }

    @Override
    public View viewForEmptyData(ImageView emptyIconView, TextView emptyTitleView, TextView emptyDescriptionView) {
        return null;
    }
}
