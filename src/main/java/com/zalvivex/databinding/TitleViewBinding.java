/*
 * Binds the title_view layout, a RelativeLayout root that doubles as fxActionBar, holding an
 * ImageButton actionBarBack and a UILabel tvTitle. The inflate overloads inflate the layout and
 * pass the root to bind. bind returns an instance once both children are found, and otherwise
 * throws NullPointerException naming the missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class TitleViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton actionBarBack;

    @NonNull
    public final RelativeLayout fxActionBar;

    @NonNull
    public final UILabel tvTitle;

    private TitleViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton actionBarBack, @NonNull RelativeLayout fxActionBar,
            @NonNull UILabel tvTitle) {
        this.rootView = rootView;
        this.actionBarBack = actionBarBack;
        this.fxActionBar = fxActionBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root, not parent, as the view given to bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.action_bar_back;
            ImageButton actionBarBack = ViewBindings.findChildViewById(rootView, R.id.action_bar_back);
            if (actionBarBack == null) {
                break missingId;
            }

            // fxActionBar is the root itself, the same object getRoot() returns. Because this cast
            // comes after the action_bar_back check, a missing back button is reported before any
            // root type error.
            RelativeLayout fxActionBar = (RelativeLayout) rootView;

            // If action_bar_back is found but tv_title is not, id is R.id.tv_title at the break
            // and the message names it; a non-UILabel view at tv_title throws ClassCastException
            // instead.
            id = R.id.tv_title;
            UILabel tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new TitleViewBinding((RelativeLayout) rootView, actionBarBack, fxActionBar,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
