/*
 * Shows a centred popup that collects a shipment quantity and a delivery date with a time slot,
 * then posts a ship reminder for one order detail. show(detailId) stores the id, shows the popup
 * over a grey mask and raises the keyboard for the quantity field. Tapping the date field opens a
 * DateLimitSheetView, whose callback stores the date and slot label and fills in the field. Submit
 * validates both inputs, maps the slot to start and end times and posts them. On success it toasts
 * and dismisses.
 */
package com.zalvivex.healthy.Mine.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Utils.TimeTool;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DeliveryAlertView extends PopupWindow {

    private final Activity context;
    private final WindowManager windowManager;
    private View maskView; private DateLimitSheetView limitSheetView; private final EditText numTF; private final EditText dateTF;
    /**
     * The picker callback always sets sendDate and sendLimit together, so a non-null sendDate
     * means sendLimit is set when onSubmit reads it.
     */
    private String detailId; private Date sendDate; private String sendLimit;

    public DeliveryAlertView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        initType();

        View sheetView = View.inflate(context, R.layout.pop_delivery_view, null);

        sheetView.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());

        numTF = sheetView.findViewById(R.id.et_num); dateTF = sheetView.findViewById(R.id.et_date);
        // The date field acts as a button: the soft keyboard is suppressed on focus, and a click
        // opens the picker instead.
        dateTF.setShowSoftInputOnFocus(false); dateTF.setOnClickListener(view -> onShowDatePicker());
        sheetView.findViewById(R.id.btn_submit).setOnClickListener(view -> onSubmit());

        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public DateLimitSheetView getLimitSheetView() {
        // Builds one picker on first call and caches it. Its callback fills the same fields as the
        // one in onShowDatePicker.
        if (limitSheetView == null) limitSheetView = new DateLimitSheetView(context).setTitle("送达日期").setOnSelectedResult((date, limit) -> {
            sendDate = date; sendLimit = limit;
            dateTF.setText(String.format("%s %s", TimeTool.dateToString(date, "MM月dd日"), limit));
        }); return limitSheetView;
    }

    private void onShowDatePicker() {
        // Hides the keyboard so it does not cover the picker sheet. A new picker is built on each
        // tap.
        Utils.hideKeyBoard(numTF);
        new DateLimitSheetView(context).setTitle("送达日期").setOnSelectedResult((date, limit) -> {
            sendDate = date; sendLimit = limit;
            dateTF.setText(String.format("%s %s", TimeTool.dateToString(date, "MM月dd日"), limit));
        }).show();
    }

    private void onSubmit() {
        String numStr = numTF.getText().toString();
        if (TextUtils.isEmpty(numStr)) { ProgressHUD.showToast(context, "请输入发货数量"); return; }
        if (sendDate == null) { ProgressHUD.showToast(context, "请选择送达日期"); return; }

        // The pattern ends with a space so a time can be appended directly, giving "yyyy-MM-dd
        // HH:mm:ss".
        String date = TimeTool.dateToString(sendDate, "yyyy-MM-dd ");
        // Morning slot is 09:00-12:00, otherwise 14:00-18:00
        boolean isAm = sendLimit.contains("上午");

        Map<String, Object> params = new HashMap<>();
        params.put("detailId", detailId);
        // The quantity is sent as the typed text; the only check here is that it is not empty.
        params.put("num", numStr);
        params.put("startTime", date + (isAm ? "09:00:00" : "14:00:00"));
        params.put("endTime", date + (isAm ? "12:00:00" : "18:00:00"));

        ProgressHUD.showWaiting(context);
        HTTP.POSTJSON("purchaseOrder/remindShip", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String message) {
                ProgressHUD.showToast(context, "设置成功");
                // The outer instance is named explicitly because dismiss() alone would resolve
                // against the anonymous callback.
                DeliveryAlertView.this.dismiss();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // On failure the popup stays open with its inputs kept, so the user can submit
                // again.
                ProgressHUD.showToast(context, errorMsg);
            }
        });
    }

    public void show(String detailId) {
        this.detailId = detailId;
        // Gravity.CENTER places the alert in the middle of the activity window, unlike the bottom
        // sheets.
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Called after showing so the quantity field is already on screen when the keyboard opens.
        Utils.showKeyBoard(numTF);
    }

    private void initType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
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
    }

    private void dismissBuyCancel() { dismiss(); }

    // Dims the screen behind the alert; back key on the mask closes the alert
    private void addMaskView(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        // Grey 0x444444 with alpha 0x99, which is 153 of 255, or about 60% opacity.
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

    /**
     * The null check turns repeat dismiss calls into no-ops for the mask.
     */
    private void removeMaskView() { if (maskView != null) { windowManager.removeViewImmediate(maskView); maskView = null; } }
}
