// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served on Maven Central:
// a dialog with one NumberPicker per column and cancel / confirm buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {
    protected final LinearLayout columns;
    private final String title;
    private final int submitColor;
    private final int cancelColor;

    /** A color of 0 keeps the dialog's own button color. */
    protected BasePickerView(Context context, String title, int submitColor, int cancelColor) {
        this.columns = new LinearLayout(context);
        this.title = title;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Called with the column row when confirm is pressed. */
    protected abstract void onSubmit(View v);

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(columns.getContext())
                .setTitle(title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onSubmit(columns))
                .show();
        if (submitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }
}
