/*
 * Builds a list row from an inflated layout: an optional image, title and detail text, a
 * right-hand indicator, a container for an accessory view such as a Switch, and a bottom line. The
 * XML constructor reads the ListViewCell styled attributes by index and applies them through the
 * same setters callers use. Cell style changes only the orientation and weights of title and
 * detail. Accessory type changes only the indicator image. Children are looked up lazily and
 * cached, and title and detail hide themselves while their text is empty.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Cell
 */
public class ListViewCell extends LinearLayout {

    /**
     * Normal gives the title the spare width, DetailText gives it to the detail, and SubText
     * stacks title above detail.
     */
    public static final int Normal      = 0;        // Title Detail,
    public static final int DetailText  = 1;
    public static final int SubText     = 2;

    @IntDef({Normal, DetailText, SubText})
    @Retention(RetentionPolicy.SOURCE)
    @interface CellStyle {}

    /**
     * Accessory types pick the indicator image; Custom uses accessoryDrawable.
     */
    public static final int None = 0;
    public static final int DisclosureIndicator = 1;
    public static final int CheckMark = 2;
    public static final int Custom = 3;

    @IntDef({None, DisclosureIndicator, CheckMark, Custom})
    @Retention(RetentionPolicy.SOURCE)
    @interface AccessoryType {}

    private ListViewCellImageView imageView;
    private TextView detailView;
    private TextView titleView;
    private ImageView indicatorView;

    private View singleLineView;
    private ViewGroup accessoryViewContent;
    private LinearLayout titleContentLayout;

    /**
     * The last type that was set; getAccessoryType reports None instead whenever the indicator is
     * hidden.
     */
    @AccessoryType
    private int accessoryType = None;
    @CellStyle
    private int cellStyle = Normal;

    private Drawable accessoryDrawable = null;

    /**
     * String stored for callers through XML or setKey; this class never reads it.
     */
    private String key;

    public ListViewCell(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_listview_cell, this);
    }

    public ListViewCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_listview_cell, this);

        // attribute indices within R.styleable.ListViewCell
        TypedArray styleArray = context.obtainStyledAttributes(attrs,R.styleable.ListViewCell);

        // Missing attributes fall back to the second argument, for example a black title colour
        // and one title line.
        setCellStyle(styleArray.getInt(3,Normal));

        getTitleView().setText(styleArray.getString(10));
        getTitleView().setTextColor(styleArray.getColor(12, Color.BLACK));
        int textAlignment = styleArray.getInt(11,TextView.TEXT_ALIGNMENT_TEXT_START);
        getTitleView().setTextAlignment(textAlignment);
        int titleLines = styleArray.getInt(13,1);
        getTitleView().setLines(titleLines);

        getDetailView().setText(styleArray.getString(4));
        getDetailView().setTextColor(styleArray.getColor(9, getResources().getColor(R.color.grayColor)));

        // A zero resource id means none was given, so the image keeps its layout state.
        if (styleArray.getResourceId(5,0)!=0){
            getImageView().setImageResource(styleArray.getResourceId(5,0));
        }

        String imageUrl = styleArray.getString(6);
        // Only values starting with http are loaded through ImageLoader; other strings are
        // ignored.
        if (imageUrl != null && imageUrl.startsWith("http")){
            ImageLoader.setImage(getImageView(),imageUrl);
        }

        key = styleArray.getString(7);

        // The indicator type is applied before the accessory drawable, so a drawable resource read
        // below switches the type to Custom and wins.
        setAccessoryType(styleArray.getInt(1,None));

        setShowSingleLine(styleArray.getBoolean(8,true));

        int resource = styleArray.getResourceId(0,0);
        if (resource != 0){
            setAccessoryDrawable(getResources().getDrawable(resource));
        }

        // Only the value 1 creates an accessory view, a new Switch; other non-zero values do
        // nothing.
        int vt = styleArray.getInt(2,0);
        if (vt != 0){
            setAccessoryViewType(vt);
        }

        // A TypedArray must be recycled after the last read.
        styleArray.recycle();
    }

    /**
     * Returns early when the style is unchanged. The field starts as Normal, so a new cell asked
     * for Normal keeps the weights from the inflated layout.
     */
    public void setCellStyle(@CellStyle int cellStyle) {
        if (this.cellStyle == cellStyle)
            return;
        this.cellStyle = cellStyle;

        if (cellStyle == SubText){
            // Vertical stacking needs no weight, so both weights are cleared to zero.
            getTitleContentLayout().setOrientation(VERTICAL);
            updateLinearLayoutWeight(getTitleView(),0);
            updateLinearLayoutWeight(getDetailView(),0);
        }else{
            if (getTitleContentLayout().getOrientation() != HORIZONTAL){
                getTitleContentLayout().setOrientation(HORIZONTAL);
            }
            if (cellStyle == Normal){
                updateLinearLayoutWeight(getTitleView(),1);
                updateLinearLayoutWeight(getDetailView(),0);
            }else if (cellStyle == DetailText){
                updateLinearLayoutWeight(getTitleView(),0);
                updateLinearLayoutWeight(getDetailView(),1);
            }
        }
    }

    public void setAccessoryType(@AccessoryType int accessoryType) {

        // Custom is applied every time, without the early return, so calling again after changing
        // accessoryDrawable shows the new drawable. A null drawable leaves the indicator visible
        // but empty.
        if (accessoryType == Custom){
            getIndicatorView().setVisibility(VISIBLE);
            getIndicatorView().setImageDrawable(accessoryDrawable);
        }else{

            // Compares against the visible state, so a hidden indicator counts as None, and asking
            // for None again is skipped.
            if (getAccessoryType() == accessoryType)
                return;

            if (accessoryType == DisclosureIndicator){
                getIndicatorView().setVisibility(VISIBLE);
                getIndicatorView().setImageResource(R.mipmap.cell_row_default);
            }else if (accessoryType == CheckMark){
                getIndicatorView().setVisibility(VISIBLE);
                getIndicatorView().setImageResource(R.mipmap.cell_checkmark);
            }else{
                getIndicatorView().setVisibility(GONE);
            }
        }

        this.accessoryType =accessoryType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public @AccessoryType int getAccessoryType() {
        if (getIndicatorView().getVisibility() != VISIBLE){
            return None;
        }
        return accessoryType;
    }

    private void setAccessoryViewType(int type) {
        if (type == 1){
            // switch
            Switch sw = new Switch(getContext());
            setAccessoryView(sw);
        }
    }

    /**
     * Setting a drawable always switches the type to Custom and shows the drawable at once.
     */
    public void setAccessoryDrawable(Drawable drawable) {
        accessoryDrawable = drawable;
        setAccessoryType(Custom);
    }

    public Drawable getAccessoryDrawable() {
        return accessoryDrawable;
    }

    public void setAccessoryView(View view) {
        setAccessoryView(view,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    /**
     * All earlier accessory views are removed first, so passing null just clears the container.
     */
    public void setAccessoryView(View view, LinearLayout.LayoutParams params) {
        getAccessoryViewContent().removeAllViews();
        if (view != null){
            getAccessoryViewContent().addView(view,params);
        }
        setupDetailTextLayout();
    }

    /**
     * T is chosen by the caller and the cast is unchecked, so a wrong type fails with
     * ClassCastException at the call site. An empty container gives null.
     */
    public <T extends View> T getAccessoryView() {
        return (T) getAccessoryViewContent().getChildAt(0);
    }

    public void setShowSingleLine(boolean show) {
        if (isShowSingleLine() == show)
            return;
        if (show){
            getSingleLineView().setVisibility(VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the line's space, so the row height is the same
            // either way.
            getSingleLineView().setVisibility(INVISIBLE);
        }
    }

    public boolean isShowSingleLine() {
        return getSingleLineView().getVisibility() == VISIBLE;
    }

    private void setupDetailTextLayout() {
    }

    public TextView getTitleView() {
        if (titleView == null){
            titleView = (TextView) findViewById(R.id.id_textLabel);
            // The watcher is attached on first lookup and hides the title while its text is empty.
            // The XML constructor calls this getter before setting text, so the rule applies from
            // the start.
            titleView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    titleView.setVisibility(titleView.length() > 0 ? VISIBLE : GONE);
                }
            });

        }
        return titleView;
    }

    public TextView getDetailView() {
        if (detailView == null){
            detailView = (TextView) findViewById(R.id.id_detailLabel);
            detailView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    detailView.setVisibility(detailView.length() > 0 ? VISIBLE : GONE);
                }
            });
        }
        return detailView;
    }

    public ImageView getIndicatorView() {
        if (indicatorView == null){
            indicatorView = (ImageView) findViewById(R.id.id_indicatorView);
        }
        return indicatorView;
    }

    public ListViewCellImageView getImageView() {
        if (imageView == null){
            imageView = (ListViewCellImageView) findViewById(R.id.img_imgView);
        }
        return imageView;
    }

    private View getSingleLineView() {
        if (singleLineView == null){
            singleLineView = findViewById(R.id.id_lineView);
        }
        return singleLineView;
    }

    private ViewGroup getAccessoryViewContent() {
        if (accessoryViewContent == null){
            accessoryViewContent = (ViewGroup) findViewById(R.id.id_accessoryView);
        }
        return accessoryViewContent;
    }

    private LinearLayout getTitleContentLayout() {
        if (titleContentLayout == null){
            titleContentLayout = (LinearLayout) findViewById(R.id.layout_title_content);
        }
        return titleContentLayout;
    }

    /**
     * Weights apply only to LinearLayout children; other params are left untouched. Setting the
     * params again requests a layout with the new weight.
     */
    private void updateLinearLayoutWeight(TextView view,int w) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = w;
            view.setLayoutParams(params);
        }
    }

}
