/*
 * Binds scene assessment rows with cover image, title and subtitle. A tap opens the question
 * screen with the assessment id under "item" and the title under "TitleKey". Unlike
 * AssessmentListAdapter, these rows carry no result state and have no separate buttons.
 */
package com.zalvivex.healthy.Assessment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentQuestionActivity

class SceneAssessmentListAdapter : BaseQuickAdapter<AssessmentItem, ViewHolder>(R.layout.item_scene_assessment_list) {
    override fun convert(holder: ViewHolder, item: AssessmentItem) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.imageView), item.frontCover)
        holder.setText(R.id.tv_title, item.mainTitle)
        holder.setText(R.id.tv_subtitle, item.subtitle)
        holder.setOnItemClickListener {
            Navigation.Request(context, HealthAssessmentQuestionActivity::class.java)
                .putSerializable("item", item.id)
                .putSerializable("TitleKey", item.mainTitle)
                .push()
        }
    }
}
