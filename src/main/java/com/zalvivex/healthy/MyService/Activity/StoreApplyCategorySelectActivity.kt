/*
 * Lets the user pick categories from a list fetched in one request and returns the picked ones to
 * the caller. Ids chosen earlier arrive as a JSON string array in the incoming extras and seed
 * selectIds. Tapping a row toggles its id there and redraws the list, and each cell's accessory
 * shows whether its id is in the set. Pressing the right action bar item turns the ids back into
 * the matching TreeItem objects, serialises them to JSON under SelectItem, and finishes with
 * RESULT_OK.
 */
package com.zalvivex.healthy.MyService.Activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.ListViewActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.MyListView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Main.Item.TreeItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation

class StoreApplyCategorySelectActivity : ListViewActivity() {

    companion object {
        const val SelectId = "selectId"
        const val SelectItem = "selectItems"
    }

    /**
     * Ids currently ticked; it may hold ids that are not in items, and the done step silently
     * drops those.
     */
    private var selectIds: MutableList<String> = mutableListOf()
    private var items: List<TreeItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("经营类目")

        val selectIdJson = Navigation.Result(intent).getSerializable(SelectId) as? String
        // Both gestures are off because the whole list comes back in one call, with no paging.
        refreshLayout.setEnableLoadMore(false).setEnableRefresh(false)

        // With no incoming extra the empty list is kept, so nothing starts ticked.
        selectIds = if (selectIdJson == null) selectIds else JSONObject.parseArray(
            selectIdJson,
            String::class.java
        )

        actionBarView.setRightBarItem(ActionBarItem("完成",
            object : ActionBarItem.OnClickListener {
                override fun onClick(item: ActionBarItem) {
                    onDoneClick()
                }
            }))

        loadData()
    }

    private fun loadData() {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("merchant/getCategoryTree", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()

                this@StoreApplyCategorySelectActivity.items =
                    JSONObject.parseArray(result, TreeItem::class.java)
                reloadData(2)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@StoreApplyCategorySelectActivity, errorMsg)
            }
        })
    }

    private fun onDoneClick() {
        // The result follows the order of items, not the order of taps. Before the load finishes,
        // items is empty, so an empty array is returned.
        val list = items.filter { selectIds.contains(it.id) }

        val intent = Intent().apply {
            this.putExtra(SelectItem, JSONObject.toJSONString(list))
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun numberOfRowsInListView(listView: MyListView): Int {
        return items.size
    }

    override fun cellForRowsInListView(listView: MyListView, convertView: View?, row: Int): View {
        val cell = convertView as? ListViewCell ?: ListViewCell(this)
        val item = items[row]

        cell.titleView.setText(item.name)
        cell.setAccessoryType(if (selectIds.contains(item.id)) 2 else 0)

        return cell
    }

    override fun listViewDidSelectRow(listView: MyListView, cell: View, row: Int) {
        val item = items[row]
        // remove returns false when the id was absent, so this single branch toggles: a ticked row
        // is unticked and an unticked one is added.
        if (!selectIds.remove(item.id)) {
            selectIds.add(item.id)
        }

        reloadData(2)
    }

    override fun viewForEmptyData(
        imageView: ImageView?,
        titleView: TextView?,
        descriptionView: TextView?
    ): View? {
        return null
    }
}
