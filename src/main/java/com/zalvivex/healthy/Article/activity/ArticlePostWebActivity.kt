/*
 * Shows the article post page in a web view by giving the parent web screen a fixed page address
 * to load.
 */
package com.zalvivex.healthy.Article.activity

import android.os.Bundle

import com.zalvivex.healthy.Main.Activity.WebActivity

class ArticlePostWebActivity: WebActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getUrl(): String {
        return "http://203.0.113.10:7000/Healthy-h5/article/post.html?_ijt=IDE_TOKEN_PLACEHOLDER"
    }
}
