/*
 * Generic page of items with paging counters, parsed from JSON by parsePage. If parsing fails, an
 * empty model comes back, which isLast reports as the last page.
 */
package com.zalvivex.JSONModel;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;

public class PageListModel<T> {
    public ArrayList<T> items;
    public Integer pages;
    public Integer count;
    public Integer length;
    public Integer index;
    public Integer size;

    public PageListModel() {
        pages = 0;
        count = 0;
        length = 0;
        index =  0;
        size = 0;
        items = new ArrayList<>();
    }

    public Boolean isLast() {
        // True once index reaches pages or a page comes back shorter than size; index 2, pages 5,
        // length 10 and size 10 give false.
        return index >= pages || length < size;
    }

    public static <T> PageListModel<T> parsePage(String object, final Class<T> itemClass) {
        PageListModel<T> pageModel;
        try {
            pageModel = JSONObject.parseObject(object, new TypeReference<PageListModel<T>>(itemClass){});
            return pageModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageModel = new PageListModel<>();

        return pageModel;
    }
}
