/*
 * Shows a two-page wallet screen, with a charge page at index 0 and a withdraw page at index 1,
 * inside a ViewPager2. A MagicIndicator tab strip sits in the action bar's title slot. Tapping a
 * tab moves the pager through the adapter's click callback, and swiping the pager moves the
 * indicator through onPageChangeCallback. The starting page comes from the DefaultIndexKey extra
 * of the launching intent. Activity results are passed on to the fragments.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.Wallet.Adapter.MyWalletFlowNavAdapter
import com.zalvivex.healthy.Wallet.Fragment.ChargeFragment
import com.zalvivex.healthy.Wallet.Fragment.WithdrawFragment
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WalletManageActivity : BaseActivity() {
    companion object{
        const val DefaultIndexKey="DefaultIndexKey"
    }
    private var defaultIndex=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_manage)
        // The extra is read as an untyped object that defaults to 0 and is cast through Number, so
        // both Int and Long work, but a non-numeric value throws ClassCastException; it must be
        // set before initViews, which reads it.
        defaultIndex=(Navigation.Result(intent).getObject(DefaultIndexKey,0) as Number).toInt()
        initViews()
    }

    private lateinit var navView: MagicIndicator
    override fun initViews() {
        navView= MagicIndicator(this)
        // Wrap width and match height let the indicator fill the action bar's height without
        // stretching across it.
        navView.layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        val actionBarView=getActionBarView()
        actionBarView.setTitleView(navView)

        val fragmentContainerHelper=FragmentContainerHelper()
        val flowNavAdapter=MyWalletFlowNavAdapter()
        flowNavAdapter.fragmentContainerHelper = fragmentContainerHelper
        flowNavAdapter.datalist = mutableListOf("充值","提现")
        val commonNavigator=CommonNavigator(this)
        commonNavigator.adapter=flowNavAdapter
        // Adjust mode spreads the two titles evenly over the indicator's width.
        commonNavigator.isAdjustMode=true
        navView.navigator=commonNavigator
        // The same helper is handed to the adapter and attached to navView, so both refer to this
        // one indicator.
        fragmentContainerHelper.attachMagicIndicator(navView)
        flowNavAdapter.onTitleClickListener = object :ObjectCallBack<Int>{
            override fun onResult(data: Int?) {
                // The callback value is cast through Number, so a null index would throw instead
                // of being ignored.
                val index=(data as Number).toInt()
                findViewById<ViewPager2>(R.id.fragment_page).setCurrentItem(index)
            }
        }
        findViewById<ViewPager2>(R.id.fragment_page).apply {
            // Fragment order must match the title order in datalist: index 0 is ChargeFragment and
            // index 1 is WithdrawFragment.
            adapter=MyFragmentPagerAdapter(this@WalletManageActivity, listOf<NewBaseFragment>(ChargeFragment(),WithdrawFragment()))
            // onPageChangeCallback is declared lower down, but property initializers run at
            // construction, so it is already non-null here.
            registerOnPageChangeCallback(onPageChangeCallback)
        }

        // Only 1 causes a jump; 0 is already the pager's first page, and any other value leaves
        // the pager on page 0.
        if(defaultIndex==1) {
            findViewById<ViewPager2>(R.id.fragment_page).setCurrentItem(defaultIndex)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            navView.onPageSelected(position)
        }
    }

    /**
     * Every fragment currently held by supportFragmentManager receives the result, whatever the
     * requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
