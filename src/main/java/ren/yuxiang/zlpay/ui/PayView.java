/*
 * Payment-password screen that shows the amount from the payment data and loads payer accounts
 * through HttpRequest.getPayerAccount. The user picks an account from an action sheet and enters a
 * six-digit password on a custom keyboard. When the sixth digit arrives, the password and the
 * chosen payer id are written into the same payData map and HttpRequest.requestPayment is called.
 * A LoadingView overlay covers the form during loading and payment, then shows the result text
 * before the listener is told. request must be called for accounts to appear; otherwise startPay
 * reports "支付失败".
 */
package ren.yuxiang.zlpay.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ren.yuxiang.zlpay.R;
import ren.yuxiang.zlpay.ZLPay;
import ren.yuxiang.zlpay.util.HttpRequest;
import ren.yuxiang.zlpay.util.ObjectUtil;
import ren.yuxiang.zlpay.util.TimerUtil;

public class PayView extends FrameLayout {
    private final TextView amountView;
    private final TextView payComView;
    private final KeyboardView keyboardView;
    private final LoadingView loadingView;

    /**
     * Caller's map, written to by startPay, so the caller's own map gains "payPwd" and "payerId".
     */
    private Map<String, Object> payData;

    /**
     * Set when the account request succeeds; stays null until then.
     */
    private JSONArray payerAccounts;
    /**
     * Defaults to the first account, and stays null if the list is empty.
     */
    private JSONObject currentPayerAccount;

    private ZLPay.ResultListener<Void> payListener;

    private PayView(Context context) {
        super(context);
        setFocusable(true);

        //初始化
        @SuppressLint("InflateParams") View contentView = View.inflate(context, R.layout.view_pay, null);
        amountView = contentView.findViewById(R.id.tv_amount);
        payComView = contentView.findViewById(R.id.pay_com);

        //支付商户选择点击监听
        contentView.findViewById(R.id.ly_pay_method).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有商户
                if (payerAccounts.length() < 1) {
                    return;
                }

                //构建弹窗
                ActionSheetView actionSheetView = new ActionSheetView(context)
                        .setTitle("请选择付款单位");

                //添加支付商户信息
                for (int i = 0; i < payerAccounts.length(); i++) {
                    try {
                        // Copied into an effectively final local so that each lambda captures its
                        // own iteration's index.
                        int index = i;
                        actionSheetView.addDefaultAction(
                                payerAccounts.getJSONObject(i).getString("payerName"),
                                item -> setCurrentPayerAccount(index));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                //弹出商户选择弹窗
                actionSheetView.show();
            }
        });
        PasswordEdit edit = contentView.findViewById(R.id.edit_password);

        //构建键盘
        keyboardView = contentView.findViewById(R.id.keyboard);
        keyboardView.setOnItemClickListener(new KeyboardView.KeyboardViewListener() {
            @Override
            public boolean willChange(KeyboardView view, String text, boolean isFunc) {
                int editLen = edit.getText().length();
                return isFunc || editLen < 6;
            }

            @Override
            public void didChange(KeyboardView view, String text, boolean isFunc) {
                // The keyboard keeps the full text and the PasswordEdit only mirrors it. At six
                // characters the keyboard is disabled so no more keys arrive while payment runs,
                // and startPay is scheduled through TimerUtil with a delay of 0.1.
                String str = view.getText();
                edit.setText(str);
                if (str.length() == 6) {
                    view.setEnabled(false);
                    new TimerUtil().scheduleDelay(0.1, () -> startPay(str));
                }
            }
        });

        addView(contentView);

        // Added after the form so that it draws on top of it.
        loadingView = new LoadingView(context);
        addView(loadingView);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PayView(Context context, Map<String, Object> payData) {
        this(context);

        this.payData = payData;

        // String.valueOf turns a missing "integral" entry into the text "null".
        amountView.setText(String.valueOf(payData.get("integral")));
    }

    public void request() {
        showLoading("请稍后");
        HttpRequest.getPayerAccount(payData, new HttpRequest.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                setPayerAccounts((JSONArray) result);
                hideLoading();
            }

            @Override
            public void onFailure(String errMsg) {
                // The loading overlay is left visible here; PayPopupView dismisses the sheet on
                // this failure.
                if (payListener != null) {
                    payListener.onFailure(errMsg);
                }
            }
        });
    }

    private void setPayerAccounts(JSONArray payerAccounts) {
        this.payerAccounts = payerAccounts;

        if (payerAccounts.length() > 0) {
            setCurrentPayerAccount(0);
        }
    }

    private void setCurrentPayerAccount(int index) {
        try {
            currentPayerAccount = payerAccounts.getJSONObject(index);
            String payerName = currentPayerAccount.getString("payerName");
            payComView.setText(payerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showLoading(String text) {
        loadingView.setVisibility(VISIBLE);
        loadingView.setTitle(text);
    }

    private void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    /**
     * The overlay stays visible showing the outcome text and the keyboard is re-enabled. The
     * listener is called after a TimerUtil delay of 0.7 so the text can be read first.
     */
    private void showPayResult(boolean isSucc, String text) {
        loadingView.setTitle(text);
        keyboardView.setEnabled(true);
        if (payListener == null) {
            return;
        }
        new TimerUtil().scheduleDelay(0.7f, () -> {
            if (isSucc) {
                payListener.onSuccess(null);
            } else {
                payListener.onFailure(text);
            }
        });
    }

    /**
     * Example: for the password "123456", payData gets "payPwd" = "123456", then the selected
     * account's "payerId" is copied in before the request.
     */
    public void startPay(String pwd) {
        showLoading("支付中");

        payData.put("payPwd", pwd);

        // No payer account was loaded, so there is nothing to pay with
        if (currentPayerAccount == null) {
            showPayResult(false, "支付失败");
            return;
        }

        try {
            // get throws JSONException when the selected account has no "payerId"; that becomes a
            // failure result with the exception message, defaulted through ObjectUtil.
            payData.put("payerId", currentPayerAccount.get("payerId"));
        } catch (JSONException e) {
            e.printStackTrace();
            showPayResult(
                    false,
                    ObjectUtil.withDefaultValue(e.getMessage(), "支付失败")
            );
            return;
        }
        HttpRequest.requestPayment(payData, new HttpRequest.ResultListener() {

            @Override
            public void onSuccess(Object result) {
                showPayResult(true, "支付成功");
            }

            @Override
            public void onFailure(String errMsg) {
                showPayResult(false, errMsg);
            }
        });
    }

    public void setPayListener(ZLPay.ResultListener<Void> payListener) {
        this.payListener = payListener;
    }
}
