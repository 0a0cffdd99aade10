/*
 * Builds a diet screen with a themed header image, a styled tag strip, today's date, and two
 * vertical lists whose adapters are fields created with the fragment. `initView` lays out the
 * widgets and `initListener` makes the calendar row open `HealthCalendarActivity`. Both look up
 * views through `requireView()`, so they can only run once the fragment's view exists; called
 * earlier, they throw `IllegalStateException`. Neither method gives the adapters any data.
 */
package com.zalvivex.healthy.Bluetooth.fragment

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lujun.androidtagview.TagContainerLayout

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.RatioImageView
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.activity.HealthCalendarActivity
import com.zalvivex.healthy.Bluetooth.adapter.DietFoodListAdapter
import com.zalvivex.healthy.Bluetooth.adapter.DietNutritionListAdapter
import com.gyf.immersionbar.ImmersionBar

import info.hoang8f.android.segmented.SegmentedGroup

import java.util.Date

class HealthDietFragment : NewBaseFragment() {
    /**
     * The adapters are created once per fragment instance rather than in `initView`, so the same
     * adapter objects are reattached if the view is rebuilt.
     */
    private val foodAdapter:DietFoodListAdapter = DietFoodListAdapter()
    private val nutritionListAdapter:DietNutritionListAdapter = DietNutritionListAdapter()


    override fun initView() {
        val imgHeadBg:RatioImageView = requireView().findViewById(R.id.blt_header_bg)
        // The header picture comes from the current `AppTheme`, so it changes with the theme, not
        // with anything in this layout.
        ImageLoader.setImage(imgHeadBg,AppTheme.image.health_header_bg())

        val pathTagLayout:TagContainerLayout = requireView().findViewById<TagContainerLayout>(R.id.tag_view_label)
        pathTagLayout.setTheme(-1)
        pathTagLayout.setBorderRadius(4F)
        pathTagLayout.setBorderWidth(0F)
        pathTagLayout.setBackgroundColor(Color.TRANSPARENT)
        pathTagLayout.setBorderRadius(0f);
        pathTagLayout.setBorderWidth(.0f);
        pathTagLayout.setBorderColor(Color.TRANSPARENT);
        pathTagLayout.setTagTextColor(Color.parseColor("#3195EA"))
        pathTagLayout.setTagHorizontalPadding(20);
        pathTagLayout.setTagBorderWidth(0f);
        pathTagLayout.setTagBorderColor(Color.TRANSPARENT);
        pathTagLayout.setTagVerticalPadding(10)
        pathTagLayout.setTagBorderRadius(10f);

        pathTagLayout.setTagBackgroundColor(Color.parseColor("#f8f9fa"))
        pathTagLayout.setTagTextSize(30f)






        val updateTime:TextView = requireView().findViewById(R.id.update_time)
        // The date is formatted from the device clock once, when the view is built, as
        // year-month-day with zero padding; it does not update if the screen stays open past
        // midnight.
        updateTime.text = TimeTool.dateToString(Date(), "yyyy-MM-dd")

        //food
        val linearLayoutManager = LinearLayoutManager(activity)
        // Each list gets its own `LinearLayoutManager` because a layout manager can be attached to
        // only one `RecyclerView`; sharing one would throw.
        val foodList:RecyclerView = requireView().findViewById<RecyclerView>(R.id.list_food)

        foodList!!.layoutManager = linearLayoutManager
        foodList!!.adapter = foodAdapter

        //yinyang
        val linearLayoutManager2 = LinearLayoutManager(activity)
        // This second list uses the separate manager created just above, for the same reason.
        val nutritionList:RecyclerView = requireView().findViewById<RecyclerView>(R.id.list_yinyang)

        nutritionList!!.layoutManager = linearLayoutManager2
        nutritionList!!.adapter = nutritionListAdapter

    }

    override fun initListener() {

        val layoutCalendar:LinearLayout = requireView().findViewById<LinearLayout>(R.id.layout_calendar)
        layoutCalendar.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The value 1 is passed as a Serializable extra under "DefaultIndexKey", and that
                // key string has to match the one the receiving screen reads.
                val r: Navigation.Request = Navigation.Request(getActivity(), HealthCalendarActivity::class.java);
                r.putSerializable("DefaultIndexKey", 1)
                r.push()
            }
        })

        val layoutSegmented:SegmentedGroup = requireView().findViewById<SegmentedGroup>(R.id.layout_segment)
        layoutSegmented.setOnCheckedChangeListener { group, checkedId ->
        }


    }

    /**
     * Tints the status bar with the theme color, uses light status icons, and fits content to
     * system windows so the layout starts below the status bar.
     */
    override fun initImmersionBar() {
        //状态栏颜色和间距处理
        ImmersionBar.with(this).apply {
            statusBarColor(AppTheme.tintColor)
            statusBarDarkFont(false)
            fitsSystemWindows(true)

            init()
        }.init()
    }

    /**
     * Supplies the layout resource that the base fragment inflates before `initView` can find any
     * of the ids used above.
     */
    override fun getContentView(): Int {
        return R.layout.fragment_heath_diet
    }



}
