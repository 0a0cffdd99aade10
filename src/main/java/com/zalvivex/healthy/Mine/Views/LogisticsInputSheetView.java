/*
 * Shows a bottom sheet for entering the return tracking number and logistics company of a refund
 * record, or for viewing them once they are set. If the record has no number yet, the fields stay
 * editable, and a keyboard listener looks up the company from the server when the keyboard hides.
 * Otherwise both fields are locked. The dismiss button either closes a read-only sheet, or posts
 * the number and company, writes them into the record, passes the record to the change callback
 * and closes. A dim mask window is added before showing and removed on dismiss.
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

import com.zalvivex.Base.ViewMode.KeyBoardFrameChange;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Mine.Item.OrderRefundRecordItem;
import com.zalvivex.Others.Global.ObjectCallBack;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.R;

import java.util.HashMap;
import java.util.Map;

public class LogisticsInputSheetView extends PopupWindow {

    private final Activity context;
    private final WindowManager windowManager;
    private final OrderRefundRecordItem refundRecordItem;
    private View maskView; private final EditText numInput, nameInput; private ObjectCallBack<OrderRefundRecordItem> callBack;
    /**
     * Holds the last number a lookup was started for. Its empty start value means an untouched
     * empty field triggers no lookup on a keyboard hide.
     */
    private String lastLookupCode = "";

    public LogisticsInputSheetView(Activity context, OrderRefundRecordItem recordItem) {
        super(context);
        this.context = context;
        refundRecordItem = recordItem;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        initType();

        View sheetView = View.inflate(context, R.layout.pop_logistics_input_sheet_view, null);

        sheetView.findViewById(R.id.btn_dismiss).setOnClickListener(view -> dismissBuyCancel());

        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null transparent background lets outside touches close the popup on older
        // platforms without changing the layout's look.
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);

        numInput = sheetView.findViewById(R.id.et_no); nameInput = sheetView.findViewById(R.id.et_name);
        // Pre-filled from the record. returnCourierNo must be non-null, since isEmpty() is called
        // on it next.
        numInput.setText(recordItem.returnCourierNo); nameInput.setText(recordItem.returnLogisticsCompany);
        if (recordItem.returnCourierNo.isEmpty()) {
            // Look up the logistics company once the keyboard is hidden after typing the tracking number
            KeyBoardFrameChange keyBoardFrameChange = new KeyBoardFrameChange(context);
            // This fires on every keyboard hide; a lookup starts only when the number field has
            // focus and its number has changed, and an emptied number clears the company.
            keyBoardFrameChange.setOnKeyBoardChangeListener(new KeyBoardFrameChange.KeyBoardChangeListener() {
                @Override
                public void onHide(int height) {
                    String code = numInput.getText().toString();
                    // The focus check skips hides that happen while the company field is being
                    // edited. Storing the code before the request stops a repeat hide with the
                    // same text from firing again.
                    if (numInput.hasFocus() && !code.equals(lastLookupCode)) { lastLookupCode = code; getLogisticsCompany(); }
                }

                @Override
                public void onShow(int height) {}
            });
        } else { numInput.setEnabled(false); nameInput.setFocusable(false); }

        // This listener replaces the one set earlier on the same button, so the button runs
        // onDismissClick rather than closing directly.
        sheetView.findViewById(R.id.btn_dismiss).setOnClickListener(view -> onDismissClick());
    }

    /**
     * Returns this for chaining. The callback gets the record only after a successful save.
     */
    public LogisticsInputSheetView setOnChangeListener(ObjectCallBack<OrderRefundRecordItem> callBack) { this.callBack = callBack; return this; }

    private void getLogisticsCompany() {
        String code = numInput.getText().toString();
        // An empty number clears the company and sends no request.
        if (TextUtils.isEmpty(code)) { nameInput.setText(""); return; }

        Map<String, Object> parameters = new HashMap<>(); parameters.put("trackingNumber", code);
        HTTP.GET("purchaseOrder/getLogisticsCompany", parameters, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String message) { nameInput.setText(Utils.isNullOrEmpty(result) ? "其他" : result); }

            @Override
            public void onFailure(int code, String errorMsg) { ProgressHUD.showToast(context, errorMsg); }
        });
    }

    private void onDismissClick() {
        // A record that already had a number is read-only here, so the button only closes the
        // sheet.
        if (!refundRecordItem.returnCourierNo.isEmpty()) { dismiss(); return; }

        // The typed values are written into the caller's item only once saved, so a failed submit
        // can be retried. The callback receives that same instance.
        String courierNo = numInput.getText().toString();
        String company = nameInput.getText().toString();
        // Only the number is required; an empty company is sent as an empty string.
        if (courierNo.isEmpty()) { ProgressHUD.showToast(context, "运单号不能为空"); return; }

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", refundRecordItem.id);
        parameters.put("courierNo", courierNo);
        parameters.put("logisticsCompany", company);

        ProgressHUD.showWaiting(context);
        HTTP.POSTJSON("purchaseOrder/setReturnCourierNo", parameters, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String message) {
                ProgressHUD.dismiss();
                refundRecordItem.returnCourierNo = courierNo;
                refundRecordItem.returnLogisticsCompany = company;
                if (callBack != null) callBack.onResult(refundRecordItem);
                LogisticsInputSheetView.this.dismiss();
            }

            @Override
            public void onFailure(int code, String errorMsg) { ProgressHUD.showToast(context, errorMsg); }
        });
    }

    public void show() {
        // Anchored to the bottom of the decor view at full width and content height, as set in the
        // constructor.
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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

    // Dims the screen behind the sheet; back key on the mask closes the sheet
    private void addMaskView(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        // ARGB black with alpha 0x7f, about half opacity, matching the other sheets' mask.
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

    /**
     * The null check turns repeat dismiss calls into no-ops for the mask.
     */
    private void removeMaskView() { if (maskView != null) { windowManager.removeViewImmediate(maskView); maskView = null; } }
}
