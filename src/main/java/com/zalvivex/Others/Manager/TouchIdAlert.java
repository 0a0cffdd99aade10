/*
 * Shows a dialog that runs fingerprint identification through the FingerprintIdentify library and
 * reports a true or false result. startIdentify stores the listener and starts scanning, or if
 * fingerprint is not enabled shows a lock message, and then shows the dialog. Each final outcome
 * updates the tip text, then after a delay dismisses the dialog and reports, but only when a
 * listener is set. The static FingerprintIdentify is created lazily and is cancelled and discarded
 * by closeIdentify when the dialog is dismissed or detached.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.R;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class TouchIdAlert extends Dialog {

    /**
     * Static, so it is shared by all dialogs. closeIdentify sets it to null, so the next
     * getIdentify builds a new one for the current activity.
     */
    private static FingerprintIdentify identify;

    public interface onResultListener {
        void onResult(boolean success);
    }

    private Activity activity;
    private TextView tipView;
    private onResultListener resultListener;

    public TouchIdAlert(Activity context) {
        super(context);
        activity = context;
        setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The value named height is used as the dialog's width: screen width minus 200 px, so a
        // 1080 px screen gives 880.
        int height = screenWidth - 200;
        View dialogView = View.inflate(context, R.layout.view_dialog_touchid, null);
        setContentView(dialogView, new LinearLayout.LayoutParams(height, LinearLayout.LayoutParams.WRAP_CONTENT));
        tipView = dialogView.findViewById(R.id.dialog_message);
    }

    private FingerprintIdentify getIdentify() {
        if (identify == null) {
            identify = new FingerprintIdentify(activity);
        }
        return identify;
    }

    private void setResultListener(onResultListener listener) {
        resultListener = listener;
        // If the library reports fingerprint as not enabled, scanning never starts and the dialog
        // reports false after a delay.
        if(!getIdentify().isFingerprintEnable()) {
            tipView.setText("指纹硬件被暂时锁定");
            new Utils().scheduleDelay(1.0,() -> {
                if (resultListener != null) {
                    this.dismiss();
                    resultListener.onResult(false);
                }
            });
            return;
        }
        // 5 is passed as the library's available-attempts count; onNotMatch then gets the number
        // of attempts left.
        getIdentify().startIdentify(5, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                tipView.setText("验证成功");
                // The shorter delay leaves the success text in view before the dialog closes.
                new Utils().scheduleDelay(0.5,() -> {
                    if (resultListener != null) {
                        TouchIdAlert.this.dismiss();
                        resultListener.onResult(true);
                    }
                });
            }
            @Override
            public void onNotMatch(int availableTimes) {
                tipView.setText("指纹不匹配，还可验证" + availableTimes + "次");
            }
            @Override
            public void onFailed(boolean isDeviceLocked) {
                // false is shown as the attempt limit being reached, and true as the hardware
                // being locked.
                if (!isDeviceLocked) {
                    tipView.setText("次数上限");
                } else {
                    tipView.setText("指纹硬件被暂时锁定");
                }
                new Utils().scheduleDelay(1.0,() -> {
                    if (resultListener != null) {
                        TouchIdAlert.this.dismiss();
                        resultListener.onResult(false);
                    }
                });
            }
            @Override
            public void onStartFailedByDeviceLocked() {
                tipView.setText("指纹硬件被暂时锁定");
                new Utils().scheduleDelay(1.0,() -> {
                    if (resultListener != null) {
                        TouchIdAlert.this.dismiss();
                        resultListener.onResult(false);
                    }
                });
            }
        });
    }

    /**
     * The listener is stored and scanning started before the dialog becomes visible.
     */
    public void startIdentify(final onResultListener listener) {
        setResultListener(listener);
        super.show();
    }

    @Override
    public void show() {
        // A plain show() scans with no listener, so the delayed callbacks neither dismiss nor
        // report.
        startIdentify(null);
    }

    @Override
    public void dismiss() {
        // Scanning is cancelled before the dialog closes so the sensor does not keep listening.
        closeIdentify();
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Also stops scanning when the window goes away without dismiss().
        closeIdentify();
        super.onDetachedFromWindow();
    }

    private void closeIdentify() {
        if (identify != null) {
            // Setting the field to null makes a second call a no-op, since dismiss and detach can
            // both run.
            identify.cancelIdentify();
            identify = null;
        }
    }

}
