package com.zalvivex.Base.Views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

/**
 * A header that adds its own view to a list. T is the header's data and V the list it is added
 * to; subclasses build the view in getView.
 */
public abstract class AbsHeaderView<T, V> {

    /**
     * Null when the header was made from a context that is not an Activity.
     */
    protected Activity mActivity;
    protected LayoutInflater mInflate;

    public AbsHeaderView(Context context) {
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        mInflate = LayoutInflater.from(context);
    }

    public abstract void getView(T t, V listView);
}
