package ren.yuxiang.zlpay;

import android.content.Context;

import java.util.Map;

import ren.yuxiang.zlpay.ui.PayPopupView;

/**
 * Entry of the ZL pay sheet: payment with the pay password, or account login that answers the
 * user id. Both open a PayPopupView on the given (Activity) context.
 */
public class ZLPay {

    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFailure(String message);

        void onCancel();
    }

    private static String orgNo;

    private final Context context;

    /**
     * The organisation number sent with every request of util.HttpRequest.
     */
    public static void setOrgNo(String orgNo) {
        ZLPay.orgNo = orgNo;
    }

    public static String getOrgNo() {
        return orgNo;
    }

    public ZLPay(Context context) {
        this.context = context;
    }

    public void requestPayment(Map<String, Object> payData, ResultListener<Void> listener) {
        new PayPopupView(context).requestPayment(payData, listener);
    }

    public void requestUid(ResultListener<Map<String, Object>> listener) {
        new PayPopupView(context).requestUid(listener);
    }
}
