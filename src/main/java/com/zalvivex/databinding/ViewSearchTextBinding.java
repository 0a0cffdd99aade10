/*
 * Binds the view_search_text layout: an outer LinearLayout root, an inner LinearLayout and a
 * TextView. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * content_view, then inputView, and returns a holder only when both exist; otherwise it throws
 * NullPointerException with the first missing name.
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

import com.zalvivex.R;

public final class ViewSearchTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView inputView;

    /**
     * Private; bind passes the inner LinearLayout as contentView, separate from the root it casts.
     */
    private ViewSearchTextBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout contentView, @NonNull TextView inputView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.inputView = inputView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, the view is added to parent
        // here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_search_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // content_view is searched among the root's children, so it is a separate LinearLayout
            // from the one getRoot returns.
            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The same inputView ID is bound as a ClearEditText in ViewSearchEditBinding; here it
            // only needs to be a TextView.
            id = R.id.inputView;
            TextView inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the outer root is a LinearLayout.
            return new ViewSearchTextBinding((LinearLayout) rootView, contentView, inputView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
