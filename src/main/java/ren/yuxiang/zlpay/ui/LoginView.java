/*
 * Collects name, mobile, ID card and payment password in an inflated form, checks that each is
 * non-empty, and sends them to HttpRequest.accountValid. The outcome goes to a listener set
 * through setLoginListener. Keyboard-visibility events and field focus changes both feed
 * updateView, which pads the bottom of the view so the focused field's row stays above the soft
 * keyboard. The context must be an Activity, because the constructor casts it for the keyboard
 * listener.
 */
package ren.yuxiang.zlpay.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import ren.yuxiang.zlpay.R;
import ren.yuxiang.zlpay.ZLPay;
import ren.yuxiang.zlpay.util.HttpRequest;

public class LoginView extends FrameLayout implements View.OnFocusChangeListener {
    private final EditText nameET;
    private final EditText mobileET;
    private final EditText idCardET;
    private final EditText pwdET;

    private final Button loginBtn;

    /**
     * Last state reported by the keyboard-visibility listener; updateView combines it with
     * focusEitText.
     */
    private boolean keyboardShow;
    /**
     * Field that currently has focus, or null once it loses focus; updateView measures from this
     * field's parent.
     */
    private EditText focusEitText;

    private ZLPay.ResultListener<JSONObject> loginListener;

    public LoginView(Context context) {
        super(context);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        @SuppressLint("InflateParams") View contentView = View.inflate(context, R.layout.view_login, null);
        // Tapping the form background outside the fields closes the soft keyboard.
        contentView.setOnClickListener(this::hideKeyboard);
        addView(contentView);

        nameET = contentView.findViewById(R.id.et_name);
        mobileET = contentView.findViewById(R.id.et_mobile);
        idCardET = contentView.findViewById(R.id.et_idCard);
        pwdET = contentView.findViewById(R.id.et_pwd);

        nameET.setOnFocusChangeListener(this);
        mobileET.setOnFocusChangeListener(this);
        idCardET.setOnFocusChangeListener(this);
        pwdET.setOnFocusChangeListener(this);

        loginBtn = contentView.findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(v -> onLogin());

        // Registers against the Activity window, so the cast throws ClassCastException if the view
        // is built with a non-Activity context. Each show or hide of the keyboard re-runs
        // updateView.
        KeyboardVisibilityEvent.setEventListener((Activity) getContext(), keyboardShow -> {
            LoginView.this.keyboardShow = keyboardShow;
            updateView();
        });
    }

    /**
     * Returns the field's text, or null after showing the field's hint as a long toast when it is
     * empty. Callers stop at the first null, so only one message appears per attempt.
     */
    private String checkEdit(EditText edit) {
        String str = edit.getText().toString();
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(
                    getContext(),
                    edit.getHint().toString(),
                    Toast.LENGTH_LONG
            ).show();
            return null;
        }
        return str;
    }

    private void onLogin() {
        String name = checkEdit(nameET);
        if (name == null) {
            return;
        }

        String mobile = checkEdit(mobileET);
        if (mobile == null) {
            return;
        }

        String idCard = checkEdit(idCardET);
        if (idCard == null) {
            return;
        }

        String pwd = checkEdit(pwdET);
        if (pwd == null) {
            return;
        }

        // The password goes under the key "payPwd", not "pwd".
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("idCard", idCard);
        params.put("payPwd", pwd);

        // Disabling the button while the request runs blocks a second submission; both callbacks
        // below restore it.
        loginBtn.setEnabled(false);
        loginBtn.setText("登录中...");

        HttpRequest.accountValid(params, new HttpRequest.ResultListener() {
            @Override
            public void onSuccess(Object result) {
                loginBtn.setEnabled(true);
                loginBtn.setText("登录");

                if (loginListener != null) {
                    // The result is cast to JSONObject; PayPopupView reads "userId" from it.
                    JSONObject data = (JSONObject) result;
                    loginListener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loginBtn.setEnabled(true);
                loginBtn.setText("登录");

                if (loginListener != null) {
                    loginListener.onFailure(errMsg);
                }
            }
        });
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus re-pads at once. Losing focus only clears the field, and the current
        // padding stays until the keyboard hides or another field gains focus.
        if (hasFocus) {
            focusEitText = (EditText) v;
            updateView();
        } else {
            focusEitText = null;
        }
    }

    private void updateView() {
        // With the keyboard hidden, padding is always reset, whichever field has focus.
        if (!keyboardShow) {
            setPadding(0, 0, 0, 0);
            return;
        }

        if (focusEitText == null) {
            return;
        }

        // Example: at density 3.0 the extra gap is floor(3.0 * 52) = 156 px. If edit_height
        // resolves to 150 px and the field's container sits 400 px from the top, bottom padding
        // becomes 150 + 156 + 400 = 706 px.
        float editHeight = getResources().getDimension(R.dimen.edit_height);
        float padding = getResources().getDisplayMetrics().density * 52;
        padding = (float) Math.floor(padding);
        editHeight += padding;

        // The focused field's parent must be a FrameLayout or the cast fails; its top offset
        // pushes lower fields further up.
        FrameLayout container = (FrameLayout) focusEitText.getParent();
        int paddingBottom = container.getTop();

        setPadding(0, 0, 0, (int) editHeight + paddingBottom);

    }

    /**
     * Replaces any earlier listener. With none set, login results are dropped after the button is
     * restored.
     */
    public void setLoginListener(ZLPay.ResultListener<JSONObject> loginListener) {
        this.loginListener = loginListener;
    }
}
