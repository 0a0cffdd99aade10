/*
 * Drives the launch screen under Robolectric through first-run consent and the startup banner
 * request, on into the main screen. The first test taps agree and checks that the consent value is
 * stored and that the alert and default view hide. It then taps jump, follows the started activity
 * to read the tab labels, and checks that choosing tab 4 while signed out starts the login screen
 * and leaves tab 0 selected. The second test presets consent and removes the banner entry from
 * AppHost.server.data so that request fails, expecting a direct move to the main screen.
 */
package com.zalvivex.healthy.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.Activity.LoginActivity;
import com.zalvivex.healthy.Login.Activity.ScreenLaunchActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A1: consent, startup banners, then the main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLaunchTest {
    /**
     * Preference key for the consent answer; the test reads it back to see whether agreement was
     * recorded.
     */
    private static final String CONSENT = "PRIVATE_POLICY_VIEW_KEY";
    /**
     * Key into AppHost.server.data for the banner request; removing it makes that request fail.
     */
    private static final String BANNERS = "startupPage/getStartupPage";

    /**
     * Each call builds a new explicit intent, so every test gets a fresh launch screen.
     */
    private ScreenLaunchActivity launch() {
        return AppHost.start(ScreenLaunchActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScreenLaunchActivity.class));
    }

    @Test
    public void consentThenBannersThenMainTabs() {
        ScreenLaunchActivity launch = launch();
        assertEquals(View.VISIBLE, launch.findViewById(R.id.alert_root).getVisibility());
        // Nothing is stored before the tap, which is why the consent alert is showing.
        assertNull(SharedPreferencesHelper.getString(CONSENT, null));

        launch.findViewById(R.id.btn_agree).performClick();
        // Gives the work started by the agree tap time to finish before the checks read its
        // effects.
        AppHost.run(1);
        assertEquals("3", SharedPreferencesHelper.getString(CONSENT, null));
        assertEquals(View.GONE, launch.findViewById(R.id.alert_root).getVisibility());
        assertEquals(View.GONE, launch.findViewById(R.id.defaultView).getVisibility());

        // Jump leaves the banners at once; AppHost.follow returns the activity that this started.
        launch.findViewById(R.id.btn_jump).performClick();
        Activity main = AppHost.follow();
        assertTrue(main instanceof AppMainActivity);
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "养生", "商城", "我的")));

        // Me needs a signed-in user: the login screen opens and the Home tab stays selected.
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        // Pops the intent that the tab selection started, which must be the login screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Position 0 still selected shows that the switch to tab 4 was refused.
        assertEquals(0, ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).getCurrentSelectedPosition());
    }

    @Test
    public void failedBannerRequestGoesStraightToMain() {
        // Consent is already given, so launch skips the alert and goes straight to the banner
        // request.
        SharedPreferencesHelper.put(CONSENT, "3");
        // remove returns the old entry, which is kept so it can be put back.
        Object banners = AppHost.server.data.remove(BANNERS);
        try {
            launch();
            AppHost.run(1);
            assertTrue(AppHost.follow() instanceof AppMainActivity);
        } finally {
            // Restored in finally so the entry returns even when an assertion above fails.
            AppHost.server.data.put(BANNERS, banners);
        }
    }
}
