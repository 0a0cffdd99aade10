/*
 * Groups the cart lines of one merchant and answers select-all questions over them. setSelectAll
 * writes every line's flag. isHasSelect and isHasNoselect scan for the first selected or
 * unselected line. isSelectAll is the negation of isHasNoselect.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartSectionItem {
    public String merchantId = "";
    public String merchantName = "";
    public List<ShoppingCartItem> items = new ArrayList<>();

    public ShoppingCartSectionItem(String merchantId, String merchantName, List<ShoppingCartItem> items) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        // Keeps the caller's list rather than a copy, so selection changes apply to those same
        // item objects.
        this.items = items;
    }

    public void setSelectAll(Boolean isSelectAll) {
        for (ShoppingCartItem item : this.items) {
            item.isSelected = isSelectAll;
        }
    }

    public boolean isSelectAll() {
        // An empty section has no unselected line, so this reports true while isHasSelect reports
        // false.
        return !this.isHasNoselect();
    }

    public boolean isHasSelect() {
        for (ShoppingCartItem item : this.items) {
            if (item.isSelected) {
                return true;
            }
        }
        return false;
    }

    public Boolean isHasNoselect() {
        for (ShoppingCartItem item : this.items) {
            if (!item.isSelected) {
                return true;
            }
        }
        return false;
    }


}
