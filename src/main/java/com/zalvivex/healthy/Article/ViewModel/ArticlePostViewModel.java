/*
 * Collects a post's text and its product slots and turns them into a request map. The constructor
 * starts with three product slots. getData sends only the slots that have a non-empty id, and it
 * returns an empty map when both the text and the ids are empty.
 */
package com.zalvivex.healthy.Article.ViewModel;

import com.zalvivex.JSONModel.Shopping.Item.ShopListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticlePostViewModel
{
    public String content = "";

    public List<ShopListItem> shopList;

    public ArticlePostViewModel()
    {
        shopList = new ArrayList<ShopListItem>(){{
            add(new ShopListItem());
            add(new ShopListItem());
            add(new ShopListItem());
        }};
    }

    public Map<String, Object> getData()
    {
        Map<String, Object> param = new HashMap<>();
        List<String> shopIds = getAllShops();
        // With nothing to send, the caller gets an empty map rather than blank keys.
        if (content.isEmpty() && shopIds.isEmpty())
        {
            return param;
        }
        param.put("content", content); param.put("merchandiseList", shopIds);
        return param;
    }

    private List<String> getAllShops()
    {
        List<String> result = new ArrayList<>();
        for (ShopListItem item : shopList)
        {
            // item.id must not be null here; slots whose id is empty are skipped.
            if (!item.id.equals(""))
            {
                result.add(item.id);
            }
        }
        return result;
    }
}
