/*
 * Binds the view_app_download layout, a LinearLayout root that is also exposed as layoutRoot,
 * holding a ProgressBar and a TextView tvProgress. The inflate overloads inflate the layout and
 * hand the root to bind. bind requires both children and throws NullPointerException with the
 * resource name of the first one absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ViewAppDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    private ViewAppDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull ProgressBar progressBar,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root for bind; parent supplies LayoutParams and
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_app_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppDownloadBinding bind(@NonNull View rootView) {
        // layoutRoot is the root cast up front, so it is the same object as getRoot(), and a root
        // of another type throws ClassCastException before any child lookup.
        LinearLayout layoutRoot = (LinearLayout) rootView;

        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // If progress_bar is missing, the break leaves id at R.id.progress_bar, so it is
            // reported even when tv_progress is absent too.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tv_progress);
            // The method returns only when tv_progress is found; otherwise control falls to the
            // break with id still R.id.tv_progress.
            if (tvProgress != null) {
                return new ViewAppDownloadBinding((LinearLayout) rootView, layoutRoot, progressBar,
                        tvProgress);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
