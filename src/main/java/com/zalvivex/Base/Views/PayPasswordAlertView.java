/*
 * Shows a centred popup for entering a payment password in a VerificationCodeView, with the
 * amount, a close button and a forgot-password link, over a dimming mask window. When the code is
 * complete it goes to OnInputListener and the keyboard is hidden, but the popup stays open. The
 * caller then dismisses it or calls setErrorMessage to flash an error and clear the code. The show
 * paths add the mask before the popup appears, and dismiss removes it.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.DecimalUtil;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.R;
import com.zalvivex.Theme.AppTheme;
import com.zalvivex.healthy.Setting.Activity.PasswordChangeActivity;
import com.jyn.vcview.VerificationCodeView;

public class PayPasswordAlertView extends PopupWindow{
    private final VerificationCodeView codeView;
    private final WindowManager windowManager;
    private final Activity context;
    private final View sheetView;

    /**
     * Setters that return this can be chained after construction, before show.
     */
    public PayPasswordAlertView setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
        return this;
    }

    public PayPasswordAlertView setPayMoney(String payMoney) {
        TextView tvMoney = sheetView.findViewById(R.id.pay_money);
        // The amount is formatted by DecimalUtil.amount and followed by the 元 unit.
        tvMoney.setText(DecimalUtil.amount(payMoney) + "元");
        return this;
    }
    /**
     * Reuses the forgot-password link to show msg in red. After the delay of 1.5 given to
     * scheduleDelay, the code is cleared and the link's original text and theme tint colour are
     * restored.
     */
    public void setErrorMessage(String msg) {
        TextView forgetButton = sheetView.findViewById(R.id.tv_forget_password);
        forgetButton.setText(msg);
        forgetButton.setTextColor(Color.RED);
        Utils aUtils = new Utils();
        aUtils.scheduleDelay(1.5, () -> {
            codeView.setEmpty();
            forgetButton.setText("忘记支付密码？");
            forgetButton.setTextColor(context.getResources().getColor(AppTheme.tintColor));
        });
    }
    public void setEmpty() {
        codeView.setEmpty();
    }
    private OnInputListener onInputListener;
    private View maskView;
    /**
     * 密码输入菜单
     */
    public PayPasswordAlertView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initType();
        sheetView = View.inflate(context, R.layout.pop_password_input_view, null);
        sheetView.setFocusable(false);
        // Closing goes through the overridden dismiss, so the mask is removed too.
        sheetView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        codeView = sheetView.findViewById(R.id.input_view);
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {

            @Override
            public void onComplete(View view, String content) {
                if (onInputListener != null) {
                    // content is the code as reported on completion; the popup is not dismissed
                    // here.
                    onInputListener.onItemClick(content);
                }
                Utils.hideKeyBoard(view);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
        // Clears any partly typed code and opens the password change screen with TYPE_KEY set to
        // 2, while the popup stays showing.
        sheetView.findViewById(R.id.tv_forget_password).setOnClickListener(view -> {
            setEmpty();
            new Navigation.Request(context, PasswordChangeActivity.class)
                    .putSerializable("TYPE_KEY", 2)
                    .push();
        });
        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(context.getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }
    /**
     * SHOW
     */
    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Utils.showKeyBoard(codeView);
    }
    /**
     * TYPE
     */
    private void initType() {
        // setWindowLayoutType exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is attached to the parent's window before the popup shows, so the panel-type
        // mask lies below the sub-panel popup.
        addMaskView(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xOff, yOff);
    }
    @Override
    public void dismiss() {
        removeMaskView();
        super.dismiss();
    }
    /**
     * Add Mask View
     *
     * @param token windowToken
     */
    private void addMaskView(IBinder token) {
        // Builds a full-screen translucent panel window on the given token; 0x7f000000 is black at
        // about half opacity.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;//透明;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = token;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        windowManager.addView(maskView, layoutParams);
    }
    /**
     * remove mask view
     */
    private void removeMaskView() {
        if (maskView != null) {
            // The mask is removed synchronously and the field cleared, so the next show starts
            // without a mask.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
    public interface OnInputListener {
        void onItemClick(String password);
    }
}
