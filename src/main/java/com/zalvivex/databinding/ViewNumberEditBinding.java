/*
 * Holds typed references to the LinearLayout root of view_number_edit and to its minus button,
 * plus button and TextEditView, so callers can use them without repeated lookups. Both inflate
 * overloads inflate that layout and hand the root to bind. bind looks up each child by ID in a
 * fixed order and builds the holder only when all three are found. bind can also wrap a view that
 * was inflated elsewhere.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.TextEditView;

public final class ViewNumberEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnMinus;

    @NonNull
    public final ImageButton btnPlus;

    @NonNull
    public final TextEditView etNumber;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ViewNumberEditBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
                                  @NonNull TextEditView etNumber) {
        this.rootView = rootView;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.etNumber = etNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNumberEditBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then adding the view by hand keeps the inflated root, not the parent,
        // as the value passed to bind. A non-null parent only supplies layout params. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_number_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNumberEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.btn_minus;
            ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btn_plus;
            ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.et_number;
            TextEditView etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewNumberEditBinding((LinearLayout) rootView, btnMinus, btnPlus, etNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
