/*
 * Pairs an optional key with a list of CategoryItem entries. The one-argument constructor leaves
 * key null, and both public fields are stored as given.
 */
package com.zalvivex.healthy.health.ViewModel;

import com.zalvivex.JSONModel.Health.growth.CategoryItem;

import java.util.List;

public class HealthCategoryViewModel {

    public String key;
    public List<CategoryItem> items;

    public HealthCategoryViewModel(List<CategoryItem> items) {
        this.items = items;
    }

    public HealthCategoryViewModel(String key, List<CategoryItem> items) {
        this.items = items;
        this.key = key;
    }
}
