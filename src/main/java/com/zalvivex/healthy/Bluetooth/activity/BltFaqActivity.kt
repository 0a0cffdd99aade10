/*
 * Shows the Bluetooth FAQ screen. onCreate reads bt_faq.json through FileUtil, parses it with
 * fastjson into FAQItem objects and hands them to a FaqQuestionAdapter shown in a vertical
 * RecyclerView.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Mine.Item.FAQItem
import com.zalvivex.Others.Utils.FileUtil
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.FaqQuestionAdapter
import kotlinx.android.synthetic.main.activity_blt_faq.*

/**
 * Blt常见问题
 */
class BltFaqActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blt_faq)
        title = "常见问题"
        val json: String = FileUtil().getJson(this,"bt_faq.json")
        val faqItems = JSONObject.parseArray(json, FAQItem::class.java)
        val adapter = FaqQuestionAdapter(R.layout.item_faq_question_view)
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        // The list is loaded once in onCreate, and nothing reloads it afterwards.
        adapter.setNewInstance(faqItems)
    }
}
