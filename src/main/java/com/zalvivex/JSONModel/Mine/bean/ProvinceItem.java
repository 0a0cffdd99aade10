package com.zalvivex.JSONModel.Mine.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of province.json: its cities, each with the names of its areas.
 */
public class ProvinceItem implements IPickerViewData {
    public String name = "";
    public List<City> cityList = new ArrayList<>();

    /**
     * The picker shows name as the visible text for each entry.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class City {
        public String name = "";
        public List<String> area = new ArrayList<>();
    }
}
