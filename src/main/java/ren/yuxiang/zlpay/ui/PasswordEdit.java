/*
 * Shows a row of six equal square boxes for a six-digit password, keeps the entered text, and
 * fills one box with a dot per character. It takes no keyboard input itself; a caller passes the
 * current text through setText.
 */
package ren.yuxiang.zlpay.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ren.yuxiang.zlpay.R;

public class PasswordEdit extends LinearLayout {
    private String text = "";

    public PasswordEdit(Context context) {
        super(context);
        setupView(context);
    }

    public PasswordEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        setGravity(Gravity.CENTER);
        int height = (int) getResources().getDimension(R.dimen.edit_password_height);
        for (int i = 0; i < 6; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_password_bg, null));

            LayoutParams params = new LayoutParams(height, height);
            // Only the first five boxes get a right margin, so there is no gap after the last one.
            if (i < 5) {
                params.setMargins(0, 0, (int) getResources().getDimension(R.dimen.dimen_6dp), 0);
            }

            textView.setLayoutParams(params);
            addView(textView, i);
        }
    }

    /**
     * Text must be non-null. For "123" the first three boxes show a dot and the other three are
     * cleared; longer text is kept whole but still shows only six dots.
     */
    public void setText(String text) {
        this.text = text;
        for (int i = 0; i < 6; i++) {
            TextView textView = (TextView) getChildAt(i);
            if (i >= text.length()) {
                textView.setText("");
            } else {
                textView.setText("●");
            }
        }
    }

    public String getText() {
        return text;
    }
}
