package com.zalvivex.Base.Views;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A confirm alert set up in a chain and shown with show(). The confirm button ("确定" unless set)
 * runs the confirm listener, if any, and closes the alert. A cancelable alert also has a "取消"
 * button and closes on back or an outside tap without running the listener.
 */
public class Dialog {

    public interface OnConfirmClickListener {
        void onClick();
    }

    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private boolean cancelable = true;
    private String confirmText = "确定";
    private OnConfirmClickListener confirmClickListener;

    public Dialog(Context context) {
        this.context = context;
    }

    public Dialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Dialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public Dialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public Dialog setConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    public Dialog setConfirmClickListener(String confirmText, OnConfirmClickListener listener) {
        this.confirmText = confirmText;
        this.confirmClickListener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirmClickListener != null) confirmClickListener.onClick();
                });
        if (cancelable) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
