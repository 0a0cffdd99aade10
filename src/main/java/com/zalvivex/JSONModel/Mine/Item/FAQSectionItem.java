/*
 * Groups FAQItem entries under one title; items starts empty, not null.
 */
package com.zalvivex.JSONModel.Mine.Item;

import java.util.ArrayList;
import java.util.List;

public class FAQSectionItem {
    //标题
    public String title;
    //选项
    public List<FAQItem> items = new ArrayList<>();
}
