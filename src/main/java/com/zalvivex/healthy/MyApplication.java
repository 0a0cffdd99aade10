/*
 * Sets up app-wide services at process start: theme, debug flag, third-party SDKs, logging, the
 * image-preview loader and default pull-to-refresh header and footer. It then follows activity
 * lifecycle events to keep the Navigation activity list and to work out whether the app is in the
 * foreground or background. Objects registered through registerApplicationStatus get a callback on
 * each foreground/background transition. Static helpers give global access to the application
 * instance, the screen size and the font scale, which are computed lazily and cached.
 */
package com.zalvivex.healthy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.Theme.AppTheme;
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager;
import com.zalvivex.Others.View.MyImageLoader;
import com.zalvivex.healthy.message.model.IMManager;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {

    /**
     * Starts false, so the first activity start fires no foreground callback; postForeground only
     * acts when leaving background.
     */
    private boolean isRunInBackground = false;
    /**
     * Number of activities that are started but not yet stopped.
     */
    private int activityCount = 0;

    /**
     * One callback per target; registering the same target again replaces its callback.
     */
    private static Map<Object, StateCall> appStates = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because the static getters dereference instance.
        instance = this;
        //设置主题
        AppTheme.setTheme(AppTheme.Theme.Green);
        Utils.initDebug(this);

        // Runs here with this application; the identity guard in setupAppSDK turns later calls
        // with the same object into no-ops.
        setupAppSDK(this);

        Print.init();

        Print.print("appToken", HTTP.getAuthorization());

        ZoomMediaLoader.getInstance().init(new MyImageLoader());

        // These creators apply to refresh layouts built later and use the theme tint, so they must
        // come after setTheme.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(AppTheme.tintColor);
            return new WaterDropHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(AppTheme.tintColor);
            return new ClassicsFooter(context);
        });

        //注册激活状态监听
        registerActivityLifecycleCallbacks();
    }

    private static Application sdkApplication;

    /**
     * Third-party SDKs (IM, Bugly, push + bluetooth). Runs once per application object; later
     * calls, such as the launch screen's after consent, do nothing.
     */
    public static void setupAppSDK(Application application) {
        // Compared by identity; only a different Application object runs initialization again.
        if (sdkApplication == application) return;
        sdkApplication = application;
        IMManager.init();
        ((MyApplication) application).initBugly();
        // 初始化蓝牙
        BluetoothManager.init(application);
    }

    //初始化bugly
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppVersion(AppTool.getVersionName());
        strategy.setAppPackageName(AppTool.getPackageName());
        // Crash reports are delayed 20000 ms, i.e. 20 s.
        strategy.setAppReportDelay(20000);
        strategy.setAppChannel(Utils.DEBUG ? "debug" : "release");

        /**** Beta高级设置*****/
        Beta.autoInit = true;
        Beta.enableNotification = false;
        Beta.enableHotfix = false;
        Beta.autoCheckUpgrade = true;
        // Upgrade checks run at most every 60 × 1000 ms = 60 s, and initialization waits 1000 ms.
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 1 * 1 * 1000;

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    //    创建静态应用上下文实例
    private static MyApplication instance;

    /**
     * -1 marks "not computed yet".
     */
    private static float scale = -1;

    private static Size screenSize;

    /**
     * Caches the first result in pixels. If no WindowManager is available, it returns null and
     * tries again on the next call.
     */
    public static Size getScreenSize() {
        if (screenSize != null) {
            return screenSize;
        }

        WindowManager windowManager = (WindowManager) instance.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            screenSize = new Size(dm.widthPixels, dm.heightPixels);
        }
        return screenSize;
    }

    /**
     * scaledDensity is display density times the user's font-size setting. If no WindowManager
     * exists, 1.0 is cached instead.
     */
    public static float getScale() {
        if (scale == -1) {
            WindowManager windowManager = (WindowManager) instance.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                scale = 1.0f;
                return scale;
            }
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);

            scale = dm.scaledDensity;
        }
        return scale;
    }

    /**
     * Rounds up, e.g. a scale of 2.625 gives 3.
     */
    public static int getScaleInt() {
        return (int) Math.ceil(getScale());
    }

    //    对外提供应用上下文实例
    public static Application getInstance() {
        return instance;
    }

    public static MyApplication.State currentState() {
        return instance.isRunInBackground ? MyApplication.State.Background : MyApplication.State.Foreground;
    }

    /**
     * Unlike getScreenSize, this is not cached and reads the display of Navigation's last activity
     * on every call, so an activity must be present.
     */
    public static Size screenSize() {
        Display display = Navigation.getLastActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return new Size(size.x, size.y);
    }

    /**
     * 注册进程状态监听
     */
    public static void registerApplicationStatus(Object target, StateCall callBack)
    {
        // Null targets or callbacks are ignored rather than stored.
        if (target == null || callBack == null) {
            return;
        }
        appStates.put(target, callBack);
    }

    /**
     * 注销进程状态监听
     */
    public static void unRegisterApplicationStatus(Object target)
    {
        if (target == null) {
            return;
        }
        appStates.remove(target);
    }

    // 注册Activity
    private void registerActivityLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Navigation.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Coming back from the background takes the count from 0 to 1, which flips the
                // state and notifies listeners.
                activityCount++;
                postForeground();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                postForeground();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pausing only matters when no activity is started; posBackground checks the count
                // again.
                if (activityCount > 0) {
                    return;
                }
                posBackground();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Switching from A to B starts B (count 2) before A stops (count 1), so no
                // background event fires. Only the last stop, which reaches 0, triggers one.
                activityCount--;
                posBackground();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Navigation.removeActivity(activity);
                // Every destroyed activity is unregistered from the default EventBus here, so
                // activities need not do it themselves.
                EventBus.getDefault().unregister(activity);
            }
        });
    }

    /**
     * Both guards make this fire once per transition: only at zero started activities and only
     * when not already in background.
     */
    private void posBackground() {
        if (activityCount > 0) {
            return;
        }
        if (isRunInBackground) {
            return;
        }
        isRunInBackground = true;

        for (StateCall callBack : appStates.values()) {
            callBack.currentStatus(State.Background);
        }
    }

    /**
     * Mirrors posBackground: fires only with at least one started activity and only when leaving
     * background.
     */
    private void postForeground() {
        if (activityCount <= 0) {
            return;
        }
        if (!isRunInBackground) {
            return;
        }
        isRunInBackground = false;

        for (StateCall callBack : appStates.values()) {
            callBack.currentStatus(State.Foreground);
        }
    }

    public enum State {
        Foreground, Background
    }

    public interface StateCall {
        void currentStatus(State state);
    }
}
