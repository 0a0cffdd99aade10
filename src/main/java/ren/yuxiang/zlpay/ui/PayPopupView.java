/*
 * Bottom-sheet popup that hosts either the login form or the payment form and reports to one
 * caller listener, with a translucent mask window behind it. requestUid and requestPayment store
 * the caller listener, connect the inner view's callbacks to it, add the view to the content area,
 * and show the sheet over the Activity's decor view. Success and failure paths clear the stored
 * listener before dismissing. As a result, dismiss reports onCancel only when the sheet closes
 * another way, such as the cancel button or the back key. Showing adds the mask window and
 * dismissing removes it.
 */
package ren.yuxiang.zlpay.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ren.yuxiang.zlpay.R;
import ren.yuxiang.zlpay.ZLPay;
import ren.yuxiang.zlpay.util.ObjectUtil;

@SuppressLint("ClickableViewAccessibility")
public class PayPopupView extends PopupWindow {
    /**
     * Used to add and remove the separate mask window.
     */
    private final WindowManager windowManager;
    private final View sheetView;
    private final Context context;

    private final TextView titleView;
    private final FrameLayout contentLayout;

    private View maskView;

    /**
     * Listener for the request in progress. Non-null means the caller has not yet been told an
     * outcome, and every path that reports one clears it.
     */
    private ZLPay.ResultListener payListener;

    public PayPopupView(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initType();

        sheetView = View.inflate(context, R.layout.view_pay_popup, null);
        sheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissBuyCancel());
        titleView = sheetView.findViewById(R.id.tv_title);
        contentLayout = sheetView.findViewById(R.id.ly_content);

        setContentView(sheetView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        //设置此参数获得焦点，否则无法点击
        setFocusable(true);
        setBackgroundDrawable(null);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.SheetView_Animation);

        // Returning true consumes the touch, which happens for touches above the sheet's top edge,
        // over the masked area, so they don't reach the popup's own handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getY() < sheetView.getTop();//判断是否点击了空白区域
            }
        });
        // The back key, while the popup has focus, reports onCancel and closes the sheet.
        getContentView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });
    }

    /**
     * Inside the callbacks below, payListener names this method's parameter; the stored field is
     * reached through PayPopupView.this.
     */
    public void requestUid(ZLPay.ResultListener<Map<String, Object>> payListener) {
        this.payListener = payListener;
        titleView.setText("请验证支了码账户");

        LoginView loginView = new LoginView(context);
        loginView.setLoginListener(new ZLPay.ResultListener<JSONObject>() {
            @Override
            public void onCancel() {
                if (payListener != null) {
                    payListener.onCancel();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (payListener != null) {
                    payListener.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                // The field is cleared before dismiss so that dismiss does not also report
                // onCancel. The parameter still holds the caller's listener for the report below.
                PayPopupView.this.payListener = null;
                PayPopupView.this.dismiss();

                if (payListener == null) {
                    return;
                }

                // Only "userId" is passed on. A response without it becomes onFailure, with a
                // message built by ObjectUtil.withDefaultValue from the exception message.
                try {
                    String userId = data.getString("userId");
                    Map<String, Object> result = new HashMap<>();
                    result.put("userId", userId);
                    payListener.onSuccess(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    payListener.onFailure(
                            ObjectUtil.withDefaultValue(e.getMessage(), "获取用户失败")
                    );
                }
            }
        });

        contentLayout.addView(loginView);
        show();
    }

    /**
     * Unlike requestUid, the failure path here also clears the field and dismisses, so a failed
     * payment closes the sheet without an extra onCancel.
     */
    public void requestPayment(Map<String, Object> payData, ZLPay.ResultListener<Void> payListener) {
        this.payListener = payListener;
        titleView.setText("请输入支付密码");

        PayView payView = new PayView(context, payData);
        payView.setPayListener(new ZLPay.ResultListener<Void>() {
            @Override
            public void onCancel() {
                if (payListener != null) {
                    payListener.onCancel();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (payListener != null) {
                    payListener.onFailure(msg);
                }
                PayPopupView.this.payListener = null;
                PayPopupView.this.dismiss();
            }

            @Override
            public void onSuccess(Void data) {
                if (payListener != null) {
                    payListener.onSuccess(data);
                }
                PayPopupView.this.payListener = null;
                PayPopupView.this.dismiss();
            }
        });
        // The payer-account request starts before the view is added and shown, so its callbacks
        // can arrive after show.
        payView.request();
        contentLayout.addView(payView);
        show();
    }

    private void show() {
        // With a non-Activity context nothing is shown, though the listener stays stored.
        if (context instanceof Activity) {
            showAtLocation(
                    ((Activity) context).getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                    0,
                    0
            );
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Both show overrides add the mask window first, so either way of showing the popup gets a
        // mask.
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
        // A dismissal while a listener is still set, such as by the back key, reports onCancel.
        // The mask is removed before the popup. A repeated call finds maskView null and skips
        // removal.
        if (payListener != null) {
            // Copying to a local and clearing the field before the call means a dismiss triggered
            // from inside onCancel does not report a second time.
            ZLPay.ResultListener listener = payListener;
            payListener = null;
            listener.onCancel();
        }
        removeMaskView();
        super.dismiss();
    }

    /**
     * The listener is cleared after onCancel, so the dismiss call below does not report again.
     */
    private void dismissBuyCancel() {
        if (payListener != null) {
            payListener.onCancel();
            payListener = null;
        }
        dismiss();
    }

    private void initType() {
    }

    /**
     * Builds a full-screen translucent panel window attached to the given token, coloured
     * 0x7f000000, which is black at about half opacity. Its back-key handler mirrors the popup's
     * own.
     */
    private void addMaskView(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7f000000);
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
        // The null check makes removal run once per added mask.
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
