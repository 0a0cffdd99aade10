/*
 * Drives the add-food screen reached from the health calendar's nutrition tab, and checks the
 * nutritionRecord/create request that Done sends, or that none goes out when nothing was picked.
 * Each test signs in before and out after. SignIn.mark, taken just before Done is tapped, lets
 * Band.bodies return only the requests made from then on.
 */
package com.zalvivex.healthy.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.Others.View.WheelView;
import com.zalvivex.R;
import com.zalvivex.healthy.Bluetooth.Band;
import com.zalvivex.healthy.Bluetooth.activity.HealthCalendarActivity;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.health.activity.MealAddFoodActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G8 meal records and adding food. */
@RunWith(RobolectricTestRunner.class)
public class MealRecordTest {
    @Before
    public void signIn() {
        SignIn.in();
    }

    @After
    public void signOut() {
        SignIn.out();
    }

    /** Adds the first food in the unit and amount picked on its sheet. */
    private static PopupWindow addFood(MealAddFoodActivity add, String unit, String amount) {
        Band.item(add.findViewById(R.id.content_food_list), 0).findViewById(R.id.add_btn).performClick();
        Band.pass(0.5);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The unit is picked by its text on the sheet and the amount by its place among the
        // wheel's items, so amount must equal one of them exactly.
        Band.tap(sheet.getContentView(), unit);
        WheelView wheel = sheet.getContentView().findViewById(R.id.wheelview);
        wheel.selectIndex(wheel.getItems().indexOf(amount));
        sheet.getContentView().findViewById(R.id.btn_add_food).performClick();
        // Returned so the caller can read what the sheet shows, such as the meal name.
        return sheet;
    }

    @Test
    public void dinnerFoodsKeepTheirOwnAmounts() {
        Activity calendar = SignIn.start(HealthCalendarActivity.class);
        Band.tap(calendar.getWindow().getDecorView(), "营养记录");
        Band.pass(0.5);
        // Row 2 of the nutrition list is dinner in this data, sent as mealId 3.
        Band.item(calendar.findViewById(R.id.record_listView), 2).findViewById(R.id.add_food).performClick();
        MealAddFoodActivity add = (MealAddFoodActivity) Band.follow();
        Band.pass(0.5);
        assertTrue(AppHost.texts(add).contains("添加晚餐"));
        assertEquals("燕麦粥", ((TextView) Band.item(add.findViewById(R.id.content_food_list), 0).findViewById(R.id.tv_food_name)).getText().toString());

        PopupWindow sheet = addFood(add, "碗", "2");
        assertEquals("晚餐", ((TextView) sheet.getContentView().findViewById(R.id.tv_meal_name)).getText().toString());
        // The same first food is added again in another unit; the request keeps both entries in
        // the order added.
        addFood(add, "克", "50");
        int mark = SignIn.mark();
        AppHost.tap(add, "完成");
        Band.pass(0.5);
        JSONObject meal = Band.bodies(mark, "nutritionRecord/create").get(0);
        assertEquals(3, meal.getIntValue("mealId"));
        assertEquals("晚餐", meal.getString("meal"));
        JSONArray foods = meal.getJSONArray("list");
        // Amounts travel as numbers, so the picked 2 reads back as 2.0.
        assertEquals("碗 2.0", foods.getJSONObject(0).getString("specifications") + " " + foods.getJSONObject(0).getString("specificationsValue"));
        assertEquals("克 50.0", foods.getJSONObject(1).getString("specifications") + " " + foods.getJSONObject(1).getString("specificationsValue"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void nothingPickedSendsNothing() {
        MealAddFoodActivity add = SignIn.start(MealAddFoodActivity.class);
        int mark = SignIn.mark();
        // With nothing picked, Done only closes the screen.
        AppHost.tap(add, "完成");
        assertTrue(add.isFinishing());
        assertTrue(Band.bodies(mark, "nutritionRecord/create").isEmpty());
    }
}
