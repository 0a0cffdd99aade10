/*
 * Builds a customer-contact screen that reads the bundled faq.json asset into FAQ sections. The
 * sections fill a horizontal header list, and the first section's questions fill a vertical list.
 * The buttons place a phone call, open an online chat with an agent returned by the server, or
 * copy a contact handle. The layout_add_wechat panel closes from its close button, after a
 * successful jump to WeChat, or on a back press while it is visible.
 */
package com.zalvivex.healthy.MyService.Activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UIButton
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.FAQSectionItem
import com.zalvivex.JSONModel.Main.Item.UserInfoModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.FileUtil
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Mine.adapter.FaqQuestionAdapter
import com.zalvivex.healthy.Mine.adapter.FaqSectionAdapter
import com.zalvivex.healthy.message.model.IMManager

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before initViews and initListeners run because both look up their
        // views with findViewById.
        setContentView(R.layout.activity_contact_us)
        setTitle("联系客服")
        initViews()
        initListeners()
    }

    override fun initViews() {
        ImageLoader.setImage(findViewById<UIButton>(R.id.btn_show_wechat).imageView, AppTheme.image.kf_online())
        // The asset is read and parsed synchronously into FAQSectionItem objects, and datas[0]
        // below needs the file to hold at least one section.
        val json = FileUtil().getJson(this, "faq.json")
        val datas = JSONObject.parseArray(json, FAQSectionItem::class.java)
        val sectionAdapter = FaqSectionAdapter(R.layout.item_option_value)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.list_header_view).adapter = sectionAdapter
        findViewById<RecyclerView>(R.id.list_header_view).layoutManager = linearLayoutManager
        sectionAdapter.setNewInstance(datas)
        val questionAdapter = FaqQuestionAdapter(R.layout.item_faq_question_view)
        val linearLayoutManager2 = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_question_view).layoutManager = linearLayoutManager2
        findViewById<RecyclerView>(R.id.list_question_view).adapter= questionAdapter
        questionAdapter.setNewInstance(datas[0].items)
        // This is assigned after both lists are populated, so the section adapter gets the same
        // question adapter instance that is already attached to list_question_view.
        sectionAdapter.questionAdapter = questionAdapter
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.GONE
        }
        findViewById<UIButton>(R.id.btn_call_phone).setOnClickListener {
            // The result of AppURL.callBljkPhone is only logged under the "_call" tag, and nothing
            // else reacts to it.
            Print.print("_call", AppURL.callBljkPhone(this))
        }
        findViewById<UIButton>(R.id.btn_show_wechat).setOnClickListener {
            // Each click sends a new request, and the returned agent's ryId and nickname select
            // the chat room to open.
            HTTPRequest.FindOnlineCustomerService(this, object : ObjectCallBack<UserInfoModel> {
                override fun onResult(item: UserInfoModel) {
                    IMManager.shared.openChatRoom(this@ContactUsActivity, item.ryId, item.nickname)
                }
            })

        }
        findViewById<UILabel>(R.id.btn_copy_wechat).setOnClickListener {
            // The dialog appears only when copyToClipboard returns true. Its positive button hides
            // the panel only if WeChat actually opens and otherwise shows a failure toast.
            if (Utils.copyToClipboard(this, "example_wechat"))  AlertDialog.Builder(this).setTitle("复制成功")
                .setNegativeButton("取消",null)
                .setPositiveButton("打开微信", object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    if (AppURL.openWeChat(this@ContactUsActivity)) {
                        findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.GONE
                    } else {
                        ProgressHUD.showToast(this@ContactUsActivity, "微信打开失败")
                    }
                }

            }).show()
        }
    }

    override fun onBackEventAction(): Boolean {
        // Returning true consumes the back press, so the first press only closes the panel and a
        // later one reaches the base behaviour.
        if (findViewById<LinearLayout>(R.id.layout_add_wechat).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.GONE
            return true
        }
        return super.onBackEventAction()
    }
}
