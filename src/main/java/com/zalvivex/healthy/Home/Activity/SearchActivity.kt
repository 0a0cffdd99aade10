/*
 * Runs a search screen: typing in the action-bar input and pressing search reveals a tabbed
 * results area whose three pages are created on the first search. Title clicks from
 * MyWalletFlowNavAdapter and tab requests from AllResultFragment both go through onTabSelect. It
 * moves the non-swipeable ViewPager2, records currentIndex and passes the stored key to that page
 * if it implements SearchEnable. Later searches only update searchKey and the visible page; other
 * pages receive the key when they are next selected, and clearing the input hides the results area
 * again.
 */
package com.zalvivex.healthy.Home.Activity

import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.View.ClearEditText
import com.zalvivex.R
import com.zalvivex.healthy.Home.Fragment.AllResultFragment
import com.zalvivex.healthy.Home.Fragment.ArticleResultFragment
import com.zalvivex.healthy.Home.Fragment.SearchEnable
import com.zalvivex.healthy.Home.Fragment.ShopResultFragment
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.Wallet.Adapter.MyWalletFlowNavAdapter

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SearchActivity : BaseActivity() {
    /**
     * Result pages in tab order; empty until the first search, and resetData indexes into it, so
     * tab handling relies on beginSearch having filled it.
     */
    private val fragment = mutableListOf<NewBaseFragment>()

    /**
     * Index of the page shown, used both as the pager position and as the index into the fragment
     * list.
     */
    private var currentIndex = 0

    /**
     * Last submitted key; starts empty and is re-sent to a page each time that page is selected.
     */
    private var searchKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_search)

        setupTitleView()
        setupContentView()
        setupTab()
    }

    private fun setupTab() {
        val commonNavigator = CommonNavigator(this)
        val fragmentHelper = FragmentContainerHelper()
        val navAdapter = MyWalletFlowNavAdapter()

        // The title order must match the order in which beginSearch adds the fragments, since a
        // clicked title index is used directly as the page index.
        navAdapter.datalist = mutableListOf("全部", "文章", "商品")
        navAdapter.fragmentContainerHelper = fragmentHelper
        commonNavigator.adjustMode = true
        commonNavigator.adapter = navAdapter
        val indicator = findViewById<MagicIndicator>(R.id.myindicatior)
        indicator.navigator = commonNavigator
        fragmentHelper.attachMagicIndicator(findViewById(R.id.myindicatior))
        // The callback delivers the index untyped, so it is cast through Number before use.
        navAdapter.onTitleClickListener = ObjectCallBack {
            onTabSelect((it as Number).toInt())
        }
        val fragmentAdapter = MyFragmentPagerAdapter(this, fragment)
        val fragmentPage = findViewById<ViewPager2>(R.id.fragment_page)
        fragmentPage.adapter = fragmentAdapter
        // Swiping is off, so the page changes only through onTabSelect, which keeps currentIndex
        // in step with the pager.
        fragmentPage.isUserInputEnabled = false
    }

    private fun onTabSelect(item: Int) {
        val fragmentPage = findViewById<ViewPager2>(R.id.fragment_page)
        fragmentPage.currentItem = item
        currentIndex = item

        // Example: after searching "tea" on tab 0, picking tab 2 sets currentIndex to 2 and hands
        // "tea" to the third page.
        resetData()
    }

    private fun resetData() {
        (fragment[currentIndex] as? SearchEnable)?.setSearchKey(searchKey)
    }

    private fun beginSearch(key: String) {
        //开始搜索
        val contentView = findViewById<LinearLayout>(R.id.layout_content)
        // onClearSearch hides this area with INVISIBLE, so the first search after a clear shows it
        // again.
        if (contentView.visibility == View.INVISIBLE) {
            contentView.visibility = View.VISIBLE
        }

        // The three pages are built once, with the first key; later keys reach them only through
        // setSearchKey.
        if (fragment.isEmpty()) {
            val allResult = AllResultFragment(key)
            allResult.onTabSwitch = object: OnItemSelectListener<Int> {
                override fun onSelect(i: Int?) {
                    i?.let {
                        // Nothing here links the indicator to the pager, so the indicator is told
                        // of the new page directly before the page itself switches.
                        val indicator = findViewById<MagicIndicator>(R.id.myindicatior)
                        indicator.onPageSelected(it)
                        onTabSelect(it)
                    }
                }

            }

            fragment.addAll(mutableListOf<NewBaseFragment>(allResult, ArticleResultFragment(key), ShopResultFragment(key)))
            // The pager's adapter was created over this same list in setupTab, so it is told that
            // the list has grown.
            findViewById<ViewPager2>(R.id.fragment_page).adapter?.notifyDataSetChanged()
        }

        searchKey = key

        // Only the visible page gets the new key at this point.
        resetData()
    }

    private fun onClearSearch() {
        val contentView = findViewById<LinearLayout>(R.id.layout_content)
        contentView.visibility = View.INVISIBLE
    }

    private fun setupTitleView() {
        val titleView = layoutInflater.inflate(R.layout.view_home_search_title, null)
        val inputView = titleView.findViewById<ClearEditText>(R.id.inputView)
        inputView.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        inputView.inputType= InputType.TYPE_CLASS_TEXT
        inputView.setOnEditorActionListener{
                textView,i,keyEvent->
            val isSearch = (i== EditorInfo.IME_ACTION_SEARCH||(keyEvent!=null&& keyEvent.keyCode==66)) &&
                (keyEvent==null|| keyEvent.action==KeyEvent.ACTION_DOWN)
            if (isSearch){
                beginSearch(inputView.text.toString())
            }
            // A handled search is consumed; any other event is left unconsumed, so default editor
            // handling still runs.
            return@setOnEditorActionListener isSearch
        }
        inputView.setOnTextChange(object: ClearEditText.OnTextChange {
            override fun doClearText() {
                onClearSearch()
            }

            override fun doViewText() {
                // Hides the results once the text becomes empty, however the text was removed.
                if (inputView.text.toString().isEmpty()) {
                    onClearSearch()
                }
            }
        })
        actionBarView.setTitleView(titleView)
        actionBarView.setBackItemHidden(true)
        val cancelItem = ActionBarItem("取消", object: ActionBarItem.OnClickListener{
            override fun onClick(actionBarItem: ActionBarItem?) {
                // With empty input the cancel item closes the screen; otherwise it only empties
                // the input.
                if (inputView.inputText.isEmpty()) {
                    finish()
                    return
                }

                inputView.setText("")
            }

        })
        actionBarView.setRightBarItem(cancelItem)
    }

    private fun setupContentView() {

    }
}
