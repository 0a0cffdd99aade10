/*
 * Shows a help screen with FAQ sections read from the bundled faq.json asset, a question list, and
 * contact actions for calling or adding a WeChat account. onCreate sets the layout, then runs
 * initViews, which builds a horizontal section strip and a vertical question list, and then
 * initListeners, which wires the buttons. The section adapter is given a reference to the question
 * adapter once both lists are filled. The add-WeChat panel's visibility is shared state: the show,
 * close and dialog actions set it, and back handling reads it.
 */
package com.zalvivex.healthy.Mine.activity.Service

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UIButton
import com.zalvivex.JSONModel.Mine.Item.FAQSectionItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Utils.FileUtil
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.FaqQuestionAdapter
import com.zalvivex.healthy.Mine.adapter.FaqSectionAdapter

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        title = "联系客服"
        initViews()
        initListeners()
    }

    override fun initViews() {
        super.initViews()
        val json = FileUtil().getJson(this, "faq.json")
        // The same parsed list feeds both adapters, and sectionItems[0] below requires the asset
        // to hold at least one section.
        val sectionItems = JSONObject.parseArray(json, FAQSectionItem::class.java)
        val sectionAdapter = FaqSectionAdapter(R.layout.item_option_value)

        val sectionLayoutManager = LinearLayoutManager(this)
        // Sections scroll sideways as a strip above the vertical question list, which keeps the
        // default orientation.
        sectionLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val sectionListView = findViewById<RecyclerView>(R.id.list_header_view)
        sectionListView.adapter = sectionAdapter
        sectionListView.layoutManager = sectionLayoutManager
        sectionAdapter.setNewInstance(sectionItems)


        val questionAdapter = FaqQuestionAdapter(R.layout.item_faq_question_view)

        val questionLayoutManager = LinearLayoutManager(this)
        val questionListView = findViewById<RecyclerView>(R.id.list_question_view)
        questionListView.layoutManager = questionLayoutManager
        questionListView.adapter = questionAdapter
        // The first section's questions are shown initially
        questionAdapter.setNewInstance(sectionItems[0].items)

        sectionAdapter.questionAdapter = questionAdapter
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.GONE
        }
        findViewById<UIButton>(R.id.btn_call_phone).setOnClickListener {
            AppURL.callBljkPhone(this)
        }
        findViewById<UIButton>(R.id.btn_show_wechat).setOnClickListener {
            findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.btn_copy_wechat).setOnClickListener {
            // The dialog only appears when the copy reports success; otherwise the tap does
            // nothing visible.
            if (Utils.copyToClipboard(this, "example_wechat")) {
                AlertDialog.Builder(this)
                    .setTitle("复制成功")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开微信", DialogInterface.OnClickListener { dialog, which ->
                        if (!AppURL.openWeChat(this)) {
                            // If WeChat cannot be opened, the panel stays visible so the copied
                            // account can still be added by hand.
                            ProgressHUD.showToast(this, "微信打开失败，手动添加")
                        } else {
                            findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.GONE
                        }
                    })
                    .show()
            }
        }
    }

    /**
     * Back first closes an open WeChat panel and returns true to consume the event; only a hidden
     * panel lets the base class handle back.
     */
    override fun onBackEventAction(): Boolean {
        if (findViewById<LinearLayout>(R.id.layout_add_wechat).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.layout_add_wechat).visibility = View.GONE
            return true
        }
        return super.onBackEventAction()
    }
}
