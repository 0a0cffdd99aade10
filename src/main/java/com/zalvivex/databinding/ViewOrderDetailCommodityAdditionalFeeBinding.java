/*
 * Binds the view_order_detail_commodity_additional_fee layout: a LinearLayout root whose eight
 * children (an image, five TextViews and two PriceViews) become public final fields. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the children one ID at a time
 * and creates the holder only after every lookup succeeds, so a returned instance never has a null
 * field.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;

public final class ViewOrderDetailCommodityAdditionalFeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CoverImageView foodIco;

    @NonNull
    public final TextView foodName;

    @NonNull
    public final PriceView price;

    @NonNull
    public final PriceView priceTotalView;

    @NonNull
    public final TextView scaleNum;

    @NonNull
    public final TextView totalNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Several parameters share a type (two PriceViews, five TextViews), so passing them in the
     * wrong order would still compile and silently bind views to the wrong fields. bind passes
     * them in declaration order.
     */
    private ViewOrderDetailCommodityAdditionalFeeBinding(@NonNull LinearLayout rootView,
                                                         @NonNull CoverImageView foodIco, @NonNull TextView foodName, @NonNull PriceView price,
                                                         @NonNull PriceView priceTotalView, @NonNull TextView scaleNum, @NonNull TextView totalNum,
                                                         @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.foodIco = foodIco;
        this.foodName = foodName;
        this.price = price;
        this.priceTotalView = priceTotalView;
        this.scaleNum = scaleNum;
        this.totalNum = totalNum;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderDetailCommodityAdditionalFeeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment, so the root
        // has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderDetailCommodityAdditionalFeeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; attaching is done below so that bind
        // always receives the layout's own root. attachToParent set to true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_order_detail_commodity_additional_fee, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderDetailCommodityAdditionalFeeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Lookups run in declaration order, and the first failure ends the block. For example,
            // if food_ico and food_name are found but price and tv_name are both absent, id holds
            // R.id.price on exit and the message names price only.
            id = R.id.food_ico;
            CoverImageView foodIco = ViewBindings.findChildViewById(rootView, id);
            if (foodIco == null) {
                break missingId;
            }

            id = R.id.food_name;
            TextView foodName = ViewBindings.findChildViewById(rootView, id);
            if (foodName == null) {
                break missingId;
            }

            id = R.id.price;
            PriceView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_total_view;
            PriceView priceTotalView = ViewBindings.findChildViewById(rootView, id);
            if (priceTotalView == null) {
                break missingId;
            }

            id = R.id.scale_num;
            TextView scaleNum = ViewBindings.findChildViewById(rootView, id);
            if (scaleNum == null) {
                break missingId;
            }

            id = R.id.total_num;
            TextView totalNum = ViewBindings.findChildViewById(rootView, id);
            if (totalNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; another root type fails with
            // ClassCastException.
            return new ViewOrderDetailCommodityAdditionalFeeBinding((LinearLayout) rootView, foodIco,
                    foodName, price, priceTotalView, scaleNum, totalNum, tvName, tvSubtitle);
        }
        // id still holds the failed lookup's ID because each step assigns it before searching.
        // getResourceName expands it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
