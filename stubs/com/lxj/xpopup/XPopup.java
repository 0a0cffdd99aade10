// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: builds the loading popup, with
// a spinner or with the caller's layout, showing the message in that layout's TextView @id/tv_title.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** A loading popup has no action to finish, so there is nothing to dismiss automatically. */
        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        /**
         * This returns a plain BasePopupView, while the library's asLoading returns its
         * LoadingPopupView subclass, so no method of that subclass is available on the result
         * here.
         */
        public BasePopupView asLoading(CharSequence title) {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable box = new GradientDrawable();
            box.setColor(0xCC000000);
            box.setCornerRadius(padding / 2f);
            content.setBackground(box);
            content.addView(new ProgressBar(context));
            if (!TextUtils.isEmpty(title)) {
                TextView text = new TextView(context);
                text.setTextColor(0xFFFFFFFF);
                text.setText(title);
                content.addView(text);
            }
            return new BasePopupView(context, content, dismissOnBackPressed, dismissOnTouchOutside);
        }

        /**
         * The bound layout also comes back as a plain BasePopupView rather than the library's
         * LoadingPopupView.
         */
        public BasePopupView asLoading(CharSequence title, int bindLayoutId) {
            View content = LayoutInflater.from(context).inflate(bindLayoutId, null);
            int id = context.getResources().getIdentifier("tv_title", "id", context.getPackageName());
            TextView text = content.findViewById(id);
            if (text != null) {
                text.setText(title);
            }
            return new BasePopupView(context, content, dismissOnBackPressed, dismissOnTouchOutside);
        }
    }
}
