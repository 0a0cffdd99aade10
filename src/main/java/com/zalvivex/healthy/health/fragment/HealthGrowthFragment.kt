/*
 * Shows the current user's growth items in a list and a rotating header message. Each onResume
 * reloads the avatar and sends two POST requests: one replaces the growth list, the other fetches
 * header messages and starts showTitleMessage at index 0. showTitleMessage shows one message, then
 * schedules itself for the next index, wrapping to 0 at the end. titleTime holds the single
 * pending rotation timer; it is cancelled before each new step and in onDestroyView.
 */
package com.zalvivex.healthy.health.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.ViewMode.LastItemBottomDecoration
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Health.growth.GrowthItem
import com.zalvivex.JSONModel.Home.HomeTitleMessageItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.health.activity.AddHealthCategoryActivity
import com.zalvivex.healthy.health.adapter.GrowthAdapter
import com.gcssloop.widget.RCImageView

import java.util.Timer

class HealthGrowthFragment : NewBaseFragment()
{
    /**
     * Created in initView, so initView must run before any reloadData callback touches it.
     */
    private lateinit var growthAdapter: GrowthAdapter

    /**
     * Pending rotation timer, or null when no rotation is scheduled.
     */
    private var titleTime:Timer? = null

    override fun initView() {
        this.view!!.findViewById<RecyclerView>(R.id.health_graw_list).layoutManager = LinearLayoutManager(activity)
        this.growthAdapter = GrowthAdapter(R.layout.item_health_growth)
        this.view!!.findViewById<RecyclerView>(R.id.health_graw_list).adapter = this.growthAdapter
        this.view!!.findViewById<RecyclerView>(R.id.health_graw_list).addItemDecoration(LastItemBottomDecoration(64))
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume, so a changed avatar shows when the user returns.
        ImageLoader.setImage(this.view!!.findViewById<RCImageView>(R.id.img_header), User.getCurrent().headPortrait)
        this.reloadData()
    }

    override fun onDestroyView() {
        // Stops the rotation chain so no further step is scheduled after the view is gone.
        titleTime?.cancel()
        titleTime = null
        super.onDestroyView()
    }

    private fun reloadData() {
        HTTP.POSTJSON("healthyGrowth/findHealthyGrowth", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // The result is parsed as a JSON array of GrowthItem and replaces the adapter
                // contents entirely.
                val list = JSONObject.parseArray(result, GrowthItem::class.java)
                growthAdapter.setNewInstance(list)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(activity, errorMsg)
            }
        })

        HTTP.POSTJSON("mainPage/pageMessages", mapOf("location" to 1), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val items = PageListModel.parsePage(result, HomeTitleMessageItem::class.java).items
                // Restarting at 0 on each resume replaces any running rotation, since
                // showTitleMessage cancels the old timer first.
                showTitleMessage(items, 0)
            }

            // A failure is ignored, leaving whatever message and timer were already running.
            override fun onFailure(code: Int, errorMsg: String) {}
        })
    }

    // Shows the header message at the given index and rotates to the next one after a delay
    fun showTitleMessage(items: List<HomeTitleMessageItem>, index: Int = 0) {
        // Cancelling first keeps a single chain alive; without it every resume would add another
        // timer.
        titleTime?.cancel()
        titleTime = null

        // An empty list ends rotation, because the timer was already cancelled, and leaves the
        // text unchanged.
        if (items.size == 0) {
            return
        }

        // Returns when the fragment's view no longer exists, e.g. when a scheduled step fires
        // late.
        val view = this.view?.findViewById<TextView>(R.id.tv_header_text) ?: return
        // The listener is re-set on every step and captures index, so a tap opens the link of the
        // message on screen.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AppURL.handlerAppLink(context, items.get(index).link)
            }
        })

        view?.let {
            view.setText(items.get(index).content)

            val time = 20.0
            titleTime = Utils().scheduleDelay(time, object : CallBack.HandlerCallBack {
                override fun handler() {
                    // Wraps around at the last item: with 3 items, index 2 satisfies 2 >= 2 and
                    // goes back to 0, giving 0, 1, 2, 0, and so on.
                    if (index >= items.size - 1) {
                        showTitleMessage(items, 0)
                    } else {
                        showTitleMessage(items, index + 1)
                    }
                }
            })
        }
    }

    override fun initListener() {
        super.initListener()
        this.view!!.findViewById<UILabel>(R.id.add_health_type).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Opens AddHealthCategoryActivity from the add_health_type label.
                Navigation.Request(context, AddHealthCategoryActivity::class.java).push()
            }
        })
    }

    override fun getContentView(): Int {
        return R.layout.fragment_health_growth
    }

    override fun initImmersionBar() {
    }
}
