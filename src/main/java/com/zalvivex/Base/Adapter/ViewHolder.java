package com.zalvivex.Base.Adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvivex.Base.Views.PriceView;

/**
 * The app's list row holder for BaseQuickAdapter, with a few shortcuts on top of BaseViewHolder.
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * visibility is View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setViewVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    /**
     * Listens for taps on the whole row.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    /**
     * The view must be a PriceView.
     */
    public void setPrice(@IdRes int viewId, double price) {
        this.<PriceView>getView(viewId).setPrice(price);
    }
}
