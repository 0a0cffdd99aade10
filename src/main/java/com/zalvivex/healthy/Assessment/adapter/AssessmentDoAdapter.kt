/*
 * Lists the answer options of an assessment question and supports single or multiple choice.
 * convert paints each row by its isSelect flag. Its click handler changes those flags in data,
 * redraws the list and then tells onItemClick. selectIds reads the current choice back from the
 * same flags.
 */
package com.zalvivex.healthy.Assessment.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Assessment.AssessmentOptions
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class AssessmentDoAdapter(var isMultipleChoice: Boolean = false) : BaseQuickAdapter<AssessmentOptions, ViewHolder>(R.layout.item_assessment_do_list) {
    var onItemClick: OnItemSelectListener<AssessmentOptions>? = null

    /**
     * Returns ids in list order, or an empty list when nothing is selected.
     */
    fun selectIds(): List<String> {// 选中的id数组
        return data.filter { it.isSelect }.map { it.id }
    }

    override fun convert(holder: ViewHolder, item: AssessmentOptions) {
        holder.setText(R.id.tv_title, item.content)
        if (item.isSelect) {
            holder.setBackgroundColor(R.id.layout_root, context.resources.getColor(AppTheme.tintColor))
            holder.setTextColor(R.id.tv_title, Color.WHITE)
            ImageLoader.setImage(holder.getView<ImageView>(R.id.img_check), AppTheme.image.health_assessment_check())
        } else {
            holder.setBackgroundColor(R.id.layout_root, Color.parseColor("#F5F7FA"))
            holder.setTextColor(R.id.tv_title, Color.parseColor("#808A99"))
            ImageLoader.setImage(holder.getView<ImageView>(R.id.img_check), AppTheme.image.health_assessment_uncheck())
        }

        holder.setBackgroundColor(R.id.img_check, 0)

        holder.setOnItemClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isMultipleChoice) {// 如果是多选，则反选
                    // Multiple choice flips only the clicked row, found through its current
                    // adapter position.
                    data[holder.adapterPosition].isSelect = !item.isSelect
                } else {// 单选，选中当前选中的，其余取消
                    // Single choice by id: with options a, b and c, clicking b leaves only b
                    // selected. Clicking b again keeps it selected. Options sharing an id are
                    // selected together.
                    data.forEach { it.isSelect = it.id == item.id }
                }
                // A full refresh is needed because single choice can change rows other than the
                // clicked one.
                notifyDataSetChanged()
                // Runs after the flags change, so selectIds inside the callback already includes
                // this click.
                onItemClick?.onSelect(item)
            }
        })
    }
}
