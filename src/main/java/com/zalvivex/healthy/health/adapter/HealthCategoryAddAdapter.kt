/*
 * Shows health categories as collapsible sections, each with a nested list of rows. A section
 * shows only its first row unless it is the single open section held in openSection, in which case
 * all its rows are shown. Tapping a header row toggles that section and redraws the whole list, so
 * at most one section is open at a time.
 */
package com.zalvivex.healthy.health.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.R
import com.zalvivex.healthy.health.ViewModel.HealthCategoryViewModel

class HealthCategoryAddAdapter(layoutResId: Int) : BaseQuickAdapter<HealthCategoryViewModel, ViewHolder>(layoutResId) {

    /**
     * -1 matches no adapter position, so while it holds -1 every section is collapsed.
     */
    private var openSection = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The nested list and its row adapter are set up once for each view holder, so convert can
        // reuse them whenever the holder is rebound.
        val holder = super.onCreateViewHolder(parent, viewType)
        val itemList: RecyclerView = holder.getView(R.id.item_health_child_list)
        itemList.layoutManager = LinearLayoutManager(parent.context)
        val adapter = HealthCategoryRowAdapter(R.layout.item_health_category_row)
        itemList.adapter = adapter
        return holder
    }

    override fun convert(holder: ViewHolder, item: HealthCategoryViewModel) {
        val itemList: RecyclerView = holder.getView(R.id.item_health_child_list)
        val adapter = itemList.adapter as HealthCategoryRowAdapter

        // Set header
        if (item.items.size > 1) {
            item.items[0].isHeader = true
        }

        // Open & close
        if (item.items.size == 1 || openSection != holder.adapterPosition) {
            adapter.setNewInstance(item.items.subList(0, 1))
        } else if (openSection == holder.adapterPosition) {
            adapter.setNewInstance(item.items)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val rowItem = adapter.getItem(position)
            // Taps on non-header rows are ignored, so only the first row of a section toggles it.
            if (!rowItem.isHeader) {
                return@setOnItemClickListener
            }
            openSection = if (openSection == holder.adapterPosition) {
                -1
            } else {
                holder.adapterPosition
            }
            notifyDataSetChanged()
        }

    }
}
