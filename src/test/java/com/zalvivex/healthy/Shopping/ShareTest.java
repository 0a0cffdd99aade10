/*
 * Drives the share sheet of the goods detail screen opened by GoodsDetailTest.detail(). The first
 * test shares a WeChat card, which ends in the "未安装微信" hud. It then opens the poster popup and
 * checks its three pages, title, referral line, QR image and its own WeChat button. The second
 * test grants storage permission, creates the DCIM folder and saves the poster, expecting a
 * non-empty jpg named after the goods and the popup closed.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.hud;
import static com.zalvivex.healthy.Shopping.ShopTabTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.AppHost;
import com.zalvivex.Base.Views.ShareSheetView;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;

import org.junit.Test;

import java.io.File;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** C9 share goods: the WeChat card through the served SDK (no WeChat here), the poster with its QR code, saved to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    @Test
    public void weChatCardTellsThatWeChatIsMissingAndThePosterCarriesTheGoodsAndQrCode() {
        SignIn.in();
        GoodsDetailActivity detail = GoodsDetailTest.detail();
        // layout_share_1 opens the share sheet; the run lets it appear before popup() reads it.
        detail.findViewById(R.id.layout_share_1).performClick();
        AppHost.run(0.5);
        // A WeChat share ends in the "未安装微信" hud shown on the detail activity.
        popup().findViewById(ShareSheetView.SHARE_WECHAT).performClick();
        AppHost.run(0.5);
        assertEquals("未安装微信", hud(detail));

        detail.findViewById(R.id.layout_share_1).performClick();
        AppHost.run(0.5);
        // The poster gets a longer run than the sheet before its views are read.
        popup().findViewById(ShareSheetView.SHARE_POSTER).performClick();
        AppHost.run(2);
        View poster = popup();
        ViewPager2 pages = poster.findViewById(R.id.viewPager);
        // The poster pager holds three pages.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals("有机燕麦片 500g", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("健康达人 向您推荐", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.img_qr_code)).getDrawable());

        // The poster's own WeChat button ends in the same hud as the card share.
        poster.findViewById(R.id.share_id_wechat).performClick();
        AppHost.run(0.5);
        assertEquals("未安装微信", hud(detail));
    }

    @Test
    public void posterIsSavedToThePhotoAlbum() {
        SignIn.in();
        // Permission and the DCIM folder are set up first, so saving is stopped by neither a
        // permission request nor a missing folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File album = new File(Environment.getExternalStorageDirectory(), "DCIM");
        album.mkdirs();
        GoodsDetailActivity detail = GoodsDetailTest.detail();
        detail.findViewById(R.id.layout_share_1).performClick();
        AppHost.run(0.5);
        popup().findViewById(ShareSheetView.SHARE_POSTER).performClick();
        AppHost.run(2);
        // The window itself is taken, not just its content view, so the test can check that it
        // closed after saving.
        PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        poster.getContentView().findViewById(R.id.share_id_save).performClick();
        AppHost.run(0.5);
        // The saved file is named after the goods title with ".jpg" and must not be empty.
        assertTrue(new File(album, "有机燕麦片 500g.jpg").length() > 0);
        assertFalse(poster.isShowing());
    }
}
