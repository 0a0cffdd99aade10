/*
 * Poster variant 1: uses item_shop_share_poster_1, puts the themed share background behind the
 * content and styles the tag container in initView. setShareModel then adds the product's labels
 * as tags once the base fields are filled.
 */
package com.zalvivex.healthy.Shopping.fragment

import android.graphics.Color
import android.widget.LinearLayout

import co.lujun.androidtagview.TagContainerLayout

import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class ShopShareFragment1 : ShopShareFragment() {

    override fun setShareModel(model: ShoppingShareMode) {
        super.setShareModel(model)

        // requireView throws IllegalStateException when no view exists, unlike the null-tolerant
        // lookups in the base class.
        val labelLayout = requireView().findViewById<TagContainerLayout>(R.id.tag_view_label)
        labelLayout.tags = model.merchandiseLabels
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        ImageLoader.setBackgroundImage(
            requireView().findViewById<LinearLayout>(R.id.layout_share_content),
            AppTheme.image.shop_share_bg()
        )

        val labelLayout = requireView().findViewById<TagContainerLayout>(R.id.tag_view_label)
        labelLayout.setTheme(-1)
        labelLayout.borderRadius = 4f
        labelLayout.borderWidth = 0f
        labelLayout.setBackgroundColor(0)
        // These assignments override the 4f radius and border set just above, so the container
        // ends with no radius, no border and a transparent border colour.
        labelLayout.borderRadius = 0f
        labelLayout.borderWidth = 0f
        labelLayout.borderColor = 0
        // AppTheme.tintColor is passed as a colour resource id and resolved through the fragment's
        // resources.
        labelLayout.tagTextColor = resources.getColor(AppTheme.tintColor)
        labelLayout.tagHorizontalPadding = 20
        labelLayout.setTagBorderWidth(0f)
        labelLayout.tagBorderColor = 0
        labelLayout.tagVerticalPadding = 10
        labelLayout.tagBorderRadius = 10f
        labelLayout.tagBackgroundColor = Color.parseColor("#f8f9fa")
        // Padding and text size here are raw values in the tag view's units, not dp converted
        // through ScaleUtils.
        labelLayout.tagTextSize = 30f
    }


    override fun getContentView(): Int {
        return R.layout.item_shop_share_poster_1
    }

}
