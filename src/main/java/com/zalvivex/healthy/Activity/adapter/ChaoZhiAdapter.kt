/*
 * Binds each bundle-offer row, made of a main merchandise with a chosen spec (selectMerchand) plus
 * one add-on picked from childrensList. The row shows the main price and a combined price. The
 * combined price is the main discountPrice plus the picked add-on's
 * relateMerchandiseDiscountPrice, and it is rewritten whenever the add-on or the spec changes.
 * Spec changes go through a bottom popup from showGuiGeSheetView, which keeps a pending choice and
 * writes it to the item only on confirm. Buying passes both standard ids as JSON to
 * ConfirmOrderActivity, with a combination flag set.
 */
package com.zalvivex.healthy.Activity.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.ViewMode.FlowLayoutManager
import com.zalvivex.Base.Views.Dialog
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.ConfirmOrderActivity

import java.io.Serializable

class ChaoZhiAdapter (layoutResId: Int):
        BaseQuickAdapter<ActivityMerchandiseOutput, ViewHolder>(layoutResId) {
    private lateinit var chaoZhiMenuadapter: ChaoZhiMenuAdapter
    /**
     * Must be set before a spec tap, because the popup inflates its layout with this fragment's
     * inflater, anchors to its view and dims its activity's window.
     */
    var fragment: Fragment? = null

    override fun convert(holder: ViewHolder, item: ActivityMerchandiseOutput) {
        val img = holder.getView<ImageView>(R.id.good_img)
        ImageLoader.setImage(img,item.frontCover)

        holder.setText(R.id.good_titile,item.title)
        val taocanList = holder.getView<RecyclerView>(R.id.taocan_list)
        taocanList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        chaoZhiMenuadapter = ChaoZhiMenuAdapter(R.layout.item_good_chaozhi_menu)
        val childrensList = item.childrensList
        // Flags are rebuilt from childrenSelected on every bind, so a recycled row reflects the
        // state stored in this item rather than a previous row's.
        for(mm in childrensList){
            mm.selected = mm.standardId == item.childrenSelected?.standardId
        }
        // A tap stores the add-on on the item and rewrites only the combined price; the children's
        // selected flags are left unchanged. For example, a main price of 99.00 plus an add-on of
        // 20.50 shows DecimalUtil.amount(119.5).
        chaoZhiMenuadapter.setOnItemClickListener { adapter, view, position ->
            item.childrenSelected = childrensList[position]
            holder.setText(R.id.price_real,
                DecimalUtil.amount(item.selectMerchand.discountPrice + item.childrenSelected.relateMerchandiseDiscountPrice))
        }

        chaoZhiMenuadapter.setNewInstance(childrensList)
        taocanList.adapter = chaoZhiMenuadapter

        // Prices and the spec label are written only when a main spec exists; with no add-on
        // chosen, the combined price equals the main price.
        if(item.selectMerchand != null){
            holder.setText(R.id.price,DecimalUtil.amount(item.selectMerchand.discountPrice))
            holder.setText(R.id.tv_guige,item.selectMerchand.standardName)
            if(item.childrenSelected != null){
                holder.setText(R.id.price_real,
                    DecimalUtil.amount(item.selectMerchand.discountPrice + item.childrenSelected.relateMerchandiseDiscountPrice))
            }else{
                holder.setText(R.id.price_real,DecimalUtil.amount(item.selectMerchand.discountPrice))
            }
        }



        val buyNow = holder.getView<TextView>(R.id.buy_now)
        // Buying needs an add-on; without one, a non-cancelable dialog is shown and nothing is
        // opened. Otherwise the order carries two OrderItem entries serialized as one JSON string:
        // the main spec first, with quantity 1 and true, then the add-on, with quantity 1 and
        // false.
        buyNow.setOnClickListener {
            if(item.childrenSelected == null){
                Dialog(context).setTitle("操作失败").setCancelable(false).setConfirmText("确定").show()
                return@setOnClickListener
            }
            val request = Navigation.Request(context, ConfirmOrderActivity::class.java)
                request.putSerializable("standards",JSONObject.toJSONString(listOf(
                    ConfirmOrderActivity.OrderItem(item.selectMerchand.standardId,1,true),
                    ConfirmOrderActivity.OrderItem(item.childrenSelected.standardId,1,false)
                )) as Serializable)
                request.putSerializable("combinationFlag",true as Serializable)
            request.push()
        }



        val tvGuige = holder.getView<TextView>(R.id.tv_guige)
        tvGuige.setOnClickListener {
            showGuiGeSheetView(item,holder)
        }
    }


    /**
     * Lists activityMerchandiseList in a bottom sheet and tracks the tapped spec in a local
     * pending variable. Only the confirm button copies that choice into item.selectMerchand and
     * refreshes the row's price, spec label and combined price; closing the sheet discards it.
     */
    private fun showGuiGeSheetView(item: ActivityMerchandiseOutput,holder: ViewHolder) {
        val view = fragment?.layoutInflater?.inflate(R.layout.sheet_specificaion_view,null)

        val layoutNumber = view?.findViewById<LinearLayout>(R.id.layout_number)

        // INVISIBLE keeps the quantity row's space in the layout while hiding it, since a bundle
        // always orders one of each.
        layoutNumber?.visibility = View.INVISIBLE


        //布局内容比较少，传递特定值就OK了
        val sheetPop = PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val guiGeImg = view?.findViewById<ImageView>(R.id.img_imageView)
        ImageLoader.setImage(guiGeImg,item.frontCover)

        // The header price is the first spec's discount price, whatever spec is currently chosen.
        view?.findViewById<TextView>(R.id.price_default)?.text = DecimalUtil.amount(item.activityMerchandiseList[0].discountPrice)


        val rlvView = view?.findViewById<RecyclerView>(R.id.guige_list)
        rlvView?.layoutManager = FlowLayoutManager(fragment?.activity,true)
        rlvView?.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(fragment?.activity,3).toInt(), 0))


        val adapter = ChaoZhiGuiGeAdapter(R.layout.item_search_history)

        rlvView?.adapter = adapter

        val  activityMerchandiseList = item.activityMerchandiseList

        // Initial flags match on id, as taps compare by id and then flag by
        // identity.
        for (selectMerchand in activityMerchandiseList){
            selectMerchand.selected = selectMerchand.id == item.selectMerchand.id
        }

        adapter.setNewInstance(activityMerchandiseList)

        var selectGuigeItem = item.selectMerchand
        // Tapping the spec that is already pending does nothing; any other tap makes it pending,
        // marks only that object as selected and redraws the list.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectGuigeItem.id == activityMerchandiseList[position]
                    .id
            ) {
                return@setOnItemClickListener
            }
            selectGuigeItem = activityMerchandiseList[position]
            for (merchandise in activityMerchandiseList) {
                merchandise.selected = merchandise === selectGuigeItem
            }
            adapter.notifyDataSetChanged()

        }



        view?.findViewById<ImageView>(R.id.pop_close)?.setOnClickListener {
            sheetPop.dismiss()
        }

        view?.findViewById<TextView>(R.id.pop_guige_queding)?.setOnClickListener {
            item.selectMerchand = selectGuigeItem
            holder.setText(R.id.price,DecimalUtil.amount(selectGuigeItem.discountPrice))
            holder.setText(R.id.tv_guige,selectGuigeItem.standardName)
            if(item.childrenSelected != null){
                holder.setText(R.id.price_real, DecimalUtil.amount(selectGuigeItem.discountPrice +item.childrenSelected.relateMerchandiseDiscountPrice))
            }else{
                holder.setText(R.id.price_real, DecimalUtil.amount(selectGuigeItem.discountPrice))
            }
            sheetPop.dismiss()
        }



        sheetPop.animationStyle = com.zalvivex.R.style.animTranslate
        sheetPop.isOutsideTouchable = true
        if (sheetPop.isShowing) {
            sheetPop.dismiss()
        } else {
            sheetPop.showAtLocation(fragment?.view, Gravity.BOTTOM , 0, 0)
        }
        // Runs for the close button, confirm and outside touches alike, restoring the window's
        // alpha to 1 and clearing the dim flag set below.
        sheetPop.setOnDismissListener {
            val window = fragment?.activity?.window ?: return@setOnDismissListener
            val lp = fragment?.activity?.window?.attributes
            lp?.alpha = 1.0f //0.0-1.0
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = lp
        }

        // Dims the host window to 0.3 alpha while the sheet is open; the dismiss listener above
        // undoes this.
        fragment?.activity?.window?.apply {
            val layoutParams= attributes
            layoutParams.apply {
                alpha = 0.3f //0-1.0
            }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = layoutParams
        }
    }
}
