/*
 * Bottom sheet for adding a food to a meal. The caller sets the food with setFoodItem, optionally
 * sets a listener, then calls show. show fetches the food's units from
 * foodNutritional/findByFoodId, fills the indicator tabs with their names and the wheel with
 * amounts, and only then displays the sheet above a dimming mask window. Choosing a tab replaces
 * selectItem and rebuilds the wheel. The add button builds a copy of the food with the chosen unit
 * and amount, passes it to the listener and dismisses.
 */
package com.zalvivex.healthy.health.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.Base.callBack.OnItemSelectListener;
import com.zalvivex.JSONModel.Health.meal.Enums;
import com.zalvivex.JSONModel.Health.meal.MealFoodItem;
import com.zalvivex.JSONModel.Health.meal.UnitItem;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.Others.View.WheelView;
import com.zalvivex.R;
import com.zalvivex.healthy.health.adapter.FoodSheetSectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AddFoodSheetView extends PopupWindow {

    private Activity context;
    private WindowManager windowManager;
    private View sheetView;
    WheelView wheelView;
    private View maskView;
    private MealFoodItem foodItem;
    private OnItemSelectListener<MealFoodItem> onItemSelectListener;
    private FoodSheetSectionAdapter sectionAdapter;
    /**
     * The unit in use. It stays null until a non-empty unit list arrives; while it is null,
     * onSubmit only dismisses.
     */
    private UnitItem selectItem  = null;

    public AddFoodSheetView(Activity context) {
        super(context);
        this.context = context;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        initType();

        // Only the content view is made non-focusable; the popup window itself is made focusable
        // separately below.
        sheetView = View.inflate(context, R.layout.pop_meal_add_food, null);
        sheetView.setFocusable(false);
        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);

        //build FragmentContainerHelper
        CommonNavigator commonNavigator = new CommonNavigator(context);

        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper();
        sectionAdapter = new FoodSheetSectionAdapter();
        // The navigator starts with no tabs. show replaces datalist once the units arrive.
        sectionAdapter.datalist = new ArrayList<>();
        sectionAdapter.fragmentContainerHelper = fragmentContainerHelper;
        commonNavigator.setAdapter(sectionAdapter);
        MagicIndicator indicator = this.sheetView.findViewById(R.id.danwei_list);
        indicator.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(indicator);

        wheelView = sheetView.findViewById(R.id.wheelview);

        sheetView.findViewById(R.id.btn_add_food).setOnClickListener((view) -> {
            onSubmit();
        });

    }

    /**
     * This must run before show, which reads foodItem.foodId. Returns this for chaining.
     */
    public AddFoodSheetView setFoodItem(MealFoodItem foodItem) {
        this.foodItem = foodItem;
        TextView mealNameView = sheetView.findViewById(R.id.tv_meal_name);
        mealNameView.setText(Enums.MealName(foodItem.mealId));
        ImageView foodImageView = sheetView.findViewById(R.id.food_img);
        ImageLoader.setImage(foodImageView, foodItem.picturesLinking);
        TextView foodNameView = sheetView.findViewById(R.id.food_name);
        foodNameView.setText(foodItem.foodName);
        return this;
    }

    public AddFoodSheetView setOnItemSelectListener(OnItemSelectListener<MealFoodItem> listener) {
        this.onItemSelectListener = listener;
        return this;
    }

    public void show() {
        // The HUD stays up during the request; the success path dismisses it before showing the
        // sheet.
        ProgressHUD.showWaiting(context);
        Map<String, Object> params = new HashMap<>();
        params.put("foodId", foodItem.foodId);
        HTTP.GET("foodNutritional/findByFoodId", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String res, String msg) {
                ProgressHUD.dismiss();
                List<UnitItem> list = JSONObject.parseArray(res, UnitItem.class);
                // The first unit becomes the default. An empty list leaves selectItem as it was
                // and the tabs empty, but the sheet is still shown.
                if (!list.isEmpty()) {
                    selectItem = list.get(0);
                    updateDetailLabel(selectItem);
                    List<String> nutritionalNameList = new ArrayList<>();
                    for (UnitItem item : list) {
                        nutritionalNameList.add(item.nutritionalName);
                    }
                    sectionAdapter.datalist = nutritionalNameList;
                    sectionAdapter.notifyDataSetChanged();
                    // The listener captures list, so index is a tab position in the same order as
                    // the names built above.
                    sectionAdapter.setOnClickListener(index -> {
                        UnitItem item = list.get(index);
                        updateDetailLabel(item);
                        selectItem = item;
                        resetContentData();
                    });
                    resetContentData();
                }
                showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast appears; the sheet is not shown.
                ProgressHUD.showToast(context, msg);
            }
        });
    }

    /**
     * The wheel holds integer strings, so "30" parses to 30.0f. onSubmit turns this boxed result
     * into text.
     */
    private Float getCount() {
        String name = wheelView.getItems().get(wheelView.getSelectedPosition());
        return Float.parseFloat(name);
    }

    private void updateDetailLabel(UnitItem item) {
    }

    private void onSubmit() {
        // With no unit loaded there is nothing to submit, so the sheet just closes.
        if (selectItem == null) {
            dismiss();
            return;
        }

        // A copy is handed on, so each added food keeps its own unit and amount.
        MealFoodItem item = JSONObject.parseObject(JSONObject.toJSONString(foodItem), MealFoodItem.class);
        item.specifications = selectItem.nutritionalName;
        String unit = "";
        // unit is empty, so both branches store the same text. A selection of 10 is stored as
        // "10.0".
        if (selectItem.nutritionalName.contains("克")) {
            item.specificationsValue = getCount().toString();
        } else {
            item.specificationsValue = getCount().toString() + unit;
        }

        if (onItemSelectListener != null) {
            // The listener is optional. Without one the copy is discarded and the sheet still
            // closes.
            onItemSelectListener.onSelect(item);
        }

        dismiss();
    }

    /**
     * This runs after the first load and on every tab change, so the amount restarts at the first
     * entry each time: 10 for 克 units, 1 for the others.
     */
    private void resetContentData() {
        if (selectItem == null)  {
            return;
        }
        List<String> data = new ArrayList<>();
        // Units whose name contains 克 offer 10 to 990 in steps of 10. All other units offer 1 to
        // 99.
        if (selectItem.nutritionalName.contains("克")) {
            ArrayList<Integer> nums = new ArrayList<>();
            // i runs from 1 to 99, giving 99 entries: 10, 20, …, 990.
            for (int i = 1; i < 100; i++) {
                nums.add(i * 10);
            }
            for (Integer index : nums) {
                data.add(index.toString());
            }

        } else {
            ArrayList<Integer> nums = new ArrayList<>();
            for (int i = 1; i < 100; i++) {
                nums.add(i);
            }
            for (Integer index : nums) {
                data.add(index.toString());
            }
        }
        // number is reset to 1 on the selected UnitItem. The submitted amount comes from the
        // wheel, not from this field.
        selectItem.number = 1;
        wheelView.setItems(data);
        wheelView.selectIndex(0);
    }


    private void initType() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // From API 23 the sheet is a sub-panel window, layered above panel windows such as the
            // mask.
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask goes in first, under the parent's window token, so it covers the activity
        // before the sheet appears.
        addMaskView(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        // The mask is a separate window and is removed first. The null check in removeMaskView
        // ignores calls made when no mask is attached.
        removeMaskView();
        super.dismiss();
    }

    private void addMaskView(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        // The mask is semi-transparent black in a translucent full-screen window. No key listener
        // is set on this mask.
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        windowManager.addView(maskView, params);
    }

    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
