/*
 * A white panel that centres the inflated loading layout and exposes only its title text. It sets
 * FrameLayout layout params for both dimensions to MATCH_PARENT in its constructor, so it fills a
 * FrameLayout parent that it is added to.
 */
package ren.yuxiang.zlpay.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ren.yuxiang.zlpay.R;

public class LoadingView extends LinearLayout {

    private final TextView titleView;

    public LoadingView(Context context) {
        super(context);

        setBackgroundColor(Color.WHITE);
        View view = View.inflate(context, R.layout.view_loading, null);
        titleView = view.findViewById(R.id.tv_title);
        addView(view);
        setGravity(Gravity.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
