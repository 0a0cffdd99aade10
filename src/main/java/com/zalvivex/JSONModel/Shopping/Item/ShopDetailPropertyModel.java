/*
 * Serializable name and value pair describing one property of a merchandise, defaulting to empty
 * strings.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import java.io.Serializable;

public class ShopDetailPropertyModel implements Serializable {
    public String merchandiseId = "";
    public String name = "";
    public String value = "";
}
