/*
 * Wraps the library's expandable sticky-header list view under this package, adding no behaviour
 * of its own.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.util.AttributeSet;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class HeaderListView extends ExpandableStickyListHeadersListView {

    public HeaderListView(Context context) {
        super(context);
    }

    /**
     * Android layout inflation uses this two-argument constructor, so XML layouts can declare this
     * view.
     */
    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
