/*
 * Drives the goods detail screen under Robolectric against the canned server in AppHost, checking
 * what it shows and which requests it records. Each test opens the screen with detail() or open()
 * and lets queued work run with AppHost.run. It then taps views and asserts on texts, popups, hud
 * messages, started activities and recorded requests through ShopTabTest's helpers. AppHost.server
 * is static and outlives a single test, so tests that change the canned detail response restore it
 * in a finally block.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.hud;
import static com.zalvivex.healthy.Shopping.ShopTabTest.open;
import static com.zalvivex.healthy.Shopping.ShopTabTest.popup;
import static com.zalvivex.healthy.Shopping.ShopTabTest.sent;
import static com.zalvivex.healthy.Shopping.ShopTabTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvivex.AppHost;
import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.Activity.LoginActivity;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.View.NumberEditView;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.Shopping.Activity.ShopPropertyActivity;
import com.zalvivex.healthy.Shopping.Activity.ShopReviewListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** C3 goods detail: content, spec sheet, coupons, favourite, flash-sale countdown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsDetailTest {
    /**
     * Recorded requests are cleared before each test, so sent() checks cannot match traffic left
     * behind by an earlier test.
     */
    @Before
    public void forgetEarlierRequests() {
        AppHost.server.requests.clear();
    }

    /**
     * Opens the detail of goods id "1" and runs the host for a second so the detail reply has
     * arrived before callers read the screen; ShareTest reuses this too.
     */
    static GoodsDetailActivity detail() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, GoodsDetailActivity.id, "1");
        AppHost.run(1);
        return detail;
    }

    /**
     * Reads the right-hand detail text of a ListViewCell, which is where the chosen spec and the
     * chosen coupon appear as "已选：…".
     */
    static String detailText(GoodsDetailActivity detail, int cell) {
        return ((ListViewCell) detail.findViewById(cell)).getDetailView().getText().toString();
    }

    /** Picks the spec at the index in the open sheet, sets the quantity and confirms. */
    static void pickSpec(int index, int number) {
        // The short run lets the spec sheet appear before popup() looks for it; the run after
        // confirming lets the resulting cart or buy step go out.
        AppHost.run(0.5);
        View sheet = popup();
        ((RecyclerView) sheet.findViewById(R.id.guige_list)).getChildAt(index).performClick();
        ((NumberEditView) sheet.findViewById(R.id.view_number)).setNumber(number);
        sheet.findViewById(R.id.pop_guige_queding).performClick();
        AppHost.run(1);
    }

    @Test
    public void aVideoAmongTheMainPicturesIsLoadedInTheBanner() {
        // The canned response object is changed in place, so put hands back the previous pictures
        // and finally restores them; without that, later tests would see the video banner.
        JSONObject goods = (JSONObject) AppHost.server.data.get("merchandise/getMerchandiseDetails");
        Object pictures = goods.put("mainPictures", JSON.parse("['http://127.0.0.1/video/neck.mp4']"));
        try {
            // detail() is called inside the try so the pictures are put back even if opening the
            // screen fails.
            Player player = ((PlayerView) detail().findViewById(R.id.player_view)).getPlayer();
            // Prepared: it buffers, or has already met the missing file.
            assertTrue(player.getPlaybackState() != Player.STATE_IDLE || player.getPlayerError() != null);
        } finally {
            goods.put("mainPictures", pictures);
        }
    }

    @Test
    public void detailShowsTheGoodsAndTheSpecAndQuantityPickedGoIntoTheCart() {
        SignIn.in();
        GoodsDetailActivity detail = detail();
        List<String> texts = AppHost.texts(detail);
        // The price is split into "59" and ".90", and the list also covers sales, tags, service
        // lines, the review summary and the collect label; the texts are the failure message so a
        // miss shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("有机燕麦片 500g", "59", ".90", "销量：1260", "有机", "高纤维",
                "产地、净含量", "七天无理由退货", "12个月", "开封后请密封保存", "好评率(98%)", "查看全部(2)", "王小美", "收藏")));
        // getRealCount counts the banner's pictures, two in the canned goods.
        assertEquals(2, ((com.youth.banner.Banner<?, ?>) detail.findViewById(R.id.view_banner)).getRealCount());
        detail.findViewById(R.id.cell_property).performClick();
        assertEquals(ShopPropertyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Adding to the cart opens the spec sheet; the half-second run lets it show before its
        // list is touched.
        detail.findViewById(R.id.btn_add_shop_cart).performClick();
        AppHost.run(0.5);
        ((RecyclerView) popup().findViewById(R.id.guige_list)).getChildAt(1).performClick();
        // Picking the spec at index 1 updates the sheet price, which must read "¥109.00" and must
        // not contain "109.00.0", so the decimals are printed exactly once.
        String price = ((TextView) popup().findViewById(R.id.pop_price)).getText().toString();
        assertTrue(price, price.contains("¥109.00") && !price.contains("109.00.0"));
        ((NumberEditView) popup().findViewById(R.id.view_number)).setNumber(3);
        popup().findViewById(R.id.pop_guige_queding).performClick();
        AppHost.run(1);
        // The spec at index 1 carries standard id "12" in the canned data, and the quantity 3
        // reaches the body as the number num:3.
        assertTrue(sent("shoppingCart/joinShoppingCart {\"merchandiseId\":\"1\",\"num\":3,\"saleStandardId\":\"12\""));
        // After confirming, both the spec cell and the page price, split into "109" and ".00",
        // follow the chosen spec.
        assertEquals("已选：1kg/袋", detailText(detail, R.id.cell_guige));
        assertTrue(AppHost.texts(detail).containsAll(List.of("109", ".00")));

        // The sheet opens again with the spec and quantity kept.
        detail.findViewById(R.id.cell_guige).performClick();
        AppHost.run(0.5);
        // Reopening from the spec cell must restore quantity 3 and the 1kg/袋 spec instead of
        // defaults.
        assertEquals(3, ((NumberEditView) popup().findViewById(R.id.view_number)).getNumber());
        assertTrue(((TextView) popup().findViewById(R.id.pop_price)).getText().toString().contains("1kg/袋"));
    }

    @Test
    public void buyingAsksForASpecFirstAndThenForLogin() {
        // Signed out, so the buy path has to reach the login check.
        HTTP.clearLoginAuthorization();
        GoodsDetailActivity detail = detail();
        detail.findViewById(R.id.btn_submit_order).performClick();
        AppHost.run(0.5);
        // Confirming with no spec picked must be refused with the "请选择规格" hud.
        popup().findViewById(R.id.pop_guige_queding).performClick();
        assertEquals("请选择规格", hud(detail));

        pickSpec(0, 1);
        // With a spec chosen but no login, the next started activity is the login screen and no
        // cart request is made.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sent("shoppingCart/joinShoppingCart"));
    }

    @Test
    public void couponIsClaimedBeforeUseAndFavouriteToggles() {
        SignIn.in();
        GoodsDetailActivity detail = detail();
        // The coupon cell opens a popup of coupons; tapIn reports whether a view with the given
        // text was found and tapped.
        detail.findViewById(R.id.cell_coupon).performClick();
        AppHost.run(1);
        assertTrue(tapIn(popup(), "领取并使用"));
        AppHost.run(1);
        // The claim request carries coupon id "cp1", and the cell then shows that coupon as
        // chosen, its discount printed as "10.0".
        assertTrue(sent("coupon/receiveCoupon {\"id\":\"cp1\"}"));
        assertEquals("已选：满100减10.0", detailText(detail, R.id.cell_coupon));

        // Collect toggles: the first tap sends memberCollect with the goods id and type
        // Merchandise and relabels to "已收藏"; the second sends cancelCollect and restores "收藏".
        detail.findViewById(R.id.btn_collect).performClick();
        AppHost.run(1);
        assertTrue(sent("collect/memberCollect {\"id\":\"1\",\"type\":\"Merchandise\"}"));
        assertEquals("已收藏", ((UIButton) detail.findViewById(R.id.btn_collect)).getTitleView().getText().toString());
        detail.findViewById(R.id.btn_collect).performClick();
        AppHost.run(1);
        assertTrue(sent("collect/cancelCollect"));
        assertEquals("收藏", ((UIButton) detail.findViewById(R.id.btn_collect)).getTitleView().getText().toString());

        // Tapping the review summary starts the full review list.
        detail.findViewById(R.id.layout_comment).performClick();
        assertEquals(ShopReviewListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashSaleShowsItsPriceAndCountsDownInHoursMinutesSeconds() {
        // The shared detail response is cloned before the activity is added, so the saved object
        // stays as it was and is put back in finally.
        Object saved = AppHost.server.data.get("merchandise/getMerchandiseDetails");
        // The sale ends 26 h 3 min 30 s from now: (26·60+3)·60+30 = 93810 s, or 93810000 ms,
        // formatted as yyyy-MM-dd HH:mm:ss in local time.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + ((26 * 60 + 3) * 60 + 30) * 1000L));
        JSONObject goods = (JSONObject) ((JSONObject) saved).clone();
        // The flash sale targets standard "11" at 49.9 against a sale price of 59.9; the screen is
        // opened with that standardId.
        goods.put("activities", JSON.parse("[{standardId:'11',merchandiseId:'1',code:'Spike',discountPrice:49.9,salePrice:59.9,activityEndTime:'" + end + "'}]"));
        AppHost.server.data.put("merchandise/getMerchandiseDetails", goods);
        try {
            GoodsDetailActivity detail = open(GoodsDetailActivity.class, GoodsDetailActivity.id, "1", GoodsDetailActivity.standardId, "11");
            AppHost.run(1);
            // Hours stay "26" instead of rolling into days and minutes read "03"; seconds are
            // checked only for two digits because time passes between computing end and reading
            // the view.
            assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_price_activity).getVisibility());
            assertTrue(AppHost.texts(detail).containsAll(List.of("49", ".90", "¥59.90")));
            assertEquals("26", ((TextView) detail.findViewById(R.id.group_ms_h)).getText().toString());
            assertEquals("03", ((TextView) detail.findViewById(R.id.group_ms_m)).getText().toString());
            assertEquals(2, ((TextView) detail.findViewById(R.id.group_ms_s)).getText().length());
        } finally {
            AppHost.server.data.put("merchandise/getMerchandiseDetails", saved);
        }
    }
}
