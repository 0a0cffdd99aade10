/*
 * Binds the sheetview_content layout, a LinearLayout root holding two LinearLayouts, a
 * NestedScrollView, two TextViews and a UILabel, to public final fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the six children in order and stops
 * at the first one missing. It throws NullPointerException with that id's resource name, or
 * returns a complete instance.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * The constructor is private and only bind calls it, so every child field is set whenever an
 * instance exists.
 */
public final class SheetviewContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTitleContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout sheetContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final UILabel tvTitle;

    private SheetviewContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutTitleContent, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout sheetContent, @NonNull TextView tvCancel,
            @NonNull TextView tvMessage, @NonNull UILabel tvTitle) {
        this.rootView = rootView;
        this.layoutTitleContent = layoutTitleContent;
        this.scrollView = scrollView;
        this.sheetContent = sheetContent;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root receives no LayoutParams from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetviewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root itself, which bind needs; the parent, if
        // given, only provides LayoutParams, and it must be non-null when attachToParent is true
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.sheetview_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetviewContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Each id is written before its lookup so the break leaves the failing one in place.
            // For example, with layout_title_content, scroll_view and sheet_content found but
            // tv_cancel absent, the message names tv_cancel.
            id = R.id.layout_title_content;
            LinearLayout layoutTitleContent = ViewBindings.findChildViewById(rootView, R.id.layout_title_content);
            if (layoutTitleContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sheet_content;
            LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, R.id.sheet_content);
            if (sheetContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // A view at tv_title that is not a UILabel fails with ClassCastException at this
            // assignment instead of the missing-view path.
            UILabel tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only once all six children are found.
            return new SheetviewContentBinding((LinearLayout) rootView, layoutTitleContent,
                    scrollView, sheetContent, tvCancel, tvMessage, tvTitle);
        }
        // The resource name replaces the raw int id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
