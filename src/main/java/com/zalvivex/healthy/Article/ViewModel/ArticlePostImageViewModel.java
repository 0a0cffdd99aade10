/*
 * Holds one image path for the post editor; an empty url marks the add-image slot.
 */
package com.zalvivex.healthy.Article.ViewModel;

public class ArticlePostImageViewModel
{
    public String url = "";

    public ArticlePostImageViewModel()
    {

    }

    public ArticlePostImageViewModel(String imgData)
    {
        this.url = imgData;
    }

}
