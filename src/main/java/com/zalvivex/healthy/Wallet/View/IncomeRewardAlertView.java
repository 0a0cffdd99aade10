/*
 * Shows a full-screen reward popup over an activity, with an amount text, a separate dimming mask
 * window underneath and a sound. Callers build it with an Activity, optionally chain setAmount,
 * then call show. show routes through the overridden showAtLocation, so the mask window is added
 * before the popup itself. Tapping the cancel button or the centre view, or pressing back on the
 * mask, ends in dismiss. dismiss removes the mask, closes the popup and stops the MediaPlayer that
 * show started. The centre view also opens IncomeRecordActivity after dismissing.
 */
package com.zalvivex.healthy.Wallet.View;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.DecimalUtil;
import com.zalvivex.R;
import com.zalvivex.healthy.Wallet.Activity.IncomeRecordActivity;

import java.io.IOException;

public class IncomeRewardAlertView extends PopupWindow {

    private final Activity context;
    private TextView amountText;
    private final WindowManager windowManager;
    /**
     * There is one player per popup. playSound resets it each time, so the same instance is reused
     * across repeated show calls.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * This is non-null only while the mask is attached to the window manager; removeMaskView
     * clears it.
     */
    private View maskView;

    public IncomeRewardAlertView(Activity context) {
        super(context);
        this.context = context;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        initType();

        View view = View.inflate(context, R.layout.pop_recommend_reward_view, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dismiss();
        });
        view.findViewById(R.id.dialog_center_view).setOnClickListener(view1 -> {
            dismiss();
            new Navigation.Request(context, IncomeRecordActivity.class).push();
        });
        amountText = view.findViewById(R.id.tv_money_get);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        playSound();
    }

    public IncomeRewardAlertView setAmount(double amount) {

        // Returns this so the call can chain into show. How the number is formatted is left to
        // DecimalUtil.amount.
        amountText.setText("¥" + DecimalUtil.amount(amount));
        return this;
    }

    private void playSound() {
        // reset returns the player to its idle state, which setDataSource requires after an
        // earlier playback.
        player.reset();
        AssetManager assetManager = context.getResources().getAssets();
        AssetFileDescriptor assetFileDescriptor;
        try {
            assetFileDescriptor = assetManager.openFd("jinbi.wav");
            try {
                player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                // MediaPlayer lets the caller close the descriptor once setDataSource returns, so
                // it is closed here whether or not that call succeeded.
                assetFileDescriptor.close();
            }
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initType() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On API 23 and above the popup becomes a sub-panel window, which the window manager
            // layers above panel windows such as the mask. Below that level the default type is
            // kept.
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMaskView(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        removeMaskView();
        super.dismiss();
        player.stop();
    }


    private void dismissBuyCancel() {
        dismiss();
    }


    private void addMaskView(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x99444444);
        maskView.setFitsSystemWindows(false);

        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });

        windowManager.addView(maskView, params);
    }

    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
