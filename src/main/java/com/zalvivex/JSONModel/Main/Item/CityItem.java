/*
 * Node of a region tree shown in a picker: sub holds the child regions, and the picker shows each
 * node by its name.
 */
package com.zalvivex.JSONModel.Main.Item;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class CityItem implements IPickerViewData {
    public String id = "";
    public String parentId = "";
    public String name = "";
    public List<CityItem> sub = new ArrayList<>();

    @Override
    public String getPickerViewText() {
        return name;
    }
}
