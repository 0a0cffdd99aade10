/*
 * Binds the view_commodity_recommend layout, a LinearLayout root also exposed as
 * viewRecommendLayout, holding two TextViews and an ImageView. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks the three children in order, then returns an
 * instance. If a child is absent, it throws NullPointerException naming the first one missing.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

/**
 * The constructor is private and reached only from bind, so every field of an instance is
 * non-null.
 */
public final class ViewCommodityRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailTitleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout viewRecommendLayout;

    private ViewCommodityRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detailTitleView, @NonNull ImageView imageView,
            @NonNull TextView titleView, @NonNull LinearLayout viewRecommendLayout) {
        this.rootView = rootView;
        this.detailTitleView = detailTitleView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.viewRecommendLayout = viewRecommendLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the view given to bind; parent, if given, supplies
        // LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_commodity_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommodityRecommendBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // These ids are camel-cased in the layout, unlike the other bindings. If
            // detailTitleView is found but imageView is not, id is R.id.imageView at the break and
            // only that id is reported, even if titleView is missing too.
            id = R.id.detailTitleView;
            TextView detailTitleView = ViewBindings.findChildViewById(rootView, R.id.detailTitleView);
            if (detailTitleView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            // viewRecommendLayout is the root itself, the same object getRoot() returns; its cast
            // comes after the three lookups, so missing children are reported before any root type
            // error.
            LinearLayout viewRecommendLayout = (LinearLayout) rootView;

            return new ViewCommodityRecommendBinding((LinearLayout) rootView, detailTitleView,
                    imageView, titleView, viewRecommendLayout);
        }
        // The resource name replaces the raw int id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
