package ren.yuxiang.zlpay.util;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;

import ren.yuxiang.zlpay.ZLPay;

/**
 * JSON POSTs to the ZL pay host: system property "zlpay.host", by default the host of
 * ZLMPayManager.PayURL. The body is the given map plus orgNo; the answer is {code, msg, data} and
 * code 200 hands data (a JSONObject or JSONArray) to onSuccess, anything else msg to onFailure.
 * Callbacks run on the main thread.
 */
public class HttpRequest {

    public interface ResultListener {
        void onSuccess(Object result);

        void onFailure(String errMsg);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Answers a JSONArray of {payerName, payerId}.
     */
    public static void getPayerAccount(Map<String, Object> payData, ResultListener listener) {
        post("/getPayerAccount", payData, listener);
    }

    public static void requestPayment(Map<String, Object> payData, ResultListener listener) {
        post("/requestPayment", payData, listener);
    }

    /**
     * Answers a JSONObject holding userId.
     */
    public static void accountValid(Map<String, Object> params, ResultListener listener) {
        post("/accountValid", params, listener);
    }

    private static void post(String path, Map<String, Object> params, ResultListener listener) {
        new Thread(() -> {
            try {
                Object data = request(path, params);
                mainHandler.post(() -> listener.onSuccess(data));
            } catch (Exception e) {
                String msg = ObjectUtil.withDefaultValue(e.getMessage(), "网络异常");
                mainHandler.post(() -> listener.onFailure(msg));
            }
        }).start();
    }

    private static Object request(String path, Map<String, Object> params) throws Exception {
        JSONObject body = new JSONObject(params);
        body.put("orgNo", ZLPay.getOrgNo());

        String host = System.getProperty("zlpay.host", "https://pay.example");
        HttpURLConnection connection = (HttpURLConnection) new URL(host + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String text;
        try (InputStream in = connection.getInputStream()) {
            text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }

        JSONObject answer = new JSONObject(text);
        if (answer.optInt("code") != 200) {
            throw new Exception(answer.optString("msg", "请求失败"));
        }
        return answer.opt("data");
    }
}
