/*
 * Adds the tapped health category for the current user. A tap sends a POST with the category's
 * name, id, code, creation date, chart type and type, plus the current user's id. A waiting HUD is
 * shown while the request runs. On success the hosting activity gets RESULT_OK and finishes; on
 * failure the error message is shown as a toast.
 */
package com.zalvivex.healthy.health.adapter

import android.app.Activity
import android.view.View

import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Health.growth.CategoryItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP

internal class HealthCategoryRowClickListener(
        private val adapter: HealthCategoryRowAdapter,
        private val item: CategoryItem) : View.OnClickListener {

    override fun onClick(view: View) {
        val map =  mapOf(
                "categoryName" to item.name,
                "categoryId" to item.id,
                "code" to item.code,
                "createDate" to item.createDate,
                "chartType" to item.chartType,
                "type" to item.type,
                "userId" to User.getCurrent().id)

        ProgressHUD.showWaiting(adapter.context)
        HTTP.POSTJSON("healthyGrowth/create", map, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.showSuccess(adapter.context, "添加成功")
                (adapter.context as Activity).setResult(Activity.RESULT_OK)
                (adapter.context as Activity).finish()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(adapter.context, errorMsg)
            }
        })
    }

}
