/*
 * Lets the user pick foods to add to one meal on a given date and submit them as a single
 * nutrition record. onCreate reads the meal id and date from the launching intent and sets up
 * three lists. loadBaseData then fetches the left food-type menu and the top category menu in
 * parallel, and each response stores its first entry as the current selection. loadMainData
 * queries foods only once both selections exist, and either menu's callback re-runs it. Tapping a
 * food appends it to selectFoodItems, and the done button posts that list.
 */
package com.zalvivex.healthy.health.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Health.meal.Enums
import com.zalvivex.JSONModel.Health.meal.MealFoodItem
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.HealthLeftMenuAdapter
import com.zalvivex.healthy.health.adapter.MealFoodAddContentAdapter
import com.zalvivex.healthy.health.adapter.MealFoodTopMenuAdapter
import q.rorbin.badgeview.QBadgeView

class MealAddFoodActivity : BaseActivity() {
    companion object {
        /**
         * Extra keys read through Navigation.Result in onCreate; the launching screen must pass
         * the meal id and date under these names.
         */
        const val MealIdKey = "mealId"
        const val EatDate = "EatDate"
    }

    private lateinit var eatDate: String
    private lateinit var contentAdapter: MealFoodAddContentAdapter
    private lateinit var leftMenuAdapter: HealthLeftMenuAdapter
    private lateinit var topMenuAdapter: MealFoodTopMenuAdapter
    /**
     * Stays 0 when the extra is absent, because 0 is the fallback given to getObject. loadMainData
     * also stamps it onto every fetched food.
     */
    private var mealId: Int = 0
    /**
     * The current left and top selections, shared by both menu callbacks and the food query. While
     * either is null, loadMainData sends no request.
     */
    private var leftMenuItem: MenuItem? = null
    private var topMenuItem: MenuItem? = null

    /**
     * Grows by one on every tap, with no de-duplication, so tapping the same food twice adds it
     * twice. Its emptiness decides whether submitting sends anything.
     */
    private var selectFoodItems = mutableListOf<MealFoodItem>()
    /**
     * Lazy, so it is first built when initViews assigns it to the action bar.
     */
    private val doneItem: ActionBarItem by lazy {
        ActionBarItem("完成", ActionBarItem.OnClickListener {
            onSubmitMeal()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nav = Navigation.Result(intent)
        mealId = nav.getObject(MealIdKey, 0) as Int
        eatDate = nav.getObject(EatDate, "") as String
        title = "添加" + Enums.MealName(mealId)

        setContentView(R.layout.activity_meal_food_add)
        initViews()
        loadBaseData()
    }

    /**
     * With nothing selected, the screen just closes without a request or a result. On failure only
     * a toast appears and the screen stays open, so the same selection can be submitted again.
     */
    internal fun onSubmitMeal(){
        if(selectFoodItems.isEmpty()){
            finish()
            return
        }
        // The meal name is derived from mealId, and the selected foods are serialized with
        // fastjson's toJSON as the list field.
        val foodParam = mapOf(
            "mealId" to mealId,
            "meal" to Enums.MealName(mealId),
            "eatDate" to eatDate,
            "userId" to User.getCurrent().id,
            "list" to JSONObject.toJSON(selectFoodItems)
        )

        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("nutritionRecord/create",foodParam, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.showSuccess(this@MealAddFoodActivity, "添加成功")
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@MealAddFoodActivity, errorMsg)
            }
        })

    }

    override fun initViews() {
        actionBarView.rightBarItem = doneItem
        // Only the left margin changes, to 40 pixels because setMargins takes pixels; the other
        // margins are copied from the current params.
        val params = doneItem.contentView.layoutParams as LinearLayout.LayoutParams
        params.setMargins(40, params.topMargin, params.rightMargin, params.bottomMargin)
        doneItem.contentView.layoutParams = params
        findViewById<RecyclerView>(R.id.food_type_list).apply {
            layoutManager = LinearLayoutManager(this@MealAddFoodActivity)
            leftMenuAdapter = HealthLeftMenuAdapter(R.layout.item_left_menu_view)
            // A left-menu tap replaces only leftMenuItem and re-queries with whatever top item is
            // current.
            leftMenuAdapter.onItemSelectListener = object : OnItemSelectListener<MenuItem> {
                override fun onSelect(item: MenuItem) {
                    leftMenuItem = item
                    loadMainData()
                }
            }
            adapter = leftMenuAdapter
        }

        findViewById<RecyclerView>(R.id.list_top_menu).apply {
            layoutManager = LinearLayoutManager(this@MealAddFoodActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            topMenuAdapter = MealFoodTopMenuAdapter(R.layout.item_meal_food_top_menu)
            topMenuAdapter.onItemSelectListener = object : OnItemSelectListener<MenuItem> {
                override fun onSelect(item: MenuItem) {
                    topMenuItem = item
                    loadMainData()
                }
            }
            adapter = topMenuAdapter;
        }

        findViewById<RecyclerView>(R.id.content_food_list).apply {
            layoutManager = LinearLayoutManager(this@MealAddFoodActivity)
            contentAdapter = MealFoodAddContentAdapter(R.layout.item_meal_food_add_content)
            contentAdapter.onItemSelectListener = object : OnItemSelectListener<MealFoodItem>{
                override fun onSelect(item: MealFoodItem) {
                    // After each tap a badge bound to the action bar shows the running count, so
                    // three taps show 3.
                    selectFoodItems.add(item)
                    QBadgeView(this@MealAddFoodActivity)
                        .bindTarget(getActionBarView()).setShowShadow(false)
                        .setBadgeNumber(selectFoodItems.size)
                        .setGravityOffset(40f, 12f, true);
                }
            }
            adapter = contentAdapter
        }
    }

    private fun loadBaseData(){
        // Both requests below are issued without waiting for each other. Whichever returns first
        // hits the null guard in loadMainData and dismisses this HUD. The second finds both
        // selections set, shows the HUD again and runs the food query.
        ProgressHUD.showWaiting(this)
        HTTP.GET("label/findFoodType",object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                // A null result leaves leftMenuItem null, so neither menu response can trigger a
                // food query.
                if(result == null) return
                val menu = JSONObject.parseArray(result, MenuItem::class.java)
                leftMenuItem = menu?.firstOrNull()
                leftMenuAdapter.setNewInstance(menu)
                loadMainData()
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@MealAddFoodActivity, errorMsg)
            }
        })

        HTTP.POSTJSON("dictionary/getDicValueByCode",mapOf("code" to "FoodCategory"),object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                val menu = JSONObject.parseArray(result, MenuItem::class.java)
                topMenuItem = menu?.firstOrNull()
                topMenuAdapter.setNewInstance(menu)
                loadMainData()
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@MealAddFoodActivity, errorMsg)
            }
        })
    }

    private fun loadMainData(){
        // This guard also closes the waiting HUD, because loadBaseData's first response routes
        // through here.
        if(leftMenuItem == null || topMenuItem == null){
            ProgressHUD.dismiss()
            return
        }
        val leftId = leftMenuItem!!.id
        val topId = topMenuItem!!.id
        ProgressHUD.showWaiting(this)
        // Foods are filtered by the ids of the two current selections.
        HTTP.POSTJSON("food/findFood", mapOf("labelId" to leftId, "categoryId" to topId,"unitValue" to "100"),object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.dismiss()
                val menu = JSONObject.parseArray(result, MealFoodItem::class.java)
                // A null or empty parsed list clears the adapter and shows the empty layout
                // instead of the previous foods.
                if(menu == null || menu.isEmpty()){
                    contentAdapter.setNewInstance(null)
                    contentAdapter.setEmptyView(R.layout.layout_empty_view_top)
                }else{
                    // Foods are added to the meal this screen was opened for.
                    menu.forEach { it.mealId = mealId }
                    contentAdapter.setNewInstance(menu)
                }
            }
            // On failure the current list is left as it was, and only the error message is shown.
            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@MealAddFoodActivity, errorMsg)
            }
        })
    }
}
