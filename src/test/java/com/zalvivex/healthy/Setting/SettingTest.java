/*
 * Exercises the settings hub, profile editing, logout and account deletion, with a user signed in
 * by @Before and signed out by @After. Navigation is checked by the class named in the next intent
 * Robolectric recorded, without running that screen. Screens launched for a result are started by
 * hand from the recorded intent, and their result is handed back with receiveResult. Server
 * effects are read from the request log since SignIn.mark. Sign-out is read from HTTP.isLoggedIn
 * and from the main screen that follows.
 */
package com.zalvivex.healthy.Setting;

import static com.zalvivex.AppHost.click;
import static com.zalvivex.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.Base.Activity.EditTextActivity;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Push.PushManager;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.Activity.AccountLogoutActivity;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.MyService.Activity.FeedBackActivity;
import com.zalvivex.healthy.Setting.Activity.AboutUsActivity;
import com.zalvivex.healthy.Setting.Activity.AddressActivity;
import com.zalvivex.healthy.Setting.Activity.MyProfileActivity;
import com.zalvivex.healthy.Setting.Activity.SafeCenterActivity;
import com.zalvivex.healthy.Setting.Activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** A6 settings hub, A7 edit profile, A10 log out, A11 delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Before
    public void signIn() {
        SignIn.in();
    }

    @After
    public void signOut() {
        SignIn.out();
    }

    /**
     * getNextStartedActivity takes the recorded intent off Robolectric's queue, so each call sees
     * the screen its own click started.
     */
    private static String opened(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsHub() throws Exception {
        // A 4096-byte file in the cache directory makes the shown size nonzero before clearing,
        // and its absence afterwards shows that clearing removed files.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity setting = SignIn.start(SettingActivity.class);
        AppHost.run(1);
        assertEquals("健康达人", text(setting, R.id.miaoxiaoxin));
        // The version row shows V followed by AppTool.getVersionName(); the About screen ends with
        // a space and the same text.
        assertEquals("V" + AppTool.getVersionName(), text(setting, R.id.version_info));
        assertNotEquals("0K", text(setting, R.id.clear_cache));
        click(setting, R.id.clear_cache_layout);
        assertEquals("0K", text(setting, R.id.clear_cache));
        assertFalse(junk.exists());

        // Each opened call consumes one recorded intent, so the five checks stay in step with the
        // five clicks.
        assertEquals(AboutUsActivity.class.getName(), opened(setting, R.id.about_us_go));
        assertEquals(FeedBackActivity.class.getName(), opened(setting, R.id.feed_back));
        assertEquals(MyProfileActivity.class.getName(), opened(setting, R.id.user_info_set));
        assertEquals(AddressActivity.class.getName(), opened(setting, R.id.address_list));
        assertEquals(SafeCenterActivity.class.getName(), opened(setting, R.id.safe_center));
        AboutUsActivity about = SignIn.start(AboutUsActivity.class);
        assertTrue(text(about, R.id.app_version).endsWith(" V" + AppTool.getVersionName()));
        assertTrue(AppHost.texts(about).contains("隐私政策"));
    }

    @Test
    public void profileEditsAreSavedAndShownAgain() throws Exception {
        MyProfileActivity profile = SignIn.start(MyProfileActivity.class);
        AppHost.run(1);
        assertEquals("健康达人", text(profile, R.id.tv_username));
        assertEquals("男", text(profile, R.id.tv_sex));
        assertEquals("教师", text(profile, R.id.tv_job));
        assertEquals("每天走一万步", text(profile, R.id.tv_jianjie));
        int mark = SignIn.mark();
        // reset clears Robolectric's latest alert dialog, so the null check shows the birthday row
        // opened no picker for this user, who has a birthday.
        ShadowAlertDialog.reset();
        click(profile, R.id.layout_birthday);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        profile.findViewById(R.id.layout_username).performClick();
        // The same recorded intent is passed to receiveResult so the profile can match the result
        // to the request it made.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        EditTextActivity editor = AppHost.start(EditTextActivity.class, edit);
        // The editor's input is the first EditText in its view tree, and it starts with the
        // current nickname.
        EditText input = AppHost.first(editor.getWindow().getDecorView(), EditText.class);
        assertEquals("健康达人", input.getText().toString());
        input.setText("新名字");
        assertTrue(AppHost.tap(editor, "完成"));
        shadowOf(profile).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppHost.run(1);
        profile.findViewById(R.id.tv_jianjie).performClick();
        // The introduction row opens the same editor, and the key extra names the field it edits.
        assertEquals("selfIntroduction", new Navigation.Result(shadowOf(profile).getNextStartedActivityForResult().intent).getString("key"));
        click(profile, R.id.layout_sex);
        // Picking 女 is sent as sex "0", as the log check below expects.
        assertTrue(SignIn.tapPopup("女"));
        // The job choices are fetched from the dictionary with code Job before 医生 can be picked.
        click(profile, R.id.layout_job);
        assertTrue(SignIn.tapPopup("医生"));
        AppHost.run(1);
        profile.findViewById(R.id.user_info_set).performClick();
        SignIn.pickImage(profile);
        AppHost.run(2);

        String sent = SignIn.sent(mark);
        assertTrue(sent, sent.contains("member/updateBaseInfo {\"nickname\":\"新名字\"}"));
        assertTrue(sent, sent.contains("member/updateBaseInfo {\"sex\":\"0\"}"));
        assertTrue(sent, sent.contains("dictionary/getDicValueByCode {\"code\":\"Job\"}"));
        assertTrue(sent, sent.contains("member/updateBaseInfo {\"job\":\"医生\"}"));
        // The regex only requires an http address for headPortrait, so any uploaded address
        // passes.
        assertTrue(sent, sent.matches("(?s).*member/updateBaseInfo \\{\"headPortrait\":\"http[^\"]+\"}.*"));
        // split drops trailing empty pieces, so more than four pieces means at least four
        // getBaseInfo requests after the mark.
        assertTrue(sent.split("member/getBaseInfo").length > 4);
    }

    /** A user without a birthday picks one; one who has it gets no picker (above). */
    @Test
    public void birthdayIsSetOnce() {
        // The served user is cloned without birthday and swapped in. The finally block puts the
        // original object back, so later tests still see a birthday.
        JSONObject user = (JSONObject) AppHost.server.data.get("member/getBaseInfo");
        JSONObject noBirthday = (JSONObject) user.clone();
        noBirthday.remove("birthday");
        AppHost.server.data.put("member/getBaseInfo", noBirthday);
        try {
            // Sign-in runs again after the swap and before the profile opens.
            SignIn.in();
            MyProfileActivity profile = SignIn.start(MyProfileActivity.class);
            AppHost.run(1);
            assertEquals("未设置", text(profile, R.id.tv_birthday));
            int mark = SignIn.mark();
            click(profile, R.id.layout_birthday);
            // The picker is accepted as shown, so the regex checks only the yyyy-MM-dd shape, not
            // a particular date.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.run(1);
            assertTrue(SignIn.sent(mark), SignIn.sent(mark).matches("(?s).*member/updateBaseInfo \\{\"birthday\":\"\\d{4}-\\d{2}-\\d{2}\"}.*"));
        } finally {
            AppHost.server.data.put("member/getBaseInfo", user);
        }
    }

    @Test
    public void logoutAfterConfirmation() {
        // The confirmed logout must send this client id to removeDeviceToken. Before that, the
        // negative button keeps the user signed in.
        PushManager.onReceiveClientId("cid-1");
        SettingActivity setting = SignIn.start(SettingActivity.class);
        int mark = SignIn.mark();
        click(setting, R.id.logout_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.run(0.5);
        assertTrue(HTTP.isLoggedIn());
        click(setting, R.id.logout_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(1);
        assertTrue(SignIn.sent(mark).contains("deviceToken/removeDeviceToken {\"appType\":\"Android\",\"deviceToken\":\"cid-1\"}"));
        assertFalse(HTTP.isLoggedIn());
        assertTrue(AppHost.follow() instanceof AppMainActivity);
    }

    /** No push id arrived (the stand-in push has none): the logout still signs out. */
    @Test
    public void logoutWithoutPushId() {
        // Calls HTTP.logout directly, with no client id given in this test.
        HTTP.logout(SignIn.start(SettingActivity.class));
        AppHost.run(0.5);
        assertFalse(HTTP.isLoggedIn());
        assertTrue(AppHost.follow() instanceof AppMainActivity);
    }

    @Test
    public void accountDeletionNeedsAgreementAndConfirmation() {
        AccountLogoutActivity screen = SignIn.start(AccountLogoutActivity.class);
        int mark = SignIn.mark();
        // With the agreement unchecked, the refusal names the terms and nothing is sent.
        click(screen, R.id.account_logout);
        assertTrue(AppHost.texts(screen).contains("请同意《不老健康账号注销须知》"));
        assertEquals("", SignIn.sent(mark));
        click(screen, R.id.cb_argeement);
        click(screen, R.id.account_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(1);
        // Account removal posts an empty JSON body.
        assertTrue(SignIn.sent(mark).contains("POST /application/member/accountRemove {}"));
        assertFalse(HTTP.isLoggedIn());
        assertTrue(AppHost.follow() instanceof AppMainActivity);
    }
}
