/*
 * Shows topics with a check mark controlled by each item's select flag. setSelect marks the items
 * whose id appears in a given list, a row click toggles that row's flag, and getSelect collects
 * the ids that are currently marked. The selection lives on the items themselves, so it lasts as
 * long as the adapter's data.
 */
package com.zalvivex.healthy.Mine.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class MyTopicListAdapter(layoutResId: Int) : BaseQuickAdapter<TopicItem,ViewHolder>(layoutResId){

  /**
   * Ids that match no item are ignored. All rows are redrawn afterwards so the check marks match
   * the flags.
   */
  fun setSelect(ids: List<String>) {
    for (item in data) {
      item.select = ids.contains(item.id)
    }
    notifyDataSetChanged()
  }

  /**
   * Returns ids in the current data order, not in the order they were selected.
   */
  fun getSelect(): List<String> {
    return data.filter { it.select }
      .map { it.id }
  }

  override fun convert(holder: ViewHolder, item: TopicItem) {

    holder.setText(R.id.topic_name, item.topicName)
    ImageLoader.setImage(holder.getView<ImageView>(R.id.topic_img), item.picture)

    if (item.select) {
      holder.setVisible(R.id.image_select, true)
    } else {
      holder.setVisible(R.id.image_select, false)
    }

    holder.setOnItemClickListener(View.OnClickListener {

      // Only this row's check mark is updated, with no full refresh of the list.
      item.select = item.select.not()
      if (item.select) {
        holder.setVisible(R.id.image_select, true)
      } else {
        holder.setVisible(R.id.image_select, false)
      }
      // A negative adapterPosition means the holder is no longer bound to a row, so the write-back
      // is skipped.
      if (holder.adapterPosition >= 0) data[holder.adapterPosition] = item
    })
  }
}
