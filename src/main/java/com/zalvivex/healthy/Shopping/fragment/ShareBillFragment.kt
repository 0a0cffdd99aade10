/*
 * Fragment that shows the fragment_share_bill layout through BaseFragment.
 */
package com.zalvivex.healthy.Shopping.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvivex.Base.Activity.BaseFragment
import com.zalvivex.R

class ShareBillFragment : BaseFragment() {

    var rootview : View? = null
    var shareview : View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getContentView(): Int {
        return R.layout.fragment_share_bill
    }

    override fun onViewLoaded(view: View?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After the base class builds the view, this keeps its root and its share_layout child in
        // public fields; both stay null if no view is returned.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            rootview=it
            shareview = rootview?.findViewById(R.id.share_layout)
        }
    }
}
