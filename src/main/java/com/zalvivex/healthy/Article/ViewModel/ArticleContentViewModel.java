/*
 * Row model for a multi-type list; getItemType returns the public type field, which selects the
 * row's view type.
 */
package com.zalvivex.healthy.Article.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ArticleContentViewModel implements MultiItemEntity
{
    public int type = 0;

    public String id;

    public String content = "";

    @Override
    public int getItemType() {
        return type;
    }
}
