/*
 * Builds a row view for one ordered item. The item constructor inflates the row into itself, fills
 * in the image, title, chosen spec, price and quantity, and makes the row open the goods detail
 * screen for that merchandise. The other constructors only call the matching LinearLayout super
 * constructors and leave the row empty.
 */
package com.zalvivex.healthy.Mine.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;

public class OrderDetailCommodityView extends LinearLayout {

    public OrderDetailCommodityView(Context context) { super(context); }

    public OrderDetailCommodityView(Context context, MyOrderListItem detailItem) {
        // Width matches the parent and height wraps the content, so rows stack in a vertical
        // container. A null item leaves an empty row of that size.
        super(context); setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (detailItem == null) return;
        // Inflating with this as root attaches the layout and returns this view itself, so the
        // click listener covers the whole row.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_detail_commodity, this);
        // Passes merchandiseId as a Serializable extra so the goods detail screen opens for this
        // exact item.
        view.setOnClickListener(view1 -> new Navigation.Request(context, GoodsDetailActivity.class).putSerializable("merchandiseId", detailItem.merchandiseId).push());
        // The icon overlay is turned off, and the cover loads from the item's picture URL.
        CoverImageView imageView = view.findViewById(R.id.food_ico); imageView.setShowIcon(false); imageView.setUrl(detailItem.pictureUrl);
        ((TextView) view.findViewById(R.id.food_name)).setText(detailItem.title);
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText("已选：" + detailItem.standardName);
        ((PriceView) view.findViewById(R.id.price_view)).setPrice(detailItem.amount.doubleValue());
        ((TextView) view.findViewById(R.id.edit_num)).setText("x " + detailItem.num);
    }

    public OrderDetailCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderDetailCommodityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
