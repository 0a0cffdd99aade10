/*
 * Provides two dialogs: a three-level province, city and area picker built from JSON, and a tips
 * dialog with OK, cancel and close controls. showAreaSheet parses the file through initJsonData
 * into three index-aligned lists held by this object, then runs showPickerView on the UI thread.
 * showPickerView reads those lists at the wheel positions chosen by the user and hands the names
 * to the caller's callback, so the lists must be filled before the picker is built. getnormalTips
 * stands alone and shares no state with the picker.
 */
package com.zalvivex.Others.View

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalvivex.JSONModel.Mine.bean.ProvinceItem
import com.zalvivex.Others.Utils.FileUtil
import com.zalvivex.R

object DialogFactory {

    /**
     * Parsed provinces; index i here matches index i in options2Items and options3Items, which is
     * how the picker maps its three wheel positions to names.
     */
    private var options1Items: List<ProvinceItem> = ArrayList()
    /**
     * City names for each province, kept in cityList order.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * Area names for each city of each province; for example, options3Items[2][0] holds the areas
     * of the first city of the third province.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Receives the chosen names; a level that has no data arrives as an empty string.
     */
    interface OnMyOptionSelectLister {
        fun onOptionsSelect(province: String, city: String, area: String)
    }


    /**
     * Shows the picker over the activity's content view with whatever the three shared lists hold
     * at call time.
     */
    fun showPickerView(context: Activity, onOptionsSelectListener: OnMyOptionSelectLister) {
        val pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // Each level falls back to an empty string instead of indexing an empty list.
                val provinceName = if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else ""
                val cityName = if (options2Items.size > 0 && options2Items.get(options1).size > 0)
                    options2Items.get(options1).get(options2)
                else
                    ""
                // The area is empty when there are no provinces, or when the selected province or
                // city has no areas.
                val distictName = if (options2Items.size <= 0 || options3Items.get(options1).size <= 0 || options3Items.get(options1).get(options2).size <= 0)
                    ""
                else
                    options3Items.get(options1).get(options2).get(options3)
                onOptionsSelectListener.onOptionsSelect(provinceName, cityName, distictName)
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView(context.window.decorView.findViewById(android.R.id.content) as ViewGroup)
                .build<Any>()
        // Passing the nested lists links the wheels, so the city and area wheels follow the
        // selected province.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()

    }

    fun showAreaSheet(context: Activity, onOptionsSelectListener: OnMyOptionSelectLister) {
        initJsonData(context, onOptionsSelectListener)
    }

    /**
     * Parses ProvinceItem objects from the text that FileUtil returns for province.json and splits
     * them into the nested name lists.
     */
    private fun initJsonData(context: Activity, onOptionsSelectListener: OnMyOptionSelectLister) {//解析数据
        val JsonData = FileUtil().getJson(context, "province.json")
        val jsonBean = JSONObject.parseArray(JsonData, ProvinceItem::class.java)
        options1Items = jsonBean
        // A province with two cities adds one CityList of two names and one Province_AreaList
        // holding two inner lists, which keeps all three indexes aligned.
        for (i in 0..options1Items.size - 1) {//遍历省份
            val CityList = ArrayList<String>()//该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）

            for (c in 0..options1Items[i].cityList.size - 1) {//遍历该省份的所有城市
                val CityName = options1Items[i].cityList[c].name
                CityList.add(CityName)//添加城市
                var City_AreaList = ArrayList<String>()//该城市的所有地区列表
                City_AreaList.addAll(options1Items[i].cityList[c].area)

                /**
                 * 添加地区数据
                 */
                Province_AreaList.add(City_AreaList)//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }
        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread, so the picker is always built on the UI thread.
        context.runOnUiThread {
            showPickerView(context, onOptionsSelectListener)
        }
    }

    /**
     * Only the first title argument is used, and the layout's own title stays when none is given.
     * OK and cancel call their listener and then dismiss, while the close icon only dismisses.
     */
    fun getnormalTips(activity: Activity, okClickListener: View.OnClickListener, cancelClickListener: View.OnClickListener, vararg title: String): Dialog {
        val dialog = Dialog(activity, R.style.Theme_CustomDialog)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_feedback_service, null)

        if (title.isNotEmpty()) {
            view.findViewById<TextView>(R.id.dialog_qr_code_title).text = title[0]
        }
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.dialog_cancel_btn).setOnClickListener {
            cancelClickListener.onClick(it)
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.dialog_ok_btn).setOnClickListener {
            okClickListener.onClick(it)
            dialog.dismiss()
        }

        dialog.setContentView(view)
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val lp = dialog.window!!.attributes
        // Wraps the window to the inflated layout in both directions instead of using the theme's
        // size.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        // Touching outside dismisses the dialog without calling either listener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // The dialog is already showing when it is returned, so the caller can keep it and dismiss
        // it later.
        return dialog
    }
}
