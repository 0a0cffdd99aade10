package com.zalvivex.healthy.Wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Signed in through the app's own SMS-code login, then on the Me tab of the main screen. */
final class SignedIn {
    private SignedIn() {}

    static AppMainActivity meTab() {
        AppMainActivity main = AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
        HTTP.login(Map.of("mobile", "13800000000", "loginType", "MOBILE", "mobileCode", "123456"), null);
        AppHost.run(1);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppHost.run(1);
        return main;
    }

    /** The token lives in a static field, which outlasts a test. */
    static void out() {
        HTTP.clearLoginAuthorization();
    }

    /** Taps the view as a user would, lets the answers arrive and starts what the app asked for. */
    static Activity tap(Activity activity, int id) {
        return tap(activity.findViewById(id));
    }

    static Activity tap(View view) {
        view.performClick();
        AppHost.run(1);
        return AppHost.follow();
    }

    /** Taps the shown text where a finger would land: on the text or the row or tab holding it. */
    static Activity tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        return tap(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The last request sent to the given path, or null. */
    static String sent(String path) {
        String last = null;
        for (String r : AppHost.server.requests) if (r.contains("/application/" + path)) last = r;
        return last;
    }
}
