/*
 * Binds the view_price layout: a LinearLayout root holding three TextViews, exposed as tvView1 to
 * tvView3. The inflate overloads inflate the layout and delegate to bind. bind finds each TextView
 * by ID and builds the holder only when all three exist; otherwise it throws NullPointerException
 * naming the first one missing.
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

public final class ViewPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvView1;

    @NonNull
    public final TextView tvView2;

    @NonNull
    public final TextView tvView3;

    /**
     * Private; bind is the only caller and passes the three TextViews in ID order 1, 2, 3. All
     * three share one type, so a swapped argument here would still compile.
     */
    private ViewPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvView1,
                             @NonNull TextView tvView2, @NonNull TextView tvView3) {
        this.rootView = rootView;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; attaching is done by hand so that bind gets the layout
        // root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPriceBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Checked in order 1, 2, 3. If tv_view_2 and tv_view_3 are both absent, id is
            // R.id.tv_view_2 when the block exits, and that is the name reported.
            id = R.id.tv_view_1;
            TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
            if (tvView1 == null) {
                break missingId;
            }

            id = R.id.tv_view_2;
            TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
            if (tvView2 == null) {
                break missingId;
            }

            id = R.id.tv_view_3;
            TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
            if (tvView3 == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewPriceBinding((LinearLayout) rootView, tvView1, tvView2, tvView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
