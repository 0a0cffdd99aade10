/*
 * Binds the view_order_detail_commodity layout: a LinearLayout root and five children (an image, a
 * PriceView and three TextViews) exposed as non-null fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the children in a fixed order and either returns a
 * fully populated holder or throws NullPointerException naming the first absent ID.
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

public final class ViewOrderDetailCommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CoverImageView foodIco;

    @NonNull
    public final TextView foodName;

    @NonNull
    public final PriceView price;

    @NonNull
    public final TextView scaleNum;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Only bind calls this, after every lookup has succeeded. foodName, scaleNum and tvSubtitle
     * share the TextView type, so their order here must match the field they are meant for.
     */
    private ViewOrderDetailCommodityBinding(@NonNull LinearLayout rootView,
                                            @NonNull CoverImageView foodIco, @NonNull TextView foodName, @NonNull PriceView price,
                                            @NonNull TextView scaleNum, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.foodIco = foodIco;
        this.foodName = foodName;
        this.price = price;
        this.scaleNum = scaleNum;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root; a non-null parent only shapes
        // its layout params. With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_order_detail_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderDetailCommodityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // The order of these checks decides which ID is reported. If food_name and scale_num
            // were both missing, id would be R.id.food_name when the block exits, so only that
            // name appears in the exception.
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

            id = R.id.scale_num;
            TextView scaleNum = ViewBindings.findChildViewById(rootView, id);
            if (scaleNum == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's root is a LinearLayout.
            return new ViewOrderDetailCommodityBinding((LinearLayout) rootView, foodIco, foodName,
                    price, scaleNum, tvSubtitle);
        }
        // id is the ID assigned just before the lookup that returned null, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
