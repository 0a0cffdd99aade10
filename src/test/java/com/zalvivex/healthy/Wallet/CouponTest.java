/*
 * Tests for the coupon center reached from the Me tab of a signed-in user. SignedIn opens the tab
 * and taps through, returning the activity each tap starts. A ViewPager2 holds the coupon and
 * voucher lists, and firstRow finds a page's fragment by class and takes the first child of its
 * list. The @After sign-out keeps the signed-in state out of later tests, and the h2000dp
 * qualifier gives a tall screen, so more of each list is laid out as child views.
 */
package com.zalvivex.healthy.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.Wallet.Activity.CouponActivity;
import com.zalvivex.healthy.Wallet.Activity.CouponUsedActivity;
import com.zalvivex.healthy.Wallet.Activity.VoucherUsedActivity;
import com.zalvivex.healthy.Wallet.Fragment.CouponListFragment;
import com.zalvivex.healthy.Wallet.Fragment.VoucherListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** D5 coupons and vouchers from the Me tab: lists, detail, usage history by tab, "去使用". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CouponTest {
    @After
    public void signOut() {
        SignIn.out();
    }

    private static View firstRow(Activity activity, Class<?> page) {
        // getChildAt(0) is the first laid-out row, or null when the list has none. A missing
        // fragment throws AssertionError instead.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return ((RecyclerView) f.requireView().findViewById(R.id.list_view)).getChildAt(0);
        throw new AssertionError("no " + page);
    }

    @Test
    public void couponsAndVouchersWithDetailAndUse() {
        // R.id.to_quan_page on the Me tab must open CouponActivity.
        Activity coupons = SignedIn.tap(SignedIn.meTab(), R.id.to_quan_page);
        assertTrue(coupons instanceof CouponActivity);
        List<String> texts = AppHost.texts(coupons);
        assertTrue(texts.toString(), texts.containsAll(List.of("券中心", "优惠券", "抵扣券", "满100减10", "10.00", "满100.00可用")));
        View coupon = firstRow(coupons, CouponListFragment.class);
        SignedIn.tap(coupon);
        // The first coupon's detail is requested by its id ci1, checked at the end of the request
        // text.
        assertTrue(AppHost.last("coupon/getCouponDetailInfoById").endsWith("{\"id\":\"ci1\"}"));
        assertEquals(View.VISIBLE, coupon.findViewById(R.id.shangpin_tips).getVisibility());

        // Tapping the voucher tab moves the pager to item 1.
        SignedIn.tap(coupons, "抵扣券");
        assertEquals(1, ((ViewPager2) coupons.findViewById(R.id.content_view)).getCurrentItem());
        texts = AppHost.texts(coupons);
        assertTrue(texts.toString(), texts.containsAll(List.of("燕麦片抵用券", "有效期至2025-12-31", "2")));
        // The voucher's goods name stays hidden until its row is opened.
        assertTrue(!texts.contains("有机燕麦片 500g"));
        View voucher = firstRow(coupons, VoucherListFragment.class);
        SignedIn.tap(voucher);
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.layout_detail).getVisibility());
        assertTrue(AppHost.texts(coupons).containsAll(List.of("有机燕麦片 500g", "规格:500g/袋")));

        // The use button starts the goods detail. The merchandise and standard ids are read back
        // through Navigation.Result, the way the detail screen reads them.
        voucher.findViewById(R.id.btn_use).performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", new Navigation.Result(goods).getString("merchandiseId"));
        assertEquals("11", new Navigation.Result(goods).getString("standardId"));
    }

    @Test
    public void historyFollowsTheTabShownAndItsOwnTabs() {
        Activity coupons = SignedIn.tap(SignedIn.meTab(), R.id.to_quan_page);
        ViewPager2 pager = coupons.findViewById(R.id.content_view);
        // A swipe to vouchers: the history shown is the vouchers'.
        pager.setCurrentItem(1);
        AppHost.run(0.5);
        Activity vouchers = SignedIn.tap(coupons, "使用记录");
        assertTrue(vouchers instanceof VoucherUsedActivity);
        assertTrue(AppHost.texts(vouchers).containsAll(List.of("抵用券使用记录", "燕麦片抵用券")));
        // The expired tab fetches invalid deduction coupons, and its list no longer shows the
        // valid voucher.
        SignedIn.tap(vouchers, "已过期/失效");
        assertTrue(AppHost.last("account/myInvalidDeductionCoupon") != null);
        assertTrue(!AppHost.texts(vouchers).contains("燕麦片抵用券"));

        pager.setCurrentItem(0);
        AppHost.run(0.5);
        Activity used = SignedIn.tap(coupons, "使用记录");
        assertTrue(used instanceof CouponUsedActivity);
        assertTrue(AppHost.texts(used).containsAll(List.of("优惠券使用记录", "新人券 满50减5")));
        // The expired tab of the coupon history shows the expired coupon.
        SignedIn.tap(used, "已过期/失效");
        assertTrue(AppHost.texts(used).contains("满200减20"));
    }
}
