/*
 * Robolectric tests of the login flows: SMS-code and password login, the field checks, WeChat
 * login with phone binding, the two-step password reset, and the new-user profile and topics
 * screens. Each test takes a SignIn.mark and reads SignIn.sent(mark) to see the requests sent
 * after it, each written as its path, a space and its JSON body. Tests that need other server
 * answers put them into AppHost.server.data and restore the previous answer in finally. SignIn.out
 * runs after every test.
 */
package com.zalvivex.healthy.Login;

import static com.zalvivex.AppHost.click;
import static com.zalvivex.AppHost.text;
import static com.zalvivex.AppHost.type;
import static com.zalvivex.healthy.Login.SignIn.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.Activity.ForgetPasswordActivity;
import com.zalvivex.healthy.Login.Activity.LoginActivity;
import com.zalvivex.healthy.Login.Activity.NewUserProfileActivity;
import com.zalvivex.healthy.Login.Activity.NewUserTopicActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A2 log in, A3 WeChat login and bind phone, A4 reset a forgotten password, A5 new-user profile and topics. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Preferences key under which the login token is stored; the tests read it to see when the
     * token is saved.
     */
    private static final String TOKEN = HTTP.kArchiveAuthorizationObjectKey;

    @After
    public void signOut() {
        SignIn.out();
    }

    private static int shown(Activity a, int id) {
        // Returns the visibility constant, for comparison with View.VISIBLE or View.GONE.
        return a.findViewById(id).getVisibility();
    }

    /** Signed out, Me opens the login; a code is sent with its countdown, and the login signs in and closes. */
    @Test
    public void smsCodeLoginSignsIn() {
        // Signed out, selecting tab 4 starts the login screen, which AppHost.follow picks up.
        AppMainActivity main = SignIn.start(AppMainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        LoginActivity login = (LoginActivity) AppHost.follow();
        assertEquals("验证码登录", text(login, R.id.tv_titleView));
        int mark = SignIn.mark();
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.btn_smscode);
        // Sending a code disables the button and shows a countdown that the regex allows from 0s
        // to 69s. Idling the main looper for 60 seconds runs the countdown out and brings back
        // 点击发送.
        assertFalse(login.findViewById(R.id.btn_smscode).isEnabled());
        assertTrue(text(login, R.id.btn_smscode).matches("[1-6]?[0-9]s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(login.findViewById(R.id.btn_smscode).isEnabled());
        assertEquals("点击发送", text(login, R.id.btn_smscode));

        // In code mode the et_pwd field holds the SMS code.
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        String sent = SignIn.sent(mark);
        assertTrue(sent, sent.contains("member/sendLoginMobileCode {\"mobile\":\"" + PHONE + "\"}"));
        assertTrue(sent, sent.contains("member/login {\"mobile\":\"" + PHONE + "\",\"loginType\":\"MOBILE\",\"mobileCode\":\"123456\"}"));
        assertTrue(sent, sent.contains("memberMobile/setInfo"));
        // A successful login stores the token under TOKEN, sets the current user to id 1, closes
        // the login screen and clears Navigation.isLoginShow.
        assertEquals("standin-token-1", SharedPreferencesHelper.getString(TOKEN, null));
        assertTrue(HTTP.isAuthorization());
        assertEquals("1", User.getCurrent().id);
        assertTrue(login.isFinishing());
        assertFalse(Navigation.isLoginShow);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        // Once signed in, selecting the Me tab again starts no login screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Every field check refuses with the code's message and sends nothing; the switch shows each mode's views. */
    @Test
    public void inputChecksAndPasswordMode() {
        LoginActivity login = SignIn.start(LoginActivity.class);
        int mark = SignIn.mark();
        // With no phone, sending a code is refused with a toast.
        click(login, R.id.btn_smscode);
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        // The comma makes the phone invalid, and the login button checks that before the missing
        // code.
        type(login, R.id.et_phone, "1,345678901");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.btn_login);
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        // tv_login_type switches to password mode: the title changes, the code button hides,
        // forget-password shows and et_pwd becomes a password field.
        click(login, R.id.tv_login_type);
        assertEquals("账号密码登录", text(login, R.id.tv_titleView));
        assertEquals(View.GONE, shown(login, R.id.btn_smscode));
        assertEquals(View.VISIBLE, shown(login, R.id.btn_forget_pwd));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) login.findViewById(R.id.et_pwd)).getInputType());
        click(login, R.id.btn_login);
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        // An empty phone is refused in password mode too. None of the refused attempts sent a
        // request, so sent(mark) is still empty.
        type(login, R.id.et_phone, "");
        click(login, R.id.btn_login);
        assertTrue(AppHost.texts(login).contains("手机号码不能为空"));
        assertEquals("", SignIn.sent(mark));

        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, "abc123");
        // A valid phone and password send a login of type PASSWORD.
        click(login, R.id.btn_login);
        assertTrue(SignIn.sent(mark).contains("member/login {\"mobile\":\"" + PHONE + "\",\"loginType\":\"PASSWORD\",\"password\":\"abc123\"}"));

        // Switching back restores code mode, with a numeric field.
        click(login, R.id.tv_login_type);
        assertEquals(View.VISIBLE, shown(login, R.id.btn_smscode));
        assertEquals(View.GONE, shown(login, R.id.btn_forget_pwd));
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) login.findViewById(R.id.et_pwd)).getInputType());
    }

    /** No WeChat app here; the auth answer WeChat would deliver runs the login, binds a phone and opens main. */
    @Test
    public void weChatLoginBindsPhone() {
        // The WeChat answer carries a wxOpenId and baseInfo true; the previous answer is kept and
        // restored in finally.
        Object served = AppHost.server.data.put("member/outServerLogin", JSON.parseObject("{\"wxOpenId\":\"ox1\",\"baseInfo\":true}"));
        try {
            LoginActivity login = SignIn.start(LoginActivity.class);
            // Without the WeChat app installed, the button only shows 未安装微信.
            click(login, R.id.btn_login_wx);
            assertTrue(AppHost.texts(login).contains("未安装微信"));
            int mark = SignIn.mark();
            // SignIn.weChatAnswers feeds in the auth code, and the login sends it with an empty
            // mobile and type WECHAT.
            SignIn.weChatAnswers("wx-code-1");
            assertTrue(SignIn.sent(mark).contains("member/outServerLogin {\"mobile\":\"\",\"loginType\":\"WECHAT\",\"wxCode\":\"wx-code-1\"}"));
            // The login leads to the bind-phone screen, where the mode switch and bottom bar are
            // hidden.
            Activity bind = AppHost.follow();
            assertEquals("绑定手机号", text(bind, R.id.tv_titleView));
            assertEquals(View.GONE, shown(bind, R.id.tv_login_type));
            assertEquals(View.GONE, shown(bind, R.id.ll_bottom));

            type(bind, R.id.et_phone, PHONE);
            type(bind, R.id.et_pwd, "123456");
            click(bind, R.id.btn_login);
            // The greedy dot-all pattern cuts everything up to the last member/login, leaving that
            // request's body. The body must carry both the openId from the WeChat answer and the
            // typed code.
            String bound = SignIn.sent(mark).replaceAll("(?s).*member/login ", "");
            assertTrue(bound, bound.contains("\"wxOpenId\":\"ox1\"") && bound.contains("\"mobileCode\":\"123456\""));
            // Binding ends on the main screen, signed in.
            assertTrue(AppHost.follow() instanceof AppMainActivity);
            assertTrue(HTTP.isLoggedIn());
        } finally {
            AppHost.server.data.put("member/outServerLogin", served);
        }
    }

    /** Step one checks phone and code, step two sets the new password; both steps close. */
    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity login = SignIn.start(LoginActivity.class);
        // Forget-password shows only in password mode, so the mode is switched first.
        click(login, R.id.tv_login_type);
        click(login, R.id.btn_forget_pwd);
        ForgetPasswordActivity phoneStep = (ForgetPasswordActivity) AppHost.follow();
        // Step one hides the password layout.
        assertEquals(View.GONE, shown(phoneStep, R.id.layout_pwd));
        int mark = SignIn.mark();
        // With an empty phone, sending a code is refused with 手机号不能为空.
        click(phoneStep, R.id.btn_smscode);
        assertTrue(AppHost.texts(phoneStep).contains("手机号不能为空"));
        type(phoneStep, R.id.et_phone, PHONE);
        click(phoneStep, R.id.btn_smscode);
        // A five-digit code is refused with 请输入正确的短信验证码; the six-digit code moves on to step two.
        type(phoneStep, R.id.et_smscode, "12345");
        click(phoneStep, R.id.btn_next);
        assertTrue(AppHost.texts(phoneStep).contains("请输入正确的短信验证码"));
        type(phoneStep, R.id.et_smscode, "123456");
        click(phoneStep, R.id.btn_next);

        ForgetPasswordActivity pwdStep = (ForgetPasswordActivity) AppHost.follow();
        // Step two is a second ForgetPasswordActivity, with the phone layout hidden.
        assertEquals(View.GONE, shown(pwdStep, R.id.layout_phone));
        // With only the first field filled, 123456 is refused with the password-rule message; a
        // later mismatch with the second field is refused with 两次密码不一致.
        type(pwdStep, R.id.ed_pwd1, "123456");
        click(pwdStep, R.id.btn_submit);
        assertTrue(AppHost.texts(pwdStep).contains("请输入6-18位密码，数字字、母或符号"));
        type(pwdStep, R.id.ed_pwd1, "abc123");
        type(pwdStep, R.id.ed_pwd2, "abc124");
        click(pwdStep, R.id.btn_submit);
        assertTrue(AppHost.texts(pwdStep).contains("两次密码不一致"));
        type(pwdStep, R.id.ed_pwd2, "abc123");
        click(pwdStep, R.id.btn_submit);
        // The final submit shows a dialog whose positive button completes the reset, after which
        // both steps finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(0.5);

        String sent = SignIn.sent(mark);
        assertTrue(sent, sent.contains("security/sendForgetPasswordMobileCode {\"mobile\":\"" + PHONE + "\"}"));
        assertTrue(sent, sent.contains("security/checkForgetPasswordMobileCode {\"mobile\":\"" + PHONE + "\",\"mobileCode\":\"123456\"}"));
        assertTrue(sent, sent.contains("security/setPasswordOfForget {\"mobile\":\"" + PHONE + "\",\"newPassword\":\"abc123\"}"));
        // Splitting gives one more piece than there are matches, so 1 means exactly one check
        // request was sent and the five-digit try sent none.
        assertEquals(1, sent.split("checkForgetPassword").length - 1);
        assertTrue(pwdStep.isFinishing() && phoneStep.isFinishing());
    }

    /** A new user fills the profile (avatar uploaded), picks topics and lands on the main screen. */
    @Test
    public void newUserProfileThenTopics() throws Exception {
        // This login answer has baseInfo false, which leads to the profile screen instead of main.
        Object served = AppHost.server.data.put("member/login", JSON.parseObject("{\"token\":\"standin-token-1\",\"baseInfo\":false}"));
        try {
            LoginActivity login = SignIn.start(LoginActivity.class);
            type(login, R.id.et_phone, PHONE);
            type(login, R.id.et_pwd, "123456");
            click(login, R.id.btn_login);
            NewUserProfileActivity profile = (NewUserProfileActivity) AppHost.follow();
            AppHost.run(1);
            // No token is stored yet at the profile step; it is saved once the profile has been
            // submitted.
            assertNull(SharedPreferencesHelper.getString(TOKEN, null));
            int mark = SignIn.mark();
            // Submit refuses a missing nickname, then sex, then age, in that order, sending
            // nothing.
            click(profile, R.id.btn_submit);
            assertTrue(AppHost.texts(profile).contains("请输入昵称"));
            type(profile, R.id.et_username, "小明");
            click(profile, R.id.btn_submit);
            assertTrue(AppHost.texts(profile).contains("请选择你的性别"));
            click(profile, R.id.sex_man);
            click(profile, R.id.btn_submit);
            assertTrue(AppHost.texts(profile).contains("请选择你的年龄"));
            assertEquals("", SignIn.sent(mark));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(AppHost.tap(profile, "90后"));
            click(profile, R.id.zhiye_layout);
            // The job cell opens a popup whose 医生 entry SignIn.tapPopup taps; the jobs come from
            // the Job dictionary request checked below.
            assertTrue(SignIn.tapPopup("医生"));
            assertEquals("医生", text(profile, R.id.tv_job));
            // Tapping the avatar and SignIn.pickImage supply an image, so the upload runs and the
            // base info no longer carries heaer-default.png.
            profile.findViewById(R.id.header_img).performClick();
            SignIn.pickImage(profile);
            click(profile, R.id.btn_submit);
            AppHost.run(2);
            String sent = SignIn.sent(mark);
            assertTrue(sent, sent.contains("dictionary/getDicValueByCode {\"code\":\"Job\"}") && sent.contains("picture/getAliSTSMap"));
            String base = sent.replaceAll("(?s).*member/setBaseInfo ", "");
            // sex 1 comes from the man option and ageLabelId ag2 from the 90后 label.
            assertTrue(base, base.contains("\"nickname\":\"小明\",\"sex\":\"1\",\"ageLabelId\":\"ag2\",\"job\":\"医生\""));
            assertFalse(base, base.contains("heaer-default.png"));
            assertEquals("standin-token-1", SharedPreferencesHelper.getString(TOKEN, null));

            NewUserTopicActivity topics = (NewUserTopicActivity) AppHost.follow();
            AppHost.run(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ((RecyclerView) topics.findViewById(R.id.topic_list)).getChildAt(0).performClick();
            click(topics, R.id.btn_submit);
            assertTrue(SignIn.sent(mark).contains("topic/updateTopicAttention {\"topicIds\":[\"t1\"]}"));
            assertTrue(AppHost.follow() instanceof AppMainActivity);
        } finally {
            AppHost.server.data.put("member/login", served);
        }
    }

    @Test
    public void topicsCanBeSkipped() {
        NewUserTopicActivity topics = SignIn.start(NewUserTopicActivity.class);
        int mark = SignIn.mark();
        // Skipping goes to main without sending updateTopicAttention.
        assertTrue(AppHost.tap(topics, "跳过"));
        assertTrue(AppHost.follow() instanceof AppMainActivity);
        assertFalse(SignIn.sent(mark).contains("updateTopicAttention"));
    }
}
