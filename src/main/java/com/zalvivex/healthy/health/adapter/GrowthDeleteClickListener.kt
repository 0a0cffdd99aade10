/*
 * Handles a tap on a growth row's delete control. It first asks for confirmation in an
 * AlertDialog, and cancelling sends nothing. On confirm it shows a waiting HUD and sends a DELETE
 * request that carries the item's healthyGrowthId. On success the HUD reports success and the
 * item's row is removed from the adapter; on failure the error message is shown as a toast.
 */
package com.zalvivex.healthy.health.adapter

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Health.growth.GrowthItem
import com.zalvivex.Others.Manager.HTTP

internal class GrowthDeleteClickListener(
        private val adapter: GrowthAdapter,
        private val item: GrowthItem,
        private val holder: ViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        AlertDialog.Builder(adapter.context)
                .setTitle("删除" + item.categoryName + "数据？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        ProgressHUD.showWaiting(adapter.context)

                        HTTP.DELETEJSON("healthyGrowth/remove", mapOf("id" to item.healthyGrowthId), object : HTTP.CallBack {
                            override fun onSuccess(result: String, message: String) {
                                ProgressHUD.showSuccess(adapter.context, "删除成功")
                                // The position is looked up by item when the response arrives,
                                // so the row removed is wherever this item sits at that moment.
                                val pos = adapter.data.indexOfFirst { it === item }
                                // If the item is no longer in the list, for example because the
                                // data was replaced while the request ran, nothing is removed; the
                                // identity check means an equal but different object does not
                                // match.
                                if (pos >= 0) adapter.remove(pos)
                            }

                            override fun onFailure(code: Int, errorMsg: String) {
                                ProgressHUD.showToast(adapter.context, errorMsg)
                            }
                        })

                    }
                })
                .show()

    }

}
