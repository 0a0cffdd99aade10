/*
 * Turns one order-list entry into status text, a status color and a row of tappable action
 * buttons, and runs the network or navigation flow behind each button. getActions stores the
 * hosting Activity in the context field and builds the buttons, and every click handler later uses
 * that Activity for dialogs, progress HUDs and screen changes, so getActions must run before any
 * action can fire. Server actions post the entry's detailId to a purchaseOrder endpoint and, on
 * success, call onComplication, which notifies either the registered listener or EventBus
 * subscribers. Payment first resolves the parent order, then lets the user pick a channel,
 * checking for a pay password on the balance-style channels.
 */
package com.zalvivex.healthy.Mine.ViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Views.ActionSheetView;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Mine.Item.AddressListItem;
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem;
import com.zalvivex.JSONModel.Mine.Item.OrderDetailItem;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.HTTPRequest;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.EventBusAction;
import com.zalvivex.R;
import com.zalvivex.Theme.AppTheme;
import com.zalvivex.healthy.Mine.Views.DeliveryAlertView;
import com.zalvivex.healthy.Mine.activity.ApplyForAfterSaleActivity;
import com.zalvivex.healthy.Setting.Activity.AddressActivity;
import com.zalvivex.healthy.Setting.Activity.PasswordChangeActivity;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.Shopping.Activity.LogisticsInformationActivity;
import com.zalvivex.healthy.Shopping.Activity.ShopReviewPostActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderActionViewModel {

    /**
     * Status codes compared against listBean.status. The text getters map each one to Chinese text
     * and return an empty string for any code outside 0 to 10.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PAID = 1;
    public static final int STATUS_SHIPPED = 2;
    public static final int STATUS_EVALUATED = 3;
    public static final int STATUS_COMPLETED = 4;
    public static final int STATUS_CANCEL = 5;
    public static final int STATUS_REFUND = 6;
    public static final int STATUS_REFUNDING = 7;
    public static final int STATUS_REFUNDED = 8;
    public static final int STATUS_PART_SHIPPED = 9;
    public static final int STATUS_REFUNDED_ALL = 10;

    /**
     * Request code passed to push when changeAddress opens the address screen, so the receiving
     * Activity can match the result that comes back.
     */
    public static final int CHANGE_ADDRESS_CODE = 100;

    /**
     * Assigned on every getActions call and read by getTitleView and every action handler; it
     * stays null until getActions has run once.
     */
    Activity context;
    private final MyOrderListItem listBean;
    /**
     * Fired after a successful pay, cancel, delete, receipt confirmation or refund cancellation.
     * When set, it replaces the EventBus broadcast in onComplication.
     */
    public interface OnCompleteListener{
        void complete();
    }
    private OnCompleteListener completeListener;
    public OrderActionViewModel(MyOrderListItem listBean) {
        this.listBean = listBean;
    }

    /**
     * Returns this so the call can be chained straight onto the constructor.
     */
    public OrderActionViewModel setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    /**
     * Short label for list rows. For example, status 2 gives "待收货" (awaiting receipt) and status 5
     * gives "已关闭/取消" (closed/cancelled).
     */
    public String getStatusName(){
        switch (listBean.status) {
            case STATUS_INIT:
                return "待付款";
            case STATUS_PAID:
                return "待发货";
            case STATUS_SHIPPED:
                return "待收货";
            case STATUS_EVALUATED:
                return "待评价";
            case STATUS_COMPLETED:
                return "已完成";
            case STATUS_CANCEL:
                return "已关闭/取消";
            case STATUS_REFUND:
                return "申请退款中";
            case STATUS_REFUNDING:
                return "退款中";
            case STATUS_REFUNDED:
                return "退款成功";
            case STATUS_PART_SHIPPED:
                return "部分发货";
            case STATUS_REFUNDED_ALL:
                return "全部退款";
        }
        return "";
    }

    /**
     * Headline for the detail screen, longer than getStatusName. For example, status 1 gives
     * "已付款，等待商家发货" (paid, waiting for the merchant to ship).
     */
    public String getStatusTitle(){
        switch (listBean.status) {
            case STATUS_INIT:
                return "等待付款";
            case STATUS_PAID:
                return "已付款，等待商家发货";
            case STATUS_SHIPPED:
                return "商家已发货，等待您的收货";
            case STATUS_EVALUATED:
                return "交易成功";
            case STATUS_COMPLETED:
                return "已完成";
            case STATUS_CANCEL:
                return "订单已关闭/取消";
            case STATUS_REFUND:
                return "客服正在联系商家处理";
            case STATUS_REFUNDING:
                return "商家已同意，退款中";
            case STATUS_REFUNDED:
                return "退款成功";
            case STATUS_PART_SHIPPED:
                return "部分商品已发货";
            case STATUS_REFUNDED_ALL:
                return "商品已全部退款";
        }
        return "";
    }

    /**
     * Secondary line under the headline. Cancelled orders (5) get an empty string, the same result
     * as an unknown code.
     */
    public String getStatusDescription(){
        switch (listBean.status) {
            case STATUS_INIT:
                return "下单后24小时内未付款订单将自动关闭";
            case STATUS_PAID:
                return "商家正在备货，请耐心等待";
            case STATUS_SHIPPED:
                return "你的商品正在火速向你赶来";
            case STATUS_EVALUATED:
                return "商品已确认收货，感谢您的购买";
            case STATUS_COMPLETED:
                return "已完成";
            case STATUS_CANCEL:
                return "";
            case STATUS_REFUND:
                return "请耐心等待客服处理";
            case STATUS_REFUNDING:
                return "预计在3个工作日内退款，请耐心等待";
            case STATUS_REFUNDED:
                return "已为您退款，请注意查收";
            case STATUS_PART_SHIPPED:
                return "请留意订单内其他商品状态";
            case STATUS_REFUNDED_ALL:
                return "您的订单商品已全部退款完成";
        }
        return "";
    }

    /**
     * Orange for the states that wait on a next step (0 to 2) and red for a refund in progress (6,
     * 7). Every other code, including 8, 9, 10 and unknown values, falls through the default to
     * gray.
     */
    public int getStatusColor() {
        switch (listBean.status) {
            case STATUS_INIT:
            case STATUS_PAID:
            case STATUS_SHIPPED:
                return Color.parseColor("#FF7352");
            case STATUS_EVALUATED:
            case STATUS_COMPLETED:
            case STATUS_CANCEL:
            default:
                return Color.parseColor("#999999");
            case STATUS_REFUND:
            case STATUS_REFUNDING:
                return Color.parseColor("#F24545");
        }
    }

    /**
     * Builds the buttons in a fixed order, so their row order is the same for a given state.
     * refundState is -1 when called through the one-argument overload; a value of 0 adds a
     * cancel-application button. Trace: status 0 with refundState -1 gives change address, pay now
     * and cancel order, plus after-sale if canRefund allows it. Status 2 with refundState 0 gives
     * confirm receipt, view logistics, maybe after-sale, then cancel application.
     */
    public TextView[] getActions(Activity activity, int refundState){
        context = activity;
        List<TextView> views = new ArrayList<>();

        // The delivery address can only be changed while the order is unpaid or paid but not yet
        // shipped.
        if(listBean.status == STATUS_INIT || listBean.status == STATUS_PAID) {
            views.add(getTitleView("修改地址", "#666666", view -> changeAddress()));
        }

        // Deletion is offered only for finished, cancelled or fully refunded orders.
        if(listBean.status == STATUS_COMPLETED || listBean.status == STATUS_CANCEL
                || listBean.status == STATUS_REFUNDED_ALL) {
            views.add(getTitleView("删除订单", "#666666", view -> deleteOrder()));
        }

        if(listBean.status == STATUS_EVALUATED) {
            views.add(getTitleView("评价晒单", "#FF7352", view -> commentOrder()));
        }

        if(listBean.status == STATUS_SHIPPED) {
            views.add(getTitleView("确认收货", "#FF7352", view -> confirmReceipt()));
        }

        if(listBean.status == STATUS_INIT) {
            views.add(getTitleView("立即付款", "#FF7352", view -> payOrder()));
            views.add(getTitleView("取消订单", "#666666", view -> cancelOrder()));
        }

        // Logistics is offered for every state except 0 and 1, including cancelled and refunded
        // orders.
        if(listBean.status != STATUS_INIT && listBean.status != STATUS_PAID) {
            views.add(getTitleView("查看物流", AppTheme.tintColorHex, view -> viewLogistics()));
        }

        // Eligibility comes from the item's own canRefund, independent of the status checks above.
        if(listBean.canRefund()) {
            views.add(getTitleView("申请售后", "#FF7352", view -> requestRefund()));
        }

        // The two cancel-application conditions cannot both pass in one call, because this one
        // needs refundState -1 and the next needs 0. The button therefore appears at most once.
        if (listBean.status == STATUS_REFUND && refundState == -1) {
            views.add(getTitleView("取消申请", "#FF7352", view -> cancelRefund()));
        }

        if (refundState == 0 && listBean.status != STATUS_REFUNDED_ALL) {
            views.add(getTitleView("取消申请", "#FF7352", view -> cancelRefund()));
        }

        // Scheduled delivery is offered while nothing or only part of the order has shipped.
        if (listBean.status == STATUS_PAID || listBean.status == STATUS_PART_SHIPPED) {
            views.add(getTitleView("预约发货", "#666666", view -> showDeliveryView()));
        }

        return views.toArray(new TextView[0]);
    }

    public TextView[] getActions(Activity activity){
        return getActions(activity, -1);
    }

    /**
     * The background is chosen by exact string comparison with the tint. "#FF7352" selects the
     * orange drawable, a string equal to AppTheme.tintColorHex selects the tint drawable, and any
     * other string falls to the gray one. Relies on context already being set.
     */
    private TextView getTitleView(String title, String tintColor, View.OnClickListener listener) {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor(tintColor));
        if(tintColor.equals("#FF7352")) {
            textView.setBackground(context.getDrawable(R.drawable.cor_tran_orange));
        }else if(tintColor.equals(AppTheme.tintColorHex)) {
            textView.setBackground(context.getDrawable(R.drawable.cor_tran_tint_19));
        }else {
            textView.setBackground(context.getDrawable(R.drawable.cor_tran_gray_19));
        }
        textView.setOnClickListener(listener);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The left margin is 6 * 3 + 8 = 26 and the horizontal padding is 8 * 4 = 32 on each side.
        // Both values go to the layout and padding setters as pixels.
        layoutParams.leftMargin = (int) (6 * 3 + 8F);
        textView.setPadding((int) (8 * 4F), 0, (int) (8 * 4F), 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Asks the server for the order that this detail line belongs to, because payment is made
     * against that orderId and its payAmount, not against detailId. The waiting HUD is dismissed
     * on success; on failure it is replaced by the error.
     */
    private void payOrder(){
        Map<String, Object> params = new HashMap<>();
        params.put("id", listBean.detailId);

        ProgressHUD.showWaiting(context, null);
        HTTP.POSTJSON("purchaseOrder/getOrderInfoByDetailId", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String json, String time) {
                ProgressHUD.dismiss();
                JSONObject object = JSONObject.parseObject(json);
                String orderId = object.getString("orderId");
                String price = object.getString("payAmount");

                // A detailNum of 1 means the order was not split, so the channel sheet opens
                // directly. Any other count, for example 3, first shows a merged-payment
                // confirmation quoting the combined payAmount.
                if(object.getIntValue("detailNum") == 1) {
                    startPayActionSheet(orderId, price);
                    return;
                }

                new AlertDialog.Builder(context)
                        .setTitle("合并付款")
                        .setMessage("系统查询到该订单已被拆分成多个订单，您需要支付订单内所有商品的合计金额，共计：¥" + price)
                        .setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (di, i) -> {
                            startPayActionSheet(orderId, price);
                        }).show();
            }

            @Override
            public void onFailure(int errorCode, String error) {
                ProgressHUD.showError(context, error);
            }
        });
    }

    /**
     * Each of the four channels passes its payType code to onRequestPay, which decides whether a
     * password check is needed.
     */
    private void startPayActionSheet(String orderId, String price) {
        new ActionSheetView(context)
                .setTitle("选择支付方式")
                .addDefaultAction("余额支付", item -> {
                    onRequestPay(orderId, price, "ACCOUNT");
                })
                .addDefaultAction("CQB支付", item -> {
                    onRequestPay(orderId, price, "CQB");
                })
                .addDefaultAction("微信支付", item -> {
                    onRequestPay(orderId, price, "WECHAT");
                })
                .addDefaultAction("支付宝支付", item -> {
                    onRequestPay(orderId, price, "ALI");
                })
                .show();
    }

    private void onRequestPay(String orderId, String price, String payType) {
        // WECHAT and ALI go straight to the payment request. Only ACCOUNT and CQB need a pay
        // password first.
        if(!payType.equals("ACCOUNT") && !payType.equals("CQB")) {
            startRequestPayOrder(orderId, price, payType);
        }else {
            // The callback reports whether a pay password is already set. If none is set, the
            // payment is not resumed after the password screen; the user has to tap pay again.
            HTTPRequest.checkSetPayPassword(context, bool -> {
                if(bool){
                    startRequestPayOrder(orderId, price, payType);
                }else{
                    new AlertDialog.Builder(context)
                            .setTitle("设置支付密码")
                            .setMessage("你还未设置支付密码，设置后方可使用余额支付")
                            .setCancelable(false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去设置", (di, i) -> {
                                // Opens the password screen with TYPE_KEY set to 2.
                                new Navigation.Request(context, PasswordChangeActivity.class)
                                        .putSerializable("TYPE_KEY", 2).push();
                            }).show();
                }
            });
        }
    }

    /**
     * On success it reports completion through onComplication, so the list or detail screen can
     * refresh. On failure it only shows the error.
     */
    private void startRequestPayOrder(String orderId, String price, String payType) {
        HTTPRequest.requestPayData(context, orderId, price, payType, new HTTP.CallBack() {
            @Override
            public void onSuccess(String json, String time) {
                ProgressHUD.showSuccess(context, "支付成功");
                onComplication();
            }

            @Override
            public void onFailure(int errorCode, String error) {
                ProgressHUD.showError(context, error);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so only its buttons close it. The
     * request runs only on confirm.
     */
    private void cancelOrder(){
        new AlertDialog.Builder(context)
                .setTitle("是否取消该订单?")
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (di, i) -> {
                    ProgressHUD.showWaiting(context, null);
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", listBean.detailId);
                    HTTP.POSTJSON("purchaseOrder/shutdown", params, new HTTP.CallBack() {
                        @Override
                        public void onSuccess(String json, String time) {
                            ProgressHUD.showSuccess(context, "操作成功");
                            onComplication();
                        }

                        @Override
                        public void onFailure(int errorCode, String error) {
                            ProgressHUD.showError(context, error);
                        }
                    });
                })
                .show();
    }

    /**
     * Same confirm-then-post flow as cancelOrder, aimed at the delete endpoint.
     */
    private void deleteOrder(){
        new AlertDialog.Builder(context)
                .setTitle("是否删除该订单?")
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (di, i) -> {
                    ProgressHUD.showWaiting(context, null);
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", listBean.detailId);
                    HTTP.POSTJSON("purchaseOrder/delete", params, new HTTP.CallBack() {
                        @Override
                        public void onSuccess(String json, String time) {
                            ProgressHUD.showSuccess(context, "删除成功");
                            onComplication();
                        }

                        @Override
                        public void onFailure(int errorCode, String error) {
                            ProgressHUD.showError(context, error);
                        }
                    });
                })
                .show();
    }

    private void buyAgain(){
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("merchandiseId", listBean.merchandiseId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole entry to the review screen under the key "item".
     */
    private void commentOrder(){
        new Navigation.Request(context, ShopReviewPostActivity.class)
                .putSerializable("item", listBean).push();
    }

    /**
     * Passes the whole entry to the logistics screen under the same "item" key.
     */
    private void viewLogistics(){
        new Navigation.Request(context, LogisticsInformationActivity.class)
                .putSerializable("item", listBean).push();
    }

    /**
     * Same confirm-then-post flow, aimed at the confirmReceipt endpoint. Success reports
     * completion so the order can move out of the shipped state in the UI.
     */
    private void confirmReceipt(){
        new AlertDialog.Builder(context)
                .setTitle("是否确认收货？")
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (di, i) -> {
                    ProgressHUD.showWaiting(context, null);
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", listBean.detailId);
                    HTTP.POSTJSON("purchaseOrder/confirmReceipt", params, new HTTP.CallBack() {
                        @Override
                        public void onSuccess(String json, String time) {
                            ProgressHUD.showSuccess(context, "收货成功");
                            onComplication();
                        }

                        @Override
                        public void onFailure(int errorCode, String error) {
                            ProgressHUD.showError(context, error);
                        }
                    });
                })
                .show();
    }

    /**
     * Unlike the other confirmations, this dialog can be dismissed without choosing. A failure is
     * shown as a toast rather than as an error HUD.
     */
    private void cancelRefund(){
        new AlertDialog.Builder(context)
                .setTitle("取消申请")
                .setMessage("是否取消申请售后")
                .setNegativeButton("不了", null)
                .setPositiveButton("确定", (di, i) -> {
                    ProgressHUD.showWaiting(context);
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", listBean.detailId);
                    HTTP.POSTJSON("purchaseOrder/cancelApplyRefund", params, new HTTP.CallBack() {
                        @Override
                        public void onSuccess(String json, String time) {
                            ProgressHUD.showSuccess(context, "操作成功");
                            onComplication();
                        }

                        @Override
                        public void onFailure(int errorCode, String error) {
                            ProgressHUD.showToast(context, error);
                        }
                    });
                }).show();
    }

    /**
     * The after-sale screen receives the entry under the capitalised key "Item", unlike the "item"
     * key used by the review and logistics screens.
     */
    private void requestRefund(){
        new Navigation.Request(context, ApplyForAfterSaleActivity.class)
                .putSerializable("Item", listBean).push();
    }

    /**
     * Loads the full order detail first, because the list entry alone is not used for the current
     * address. The address screen then opens with that address preselected.
     */
    private void changeAddress(){
        Map<String, Object> params = new HashMap<>();
        params.put("id", listBean.detailId);

        ProgressHUD.showWaiting(context);
        HTTP.POSTJSON("purchaseOrder/getInfo", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String json, String time) {
                ProgressHUD.dismiss();

                // Only the four address and contact fields are copied into an AddressListItem, so
                // the address screen can show the current delivery address as its selection.
                OrderDetailItem orderDetailItem = JSONObject.parseObject(json, OrderDetailItem.class);
                AddressListItem item = new AddressListItem();
                item.mainAddress = orderDetailItem.mainAddress;
                item.detailAddress = orderDetailItem.detailAddress;
                item.name = orderDetailItem.name;
                item.mobile = orderDetailItem.mobile;

                // detailId travels along so the address screen knows which order line to update.
                // The request code lets the caller match the returning result.
                new Navigation.Request(context, AddressActivity.class)
                        .putSerializable("selectItem", item)
                        .putSerializable("orderDetailIdKey", listBean.detailId)
                        .push(CHANGE_ADDRESS_CODE);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                ProgressHUD.showToast(context, error);
            }
        });
    }

    /**
     * The delivery dialog receives only the detailId.
     */
    private void showDeliveryView() {
        new DeliveryAlertView(context).show(listBean.detailId);
    }

    /**
     * A registered listener takes priority: when one is set, no OnOrderStateChange event is
     * posted. Screens that rely on EventBus therefore miss the change whenever a listener is
     * attached.
     */
    final void onComplication(){
        if (this.completeListener != null) {
            this.completeListener.complete();
        }else{
            EventBus.getDefault().post(new EventBusAction.OnOrderStateChange());
        }
    }

    /**
     * Static, so it works from a bare status code with no list entry. Shipped and part-shipped
     * share one message. Every state from evaluated onward, and any unknown code, gives "暂无物流信息"
     * (no logistics info yet).
     */
    public static String getLogisticsInfo(int status) {
        switch (status) {
            case STATUS_INIT:
                return "下单后24小时内未付款订单将自动关闭";
            case STATUS_PAID:
                return "商家正在备货，请耐心等待";
            case STATUS_SHIPPED:
            case STATUS_PART_SHIPPED:
                return "你的商品正在火速向你赶来";
            case STATUS_EVALUATED:
            case STATUS_COMPLETED:
            case STATUS_CANCEL:
            case STATUS_REFUND:
            case STATUS_REFUNDING:
            case STATUS_REFUNDED:
            case STATUS_REFUNDED_ALL:
            default:
                return "暂无物流信息";
        }
    }

}
