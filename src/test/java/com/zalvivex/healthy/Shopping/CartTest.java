/*
 * Serves a cart of three rows from two merchants before each test: sc1 and sc2 from the first, sc3
 * from the second. The earlier answer is restored after the test. It then drives
 * ShoppingCartActivity. Totals are checked both in tv_totalprice and in the latest
 * purchase/settlement request. Other requests are matched with ShopTabTest.sent over the log that
 * setup clears. Rows are reached through nested lists: one section per store, each holding its own
 * row list.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.View.NumberEditView;
import com.zalvivex.healthy.Shopping.Activity.ConfirmOrderActivity;
import com.zalvivex.healthy.Shopping.Activity.ShoppingCartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** C4 cart: grouped by store, select, count, delete, total from what is selected, checkout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
public class CartTest {
    private static final String CART = "shoppingCart/getMySCart";
    /**
     * Holds the answer served for CART before setup, as returned by put, so restoreCart can put it
     * back.
     */
    private Object savedCart;

    @Before
    public void cartOfTwoStores() {
        // Clearing the log keeps lastTotalRequest and sent to this test's requests.
        AppHost.server.requests.clear();
        savedCart = AppHost.server.data.put(CART, JSON.parse("["
                + "{id:'sc1',merchantId:'m1',merchantName:'健康优选旗舰店',merchandiseId:'1',merchandiseName:'有机燕麦片 500g',saleStandardId:'11',saleStandardName:'500g/袋',salePrice:59.9,merchandiseNum:1},"
                + "{id:'sc2',merchantId:'m1',merchantName:'健康优选旗舰店',merchandiseId:'2',merchandiseName:'深海鱼油软胶囊 60粒',saleStandardId:'21',saleStandardName:'60粒/瓶',salePrice:128,merchandiseNum:1},"
                + "{id:'sc3',merchantId:'m2',merchantName:'氢水专营店',merchandiseId:'3',merchandiseName:'便携富氢水杯',saleStandardId:'31',saleStandardName:'白色',salePrice:299,merchandiseNum:1}]"));
        SignIn.in();
    }

    @org.junit.After
    public void restoreCart() {
        AppHost.server.data.put(CART, savedCart);
    }

    /**
     * section is the store's index and row the index inside that store. row(cart, 0, 1) is sc2 and
     * row(cart, 1, 0) is sc3 while the cart is as served. Both lookups use getChildAt, so they
     * count laid-out views.
     */
    private static View row(ShoppingCartActivity cart, int section, int row) {
        RecyclerView sections = cart.findViewById(R.id.listView);
        return ((RecyclerView) sections.getChildAt(section).findViewById(R.id.item_list_view)).getChildAt(row);
    }

    /**
     * Scans from the newest entry so the latest settlement wins. It returns "" when none was sent,
     * so contains checks fail instead of throwing.
     */
    private static String lastTotalRequest() {
        List<String> all = AppHost.server.requests;
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).contains("purchase/settlement")) return all.get(i);
        return "";
    }

    private static ShoppingCartActivity openCart() {
        ShoppingCartActivity cart = AppHost.start(ShoppingCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        AppHost.run(1.5);
        return cart;
    }

    @Test
    public void cartGroupsByStoreAndTotalsWhatIsSelectedThenChecksOut() {
        ShoppingCartActivity cart = openCart();
        List<String> texts = AppHost.texts(cart);
        assertTrue(texts.toString(), texts.containsAll(List.of("健康优选旗舰店", "氢水专营店", "有机燕麦片 500g", "深海鱼油软胶囊 60粒", "便携富氢水杯")));
        // The first store starts selected; the total is asked for its two rows.
        assertTrue(lastTotalRequest().contains("\"standardId\":\"11\"") && lastTotalRequest().contains("\"standardId\":\"21\""));
        // The shown total is formatted with two decimals.
        assertEquals("59.90", ((TextView) cart.findViewById(R.id.tv_totalprice)).getText().toString());

        ((NumberEditView) row(cart, 0, 0).findViewById(R.id.number_view)).setNumber(2);
        AppHost.run(1);
        // Raising sc1 to 2 sends updateNum, accepted in either key order. The total is then asked
        // again with num 2 for standard 11.
        assertTrue(sent("shoppingCart/updateNum {\"num\":\"2\",\"id\":\"sc1\"}") || sent("shoppingCart/updateNum {\"id\":\"sc1\",\"num\":\"2\"}"));
        assertTrue(lastTotalRequest().contains("{\"num\":2,\"standardId\":\"11\""));

        // A deleted selected row leaves the total: it is asked again for the rows that remain.
        row(cart, 0, 1).findViewById(R.id.tv_delete).performClick();
        AppHost.run(1.5);
        // Row (0, 1) is sc2, so its standard 21 must drop out of the next total.
        assertTrue(sent("shoppingCart/deleteFromCart {\"ids\":[\"sc2\"]}"));
        assertFalse(AppHost.texts(cart).contains("深海鱼油软胶囊 60粒"));
        assertTrue(lastTotalRequest(), lastTotalRequest().contains("\"11\"") && !lastTotalRequest().contains("\"21\""));

        // Selecting in another store clears the first store's selection.
        row(cart, 1, 0).findViewById(R.id.checkbox_select).performClick();
        AppHost.run(1);
        assertTrue(lastTotalRequest().contains("\"31\"") && !lastTotalRequest().contains("\"11\""));

        // The checked-out rows reach the confirm screen as JSON in the
        // ConfirmOrderActivity.standards extra, here only standard 31.
        cart.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        String standards = new Navigation.Result(next).getString(ConfirmOrderActivity.standards);
        assertTrue(standards, standards.contains("\"standardId\":\"31\"") && !standards.contains("\"11\""));
    }

    @Test
    public void aCountTheServerRefusesGoesBackAndIsNotCheckedOut() {
        // With no updateNum answer served, the count goes back from 2 to 1 and checkout carries
        // num 1. The finally block puts the answer back.
        Object saved = AppHost.server.data.remove("shoppingCart/updateNum");
        try {
            ShoppingCartActivity cart = openCart();
            ((NumberEditView) row(cart, 0, 0).findViewById(R.id.number_view)).setNumber(2);
            AppHost.run(1);
            assertEquals(1, ((NumberEditView) row(cart, 0, 0).findViewById(R.id.number_view)).getNumber());
            cart.findViewById(R.id.btn_submit).performClick();
            String standards = new Navigation.Result(shadowOf(cart).getNextStartedActivity()).getString(ConfirmOrderActivity.standards);
            assertTrue(standards, standards.contains("\"num\":1,\"standardId\":\"11\""));
        } finally {
            AppHost.server.data.put("shoppingCart/updateNum", saved);
        }
    }

    @Test
    public void deletingInManageModeAsksFirstAndNothingSelectedMeansNoTotal() {
        ShoppingCartActivity cart = openCart();
        // In manage mode the submit button deletes. The first store starts selected, so the
        // confirmed delete names sc1 and sc2, while the negative button sends nothing.
        assertTrue(AppHost.tap(cart, "管理"));
        assertEquals("删除", ((TextView) cart.findViewById(R.id.btn_submit)).getText().toString());
        cart.findViewById(R.id.btn_submit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.run(1);
        assertFalse(sent("shoppingCart/deleteFromCart"));
        cart.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(1.5);
        assertTrue(sent("shoppingCart/deleteFromCart {\"ids\":[\"sc1\",\"sc2\"]}"));

        assertTrue(AppHost.tap(cart, "完成"));
        row(cart, 0, 0).findViewById(R.id.checkbox_select).performClick();
        AppHost.run(1);
        assertTrue(cart.findViewById(R.id.btn_submit).isEnabled());
        // Clearing the log here leaves only what unchecking that row sends: no settlement request,
        // a 0.00 total and a disabled submit.
        AppHost.server.requests.clear();
        row(cart, 0, 0).findViewById(R.id.checkbox_select).performClick();
        AppHost.run(1);
        assertFalse(sent("purchase/settlement"));
        assertEquals("0.00", ((TextView) cart.findViewById(R.id.tv_totalprice)).getText().toString());
        assertFalse(cart.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void emptyCartSaysSoAndCannotCheckOut() {
        // Serves an empty array; restoreCart still puts back the earlier answer after the test.
        AppHost.server.data.put(CART, JSON.parse("[]"));
        ShoppingCartActivity cart = openCart();
        assertTrue(AppHost.texts(cart).contains("购物车里空空如也~"));
        assertFalse(cart.findViewById(R.id.btn_submit).isEnabled());
    }
}
