/*
 * Binds rows of a category list where each item is either a header or a category the user can add.
 * For a category not yet added, the add control posts the category's fields and the current user's
 * id to healthyGrowth/create. While the request runs a waiting indicator is shown. On success the
 * hosting Activity gets RESULT_OK and is finished. On failure the server's message is shown as a
 * toast. A header row hides the add control and shows an arrow picked from how many items the
 * adapter holds, so the adapter's context must be an Activity.
 */
package com.zalvivex.healthy.health.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Health.growth.CategoryItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class HealthCategoryRowAdapter(layoutResId: Int) : BaseQuickAdapter<CategoryItem, ViewHolder>(layoutResId){

    override fun convert(helper: ViewHolder, item: CategoryItem) {
        ImageLoader.setImage(helper.getView(R.id.type_icon),item.logo)
        helper.setText(R.id.type_name,item.name)
        // Header rows and category rows share one layout, so each branch must set the visibility
        // of both the add label and the right icon itself.
        if(!item.isHeader){
            helper.setViewVisibility(R.id.add_health_type,VISIBLE)
            // When flag is true the category is already added. The label is grey, the add icon is
            // hidden, and any earlier click listener is cleared.
            if(item.flag){
                // Rows are recycled, so a view last bound to an addable category would still carry
                // its POST listener unless it is cleared here.
                helper.getView<View>(R.id.add_health_type).setOnClickListener(null)
                helper.setViewVisibility(R.id.img_right_icon,GONE)
                helper.setText(R.id.add_health_type,"已添加")
                helper.setTextColor(R.id.add_health_type,Color.GRAY)
            }else{
                helper.setViewVisibility(R.id.img_right_icon,VISIBLE)
                helper.setImageResource(R.id.img_right_icon,R.mipmap.add_blue)
                helper.setText(R.id.add_health_type,"添加")
                helper.setTextColor(R.id.add_health_type,Color.parseColor("#ff2e92ec"))
                // The listener captures this item at bind time, so a click always posts the
                // category shown in that row.
                helper.getView<View>(R.id.add_health_type).setOnClickListener {
                    var map = mapOf(
                        "categoryName" to item.name,
                        "categoryId" to item.id,
                        "code" to item.code,
                        "createDate" to item.createDate,
                        "chartType" to item.chartType,
                        "type" to item.type,
                        "userId" to User.getCurrent().id
                    )
                    // The waiting indicator is replaced by the success message or by the failure
                    // toast when the callback returns.
                    ProgressHUD.showWaiting(context)
                    HTTP.POSTJSON("healthyGrowth/create",map,object : HTTP.CallBack{
                        override fun onSuccess(result: String?, message: String?) {
                            ProgressHUD.showSuccess(context,"添加成功")
                            (context as Activity).setResult(Activity.RESULT_OK)
                            (context as Activity).finish()
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            ProgressHUD.showToast(context,errorMsg)
                        }
                    })
                }
            }
        }else{
            helper.setViewVisibility(R.id.img_right_icon, VISIBLE)
            helper.setViewVisibility(R.id.add_health_type, GONE)
            // A size of one means the list holds only this header, which gets the down arrow. For
            // example, a header plus four categories gives a size of five and the up arrow.
            if (data.size == 1) {
                helper.setImageResource(R.id.img_right_icon, R.mipmap.down_arrow)
            } else {
                helper.setImageResource(R.id.img_right_icon, R.mipmap.up_arrow)
            }
        }
    }
}
