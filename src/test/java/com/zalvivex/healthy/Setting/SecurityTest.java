/*
 * Signs in before each test, opens the security centre and signs out afterwards. It then drives
 * PasswordChangeActivity in login-password or pay-password mode, chosen by the row or prompt that
 * opens it. Each flow first shows that its refusals send nothing, then matches the code request
 * and the set request in the log since SignIn.mark. WeChat binding is answered through
 * SignIn.weChatAnswers after the tap reports WeChat missing.
 */
package com.zalvivex.healthy.Setting;

import static com.zalvivex.AppHost.click;
import static com.zalvivex.AppHost.text;
import static com.zalvivex.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.zalvivex.AppHost;
import com.zalvivex.Base.Views.PayPasswordAlertView;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Setting.Activity.PasswordChangeActivity;
import com.zalvivex.healthy.Setting.Activity.SafeCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A9 security centre: its states, the login and pay passwords, and binding WeChat. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * A fresh screen comes from openSecurityCentre for every test.
     */
    private SafeCenterActivity safe;

    @Before
    public void openSecurityCentre() {
        SignIn.in();
        safe = SignIn.start(SafeCenterActivity.class);
        AppHost.run(1);
    }

    @After
    public void signOut() {
        SignIn.out();
    }

    /**
     * Clicks the row, takes the started screen from AppHost.follow, and runs so the screen has
     * loaded before it is read.
     */
    private static PasswordChangeActivity open(Activity from, int id) {
        from.findViewById(id).performClick();
        PasswordChangeActivity screen = (PasswordChangeActivity) AppHost.follow();
        AppHost.run(1);
        return screen;
    }

    @Test
    public void loginPasswordIsChanged() {
        assertEquals(SignIn.PHONE, text(safe, R.id.tv_phone));
        assertEquals("已设置", text(safe, R.id.tv_password));
        assertEquals("已设置", text(safe, R.id.tv_pay_pwd));
        assertEquals("点击绑定", text(safe, R.id.tv_wchat));
        PasswordChangeActivity pwd = open(safe, R.id.login_pwd);
        assertEquals("登录密码设置", text(pwd, R.id.tv_pwd_set));
        assertEquals(SignIn.PHONE, text(pwd, R.id.tv_phone));
        int mark = SignIn.mark();
        // Each row holds sms code, password, repeat and the expected refusal, in the order the
        // screen checks them. Row 1's five-digit code is refused as wrong. Row 3 shows that six
        // digits alone fail the login-password format. Row 4 passes code and format, so only the
        // mismatch of abc123 and abc12 is left.
        String[][] refusals = {{"", "", "", "请输入验证码"}, {"12345", "", "", "请输入正确的验证码"},
                {"123456", "", "", "请输入登录密码"}, {"123456", "123456", "", "密码格式错误"},
                {"123456", "abc123", "abc12", "两次密码不一致"}};
        // All three fields are retyped on each pass, so no value from an earlier row carries over.
        for (String[] r : refusals) {
            type(pwd, R.id.input_sms_code, r[0]);
            type(pwd, R.id.ed_pwd, r[1]);
            type(pwd, R.id.ed_pwd_1, r[2]);
            click(pwd, R.id.btn_next);
            assertTrue(r[3], AppHost.texts(pwd).contains(r[3]));
        }
        assertEquals("", SignIn.sent(mark));
        // The code button starts a countdown shown as 60s. The last refusal left code 123456 and
        // password abc123 in place, so only the repeat is typed.
        click(pwd, R.id.btn_get_code);
        assertEquals("60s", text(pwd, R.id.btn_get_code));
        type(pwd, R.id.ed_pwd_1, "abc123");
        click(pwd, R.id.btn_next);
        String sent = SignIn.sent(mark);
        assertTrue(sent, sent.contains("POST /application/security/mobileCode4LoginPassword"));
        assertTrue(sent, sent.contains("security/setLoginPassword {\"password\":\"abc123\",\"mobileCode\":\"123456\"}"));
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void payPasswordIsSet() {
        PasswordChangeActivity pwd = open(safe, R.id.pay_msg);
        assertEquals("支付密码设置", text(pwd, R.id.tv_pwd_set));
        assertEquals("6位纯数字", text(pwd, R.id.pwd_tip));
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) pwd.findViewById(R.id.ed_pwd)).getInputType());
        int mark = SignIn.mark();
        click(pwd, R.id.btn_get_code);
        type(pwd, R.id.input_sms_code, "123456");
        // A digit typed over two selected ones takes their place.
        ((EditText) pwd.findViewById(R.id.input_sms_code)).getText().replace(4, 6, "9");
        // Replacing indexes 4 to 6 of 123456, the 5 and 6, with 9 gives 12349.
        assertEquals("12349", text(pwd, R.id.input_sms_code));
        type(pwd, R.id.input_sms_code, "123456");
        // Five digits are refused, since the pay password takes six, as the tip says.
        type(pwd, R.id.ed_pwd, "12345");
        click(pwd, R.id.btn_next);
        assertTrue(AppHost.texts(pwd).contains("请输入正确的支付密码"));
        type(pwd, R.id.ed_pwd, "654321");
        type(pwd, R.id.ed_pwd_1, "654321");
        click(pwd, R.id.btn_next);
        String sent = SignIn.sent(mark);
        assertTrue(sent, sent.contains("POST /application/security/mobileCode4PayPassword"));
        assertTrue(sent, sent.contains("security/setPayPassword {\"password\":\"654321\",\"mobileCode\":\"123456\"}"));
    }

    /** The pay prompt's "forgot" opens the pay-password mode too. */
    @Test
    public void payPromptOpensPayPasswordMode() {
        new PayPasswordAlertView(safe).show();
        // The pay prompt is a popup window, reached through Robolectric's latest popup. The intent
        // its forgot link starts is only recorded, so it is started by hand to check the mode.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_forget_password).performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        PasswordChangeActivity pwd = AppHost.start(PasswordChangeActivity.class, next);
        assertEquals("支付密码设置", text(pwd, R.id.tv_pwd_set));
    }

    @Test
    public void weChatIsBound() {
        click(safe, R.id.tv_wchat);
        assertTrue(AppHost.texts(safe).contains("未安装微信"));
        int mark = SignIn.mark();
        // The answered code is sent to bindWX, and the security index is requested after the mark
        // as well.
        SignIn.weChatAnswers("wx-bind-1");
        String sent = SignIn.sent(mark);
        assertTrue(sent, sent.contains("security/bindWX {\"code\":\"wx-bind-1\"}"));
        assertTrue(sent, sent.contains("security/securityIndex"));
    }
}
