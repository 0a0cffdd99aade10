/*
 * Singleton bridge to HMS Health Kit that signs the user in, obtains Health app data
 * authorization, and reads today's sleep, step, distance and heart-rate samples. Callers first
 * call init with a Fragment or Activity, which becomes the shared host for context and for
 * starting screens. signIn and checkOrAuthorizeHealth may launch sign-in or authorization screens
 * with request codes 1002 and 1003, and the host must pass their results to handleResult to finish
 * the flow. Query methods read through loadHuaweiTodayData; steps and heart rate fall back to
 * HealthDataRequest when the read yields nothing. Every Health Kit call is skipped off EMUI.
 */
package com.zalvivex.healthy.Bluetooth.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zalvivex.JSONModel.Blt.HealthDataBP;
import com.zalvivex.JSONModel.Blt.HealthDataValue;
import com.zalvivex.JSONModel.Blt.SleepDetailModel;
import com.zalvivex.JSONModel.Blt.SportDetailModel;
import com.zalvivex.Others.Global.ObjectCallBack;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.Others.Utils.SystemTool;
import com.zalvivex.Others.Utils.TimeTool;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthAPIManager;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HealthManager {
    /**
     * Preference key whose presence and boolean value are read by the static helpers below.
     */
    private static final String ENABLE_SHOW_HEALTHKIT = "ENABLE_SHOW_HEALTHKIT";

    /**
     * Intent URI that checkOrAuthorizeHealth opens when Health app authorization is missing.
     */
    private static final String HEALTH_APP_SETTING_DATA_SHARE_HEALTHKIT_ACTIVITY_SCHEME =
            "huaweischeme://healthapp/achievement?module=kit";

    /**
     * Host set by init. getContext prefers activity while signIn's fallback prefers fragment, and
     * neither init call clears the other field, so both may be set at once.
     */
    private Fragment fragment;
    private Activity activity;

    /**
     * SettingController interface.
     */
    private SettingController mSettingController;

    public static boolean isSystemSupport() {
        return SystemTool.isEMUI();
    }

    /**
     * True once the key exists at all, whatever value it holds; enableHealthKit reads the value
     * itself, defaulting to false.
     */
    public static boolean isShowHealthKitAlert() {
        return SharedPreferencesHelper.contain(ENABLE_SHOW_HEALTHKIT);
    }

    public static boolean enableHealthKit() {
        boolean enable = SharedPreferencesHelper.getBoolean(ENABLE_SHOW_HEALTHKIT, false);
        return enable;
    }

    public static void setEnableHealthKit(boolean enable) {
        SharedPreferencesHelper.put(ENABLE_SHOW_HEALTHKIT, enable);
    }

    /**
     * Both init overloads configure and return the same eagerly created instance. Each call
     * replaces the host given by earlier calls of that overload and rebuilds the setting
     * controller.
     */
    public static HealthManager init(Fragment fragment) {
        HealthManager.shared.fragment = fragment;
        HealthManager.shared.initService();
        return HealthManager.shared;
    }

    public static HealthManager init(Activity activity) {
        HealthManager.shared.activity = activity;
        HealthManager.shared.initService();
        return HealthManager.shared;
    }

    /**
     * If init(Activity) never ran, this reads the fragment's activity, so a fragment host must be
     * attached to an activity whenever a Health Kit call needs the context.
     */
    private Context getContext() {
        if (this.activity != null) {
            return this.activity;
        }

        return this.fragment.getActivity();
    }

    private static final HealthManager shared = new HealthManager();

    private HealthManager() {
    }

    /**
     * Off EMUI, mSettingController stays null. Only EMUI-guarded methods use it, and they need
     * init to have run first.
     */
    private void initService() {
        if (SystemTool.isEMUI()) {
            final HiHealthOptions options = HiHealthOptions.builder().build();
            AuthHuaweiId authHuaweiId = HuaweiIdAuthManager.getExtendedAuthResult(options);
            this.mSettingController = HuaweiHiHealth.getSettingController(this.getContext(), authHuaweiId);
        }
    }

    /**
     * The callback receives true only after silent sign-in succeeds. When silent sign-in fails
     * with an ApiException, the sign-in screen is launched instead and the outcome arrives later
     * through handleResult with REQUEST_SIGN_IN_LOGIN. Other failures, and non-EMUI devices, leave
     * the callback uncalled.
     */
    public void signIn(ObjectCallBack<Boolean> resultCallback) {
        if (SystemTool.isEMUI()) {
            Print.print("begin sign in");
            List<Scope> scopeList = new ArrayList<>();
            scopeList.add(new Scope("https://www.huawei.com/healthkit/step.read"));
            scopeList.add(new Scope("https://www.huawei.com/healthkit/sleep.read"));
            scopeList.add(new Scope("https://www.huawei.com/healthkit/distance.read"));

            HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                    .setIdToken().setAccessToken().setScopeList(scopeList).createParams();
            HuaweiIdAuthService mAuthManager =
                    HuaweiIdAuthManager.getService(getContext().getApplicationContext(), authParams);
            Task<AuthHuaweiId> task = mAuthManager.silentSignIn();
            task.addOnSuccessListener(authHuaweiId -> {
                Print.print("silentSignIn success");
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
            }).addOnFailureListener(e -> {
                if (e instanceof ApiException) {
                    Print.print("sign failed status:" + ((ApiException) e).getStatusCode());
                    Print.print("begin sign in by intent");
                    Intent intent = mAuthManager.getSignInIntent();//使用intent的方式
                    // Uses the fragment when one was set, so the result returns to its
                    // onActivityResult; otherwise activity must be non-null.
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, REQUEST_SIGN_IN_LOGIN);
                    } else {
                        activity.startActivityForResult(intent, REQUEST_SIGN_IN_LOGIN);
                    }
                }

            });
        }
    }

    /**
     * handleResult matches these codes, so the host must forward its requestCode and result Intent
     * unchanged.
     */
    private static final int REQUEST_SIGN_IN_LOGIN = 1002;
    private static final int REQUEST_HEALTH_AUTH = 1003;


    /**
     * Unknown request codes are ignored without calling resultCall. Sign-in results continue into
     * the authorization check, while authorization results are re-queried from the setting
     * controller rather than read from data.
     */
    public void handleResult(int requestCode, Intent data, ObjectCallBack<Boolean> resultCall) {
        if (requestCode == REQUEST_SIGN_IN_LOGIN) {
            this.handleSignInResult(data, resultCall);
        } else if (requestCode == REQUEST_HEALTH_AUTH) {
            this.queryHealthAuthorization(resultCall);
        }
    }

    public void queryBO(ObjectCallBack<List<HealthDataValue>> callBack) {

    }

    public void querySleepData(ObjectCallBack<List<SleepDetailModel>> callBack) {
        if (SystemTool.isEMUI()) {
            this.loadHuaweiTodayData(DataType.DT_CONTINUOUS_SLEEP, sampleSets -> {
                List<SleepDetailModel> sleepDetailModels = new ArrayList<>();
                // Each sleep segment becomes one model with its start and end formatted in local
                // time; dataTime is the time of conversion, not of the sample. An empty read,
                // including a failed one, reaches the callback as an empty list with no fallback.
                for (SamplePoint item : sampleSets) {
                    SleepDetailModel model = new SleepDetailModel();

                    Date start = new Date(item.getStartTime(TimeUnit.MILLISECONDS));
                    Date end = new Date(item.getEndTime(TimeUnit.MILLISECONDS));
                    model.startTime = TimeTool.dateToString(start, "yyyy-MM-dd HH:mm:ss");
                    model.endTime = TimeTool.dateToString(end, "yyyy-MM-dd HH:mm:ss");
                    model.dataTime = TimeTool.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");

                    sleepDetailModels.add(model);
                }

                if (callBack != null) {
                    callBack.onResult(sleepDetailModels);
                }
            });
        }
    }

    public void queryStepData(ObjectCallBack<List<SportDetailModel>> callBack) {
        if (SystemTool.isEMUI()) {
            // Reads steps first, then distances inside the steps callback, so both lists are in
            // hand before pairing.
            this.loadHuaweiTodayData(DataType.DT_CONTINUOUS_STEPS_DELTA, sampleSets -> {
                this.loadHuaweiTodayData(DataType.DT_CONTINUOUS_DISTANCE_DELTA, distances -> {
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    List<SportDetailModel> items = new ArrayList<>();
                    // Pairs step and distance points by index only; when there are fewer distance
                    // points, the remaining models keep their default distance.
                    for (int i = 0; i < sampleSets.size(); i++) {
                        SamplePoint samplePoint = sampleSets.get(i);
                        SportDetailModel model = new SportDetailModel();
                        model.dataTime = sf.format(new Date());
                        model.step = samplePoint.getFieldValue(Field.FIELD_STEPS_DELTA).asIntValue();

                        if (i < distances.size()) {
                            SamplePoint distancePoint = distances.get(i);
                            // Divides the distance value by 1000, so 2500 becomes 2.5.
                            model.distance = distancePoint.getFieldValue(Field.FIELD_DISTANCE_DELTA).asFloatValue() / 1000;
                        }
                        items.add(model);
                    }

                    // With no steps from Health Kit, including after a failed read, the request
                    // goes to HealthDataRequest.getMySportData with the current date and the
                    // callback. Otherwise the items are handed to setSportData before the callback
                    // gets them.
                    if (items.isEmpty()) {
                        HealthDataRequest.Companion.getMySportData(new Date(), callBack);
                    } else {
                        HealthDataRequest.Companion.setSportData(items, 1);
                        if (callBack != null) {
                            callBack.onResult(items);
                        }
                    }
                });
            });
        }
    }

    public void queryHeartRate(ObjectCallBack<List<HealthDataValue>> callBack) {
        if (SystemTool.isEMUI()) {
            this.loadHuaweiTodayData(DataType.DT_INSTANTANEOUS_HEART_RATE, sampleSets -> {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                List<HealthDataValue> items = new ArrayList<>();
                // Each heart-rate point becomes one value read from FIELD_BPM as an int, stamped
                // with the current time rather than the sample time.
                for (SamplePoint samplePoint : sampleSets) {
                    HealthDataValue model = new HealthDataValue();
                    model.dataTime = sf.format(new Date());
                    model.value = samplePoint.getFieldValue(Field.FIELD_BPM).asIntValue();
                    items.add(model);
                }

                // Same fallback rule as queryStepData: empty results go to getMyHeartRateData with
                // the current date and the callback, and non-empty ones go to setHeartRateData
                // first.
                if (items.isEmpty()) {
                    HealthDataRequest.Companion.getMyHeartRateData(new Date(), callBack);
                } else {
                    HealthDataRequest.Companion.setHeartRateData(items, 0, 1);
                    if (callBack != null) {
                        callBack.onResult(items);
                    }
                }
            });
        }
    }

    public void queryBloodP(ObjectCallBack<List<HealthDataBP>> callBack) {
        if (SystemTool.isEMUI()) {
        }
    }

    private void loadHuaweiTodayData(DataType dataType, ObjectCallBack<List<SamplePoint>> callBack) {
        /**1.构建时间*/
        Calendar cal = Calendar.getInstance();
        // The range runs from local midnight today to now. Milliseconds are not reset, so a call
        // at 14:30:12.437 reads from 00:00:00.437 to 14:30:12.437.
        cal.setTime(new Date());
        long endTime = cal.getTimeInMillis();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long startTime = cal.getTimeInMillis();

        /**2.构建authHuaweiId*/
        final HiHealthOptions options = HiHealthOptions.builder()
                .addDataType(dataType, 0).build();
        // The auth object is derived from options that name only this data type, and it builds the
        // data controller used for the read.
        final AuthHuaweiId authHuaweiId = HuaweiIdAuthManager.getExtendedAuthResult(options);

        /**3.构建readOptions*/
        ReadOptions readOptions = new ReadOptions.Builder().read(dataType)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        /**4.读数据*/
        Task<ReadReply> readReplyTask = HuaweiHiHealth.getDataController(this.getContext(), authHuaweiId).read(readOptions);
        // Success passes the sample points of this type and failure passes an empty list, so
        // callers cannot tell a failed read from a day with no data.
        readReplyTask.addOnSuccessListener((result) -> {
            SampleSet dailySample = result.getSampleSet(dataType);
            Print.print("Success read today summation from HMS core");
            if (callBack != null) {
                callBack.onResult(dailySample.getSamplePoints());
            }
        });
        readReplyTask.addOnFailureListener(e -> {
            Print.print("addOnFailureListener.errorCode: " + e.getMessage());
            if (callBack != null) {
                callBack.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * Parses the sign-in Intent. Success moves on to the authorization check, which makes the
     * final call to resultCall; failure reports false at once.
     */
    private void handleSignInResult(Intent data, ObjectCallBack<Boolean> resultCall) {
        if (SystemTool.isEMUI()) {
            //登录结果回调数据
            HuaweiIdAuthResult authHuaweiIdAuthResult =
                    HuaweiIdAuthAPIManager.HuaweiIdAuthAPIService.parseHuaweiIdFromIntent(data);
            boolean result = authHuaweiIdAuthResult.isSuccess();
            Print.print("handleSignInResult status = " + authHuaweiIdAuthResult.getStatus() + ", result = " + result);

            if (result) {
                Print.print("sign in is success");
                this.checkOrAuthorizeHealth(resultCall);
            } else {
                if (resultCall != null) {
                    resultCall.onResult(false);
                }
            }
        }
    }


    private void checkOrAuthorizeHealth(ObjectCallBack<Boolean> resultCall) {
        if (SystemTool.isEMUI()) {
            Task<Boolean> authHealthTask = this.mSettingController.getHealthAppAuthorization();
            authHealthTask.addOnSuccessListener(aBoolean -> {
                // Boolean.TRUE.equals treats a null task result as unauthorized.
                if (Boolean.TRUE.equals(aBoolean)) {
                    Print.print("checkOrAuthorizeHealth get result success");
                    if (resultCall != null) {
                        resultCall.onResult(true);
                    }
                } else {

                    final Uri uri = Uri.parse(HEALTH_APP_SETTING_DATA_SHARE_HEALTHKIT_ACTIVITY_SCHEME);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Launches the Health app's authorization screen only if some activity can
                    // handle the URI. In that case resultCall is not called here, and the answer
                    // comes later through handleResult with REQUEST_HEALTH_AUTH.
                    if (intent.resolveActivity(this.getContext().getPackageManager()) != null) {

                        if (this.fragment != null) {
                            this.fragment.startActivityForResult(intent, REQUEST_HEALTH_AUTH);
                        } else if (this.activity != null) {
                            this.activity.startActivityForResult(intent, REQUEST_HEALTH_AUTH);
                        }

                    } else {
                        if (resultCall != null) {
                            resultCall.onResult(false);
                        }
                        Print.print("can not resolve HUAWEI Health Auth Activity");
                    }
                }
            }).addOnFailureListener(e -> {
                if (resultCall != null) {
                    resultCall.onResult(false);
                }
                if (e != null) {
                    Print.print("checkOrAuthorizeHealth has exception");
                }
            });
        }
    }

    /**
     * Called after the authorization screen returns; it asks the setting controller again instead
     * of relying on that screen's result.
     */
    private void queryHealthAuthorization(ObjectCallBack<Boolean> resultCallback) {
        if (SystemTool.isEMUI()) {
            Print.print("begin to queryHealthAuthorization");
            Task<Boolean> authHealthTask = this.mSettingController.getHealthAppAuthorization();
            authHealthTask.addOnSuccessListener(aBoolean -> {
                if (resultCallback != null) {
                    // Forwards the task value as is, so a null result reaches the callback
                    // unchanged, unlike the check in checkOrAuthorizeHealth.
                    resultCallback.onResult(aBoolean);
                }
                if (Boolean.TRUE.equals(aBoolean)) {
                    Print.print("queryHealthAuthorization get result is authorized");
                } else {
                    Print.print("queryHealthAuthorization get result is unauthorized");
                }
            }).addOnFailureListener(e -> {
                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }
                if (e != null) {
                    Print.print("queryHealthAuthorization has exception");
                }
            });
        }
    }
}
