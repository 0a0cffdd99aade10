/*
 * Shows a user's profile page: header counts and details, a follow or edit-profile button, and
 * tabbed lists of that user's articles and goods, plus collections on one's own page. onCreate
 * only resolves the user id and calls loadData. The layout is inflated in setupData once the
 * profile request returns, so every view lookup happens after that callback. setupData fills the
 * header, picks the button behaviour and wires the follower and fan list links. It then calls
 * initViews, which builds the pager fragments and the matching tab titles. isFollowed is shared by
 * the initial follow-state query, the toggle in onFollow and the label in updateFollowState.
 */
package com.zalvivex.healthy.Article.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.PersonalInfoItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.UserMainNavAdapter
import com.zalvivex.healthy.Article.fragment.UserArticleCollectFragment
import com.zalvivex.healthy.Article.fragment.UserArticleListFragment
import com.zalvivex.healthy.Article.fragment.UserShopFragment
import com.zalvivex.healthy.Setting.Activity.MyProfileActivity
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.gcssloop.widget.RCImageView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PersonalPageActivity : BaseActivity() {

    private var userId: String = ""
    /**
     * Starts false and is overwritten by each follow-state response. onFollow sends its current
     * value along with the user id.
     */
    private var isFollowed: Boolean = false

    companion object {
        const val UserId: String = "userId"
    }

    private lateinit var userMainNavAdapter: UserMainNavAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the current user's id when the intent carries none.
        userId =
            Navigation.Result(intent).getObject(UserId, User.getCurrent().id) as String
        loadData()
    }

    private fun loadData() {
        ProgressHUD.showWaiting(this)
        HTTPRequest.loadPersonInfo(userId, object : HTTPRequest.PersonalInfoCallBack {
            override fun result(item: PersonalInfoItem?) {
                ProgressHUD.dismiss()
                // A null item means the load failed. An alert is shown and the layout is never
                // set.
                item?.let {
                    setupData(it)
                } ?: showErrorAlert("加载失败", null)
            }
        })
    }

    private fun setupData(infoItem: PersonalInfoItem) {
        // Must run before any findViewById below, because this is the only place the layout is
        // set.
        setContentView(R.layout.activity_personal_page)
        ImageLoader.setImage(findViewById<RCImageView>(R.id.user_ico), infoItem.headPortrait)
        setTitle(infoItem.nickname)
        // Each count goes through toInt() before toString(), so only the whole-number part is
        // displayed.
        findViewById<TextView>(R.id.guanzhu_num).text =
            infoItem.attentionNum.toInt().toString()
        findViewById<TextView>(R.id.fans_num).text = infoItem.fansNum.toInt().toString()
        findViewById<TextView>(R.id.zan_num).text = infoItem.approveNum.toInt().toString()
        findViewById<ImageView>(R.id.img_sex).setImageResource(infoItem.sexIcon())
        findViewById<TextView>(R.id.tv_age).text = infoItem.ageLabelName
        findViewById<TextView>(R.id.tv_detail_info).text = infoItem.selfIntroduction

        // There are three cases. Logged out hides the button but keeps its space (INVISIBLE).
        // Viewing one's own page turns it into an edit-profile link. Any other user gets the
        // follow toggle.
        if (!HTTP.isAuthorization()) {
            findViewById<LinearLayout>(R.id.layout_follow).visibility = View.INVISIBLE
        } else if (User.checkIsCurrent(userId)) {
            findViewById<TextView>(R.id.btn_follow).text = "编辑资料"
            findViewById<LinearLayout>(R.id.layout_follow).setOnClickListener {
                Navigation.Request(this, MyProfileActivity::class.java).push()
            }
        } else {
            // The label is refreshed only when this query answers. Until then isFollowed stays
            // false, so a tap before that sends false to UpdateFollow.
            HTTPRequest.QueryFollowState(userId, object : HTTPRequest.BoolCallback {
                override fun result(b: Boolean) {
                    isFollowed = b
                    updateFollowState()
                }
            })
            findViewById<LinearLayout>(R.id.layout_follow).setOnClickListener { onFollow() }
        }
        // Both list links pass infoItem.id from the loaded profile rather than the userId field,
        // along with a listType path that selects followers or fans.
        findViewById<LinearLayout>(R.id.guanzhu_layout).setOnClickListener {
            Navigation.Request(this, UserListActivity::class.java)
                .putSerializable("listType", "member/findFollower")
                .putSerializable("userId", infoItem.id)
                .push()
        }
        findViewById<LinearLayout>(R.id.layout_followers).setOnClickListener {
            Navigation.Request(this, UserListActivity::class.java)
                .putSerializable("listType", "member/findFans")
                .putSerializable("userId", infoItem.id)
                .push()
        }

        initViews()
    }

    private fun onFollow() {
        // The response value replaces isFollowed, so the label shows what the callback reports
        // rather than a local flip.
        HTTPRequest.UpdateFollow(userId, isFollowed, object : HTTPRequest.BoolCallback {
            override fun result(b: Boolean) {
                isFollowed = b
                updateFollowState()
            }
        })
    }

    private fun updateFollowState() {
        if (isFollowed) findViewById<TextView>(R.id.btn_follow).text = "已关注"
        else findViewById<TextView>(R.id.btn_follow).text = "关注"
    }

    override fun initViews() {
        initFragment()
        setupTitleView()
    }

    private fun setupTitleView() {
        val commonNavigator = CommonNavigator(this)
        val fragmentContainerHelper = FragmentContainerHelper()
        userMainNavAdapter = UserMainNavAdapter().apply {
            onItemSelectListener = (object : OnItemSelectListener<Int> {
                // A tab tap moves both the indicator and the pager to the same index. With swiping
                // disabled, this is the only way the page changes.
                override fun onSelect(integer: Int) {
                    fragmentContainerHelper.handlePageSelected(integer)
                    findViewById<ViewPager2>(R.id.usermain_list).currentItem = integer
                }
            })
        }
        val datalist = mutableListOf<String>("文章", "商品")
        // This uses the same condition as initFragment, which keeps titles and fragments in step:
        // index 0 is articles, 1 is goods, and 2 is collections, present only on one's own page
        // when logged in.
        if (HTTP.isAuthorization() && User.checkIsCurrent(userId)) {
            datalist.add("收藏")
        }
        userMainNavAdapter.datalist = datalist
        commonNavigator.adapter = userMainNavAdapter
        findViewById<MagicIndicator>(R.id.indicaiton).navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(findViewById(R.id.indicaiton))
    }

    private fun initFragment() {

        val fragments: MutableList<Fragment> = mutableListOf(
            UserArticleListFragment(userId),
            UserShopFragment(userId)
        )
        if (HTTP.isAuthorization() && User.checkIsCurrent(userId)) {
            fragments.add(
                UserArticleCollectFragment(userId)
            )
        }

        findViewById<ViewPager2>(R.id.usermain_list).let { viewpager ->
            viewpager.isUserInputEnabled = false
            viewpager.adapter =
                MyFragmentPagerAdapter(this, fragments)
        }
    }
}
