/*
 * Builds shareable web, mini-program and custom-scheme links for app content, and routes incoming
 * links and scanned QR text to in-app screens. Incoming strings go through handlerAppLink. It
 * tries the app's web host first, then the ibljk scheme, then opens any other http or https
 * address in WebActivity, and finally hands remaining schemes to any system app that accepts them.
 * Both app routes end in handleApp, which maps a Link type and the parsed query to a Navigation
 * request. The outgoing link builders embed the current user's id, which handleApp later reads to
 * send a share relation for merchandise and article links.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Article.activity.PersonalPageActivity;
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentQuestionActivity;
import com.zalvivex.healthy.Home.Activity.TestHealthActivity;
import com.zalvivex.healthy.Main.Activity.WebActivity;
import com.zalvivex.healthy.Mine.activity.MyOrderListActivity;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.message.activity.InteractMessageActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AppURL {

    /**
     * 跳转到应用市场，失败时打开网页版应用市场
     */
    public static boolean gotoAppStore(Context context) {
        // Returns true when the store intent starts and false when it falls back to the web page.
        // FLAG_ACTIVITY_NEW_TASK is added because the caller may pass a non-Activity Context.
        String pName = context.getPackageName();
        try {
            Uri uri = Uri.parse("market://details?id=" + pName);
            Intent localIntent = new Intent("android.intent.action.VIEW", uri);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
            return true;
        } catch (Exception e) {
            // Reached when startActivity throws, for example when no installed app handles the
            // market scheme; the web version of the store page is opened instead.
            Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvivex");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return false;
        }
    }

    /**
     * Empty scan text shows a toast. Text that handlerAppLink can route is consumed there, and
     * anything else is shown in a dialog that offers to copy it.
     */
    public static void handleQrScanResult(Context context, String scanRes) {
        Print.print(scanRes);

        if (TextUtils.isEmpty(scanRes)) {
            ProgressHUD.showToast(context, "无法识别图中的二维码");
            return;
        }

        // Every http or https string is routed, so the dialog appears only for text without a
        // scheme or host, or for a scheme no installed app accepts.
        if (handlerAppLink(context, scanRes)) {
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("扫描结果")
                .setMessage(scanRes)
                .setNeutralButton("取消", null)
                .setPositiveButton("复制", (dialog, which) -> {
                    // The success toast appears only when Utils.copyToClipboard reports true.
                    if (Utils.copyToClipboard(context, scanRes)) {
                        ProgressHUD.showToast(context, "复制成功");
                    }
                })
                .show();
    }

    /**
     * The userId parameter is what handleApp later reads for the share relation. For type article,
     * id 42 and current user 7, the query reads type=article&id=42&userId=7.
     */
    public static String createH5Link(Link type, String id) {
        return String.format("%s?type=%s&id=%s&userId=%s", "https://h5.healthapp.example/open", type.toString(), id, User.getCurrent().id);
    }

    /**
     * Produces a relative page path with a query, not a full URL, aimed at the item-detail page.
     */
    public static String createWeixinMimiProgramOfMerchandiseId(String merchandiseId) {
        return String.format("pages/category/item-detail?id=%s&userId=%s", merchandiseId, User.getCurrent().id);
    }

    public static String createRegisterLink() {
        return String.format("%s?userId=%s", "https://h5.healthapp.example/register", User.getCurrent().id);
    }

    /**
     * Same as createArticleWebLink with the type fixed to article.
     */
    public static String createArticleShareLink(String articleId) {
        return createArticleWebLink(Link.article, articleId);
    }

    public static String createArticleWebLink(Link type, String id) {
        return String.format("https://h5.healthapp.example/article?type=%s&id=%s&userId=%s", type.toString(), id, User.getCurrent().id);
    }

    /**
     * Like createH5Link but returns a relative page path for the article detail page instead of a
     * web address.
     */
    public static String createWechatMimiProgram(Link type, String id) {
        return String.format("pages/article/detail?type=%s&id=%s&userId=%s", type.toString(), id, User.getCurrent().id);
    }

    /**
     * Only checks the string's form and opens nothing. It returns true for the ibljk scheme, an
     * app host, or any http or https address, without checking whether handleApp knows the type.
     */
    public static Boolean canHandleLink(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // Uri.parse yields a null scheme or host for strings without them, such as plain text, so
        // those are rejected.
        if (scheme == null || host == null) {
            return false;
        }

        if (scheme.equals("ibljk")) {
            return true;
        } else if (isAppHost(host)) {
            return true;
        } else if (scheme.equals("http") || scheme.equals("https")) {
            return true;
        }
        return false;
    }

    /**
     * Order matters. App-host links are tried as native routes before the generic http branch, so
     * an app-host link whose type handleApp rejects still opens in WebActivity and returns true.
     */
    public static Boolean handlerAppLink(Context activity, String urlString) {
        if (TextUtils.isEmpty(urlString) || activity == null) {
            return false;
        }

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
            return false;
        }

        // Example: an app-host link with query type=article&id=42&userId=7 yields Link.article. It
        // sends a share relation for user 7 and opens ArticleDetailActivity with articleId 42.
        if (isAppHost(host) && handlerAppH5URL(activity, uri)) {
            return true;
        } else if (scheme.equals("ibljk") && handlerAppScheme(activity, uri)) {
            return true;
        } else if (scheme.equals("http") || scheme.equals("https")) {
            // Any other web address, whether or not its host belongs to the app, opens inside
            // WebActivity and counts as handled.
            new Navigation.Request(activity, WebActivity.class)
                    .putSerializable("url", urlString)
                    .push();
            return true;
        }

        // 其他scheme交给系统中能处理的应用打开
        Intent intent = new Intent();
        intent.setData(uri);
        // NEW_TASK is set because the parameter is only a Context and may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checked first so that an unresolvable scheme yields false, which lets handleQrScanResult
        // fall back to its dialog.
        if (AppTool.isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    private static boolean isAppHost(String host) {
        // The ROOT locale keeps lowercasing independent of the device language.
        String h = host.toLowerCase(java.util.Locale.ROOT);
        // Matches the base domain or any subdomain. The dot in the suffix stops a host that merely
        // ends in the same letters from matching.
        return h.equals("healthapp.example") || h.endsWith(".healthapp.example");
    }

    public static boolean callBljkPhone(Activity context) {
        return Utils.call(context, "000-00000000");
    }

    public static Boolean openWeChat(Context activity) {
        return ThirdSDK.shared.openWeChat(activity);
    }

    /**
     * No NEW_TASK flag is set here because the caller passes an Activity.
     */
    public static void openUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void navigationToBljk(Activity activity) {
        try {
            // URLEncoder.encode with a charset name declares UnsupportedEncodingException, hence
            // the catch. The place name reaches the map page percent-encoded as UTF-8.
            AppURL.openUrl(activity, String.format("https://uri.amap.com/marker?position=120.000000,30.000000&name=%s", URLEncoder.encode("示例地址", "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ProgressHUD.showToast(activity, "操作失败");
        }
    }

    /**
     * Puts the type's raw value in the host position, which is the form handlerAppScheme reads
     * back. userId is added only when non-null, and a null or empty type returns null.
     */
    private static String createAppLink(Link type, String value, String userId) {
        if (type == null || type.isEmpty()) {
            return null;
        }

        if (userId == null) {
            return String.format("%s://%s?id=%s", "ibljk", type.toString(), value);
        } else {
            return String.format("%s://%s?id=%s&userId=%s", "ibljk", type.toString(), value, userId);
        }
    }

    /**
     * A link whose host is open carries its type in the query, like a web link. Otherwise the host
     * itself is the type, as in host order with query tab=2.
     */
    private static boolean handlerAppScheme(Context activity, Uri url) {
        if (Objects.equals(url.getHost(), "open")) {
            return handlerAppH5URL(activity, url);
        }
        return handleApp(activity, url.getHost(), getQueryMap(url));
    }

    /**
     * The type comes from the type query parameter; when it is missing, Link.parse gets null and
     * handleApp returns false.
     */
    private static boolean handlerAppH5URL(Context activity, Uri url) {
        Map<String, String> stringStringMap = getQueryMap(url);
        return handleApp(activity, stringStringMap.get("type"), stringStringMap);
    }

    /**
     * A null or unknown typeValue parses to null and returns false. Heart rate test, order and
     * interact message need no id, while the remaining types require a non-empty id query value.
     */
    private static boolean handleApp(Context activity, String typeValue, Map<String, String> query) {
        Link type = Link.parse(typeValue);

        if (activity == null || type == null || type.isEmpty()) {
            return false;
        }

        if (type.equals(Link.heartRateTest)) {
            new Navigation.Request(activity, TestHealthActivity.class).push();
            return true;
        } else if (type.equals(Link.order)) {
            // The tab value is passed through as a String, and is null when the query lacks it.
            new Navigation.Request(activity, MyOrderListActivity.class)
                    .putSerializable("OrderType", query.get("tab"))
                    .push();
            return true;
        } else if (type.equals(Link.interactMessage)) {
            Navigation.Request request = new Navigation.Request(activity, InteractMessageActivity.class);
            String tab = query.get("tab");
            // A non-numeric tab such as tab=abc makes parseInt throw. The exception is caught, and
            // the screen still opens without DefaultIndex.
            if (tab != null) {
                try {
                    int index = Integer.parseInt(tab);
                    request.putSerializable("DefaultIndex", index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            request.push();
            return true;
        } else {
            String value = query.get("id");
            if (TextUtils.isEmpty(value)) {
                return false;
            }

            // 发送分享关系
            if (type.equals(Link.merchandise) || type.equals(Link.article)) {
                // Sent before navigating. userId comes from the incoming link and is null when the
                // link lacks it.
                String userId = query.get("userId");
                HTTPRequest.AddShareRelation(userId, type.toString(), value);
            }

            // 根据类型处理
            if (type.equals(Link.merchandise)) {
                new Navigation.Request(activity, GoodsDetailActivity.class)
                        .putSerializable("merchandiseId", value)
                        .push();
                return true;
            }

            if (type.equals(Link.article)) {
                new Navigation.Request(activity, ArticleDetailActivity.class)
                        .putSerializable("articleId", value)
                        .push();
                return true;
            }

            if (type.equals(Link.userPage)) {
                new Navigation.Request(activity, PersonalPageActivity.class)
                        .putSerializable("userId", value)
                        .push();
                return true;
            }

            if (type.equals(Link.evaluation)) {
                // The title query value is passed under TitleKey, and is null when absent.
                new Navigation.Request(activity, HealthAssessmentQuestionActivity.class)
                        .putSerializable("item", value)
                        .putSerializable("TitleKey", query.get("title"))
                        .push();
                return true;
            }
        }

        // Reached by a type with no branch after the id check; of the declared types only video
        // does this.
        return false;
    }

    /**
     * Splits the still-encoded query on & and =, then decodes each key and value, so an encoded
     * %26 or %3D inside a value does not break the split. A later duplicate key overwrites an
     * earlier one.
     */
    private static Map<String, String> getQueryMap(Uri url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }

        String query = url.getEncodedQuery();
        if (TextUtils.isEmpty(query)) {
            return params;
        }

        String[] queryStrings = query.split("&");
        for (String string : queryStrings) {
            String[] paramStrings = string.split("=");
            // Only a bare = gives length 0, because split drops trailing empty strings; such pairs
            // are skipped.
            if (paramStrings.length == 0) {
                continue;
            }
            String key = Uri.decode(paramStrings[0]);
            // A pair without =, such as flag, maps to an empty string.
            if (paramStrings.length == 1) {
                params.put(key, "");
            } else {
                params.put(key, Uri.decode(paramStrings[1]));
            }
        }
        return params;
    }

    /**
     * Each constant's rawValue is the string used in links. toString returns it, so String.format
     * writes raw values such as userpage rather than constant names.
     */
    public enum Link {
        merchandise("merchandise"),
        userPage("userpage"),
        article("article"),
        heartRateTest("heart_rate_test"),   // 心率检测
        order("order"),                     // 订单
        evaluation("evaluation"),           // 评估
        interactMessage("interact_message"), // 互动消息
        video("video"),                     // 视频资讯
        ;


        public final String rawValue;

        Link(String value) {
            this.rawValue = value;
        }

        public boolean isEmpty() {
            return TextUtils.isEmpty(this.rawValue);
        }

        @Override
        public String toString() {
            return this.rawValue;
        }

        /**
         * Matching is exact and case-sensitive against rawValue: userpage parses to userPage,
         * while userPage returns null.
         */
        public static Link parse(String value) {
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            for (Link link : Link.values()) {
                if (link.toString().equals(value)) {
                    return link;
                }
            }

            return null;
        }
    }
}
