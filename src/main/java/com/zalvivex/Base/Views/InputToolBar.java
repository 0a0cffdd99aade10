/*
 * Shows a popup with one text field and a send button over the current activity, with a dimming
 * mask window under it. show opens the popup only when HTTP.isAuthorization() is true; otherwise
 * it navigates to login. The show paths add the mask before the popup appears, and dismiss removes
 * it. maskView holds the single mask between those calls.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.R;

public class InputToolBar extends PopupWindow{
    private WindowManager windowManager;
    private Activity context;
    private View maskView;
    private EditText inputView;
    private OnInputListener onInputListener;
    public EditText getInputView() {
        return inputView;
    }
    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void setEmpty() {
        inputView.getText().clear();
    }
    public InputToolBar(Activity context) {
        super(context);
        this.context = context;
        windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        initType();
        View sheetView = View.inflate(context, R.layout.pop_input_toolbar, null);
        sheetView.setFocusable(false);
        inputView = sheetView.findViewById(R.id.et_input);
        // Send passes the current text to the listener, if any, then dismisses. The text is kept,
        // so callers use setEmpty to clear it.
        sheetView.findViewById(R.id.btn_send).setOnClickListener(v -> {
            if (onInputListener != null) {
                onInputListener.onSendClick(inputView.getText().toString());
            }
            dismiss();
        });
        setContentView(sheetView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(context.getDrawable(R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }
    /**
     * SHOW
     */
    public void show() {
        if (HTTP.isAuthorization()) {
            showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            Utils.showKeyBoard(inputView);
        } else {
            Navigation.gotoLoginActivity(context);
        }
    }
    /**
     * TYPE
     */
    private void initType() {
        // setWindowLayoutType exists only from API 23, so older devices keep the default popup
        // window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is attached to the parent's window before the popup shows. Its panel type sits
        // below the popup's sub-panel type, so it lies under the popup.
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
        // Removing the mask here covers every dismiss, including the one after send.
        removeMaskView();
        super.dismiss();
    }
    /**
     * Add Mask View
     *
     * @param token windowToken
     */
    private void addMaskView(IBinder token) {
        // Returns early when a mask is already attached, so a second show before dismiss adds no
        // second window.
        if (maskView != null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;//透明;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = token;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;

        maskView = new View(context);
        // 0x7f000000 is an ARGB colour: black at about half opacity, dimming the screen behind the
        // popup.
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        windowManager.addView(maskView, layoutParams);
    }

    /**
     * remove mask view
     */
    private void removeMaskView() {
        if (maskView != null) {
            // removeViewImmediate takes the window down synchronously, and nulling the field lets
            // the next show add a fresh mask.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
    public interface OnInputListener {
        void onSendClick(String text);
    }
}
