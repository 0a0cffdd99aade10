/*
 * Serializable tree node with an id, parent id, name and children in sub; the two-argument
 * constructor sets only id and name.
 */
package com.zalvivex.JSONModel.Main.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeItem implements Serializable {
    public String id = "";
    public String parentId = "";
    public String name = "";
    public List<TreeItem> sub = new ArrayList<>();

    public TreeItem() {}

    public TreeItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
