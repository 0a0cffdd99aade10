/*
 * Shows a full-screen bottom sheet for choosing a date from a left-hand list and a morning or
 * afternoon slot, then hands both to a caller's callback. When the adapter reports a date, the
 * sheet stores it and clears the slot. Tapping a slot view marks it and repaints both slot views.
 * Submit checks that both are chosen, passes the date and the chosen slot's label text to
 * OnSelectedResult, and closes. A dim mask window is added before the sheet shows and removed on
 * dismiss.
 */
package com.zalvivex.healthy.Mine.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.R;
import com.zalvivex.Theme.AppTheme;
import com.zalvivex.healthy.Mine.adapter.DateLimitLeftAdapter;

import java.util.Date;

public class DateLimitSheetView extends PopupWindow {

    private final Activity context;
    private final WindowManager windowManager;
    private final View sheetView;
    /**
     * rightSelectId holds the view id of the chosen slot, with -1 meaning none. date stays null
     * until the list reports a pick.
     */
    private View maskView; private int rightSelectId = -1; private Date date;
    private OnSelectedResult onSelectedResult;

    public DateLimitSheetView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        initType();

        sheetView = View.inflate(context, R.layout.pop_date_limit_view, null);

        // The root layout fills the screen, so a tap anywhere outside the inner controls closes
        // the sheet.
        sheetView.setOnClickListener(view -> dismiss());
        sheetView.findViewById(R.id.btn_submit).setOnClickListener(view -> onSubmit());

        TextView tvAm = sheetView.findViewById(R.id.tv_am); TextView tvPm = sheetView.findViewById(R.id.tv_pm);
        // Both slots pass their own view id, which later serves as both the selection key and the
        // view to read the label from.
        tvAm.setOnClickListener(view -> onRightSelected(view.getId())); tvPm.setOnClickListener(view -> onRightSelected(view.getId()));

        RecyclerView leftView = sheetView.findViewById(R.id.left_view); leftView.setLayoutManager(new LinearLayoutManager(context));
        // A new date resets the slot through onRightSelected(-1), so the user must choose morning
        // or afternoon again for each date.
        DateLimitLeftAdapter adapter = new DateLimitLeftAdapter(); adapter.setOnItemSelectListener(date -> { this.date = date; onRightSelected(-1); });
        leftView.setAdapter(adapter); adapter.setRange(7);

        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.SheetView_Animation);
    }

    /**
     * Returns this so callers can set the title and the callback in one chain before show().
     */
    public DateLimitSheetView setTitle(CharSequence text) { ((TextView) sheetView.findViewById(io.rong.imkit.R.id.tv_title)).setText(text); return this; }

    public DateLimitSheetView setOnSelectedResult(OnSelectedResult onSelectedResult) { this.onSelectedResult = onSelectedResult; return this; }

    private void onRightSelected(int selectId) {
        // Tapping the slot that is already chosen returns early and does not toggle it off.
        if (selectId == rightSelectId) return;
        rightSelectId = selectId;
        // Both slot views are repainted on every change, so only the view whose id equals
        // rightSelectId shows as selected. For example, -1 paints both as normal.
        onUpdateRightView(R.id.tv_am); onUpdateRightView(R.id.tv_pm);
    }

    private void onUpdateRightView(int id) {
        TextView textView = sheetView.findViewById(id);
        if (id == rightSelectId) { textView.setTextColor(context.getResources().getColor(AppTheme.tintColor)); textView.setBackgroundResource(R.drawable.bg_select_option_select); }
        else { textView.setTextColor(context.getResources().getColor(R.color.textColor)); textView.setBackgroundResource(R.drawable.bg_select_option_normal); }
    }

    private void onSubmit() {
        // Both a date and a slot are required, and the toast appears if either is missing.
        if (date == null || rightSelectId == -1) { ProgressHUD.showToast(context, "请选择日期"); return; }
        // With no callback set, the sheet stays open and nothing is reported.
        if (onSelectedResult == null) return;
        // The limit string is the displayed label of the selected slot, read back from the view
        // whose id was stored.
        TextView textView = sheetView.findViewById(rightSelectId);
        onSelectedResult.success(date, textView.getText().toString());
        dismiss();
    }

    public void show() {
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

    private void dismissBuyCancel() {
        dismiss();
    }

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
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    /**
     * Receives the picked date and the chosen slot's label text.
     */
    public interface OnSelectedResult { void success(Date date, String limit); }
}
