/*
 * Binds the sheet_specificaion_view layout: a RelativeLayout root with a RecyclerView, two
 * ImageViews, a LinearLayout, a Button, a PriceView, a NumberEditView and a TextView, each held in
 * a public final field. inflate builds the tree and defers to bind. bind looks up all eight
 * children in a fixed order and either returns an instance with every field set or throws
 * NullPointerException naming the first id not found. A view of another class at one of these ids
 * raises ClassCastException when it is assigned to its typed local, not the missing-view
 * exception.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.NumberEditView;

/**
 * Only bind can create instances, so a live binding always has all eight child fields non-null.
 */
public final class SheetSpecificaionViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView guigeList;

    @NonNull
    public final ImageView imgImageView;

    @NonNull
    public final LinearLayout layoutNumber;

    @NonNull
    public final ImageView popClose;

    @NonNull
    public final Button popGuigeQueding;

    @NonNull
    public final PriceView priceDefault;

    @NonNull
    public final NumberEditView viewNumber;

    @NonNull
    public final TextView zhongliangKucun;

    private SheetSpecificaionViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView guigeList, @NonNull ImageView imgImageView,
            @NonNull LinearLayout layoutNumber, @NonNull ImageView popClose,
            @NonNull Button popGuigeQueding, @NonNull PriceView priceDefault,
            @NonNull NumberEditView viewNumber, @NonNull TextView zhongliangKucun) {
        this.rootView = rootView;
        this.guigeList = guigeList;
        this.imgImageView = imgImageView;
        this.layoutNumber = layoutNumber;
        this.popClose = popClose;
        this.popGuigeQueding = popGuigeQueding;
        this.priceDefault = priceDefault;
        this.viewNumber = viewNumber;
        this.zhongliangKucun = zhongliangKucun;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is neither attached nor given
     * LayoutParams from a container.
     */
    @NonNull
    public static SheetSpecificaionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetSpecificaionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value for bind even when a parent is given;
        // the parent is only used for LayoutParams here and for addView below, which needs it
        // non-null.
        View root = inflater.inflate(R.layout.sheet_specificaion_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetSpecificaionViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id changes just before each lookup, so a break reports the current one. With
            // guige_list through pop_guige_queding found and price_default absent, id is
            // R.id.price_default at the break, and that alone is named even if view_number or
            // zhongliang_kucun are missing too.
            id = R.id.guige_list;
            RecyclerView guigeList = ViewBindings.findChildViewById(rootView, R.id.guige_list);
            if (guigeList == null) {
                break missingId;
            }

            id = R.id.img_imageView;
            ImageView imgImageView = ViewBindings.findChildViewById(rootView, R.id.img_imageView);
            if (imgImageView == null) {
                break missingId;
            }

            id = R.id.layout_number;
            LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, R.id.layout_number);
            if (layoutNumber == null) {
                break missingId;
            }

            // pop_close is also read by SheetCouponViewBinding, but each bind searches only under
            // the root it is given, so the two layouts never resolve each other's view.
            id = R.id.pop_close;
            ImageView popClose = ViewBindings.findChildViewById(rootView, R.id.pop_close);
            if (popClose == null) {
                break missingId;
            }

            id = R.id.pop_guige_queding;
            Button popGuigeQueding = ViewBindings.findChildViewById(rootView, R.id.pop_guige_queding);
            if (popGuigeQueding == null) {
                break missingId;
            }

            id = R.id.price_default;
            PriceView priceDefault = ViewBindings.findChildViewById(rootView, R.id.price_default);
            if (priceDefault == null) {
                break missingId;
            }

            id = R.id.view_number;
            NumberEditView viewNumber = ViewBindings.findChildViewById(rootView, R.id.view_number);
            if (viewNumber == null) {
                break missingId;
            }

            id = R.id.zhongliang_kucun;
            TextView zhongliangKucun = ViewBindings.findChildViewById(rootView, R.id.zhongliang_kucun);
            if (zhongliangKucun == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all eight lookups pass, so a root of another
            // type fails with ClassCastException.
            return new SheetSpecificaionViewBinding((RelativeLayout) rootView, guigeList,
                    imgImageView, layoutNumber, popClose, popGuigeQueding, priceDefault, viewNumber,
                    zhongliangKucun);
        }
        // getResourceName maps the int id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
