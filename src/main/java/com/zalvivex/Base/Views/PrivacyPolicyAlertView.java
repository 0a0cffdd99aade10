/*
 * Full-screen consent popup that loads the privacy policy page in a WebView and offers two
 * buttons. Exit ends the whole process; agree records a boolean preference and closes the popup.
 * show anchors the popup, centered, on the activity's decor view, and the show and dismiss
 * overrides route through the mask hooks used the same way by the sheet views.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.R;

public class PrivacyPolicyAlertView extends PopupWindow {

    private Activity context;
    private WindowManager windowManager;
    private View maskView;

    /**
     * The popup gets a null background drawable and is not made focusable or outside-touchable
     * here, so within this class the agree button is what closes it.
     */
    public PrivacyPolicyAlertView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        initType();

        View view = View.inflate(context, R.layout.view_privacy_policy_alert, null);
        view.findViewById(R.id.btn_exit).setOnClickListener((v) -> {
            System.exit(0);
        });

        view.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Consent is recorded as true under this string key before the popup is dismissed.
            SharedPreferencesHelper.put("PRIVATE_POLICY_SHOW_KEY", true);
            dismiss();
        });

        WebView webView = view.findViewById(R.id.web_view);
        webView.loadUrl("https://policy.example/privacy_policy.html");

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
    }

    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * setWindowLayoutType exists only from API 23, hence the version check; older devices keep the
     * default popup window type.
     */
    private void initType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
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

    /**
     * Acts only when a mask is held; removeViewImmediate detaches it synchronously before the
     * popup itself is dismissed.
     */
    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    // No mask is added for this popup
    private void addMaskView(IBinder token) {
    }
}
