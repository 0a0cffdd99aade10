/*
 * Fetches the full category list from healthCategory/findList and shows it in a RecyclerView,
 * grouped by parent. initViews must create the adapter before reloadData's callback reaches
 * setupData. setupData builds one HealthCategoryViewModel per top-level name, listing the parent
 * first and then its children. A failed fetch only shows a toast.
 */
package com.zalvivex.healthy.health.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Health.growth.CategoryItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.health.ViewModel.HealthCategoryViewModel
import com.zalvivex.healthy.health.adapter.HealthCategoryAddAdapter

class AddHealthCategoryActivity : BaseActivity() {

    private lateinit var healthCategoryAddAdapter: HealthCategoryAddAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_health_ctegory)
        setTitle("添加健康类别")
        initViews()
        initListeners()

        reloadData()
    }

    private fun reloadData() {
        HTTP.GET("healthCategory/findList", object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                result.let {
                    val items=JSONObject.parseArray(it,CategoryItem::class.java)
                    setupData(items)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@AddHealthCategoryActivity,errorMsg)
            }
        })
    }

    /**
     * Example: for A with no parent and A1 and A2 under A, A first gets a group of itself. A1 then
     * builds [A, A1, A2] and replaces that group in place. A2 is skipped because A is now in
     * parentNames.
     */
    private fun setupData(items: List<CategoryItem>) {
        val data =mutableListOf<HealthCategoryViewModel>()

        // Parent names whose group has already been built
        val parentNames = mutableListOf<String>()

        items.forEach {
            if(it.parentName=="") {
                // Top-level names are never put into parentNames here, which lets a later child
                // rebuild their group.
                if(!parentNames.contains(it.name)) data.add(HealthCategoryViewModel(it.name,mutableListOf(it)))
            }else{
                if(!parentNames.contains(it.parentName)) {
                    val subCategory=items.filter { sub -> sub.parentName==it.parentName&&sub.parentName!="" }.toMutableList()
                    // If no item carries the parent's name, no group is made, but the parent is
                    // still marked so its other children are not tried again.
                    items.find { cate->cate.name==it.parentName }?.let { pa->
                        subCategory.add(0,pa)
                        val index= data.indexOfFirst { healthCel-> healthCel.key==it.parentName }
                        if(index==-1){
                            data.add(HealthCategoryViewModel(it.parentName,subCategory))
                        }else {
                            data[index]=HealthCategoryViewModel(it.parentName, subCategory)
                        }
                    }
                    parentNames.add(it.parentName)
                }
            }
        }

        healthCategoryAddAdapter.setNewInstance(data)
    }

    override fun initViews() {
        super.initViews()
        val healthTypeList = findViewById<RecyclerView>(R.id.health_type_list)
        healthTypeList.layoutManager = LinearLayoutManager(this)
        healthCategoryAddAdapter= HealthCategoryAddAdapter(R.layout.item_health_category_section)
        findViewById<RecyclerView>(R.id.health_type_list).adapter=healthCategoryAddAdapter
    }
}
