/*
 * Handles a tap on an assessment list row. If the item has no stored result, it runs
 * GotoDoTestAction to start the questions. Otherwise it shows a waiting HUD and fetches the
 * member's evaluation by id. It then builds a score line and opens HealthAssessmentResultActivity
 * with the score and content.
 */
package com.zalvivex.healthy.Assessment.adapter

import android.view.View

import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Assessment.AssessmentEnum
import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentResultActivity
import com.alibaba.fastjson.JSONObject

public class AssessmentItemClick internal constructor(private val adapter: AssessmentListAdapter, private val item: AssessmentItem, private val gotoDoTest: GotoDoTestAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!this.item.resultExist) {
            gotoDoTest();
            return;
        }
        ProgressHUD.showWaiting(adapter.context);

        HTTP.GET("evaluation/findMemberEvaluationById", mapOf("evaluationId" to this.item.id), object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                // The response is parsed as a JSON array, and only its first element is used.
                val evaluationDetailArray: List<JSONObject>? = JSONObject.parseArray(result, JSONObject::class.java)

                val evaluationDetail = evaluationDetailArray?.firstOrNull()
                // Both an unparsable or absent array and an empty one end here with a failure
                // toast.
                if (evaluationDetail == null) {
                    ProgressHUD.showToast(adapter.context, "操作失败");
                    return;
                }
                ProgressHUD.dismiss()
                val title = evaluationDetail.getString("title")
                // Jump-type items show the "type" field followed by the title. Other items show
                // maxScore as an integer plus "分，" and the title, so a maxScore of 85 with title T
                // gives "85分，T".
                val score = if (item.type == AssessmentEnum.EvaluationTypeJump) evaluationDetail.getString("type") + title
                else evaluationDetail.getIntValue("maxScore").toString() + "分，" + title;

                val request = Navigation.Request(adapter.context, HealthAssessmentResultActivity::class.java)
                // These keys must match ContentKey and ScoreKey in HealthAssessmentResultActivity.
                request.putSerializable("contentKey", evaluationDetail.getString("content"))
                request.putSerializable("ScoreKey", score)
                request.push()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The server's error message is shown as a toast in place of the HUD.
                ProgressHUD.showToast(adapter.context, errorMsg)
            }

        })
    }
}
