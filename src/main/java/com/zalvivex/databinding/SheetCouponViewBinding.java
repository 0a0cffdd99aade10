/*
 * Binds the sheet_coupon_view layout, a RelativeLayout root holding an ImageView popClose and a
 * RecyclerView quanList, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind returns an instance only when both children are present. Otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class SheetCouponViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView popClose;

    @NonNull
    public final RecyclerView quanList;

    private SheetCouponViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popClose,
            @NonNull RecyclerView quanList) {
        this.rootView = rootView;
        this.popClose = popClose;
        this.quanList = quanList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetCouponViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the new root, not parent, for bind to use; parent still
        // sets its LayoutParams, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sheet_coupon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetCouponViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // pop_close is checked before quan_list; if both are absent, only pop_close is
            // reported because the block breaks at the first null.
            id = R.id.pop_close;
            ImageView popClose = ViewBindings.findChildViewById(rootView, R.id.pop_close);
            if (popClose == null) {
                break missingId;
            }

            id = R.id.quan_list;
            RecyclerView quanList = ViewBindings.findChildViewById(rootView, R.id.quan_list);
            if (quanList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given view is not a
            // RelativeLayout, after both children were already found.
            return new SheetCouponViewBinding((RelativeLayout) rootView, popClose, quanList);
        }
        // The resource name gives the message a readable id in place of the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
