package com.zalvivex.Others.View;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvivex.JSONModel.Main.Item.CityItem;
import com.zalvivex.Others.Utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / area picker over assets/province.json: an array of provinces, each a CityItem
 * whose sub holds its cities, whose sub holds their areas.
 */
public class CitySheetView {

    public interface OnSelectLister {
        /**
         * city or area is null when the level above has none.
         */
        void onSelect(CityItem province, CityItem city, CityItem area);
    }

    /**
     * Read once, on first use.
     */
    private static List<CityItem> provinces;

    public static void showCitySheet(Activity activity, OnSelectLister listener) {
        if (provinces == null) {
            List<CityItem> parsed = JSON.parseArray(new FileUtil().getJson(activity, "province.json"), CityItem.class);
            provinces = parsed != null ? parsed : new ArrayList<>();
        }
        // The picker links its three columns by index, so the lists mirror the tree.
        List<List<CityItem>> cities = new ArrayList<>();
        List<List<List<CityItem>>> areas = new ArrayList<>();
        for (CityItem province : provinces) {
            cities.add(province.sub);
            List<List<CityItem>> provinceAreas = new ArrayList<>();
            for (CityItem city : province.sub) {
                provinceAreas.add(city.sub);
            }
            areas.add(provinceAreas);
        }

        OptionsPickerView<CityItem> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            CityItem province = itemAt(provinces, options1);
            CityItem city = province == null ? null : itemAt(province.sub, options2);
            CityItem area = city == null ? null : itemAt(city.sub, options3);
            listener.onSelect(province, city, area);
        }).setTitleText("城市选择")
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        picker.setPicker(provinces, cities, areas);
        picker.show();
    }

    private static CityItem itemAt(List<CityItem> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
