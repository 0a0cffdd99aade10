/*
 * Shows a placeholder in place of a list or other data view when it has nothing to display, with
 * content supplied by an EmptyViewAdapter. A caller sets the data view and the adapter, then calls
 * reloadEmptyData. For AdapterView and StickyListHeadersListView the placeholder is filled and
 * handed to the list as its empty view. For any other view the caller passes isEmpty, and
 * visibility is swapped between the data view and this view.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvivex.Base.Adapter.EmptyViewAdapter;
import com.zalvivex.R;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class EmptyView extends RelativeLayout{
    private EmptyViewAdapter emptyAdapter;

    /**
     * The placeholder currently in use, either the adapter's custom view or the default layout;
     * null until updateData has run.
     */
    private View emptyContent;
    private View dataView;

    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private RelativeLayout customContent;
    private LinearLayout myContent;



    /**
     * Inflating with this as root attaches the layout to this view and returns this, so the
     * placeholder itself is added as a child that fills dataSourceView.
     */
    public EmptyView(ViewGroup dataSourceView) {
        super(dataSourceView.getContext());

        View view = LayoutInflater.from(dataSourceView.getContext()).inflate(R.layout.view_empty_data,this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dataSourceView.addView(view,params);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty_data, this);
    }

    public void removeFromSuperView() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup){
            ViewGroup vp = (ViewGroup) parent;
            vp.removeView(this);
        }
    }

    public void setDataView(View dataView) {
        Objects.requireNonNull(dataView,"dataView == nil");
        this.dataView = dataView;
    }

    public void setEmptyAdapter(EmptyViewAdapter emptyAdapter) {
        this.emptyAdapter = emptyAdapter;
    }

    public EmptyViewAdapter getEmptyAdapter() {
        return emptyAdapter;
    }

    /**
     * The two overloads call each other only on opposite branches, so there is no loop. Lists take
     * this path. Any other view goes to reloadEmptyData(false), so on a plain view this call shows
     * the data and hides the placeholder.
     */
    public void reloadEmptyData() {
        Objects.requireNonNull(dataView,"EmptyView: setDataView must has be called");
        if (getEmptyAdapter() == null){
            Logger.w("EmptyView: can't reload emptyData, because the emptyAdapter is null.");
            return ;
        }
        if (dataView instanceof AdapterView){
            // The placeholder is made visible and filled before setEmptyView, which then lets the
            // AdapterView show or hide it as its adapter is empty or not.
            this.setVisibility(View.VISIBLE);
            updateData();
            ((AdapterView) dataView).setEmptyView(this);
        }else if (dataView instanceof StickyListHeadersListView){
            this.setVisibility(View.VISIBLE);
            updateData();
            ((StickyListHeadersListView) dataView).setEmptyView(this);
        }else{
            reloadEmptyData(false);
        }
    }

    /**
     * For a plain data view the caller decides. True hides dataView and shows the filled
     * placeholder; false does the reverse without asking the adapter. List views are redirected,
     * and isEmpty is ignored for them.
     */
    public void reloadEmptyData(boolean isEmpty) {
        Objects.requireNonNull(dataView,"EmptyView: setDataView must have been called");
        if (getEmptyAdapter() == null){
            Logger.w("EmptyView: can't reload emptyData, you need called setEmptyAdapter");
            return ;
        }
        if (dataView instanceof AdapterView || dataView instanceof StickyListHeadersListView){
            reloadEmptyData();
            return ;
        }
        if (isEmpty){
            dataView.setVisibility(View.GONE);
            this.setVisibility(View.VISIBLE);
            updateData();
        }else{
            dataView.setVisibility(View.VISIBLE);
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Each lookup below caches its child of the inflated layout, so findViewById runs once per
     * view.
     */
    private ImageView getImageView() {
        if (imageView == null){
            imageView = (ImageView) findViewById(R.id.imageView);
        }
        return imageView;
    }

    private TextView getTitleView() {
        if (titleView == null){
            titleView = (TextView) findViewById(R.id.titleView);
        }
        return titleView;
    }

    private TextView getDescriptionView() {
        if (descriptionView == null){
            descriptionView = (TextView) findViewById(R.id.descriptionView);
        }
        return descriptionView;
    }

    private RelativeLayout getCustomContent() {
        if (customContent == null){
            customContent = (RelativeLayout) findViewById(R.id.customView);
        }
        return customContent;
    }

    private LinearLayout getMyContent() {
        if (myContent == null){
            myContent = (LinearLayout) findViewById(R.id.myView);
        }
        return myContent;
    }



    /**
     * Both containers are hidden first, so only the branch chosen below ends up visible. The
     * adapter receives the default image, title and description views. It can fill them and return
     * null, or it can return its own view.
     */
    private void updateData() {
        getMyContent().setVisibility(GONE);
        getCustomContent().setVisibility(GONE);

        // custom view
        emptyContent = getEmptyAdapter().viewForEmptyData(getImageView(),
                getTitleView(),getDescriptionView());

        if (emptyContent != null){
            getCustomContent().setVisibility(VISIBLE);
            getCustomContent().removeAllViews();
            getCustomContent().addView(emptyContent,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }else{
            // default
            emptyContent = getMyContent();
            getMyContent().setVisibility(VISIBLE);

            // Each default part shows only when it has content. For example, a non-empty title
            // with no drawable and an empty description leaves just the title visible.
            if (getImageView().getDrawable() != null){
                getImageView().setVisibility(VISIBLE);
            }else{
                getImageView().setVisibility(GONE);
            }

            if (getTitleView().getText().length() > 0){
                getTitleView().setVisibility(VISIBLE);
            }else{
                getTitleView().setVisibility(GONE);
            }

            if (getDescriptionView().getText().length() > 0){
                getDescriptionView().setVisibility(VISIBLE);
            }else{
                getDescriptionView().setVisibility(GONE);
            }

        }

    }

    public View getEmptyContent() {
        return emptyContent;
    }
}
