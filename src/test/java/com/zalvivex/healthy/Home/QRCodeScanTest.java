/*
 * Robolectric tests of QR scanning from the home and Me tabs of AppMainActivity. scanFrom clicks a
 * scan button and checks that it started QRCodeScanActivity for a result. read then hands main a
 * result for that intent, with the text under the zxing scan result extra. The tests check that an
 * app link starts its screen, that other text shows in a dialog whose positive button copies it,
 * that an empty text is reported, and that a canceled scan starts nothing. Each test starts signed
 * out on a new main screen.
 */
package com.zalvivex.healthy.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.zxing.client.android.Intents;
import com.zalvivex.AppHost;
import com.zalvivex.Base.qrcode.QRCodeScanActivity;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** B4: scanning a QR code from the home and Me tabs; the camera is the device, so the host hands back what it read. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanTest {
    /**
     * The main screen, started again before each test.
     */
    private AppMainActivity main;

    @Before
    public void openMain() {
        // Signing out first means only the Me-tab test runs signed in.
        HTTP.clearLoginAuthorization();
        main = AppHost.start(AppMainActivity.class, null);
        AppHost.run(1);
    }

    private Intent scanFrom(int button) {
        main.findViewById(button).performClick();
        // The scan screen is started for a result, and its intent is the one read answers later.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QRCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Drains every other recorded start, so a test's next getNextStartedActivity sees only
        // what the scan result starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return scan.intent;
    }

    private void read(Intent scan, int resultCode, String text) {
        shadowOf(main).receiveResult(scan, resultCode, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, text));
        // AppHost.run(0.5) lets main act on the result before the test checks it.
        AppHost.run(0.5);
    }

    @Test
    public void homeScanOpensAppLinkOrShowsTextWithCopy() {
        Intent scan = scanFrom(R.id.btn_nav_scan);
        // The scan screen is started here only to check that its scanning view shows; the result
        // still goes to main.
        QRCodeScanActivity screen = AppHost.start(QRCodeScanActivity.class, scan);
        assertTrue(screen.findViewById(R.id.dbv_qrcodescan).isShown());

        read(scan, Activity.RESULT_OK, "ibljk://merchandise?id=2");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("2", new Navigation.Result(next).getString("merchandiseId"));

        // Text that is not an app link becomes the dialog message; the positive button copies it
        // to the clipboard and shows 复制成功.
        read(scanFrom(R.id.btn_nav_scan), Activity.RESULT_OK, "WIFI:T:WPA;S:home;;");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WIFI:T:WPA;S:home;;", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.run(0.2);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:T:WPA;S:home;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(AppHost.texts(main).contains("复制成功"));
    }

    @Test
    public void emptyResultIsReportedAndCancelDoesNothing() {
        // An empty text is reported with 无法识别图中的二维码.
        read(scanFrom(R.id.btn_nav_scan), Activity.RESULT_OK, "");
        assertTrue(AppHost.texts(main).contains("无法识别图中的二维码"));

        // A canceled result starts nothing, even when it carries a valid link.
        read(scanFrom(R.id.btn_nav_scan), Activity.RESULT_CANCELED, "ibljk://merchandise?id=2");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void meTabScanButtonScansToo() {
        // The test signs in before selecting the Me tab (index 4) and signs out again at the end.
        HomeFeedTest.signIn();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppHost.run(1);
        // An article link starts a screen with articleId 101.
        read(scanFrom(R.id.btn_qrscan), Activity.RESULT_OK, "ibljk://article?id=101");
        assertEquals("101", new Navigation.Result(shadowOf(main).getNextStartedActivity()).getString("articleId"));
        HTTP.clearLoginAuthorization();
    }
}
