/*
 * Checks the main screen's health tab with and without a bound band, the location-permission path
 * and the health-kit sign-in. Each test starts signed in and ends by unbinding
 * BluetoothManager.shared's band and signing out. The public helpers are reused by the other band
 * tests: healthTab opens the main screen on tab 2, fragment finds a fragment by class, page takes
 * the wristband fragment's view, and text reads a TextView by id. Band readings are checked both
 * on screen and in the JSON bodies uploaded after a SignIn.mark.
 */
package com.zalvivex.healthy.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.R;
import com.zalvivex.healthy.Bluetooth.Config.UserInfoActivity;
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager;
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthManager;
import com.zalvivex.healthy.Bluetooth.activity.MyWristbandActivity;
import com.zalvivex.healthy.Bluetooth.fragment.HealthRootFragment;
import com.zalvivex.healthy.Bluetooth.fragment.HealthWristbandFragment;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

/** G1 health tab, G4 band data on the wristband page, G9 Huawei Health sign-in (EMUI only). */
@RunWith(RobolectricTestRunner.class)
public class HealthTabTest {
    @Before
    public void signIn() {
        SignIn.in();
    }

    @After
    public void signOut() {
        Band.unbind();
        SignIn.out();
    }

    /** The main screen with the health tab selected, as the user opens it. */
    public static AppMainActivity healthTab() {
        AppMainActivity main = SignIn.start(AppMainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        Band.pass(2);
        return main;
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first fragment of the class among the activity manager's own fragments, or
        // null. Fragments held by child fragment managers are not searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    /** The wristband page of the health tab. */
    public static View page(AppMainActivity main) {
        // requireView throws if the fragment has no view yet, so callers must let the tab build
        // first.
        return fragment(main, HealthWristbandFragment.class).requireView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void healthTabShowsItsPagesAndBarButtons() {
        AppMainActivity main = healthTab();
        View root = fragment(main, HealthRootFragment.class).requireView();
        assertTrue(AppHost.texts(main).containsAll(List.of("健康", "场景")));
        // No band: the server's latest heart rate, and no SpO2 / blood pressure / sleep rows.
        assertEquals("76", text(page(main), R.id.tv_hr));
        // With no band, the blood pressure row is GONE.
        assertEquals(View.GONE, page(main).findViewById(R.id.layout_bp).getVisibility());

        ((ViewPager2) root.findViewById(R.id.fragment_page)).setCurrentItem(1);
        Band.pass(1);
        // Row 1 of the scene list is the constitution assessment.
        assertEquals("体质类型测评", text(Band.item(main.findViewById(R.id.health_test_list), 1), R.id.tv_title));

        ActionBarView bar = root.findViewById(R.id.action_bar_view);
        // The left bar item opens My wristband, and the right one opens the health profile.
        bar.getLeftBarItem().getContentView().performClick();
        assertTrue(Band.follow() instanceof MyWristbandActivity);
        bar.getRightBarItem().getContentView().performClick();
        assertTrue(Band.follow() instanceof UserInfoActivity);
    }

    /** The home page's summary reads the same way: the server's latest heart rate. */
    @Test
    public void withoutABandTheLatestServerHeartRateIsRead() {
        // The one-element array lets the callback lambda store the heart rate; with no band bound,
        // it gets 76 from the server.
        int[] hr = {0};
        BluetoothManager.shared.readHealthData(data -> hr[0] = data.hr);
        Band.pass(0.5);
        assertEquals(76, hr[0]);
    }

    @Test
    public void vpBandReadingsAreShownAndUploaded() {
        Band.bind(Band.vp());
        int mark = SignIn.mark();
        AppMainActivity main = healthTab();
        Band.pass(2);
        View page = page(main);
        String[] bp = text(page, R.id.tv_bp).split("/");
        // The systolic value must exceed the diastolic one, as in "120/78".
        assertTrue(text(page, R.id.tv_bp), Integer.parseInt(bp[0]) > Integer.parseInt(bp[1]));
        int bo = Integer.parseInt(text(page, R.id.tv_bo));
        assertTrue("SpO2 " + bo, bo >= 90 && bo <= 100);
        assertFalse(text(page, R.id.sleep_hour).isEmpty());

        List<JSONObject> pressure = Band.bodies(mark, "healthEquipment/setBloodPressure");
        // Uploads name the device by its name "Band V", not by its address.
        assertEquals("Band V", pressure.get(0).getString("equipmentId"));
        for (Object o : pressure.get(0).getJSONArray("dataList")) {
            assertTrue(o.toString(), ((JSONObject) o).getIntValue("systolic") > ((JSONObject) o).getIntValue("diastolic"));
        }
        for (Object o : Band.bodies(mark, "healthEquipment/setBloodOxygen").get(0).getJSONArray("dataList")) {
            assertTrue(o.toString(), ((JSONObject) o).getIntValue("value") >= 90);
        }
        // Exactly one sleep upload is expected per opening of the tab.
        assertEquals(1, Band.bodies(mark, "healthEquipment/setSleep").size());
    }

    @Test
    public void trusangBandIsReadOnce() {
        Band.bind(Band.trusang());
        int mark = SignIn.mark();
        AppMainActivity main = healthTab();
        Band.pass(2);
        String[] bp = text(page(main), R.id.tv_bp).split("/");
        assertTrue(Integer.parseInt(bp[0]) > Integer.parseInt(bp[1]));
        // A single sleep upload, even after two more seconds, shows the TRUSANG band is read only
        // once.
        assertEquals(1, Band.bodies(mark, "healthEquipment/setSleep").size());
        assertEquals("Band Z", Band.bodies(mark, "healthEquipment/setHeartRateData").get(0).getString("equipmentId"));
    }

    @Test
    public void weatherWithoutLocationPermissionSaysSo() {
        AppMainActivity main = healthTab();
        // Opening the tab first asks for fine location. Denying it through
        // onRequestPermissionsResult makes the weather area show "无定位权限".
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Band.pass(0.3);
        assertTrue(AppHost.texts(main).contains("无定位权限"));
    }

    /** Only EMUI offers Huawei Health; its stand-in answers sign-in with "not available". */
    @Test
    public void huaweiHealthAsksForSignInOnEmuiOnly() {
        // With the default manufacturer, opening the tab starts no sign-in.
        assertFalse(huaweiSignInAsked(healthTab()));

        // With the manufacturer set to "HUAWEI", My wristband shows healthkit_layout.
        ShadowBuild.setManufacturer("HUAWEI");
        MyWristbandActivity band = SignIn.start(MyWristbandActivity.class);
        assertEquals(View.VISIBLE, band.findViewById(R.id.healthkit_layout).getVisibility());
        Switch healthKit = ((ListViewCell) band.findViewById(R.id.healthkit)).getAccessoryView();
        healthKit.setPressed(true);
        healthKit.performClick();
        Band.pass(0.5);
        // Turning the switch on sets the health-kit flag and asks for a sign-in with request code
        // 1002.
        assertTrue(HealthManager.enableHealthKit());
        IntentForResult signIn = Band.forResult(band);
        assertEquals("com.huawei.hms.account.signIn", signIn.intent.getAction());
        assertEquals(1002, signIn.requestCode);
        // A cancelled sign-in leaves the wristband screen open.
        shadowOf(band).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        Band.pass(0.5);
        assertFalse(band.isFinishing());

        // Once the flag is on, opening the health tab again asks for sign-in.
        assertTrue(huaweiSignInAsked(healthTab()));
    }

    private static boolean huaweiSignInAsked(Activity activity) {
        // Drains the activity's started intents until it finds the sign-in action. Intents after
        // that match stay queued.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if ("com.huawei.hms.account.signIn".equals(next.getAction())) return true;
        }
        return false;
    }
}
