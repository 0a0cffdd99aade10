/*
 * Static helpers that show one loading, success, error or toast popup at a time through XPopup.
 * The single popupView field is shared by all callers. Each popup path first dismisses whatever is
 * on screen, under a lock on the class, and then shows a new popup only when given an Activity.
 * Success, error and toast popups close themselves after a delay; the waiting popup stays until
 * dismiss is called.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zalvivex.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class ProgressHUD {

    private static BasePopupView popupView;

    /**
     * Activities get the custom toast layout for one second. Any other non-null context falls back
     * to a system Toast, which neither reads nor replaces popupView.
     */
    public static void showToast(Context context, CharSequence msg) {
        if (isActivityNull(context)) {
            return;
        }

        if (isActivity(context)) {
            showView(context, R.layout.popup_toast, msg, 1000);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showWaiting(Context ctx) {
        showWaiting(ctx, null);
    }

    /**
     * Dismisses first even when ctx is not an Activity, so calling this with a non-Activity
     * context just closes the current popup.
     */
    public static void showWaiting(Context ctx, CharSequence msg) {
        synchronized (ProgressHUD.class) {
            dismiss();
            if (!isActivity(ctx)) {
                return;
            }
            ProgressHUD.popupView = new XPopup.Builder(ctx).asLoading(msg).show();
        }
    }

    public static void showSuccess(Context ctx, CharSequence msg) {
        showView(ctx, R.layout.popup_success, msg);
    }

    public static void showError(Context ctx, CharSequence msg) {
        showView(ctx, R.layout.popup_error, msg);
    }

    private static void showView(Context ctx, int res, CharSequence msg) {
        showView(ctx, res, msg, 2000);
    }

    /**
     * Back press, outside touch and auto dismiss are all turned off so the popup stays for the
     * full delay. delayDismiss then closes it after delayDismissMillis, which the three-argument
     * overload sets to 2000.
     */
    private static void showView(Context ctx, int res, CharSequence msg, long delayDismissMillis) {
        synchronized (ProgressHUD.class) {
            dismiss();
            if (!isActivity(ctx)) {
                return;
            }
            popupView = new XPopup.Builder(ctx)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asLoading(msg, res)
                    .show();
            // Cancels any view property animation still running on the new popup before the timed
            // dismiss is scheduled.
            popupView.animate().cancel();

            popupView.delayDismiss(delayDismissMillis);
        }
    }

    /**
     * Only a popup that is showing is dismissed and destroyed. A popup that has already closed
     * itself stays referenced until the next show replaces it.
     */
    public static void dismiss() {
        synchronized (ProgressHUD.class) {
            if (isShowing()) {
                popupView.dismiss();
                popupView.destroy();
                popupView = null;
            }
        }
    }

    public static boolean isShowing() {
        return popupView != null && popupView.isShow();
    }


    private static boolean isActivity(Context ctx) {
        if (ctx == null) {
            return false;
        }
        return (ctx instanceof Activity);
    }

    private static boolean isActivityNull(Context ctx) {
        if (ctx == null) {
            return true;
        }
        return false;
    }

}
