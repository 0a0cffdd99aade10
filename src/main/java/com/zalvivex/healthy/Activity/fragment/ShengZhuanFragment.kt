/*
 * Binds this fragment to the fragment_sheng_zhuan layout and leaves its immersion-bar and view
 * hooks empty, adding no setup of its own.
 */
package com.zalvivex.healthy.Activity.fragment

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 省赚
 *
 */
class ShengZhuanFragment: NewBaseFragment() {

    override fun getContentView(): Int {
        return R.layout.fragment_sheng_zhuan
    }

    override fun initImmersionBar() {

    }

    override fun initView() {
    }
}
