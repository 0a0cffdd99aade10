/*
 * Coupon centre screen with two tabs, coupons and vouchers, each shown by its own list fragment in
 * a ViewPager2. The MagicIndicator tab strip and the pager are kept in step from both directions:
 * swiping reports the page through the page-change callback, and tapping a tab updates the
 * indicator and moves the pager. The right action-bar item opens the usage-history screen that
 * matches the visible page. setupNavView looks views up by id, so it must run after
 * setContentView.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.Wallet.Adapter.CouponNavAdapter
import com.zalvivex.healthy.Wallet.Fragment.CouponListFragment
import com.zalvivex.healthy.Wallet.Fragment.VoucherListFragment

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CouponActivity : BaseActivity() {
    /**
     * Assigned in setupNavView.
     */
    private lateinit var myIntegerNavAdapter : CouponNavAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupon_list)
        setTitle("券中心")
        val rightItem = ActionBarItem("使用记录", object : ActionBarItem.OnClickListener{
            override fun onClick(item: ActionBarItem) {
                // Page 0 is the coupon fragment, so it opens CouponUsedActivity; any other page is
                // the voucher fragment and opens VoucherUsedActivity.
                if (findViewById<ViewPager2>(R.id.content_view).currentItem == 0) {
                    startActivity(CouponUsedActivity::class.java)
                }else{
                    startActivity(VoucherUsedActivity::class.java)
                }
            }
        })
        actionBarView.setRightBarItem(rightItem)
        setupNavView()
    }

    private fun setupNavView(){
        val commonNavigator = CommonNavigator(this)
        val magicIndicator =  FragmentContainerHelper()
        myIntegerNavAdapter = CouponNavAdapter()
        // Label order must match the fragment order in the pager adapter below, since tab index
        // and page index are used interchangeably.
        myIntegerNavAdapter.datalist = mutableListOf("优惠券", "抵扣券")
        commonNavigator.adapter = myIntegerNavAdapter
        findViewById<MagicIndicator>(R.id.my_indicator).setNavigator(commonNavigator)
        magicIndicator.attachMagicIndicator(findViewById(R.id.my_indicator))

        val adapter = MyFragmentPagerAdapter(this, listOf<NewBaseFragment>(CouponListFragment(), VoucherListFragment()))
        findViewById<ViewPager2>(R.id.content_view).adapter = adapter
        findViewById<ViewPager2>(R.id.content_view).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the indicator in step when the user swipes instead of tapping a tab.
                magicIndicator.handlePageSelected(position)
            }
        })

        myIntegerNavAdapter.onClickListener = object : OnItemSelectListener<Int>{
            override fun onSelect(integer: Int) {
                magicIndicator.handlePageSelected(integer)
                // Tab taps move the pager here, while swipes reach the indicator through the
                // callback above.
                findViewById<ViewPager2>(R.id.content_view).setCurrentItem(integer)
            }
        }
    }
}
