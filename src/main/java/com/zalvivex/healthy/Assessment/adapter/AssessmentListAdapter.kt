/*
 * Binds assessment rows and sends taps either to the question screen or to the result screen. Rows
 * whose resultExist is true show a view-result button and a retake label in the theme tint. Other
 * rows hide that button and show a start label in orange. A tap on the row views the result when
 * one exists and otherwise starts the test, while each button leads straight to its own action.
 * viewResult shows a waiting indicator, fetches the member's result for the evaluation id and
 * passes its content and a score string to the result screen.
 */
package com.zalvivex.healthy.Assessment.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Assessment.AssessmentEnum
import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentQuestionActivity
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentResultActivity

class AssessmentListAdapter : BaseQuickAdapter<AssessmentItem,ViewHolder> (R.layout.item_assessment_list){
    override fun convert(holder: ViewHolder, item: AssessmentItem) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.imageview),item.frontCover)


        holder.setText(R.id.tv_title,item.mainTitle)
        holder.setText(R.id.tv_sub_title,item.subtitle)
        // Both branches set the visibility, the label and the colors, so a recycled row never
        // keeps the state of the item it showed before.
        if(item.resultExist){
            holder.setVisible(R.id.btn_view_result,true)
            holder.setText(R.id.btn_start, "重新测评")
            holder.setTextColorRes(R.id.btn_start, AppTheme.tintColor)
            holder.getView<ImageView>(R.id.img_right).setColorFilter(context.resources.getColor(AppTheme.tintColor))
        }else{
            holder.setVisible(R.id.btn_view_result,false)
            holder.setText(R.id.btn_start, "开始测评")
            holder.setTextColor(R.id.btn_start, Color.parseColor("#FF9214"))
            holder.getView<ImageView>(R.id.img_right).setColorFilter(Color.parseColor("#FF9214"))
        }


        holder.setOnItemClickListener {
            if (item.resultExist){
                viewResult(item)
            }else{
                gotoDoTest(item)
            }
        }
        holder.getView<View>(R.id.btn_start).setOnClickListener {
            gotoDoTest(item)
        }
        holder.getView<View>(R.id.btn_view_result).setOnClickListener {
            viewResult(item)
        }

    }

    /**
     * The id goes under "item" and the title under "TitleKey". These are the same extras
     * SceneAssessmentListAdapter sends to this screen.
     */
    private fun gotoDoTest(item: AssessmentItem){
        Navigation.Request(context, HealthAssessmentQuestionActivity::class.java)
            .putSerializable("item", item.id)
            .putSerializable("TitleKey", item.mainTitle)
            .push()
    }

    private fun viewResult(item: AssessmentItem){

        ProgressHUD.showWaiting(context)
        HTTP.GET("evaluation/findMemberEvaluationById", mapOf("evaluationId" to item.id), object:
            HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // Only the first element of the parsed array is used. An empty array or a null
                // parse result gives null and the failure toast.
                val model = JSONObject.parseArray(result, JSONObject::class.java)?.firstOrNull()
                if (model == null){
                    ProgressHUD.showToast(context, "操作失败")
                }else{
                    ProgressHUD.dismiss()
                    val title = model.getString("title")
                    // For the jump type the score text is the type string placed before the title.
                    // Otherwise it is the max score, then "分，", then the title. For example,
                    // maxScore 85 with title "良好" gives "85分，良好".
                    val score = if (item.type == AssessmentEnum.EvaluationTypeJump)
                        model.getString("type").plus(title)
                    else
                        "${model.getIntValue("maxScore")}分，".plus(title)
                    Navigation.Request(context, HealthAssessmentResultActivity::class.java)
                        .putSerializable("contentKey", model.getString("content"))
                        .putSerializable("ScoreKey", score)
                        .push()
                }
            }

            // On failure, the server's error message is shown as a toast.
            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(context, errorMsg)
            }
        });
    }
}
