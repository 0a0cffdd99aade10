/*
 * Hosts two child pages under a custom action bar whose title area is replaced by a tab indicator.
 * A tap on a tab moves the `ViewPager2` to that index, and a swipe reports the new position back
 * to the indicator through `onPageChangeCallback`, so the tabs and the pages stay in step. The
 * left bar item opens the wristband screen and changes its icon whenever `BluetoothManager`
 * reports a connection change. The right item opens user info. The fragment registers with
 * `BluetoothManager` in `initView` and unregisters in `onDestroy`, keyed by this fragment.
 */
package com.zalvivex.healthy.Bluetooth.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ActionBarView
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.Config.UserInfoActivity
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.zalvivex.healthy.Bluetooth.activity.MyWristbandActivity
import com.zalvivex.healthy.Bluetooth.adapter.MyHealthNavigatorAdapter
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.message.model.IMManager
import com.gyf.immersionbar.ImmersionBar

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HealthRootFragment : NewBaseFragment() {

    private lateinit var navView:MagicIndicator
    private lateinit var myCommonNavigatorAdapter: MyHealthNavigatorAdapter
    /**
     * The child fragments are built in the constructor, once per host, and their order has to
     * match `navTitles`: index 0 is the wristband page and index 1 is the scene page.
     */
    private val fragments:List<NewBaseFragment>
    /**
     * The tab titles are matched to pages by position, so adding a title without adding a fragment
     * at the same index would break that pairing.
     */
    private var navTitles = mutableListOf("健康","场景")


    init{
        val healthWristbandFragment = HealthWristbandFragment()
        val healthSceneFragment = HealthSceneFragment()

        fragments = listOf(healthWristbandFragment,healthSceneFragment)
    }


    override fun onDestroy() {
        super.onDestroy()
        // This removes the listener registered in `initView`; without it the manager would keep a
        // reference to this fragment and keep calling back into its old views.
        BluetoothManager.shared.removeConnectState(this)
    }


    override fun initView() {

        //actionbar
        val actionBarView: ActionBarView? = getView()?.findViewById(R.id.action_bar_view)
        // `actionBarView` is nullable, and the `?.` calls below simply skip the background, the
        // bar items and the title view if it is missing.
        ImageLoader.setImage(actionBarView?.getBackgroundView(),AppTheme.image.health_nav_bg())

        //left
        val leftBarItem = ActionBarItem(R.mipmap.ble_unconnect, object : ActionBarItem.OnClickListener{
            override fun onClick(item: ActionBarItem) {
                Navigation.Request(context, MyWristbandActivity::class.java).push()
            }

        })

        leftBarItem.setTintColor(Color.WHITE)
        actionBarView?.setLeftBarItem(leftBarItem)


        //right
        val rightBarItem = ActionBarItem(R.mipmap.ic_bt_userinfo, object : ActionBarItem.OnClickListener{
            override fun onClick(item: ActionBarItem) {
                Navigation.Request(context, UserInfoActivity::class.java).push()
            }

        })

        rightBarItem.setTintColor(Color.WHITE)
        actionBarView?.setRightBarItem(rightBarItem)


        // The callback gets the connection state, showing the watch icon when it is true and the
        // unconnected icon when it is false; it changes the same `leftBarItem` object that was
        // installed above.
        BluetoothManager.shared.registerConnectState(this,object : ObjectCallBack<Boolean>{
            override fun onResult(b: Boolean) {


                if(b){
                    leftBarItem.setImage(R.mipmap.ic_bt_watch)
                }else{
                    leftBarItem.setImage(R.mipmap.ble_unconnect)
                }

            }

        })



        //--------navigation----------
        navView = MagicIndicator(context)
        // The indicator is as wide as its content and as tall as the bar, with 10-pixel margins on
        // the left and right.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(10,0,10,0)
        navView.setLayoutParams(layoutParams)
        actionBarView?.setTitleView(navView)

        val navigator = CommonNavigator(activity)
        // A single helper is shared by the adapter and the indicator, so tab clicks handled by the
        // adapter reach the indicator drawn in the bar.
        var fragmentContainerHelper = FragmentContainerHelper()


        myCommonNavigatorAdapter = MyHealthNavigatorAdapter()
        myCommonNavigatorAdapter.fragmentContainerHelper = fragmentContainerHelper
        myCommonNavigatorAdapter.onItemSelectListener = object : OnItemSelectListener<Int>{
            // The pager is looked up on every tap; for example, tapping index 1 shows the scene
            // page, which fires `onPageSelected(1)` and highlights that same tab.
            override fun onSelect(index: Int) {
                val viewPager = requireView().findViewById<ViewPager2>(R.id.fragment_page)
                viewPager.setCurrentItem(index)
            }

        }

        myCommonNavigatorAdapter.datalist = navTitles
        navigator.setAdapter(myCommonNavigatorAdapter)

        navView!!.setNavigator(navigator)
        fragmentContainerHelper.attachMagicIndicator(navView)


        //--------page------------
        val viewPager = requireView().findViewById<ViewPager2>(R.id.fragment_page)

        viewPager.setUserInputEnabled(true)
        // If the fragment is not attached to an activity, `let` gives null and the pager gets no
        // adapter.
        viewPager.setAdapter(activity?.let { MyFragmentPagerAdapter(it, fragments) })

        // The callback field is already set here because property initializers run during
        // construction, before `initView`.
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        ImageLoader.setImage(requireView().findViewById<ImageView>(R.id.img_health),AppTheme.image.msg_health_ble())
        requireView().findViewById<ImageView>(R.id.img_health).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens the health customer-service chat with the fragment's current context.
                IMManager.shared.openHealthCustomerService(context)
            }

        })

    }

    override fun initImmersionBar() {
        //状态栏颜色和间距处理
        ImmersionBar.with(this).apply {
            statusBarColor(AppTheme.tintColor)
            statusBarDarkFont(false)
            fitsSystemWindows(true)

            init()
        }.init()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_health_view
    }


    /**
     * 滑动回调
     */
    private var onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Swipes do not pass through the navigator adapter, so the position is passed to the
        // indicator here to move the highlighted tab.
        override fun onPageSelected(position: Int) {
            navView!!.onPageSelected(position)
        }
    }



}
