/*
 * Binds the view_article_detail_title layout, a LinearLayout root containing an ImageButton, two
 * TextViews, an ImageView, a RelativeLayout and an RCImageView, to public final fields. inflate
 * builds the tree and defers to bind. bind looks up the six children in a fixed order and either
 * returns an instance with all of them set or throws NullPointerException naming the first id not
 * found.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

/**
 * Only bind creates instances, through the private constructor, so all six child fields are
 * non-null on any instance.
 */
public final class ViewArticleDetailTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton actionBarBack;

    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final ImageView shareRight;

    @NonNull
    public final RelativeLayout toUserMainPage;

    @NonNull
    public final TextView tvSendUsername;

    @NonNull
    public final RCImageView userIco;

    private ViewArticleDetailTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton actionBarBack, @NonNull TextView btnFollow,
            @NonNull ImageView shareRight, @NonNull RelativeLayout toUserMainPage,
            @NonNull TextView tvSendUsername, @NonNull RCImageView userIco) {
        this.rootView = rootView;
        this.actionBarBack = actionBarBack;
        this.btnFollow = btnFollow;
        this.shareRight = shareRight;
        this.toUserMainPage = toUserMainPage;
        this.tvSendUsername = tvSendUsername;
        this.userIco = userIco;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root, which bind needs, while parent still provides
        // LayoutParams; parent must be non-null when attachToParent is true or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_article_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleDetailTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is assigned before each lookup, so a break leaves the failing id in place. With
            // action_bar_back, btn_follow and share_right found but to_user_main_page absent, the
            // message names to_user_main_page, whatever the state of the later views.
            id = R.id.action_bar_back;
            ImageButton actionBarBack = ViewBindings.findChildViewById(rootView, R.id.action_bar_back);
            if (actionBarBack == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            TextView btnFollow = ViewBindings.findChildViewById(rootView, R.id.btn_follow);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.share_right;
            ImageView shareRight = ViewBindings.findChildViewById(rootView, R.id.share_right);
            if (shareRight == null) {
                break missingId;
            }

            id = R.id.to_user_main_page;
            RelativeLayout toUserMainPage = ViewBindings.findChildViewById(rootView, R.id.to_user_main_page);
            if (toUserMainPage == null) {
                break missingId;
            }

            id = R.id.tv_send_username;
            TextView tvSendUsername = ViewBindings.findChildViewById(rootView, R.id.tv_send_username);
            if (tvSendUsername == null) {
                break missingId;
            }

            id = R.id.user_ico;
            // user_ico must be an RCImageView from the imported widget library; a view of another
            // class at this id throws ClassCastException here rather than the missing-view
            // exception.
            RCImageView userIco = ViewBindings.findChildViewById(rootView, R.id.user_ico);
            if (userIco == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all six lookups succeed.
            return new ViewArticleDetailTitleBinding((LinearLayout) rootView, actionBarBack,
                    btnFollow, shareRight, toUserMainPage, tvSendUsername, userIco);
        }
        // getResourceName gives the message the package:type/entry form of the id instead of its
        // int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
