/*
 * Serves a fixed list of fragments to a ViewPager2, with one page per list entry.
 */
package com.zalvivex.healthy.Shopping.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentPagerAdapter(var fragment: FragmentActivity,private val mFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    //mFragments是一个Fragment的集合Val表示不能改变这个集合
    override fun getItemCount(): Int = mFragments.size

    /**
     * Hands back the existing instance at that index rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }
}
