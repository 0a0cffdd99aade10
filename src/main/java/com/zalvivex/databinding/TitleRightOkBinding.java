/*
 * Binds the title_right_ok layout, whose RelativeLayout root itself serves as okBtn and contains a
 * TextView selectNum. inflate builds the tree and passes it to bind. bind requires only select_num
 * to be present.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class TitleRightOkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout okBtn;

    @NonNull
    public final TextView selectNum;

    private TitleRightOkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout okBtn,
            @NonNull TextView selectNum) {
        this.rootView = rootView;
        this.okBtn = okBtn;
        this.selectNum = selectNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleRightOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleRightOkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the value handed to bind; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.title_right_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * okBtn is cast before any lookup, so a root that is not a RelativeLayout fails with
     * ClassCastException even when select_num exists. okBtn and getRoot() return the same object,
     * so anything set on okBtn applies to the whole root.
     */
    @NonNull
    public static TitleRightOkBinding bind(@NonNull View rootView) {
        // The root view itself is the ok button.
        RelativeLayout okBtn = (RelativeLayout) rootView;

        int id;
        missingId: {
            // With a single lookup, id is always R.id.select_num when the block is left, so that
            // is the only id the exception can name.
            id = R.id.select_num;
            TextView selectNum = ViewBindings.findChildViewById(rootView, R.id.select_num);
            if (selectNum != null) {
                return new TitleRightOkBinding((RelativeLayout) rootView, okBtn, selectNum);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
