package com.zalvivex.healthy.Login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

import java.util.List;
import java.util.Map;

/** Test support for the account jobs: a signed-in user as the app makes one, and the requests a test sent. */
public final class SignIn {
    public static final String PHONE = "13800000000";

    private SignIn() {}

    /** The app's own SMS-code login (token saved, device info sent, user loaded); undo with {@link #out()}. */
    public static void in() {
        AppHost.run(0); // AppHost first: it points the app at the stand-in server before the first request
        HTTP.login(Map.of("mobile", PHONE, "loginType", "MOBILE", "mobileCode", "123456"), null);
        for (int i = 0; i < 50 && !HTTP.isLoggedIn(); i++) AppHost.run(0.1);
        AppHost.run(0.5);
    }

    /** The token and the login flag live in static fields, which outlast a test. */
    public static void out() {
        HTTP.clearLoginAuthorization();
        Navigation.isLoginShow = false;
    }

    public static int mark() {
        return AppHost.server.requests.size();
    }

    /** The requests sent since the mark, as the stand-in server logged them. */
    public static String sent(int mark) {
        List<String> all = AppHost.server.requests;
        return String.join("\n", all.subList(mark, all.size()));
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return AppHost.start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Taps the first view under root showing the text (a popup or dialog, not the activity). */
    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Answers the image picker the activity opened last with a small PNG, as the system picker would. */
    public static void pickImage(Activity activity) throws Exception {
        AppHost.run(0.2);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's picker, not the app's
        File png = new File(activity.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppHost.run(0.3);
    }

    /** WeChat, as the host, answers an auth request with a code: it starts the app's wxapi.WXEntryActivity, which hands it on. */
    public static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        AppHost.start(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHost.run(1);
    }

    /** Taps a text in the popup window shown last (action sheets). */
    public static boolean tapPopup(String text) {
        return tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }
}
