/*
 * Shows a full-screen popup with a title, a body text and a cancel button, filled from a Config's
 * title and content pair. The constructor inflates the layout, binds both texts, wires the button
 * to dismiss and sizes the window to match its parent. show() then places it at the center of the
 * owning activity's decor view. The show and dismiss overrides call the mask helpers before
 * handing over to the PopupWindow behavior.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.R;

public class ModalView extends PopupWindow {
    private final WindowManager windowManager;
    private final Activity context;
    private View maskView;

    /**
     * Plain holder for the two texts; the static instances are preset dialogs that callers can
     * pass straight to the constructor.
     */
    public static class Config {
        /**
         * 申请提示语
         */
        public static final Config WalletWithdraw = new Config("提现说明", "1、单笔最小提现金额为10元\n2、冻结资金：消费返佣处于确认中\n3、每笔提现将收取10%的手续费\n4、提现将在1-2个工作日（非工作日往后延）发放您申请的收款账户内，请注意查收");
        public static final Config H2WaterDeliver = new Config("差价说明", "为了满足您的发货需求，您需要额外购买锁氢桶，其计算公式为：\n补桶的数量=本次发货量-本次归还桶数量-未使用桶数量\n若其值大于0，则需要额外购买。");

        public CharSequence title;
        public CharSequence content;

        public Config() {
        }

        public Config(CharSequence title, CharSequence content) {
            this.title = title;
            this.content = content;
        }
    }

    public ModalView(Activity context, Config config) {
        super(context);

        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The layout type is set in the constructor, before any show call, so the window is added
        // as a sub-panel of the activity's window.
        initType();

        View maskView = View.inflate(context, R.layout.pop_modal_view, null);

        TextView title_view = maskView.findViewById(R.id.title_view);
        title_view.setText(config.title);

        TextView content_view = maskView.findViewById(R.id.content_view);
        content_view.setText(config.content);

        View btn = maskView.findViewById(R.id.btn_cancel);
        btn.setOnClickListener(view -> dismiss());

        // With MATCH_PARENT width and height the background color fills the whole window behind
        // the layout, and being focusable lets the back key dismiss the popup.
        setBackgroundDrawable(context.getDrawable(R.color.modalBackgroundColor));
        setContentView(maskView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show() {
        // The activity's decor view supplies the parent window; CENTER with zero offsets puts the
        // popup in the middle of it.
        this.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initType() {
        this.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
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
        // The mask is removed before the popup, so the cancel button and external callers share
        // one dismissal path.
        removeMaskView();
        super.dismiss();
    }

    private void addMaskView(IBinder token) {
    }

    //把透明View从屏幕移除
    private void removeMaskView() {
        // The null check makes repeated dismiss calls harmless, and clearing the field afterwards
        // keeps a second call from removing the view again.
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
