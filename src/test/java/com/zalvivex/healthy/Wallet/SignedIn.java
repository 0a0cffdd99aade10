package com.zalvivex.healthy.Wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.robolectric.RuntimeEnvironment;

/** Signed in through the app's own SMS-code login, then on the Me tab of the main screen. */
final class SignedIn {
    private SignedIn() {}

    static AppMainActivity meTab() {
        AppMainActivity main = AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
        SignIn.in();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppHost.run(1);
        return main;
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
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        return tap(view);
    }

}
