/*
 * Runs a search screen where the user types a query or taps a saved history entry, then opens a
 * results screen chosen by the search type read from the launching intent. onCreate reads that
 * type and builds the title bar and history list. onResume reloads the history for that type each
 * time the screen comes back. Taps on history entries and searches from the title view both go
 * through setSearchInputText, which fills the input and starts navigation. The history adapter is
 * created in initViews, so it must run before any history is loaded or cleared.
 */
package com.zalvivex.healthy.Main.Activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Others.View.ClearEditText
import com.zalvivex.R
import com.zalvivex.healthy.Article.activity.ArticleSearchResultActivity
import com.zalvivex.healthy.Main.View.SearchCanEditView
import com.zalvivex.healthy.Shopping.Activity.SearchResultActivity
import com.zalvivex.healthy.Shopping.adapter.SearchHistoryAdapter
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.android.synthetic.main.activity_good_search.*

class SearchActivity : BaseActivity() {
    private lateinit var clearEditText: ClearEditText
    private lateinit var searchType:String

    companion object{
        const val SearchType = "SearchTypeKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_good_search)
        // Falls back to "shopping" when the intent carries no type, and the cast requires the
        // stored value to be a String.
        searchType = Navigation.Result(intent).getObject(SearchType, "shopping") as String
        initViews()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the shown list in step with storage whenever the screen
        // returns to the foreground.
        loadSearchHistory()
    }

    private fun loadSearchHistory() {
        val historyList = SearchHistoryManager().queryHistory(searchType)
        showHistoryList(historyList)
    }

    // Removes stored entries only for the current search type, then switches the list to its empty
    // state.
    fun clearSearchHistory() {
        SearchHistoryManager().removeHistory(searchType)
        clearHistoryAndHide()
    }

    private fun initListener() {
        delete_history.setOnClickListener {
            // Skips the confirmation dialog when there is nothing to delete.
            if (this.searchHistoryAdapter.data.isEmpty()) return@setOnClickListener

            AlertDialog.Builder(this).setTitle("确认删除搜索记录？")
                    .setNegativeButton("取消",null).setCancelable(false)
                    .setPositiveButton("确定") { _, _ -> clearSearchHistory() }.show()
        }

    }

    override fun initViews() {
        setupTitleView()
        // The lateinit adapter is assigned here, and later calls from onResume or the delete
        // button depend on it.
        searchHistoryAdapter = SearchHistoryAdapter(R.layout.item_search_history)
        searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            setSearchInputText(searchHistoryAdapter.data[position])
        }
        history_list.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this,5).toInt()))
        history_list.adapter = searchHistoryAdapter
    }

    private fun setupTitleView() {
        val searchCanEditView = SearchCanEditView(this)
        // The cast throws ClassCastException if the view's input is not a ClearEditText.
        clearEditText = searchCanEditView.inputView as ClearEditText
        getActionBarView().setTitleView(searchCanEditView)
        getActionBarView().setBackItemHidden(true)
        searchCanEditView.onSearchChangeListener = object : SearchCanEditView.OnSearchChangeListener {
            override fun onClearSearch() {

            }

            override fun onBeginSearch(content: String?) {
                // A null query becomes an empty string, which still goes through
                // setSearchInputText and navigation.
                setSearchInputText(content.orEmpty())
            }
        }

        val cancelItem = ActionBarItem("取消" ,object : ActionBarItem.OnClickListener {
            override fun onClick(actionBarItem: ActionBarItem) {
                // Cancel works in two steps: with text present it clears the text and hides the
                // keyboard, and with an empty input it closes the screen.
                if (clearEditText.getInputText().isEmpty()) {
                    this@SearchActivity.finish()
                } else {
                    clearEditText.setText("")
                    Utils.hideKeyBoard(this@SearchActivity)
                }
            }
        })
        getActionBarView().setRightBarItem(cancelItem)
    }

    internal lateinit var searchHistoryAdapter : SearchHistoryAdapter

    private fun showHistoryList(mutableList: MutableList<String>) {
        // Wrapped in runOnUiThread so the view updates happen on the main thread whatever thread
        // calls this.
        runOnUiThread {
            if (mutableList.isEmpty()) {
                delete_history.visibility = View.GONE
                clearHistoryAndHide()
                return@runOnUiThread
            }
            delete_history.visibility = View.VISIBLE
            // The layout manager is set again on each load because clearHistoryAndHide replaces it
            // with a linear one. Here entries wrap in rows like tags, and vertical scrolling is
            // turned off.
            history_list.layoutManager = object : FlexboxLayoutManager(this@SearchActivity , FlexDirection.ROW ,
                    FlexWrap.WRAP) {
                override fun canScrollVertically() = false
            }
            searchHistoryAdapter.setNewInstance(mutableList)
        }
    }

    internal fun clearHistoryAndHide(){
        // Passing null empties the adapter's data so the empty view set below is what gets shown.
        searchHistoryAdapter.setNewInstance(null)
        history_list.layoutManager = LinearLayoutManager(this)
        val emptyView = TextView(this)
        emptyView.setTextColor(Color.DKGRAY)
        emptyView.text = "暂无搜索记录"
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 40 top margin is in raw pixels, not dp.
        layoutParams.setMargins(0 , 40 , 0 , 0)
        emptyView.layoutParams = layoutParams
        emptyView.gravity = Gravity.CENTER_HORIZONTAL
        searchHistoryAdapter.setEmptyView(emptyView)
    }

    private fun setSearchInputText(text: String) {
        clearEditText.setText(text)
        onStartSearch(text)
        // Moves the cursor to the end of the filled text, but only when there is text to place it
        // after.
        if (text.isNotEmpty()) {
            clearEditText.setSelection(text.length)
        }
    }

    private fun onStartSearch(text: String) {
        // Only "shopping" and "article" open a results screen, and any other type does nothing.
        // The two extras use different key casing, "searchKey" and "SearchKey".
        if(searchType == "shopping"){
            Navigation.Request(this, SearchResultActivity::class.java)
                    .putSerializable("searchKey", text).push()
        }else if(searchType == "article"){
            Navigation.Request(this, ArticleSearchResultActivity::class.java)
                    .putSerializable("SearchKey", text).push()
        }

    }
}
