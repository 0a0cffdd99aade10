package com.zalvivex.Others.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalvivex.Others.Global.CallBack;

import java.util.Timer;

/**
 * Small helpers: build flavour, ids, clipboard, phone/SMS/mail intents, keyboard, sizes, and
 * timers whose work runs on the main thread.
 */
public class Utils {

    /**
     * True in a debuggable build. Set by initDebug when the application starts.
     */
    public static boolean DEBUG = false;

    public static void initDebug(Context context) {
        DEBUG = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isRelease() {
        return !DEBUG;
    }

    /**
     * A random id of 32 hex digits, without dashes.
     */
    public static String getUUID() {
        return StringTool.getUUID();
    }

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) return false;
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    /**
     * Opens the dialler with the number filled in; the user places the call. False when no app can
     * dial.
     */
    public static boolean call(Context context, String telephone) {
        return startIntent(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone)));
    }

    public static void sendSMS(Context context, String telephone, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + telephone));
        intent.putExtra("sms_body", message);
        startIntent(context, intent);
    }

    /**
     * cc may be null.
     */
    public static void sendMail(Context context, String to, String cc, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        if (cc != null) intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startIntent(context, intent);
    }

    private static boolean startIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of whatever view of the activity has focus.
     */
    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyBoard(view);
    }

    public static void showKeyBoard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * context may be null; the system's display is used then.
     */
    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static float px2sp(Context context, float px) {
        return px / metrics(context).scaledDensity;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Runs the callback once, on the main thread, after the given seconds. Cancelling the returned
     * timer before then stops it.
     */
    public Timer scheduleDelay(double seconds, CallBack.HandlerCallBack callBack) {
        MainThreadTimer timer = new MainThreadTimer();
        timer.post(callBack::handler, (long) (seconds * 1000), false);
        return timer;
    }

    /**
     * Runs the callback on the main thread every given seconds, the first time after one period,
     * until the returned timer is cancelled.
     */
    public Timer startTimer(int seconds, CallBack.HandlerCallBack callBack) {
        MainThreadTimer timer = new MainThreadTimer();
        timer.post(callBack::handler, seconds * 1000L, true);
        return timer;
    }

    /**
     * A Timer whose work is posted to the main looper instead of its own thread, so callbacks can
     * touch views. cancel() removes what is still pending.
     */
    private static class MainThreadTimer extends Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadTimer() {
            // The Timer's own thread is not used; cancelling ends it at once.
            super.cancel();
        }

        void post(Runnable work, long delayMillis, boolean repeat) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (repeat) handler.postDelayed(this, delayMillis);
                    work.run();
                }
            }, delayMillis);
        }

        @Override
        public void cancel() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
