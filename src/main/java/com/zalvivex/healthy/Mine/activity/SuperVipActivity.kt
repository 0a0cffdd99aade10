/*
 * Shows the super membership card screen, with a recommended goods list arranged as a two-column
 * grid.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class SuperVipActivity: BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_vip)
        setTitle("超级会员卡")


        initViews()
    }


    override fun initViews() {
        // Nested scrolling is turned off so the grid moves with its scrolling parent instead of
        // scrolling by itself.
        findViewById<RecyclerView>(R.id.tuijan_goods_list).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.tuijan_goods_list).setLayoutManager(GridLayoutManager(this, 2))
    }
}
