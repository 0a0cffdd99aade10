/*
 * Opens HealthAssessmentQuestionActivity for one assessment item, passing its id under "item" and
 * its main title under "TitleKey". Both click listeners call it as a plain function.
 */
package com.zalvivex.healthy.Assessment.adapter

import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentQuestionActivity

internal class GotoDoTestAction(private val adapter: AssessmentListAdapter, private val item: AssessmentItem) : () -> Unit {
    override fun invoke() {
        val request: Navigation.Request = Navigation.Request(adapter.context, HealthAssessmentQuestionActivity::class.java)
        request.putSerializable("item", item.id)
        request.putSerializable("TitleKey", item.mainTitle)
        request.push()
    }
}
