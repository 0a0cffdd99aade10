/*
 * Tracks open activities in a static list used as a stack, with the last element on top, and
 * offers helpers to launch, pop and clear them. Request builds an Intent whose extras sit in one
 * nested Bundle under a fixed key, and Result reads values back from that same key.
 * gotoLoginActivity sets the public isLoginShow flag, so later calls do nothing until other code
 * resets it.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvivex.healthy.Login.Activity.LoginActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面导航
 */
public class Navigation {

    /**
     * Throws so the outer class is never instantiated; only its static members and nested classes
     * are used.
     */
    private Navigation() {
        throw new RuntimeException("use new Navigation.Request() to create a navigation.");
    }

    /**
     * Index 0 is the bottom and the last element is the top. The list is unsynchronized and shared
     * by every caller.
     */
    private final static List<Activity> activities = new ArrayList<>();
    public static boolean isLoginShow = false;

    /**
     * Linear scan that is true if any registered activity, at any depth, is an AppMainActivity.
     */
    public static boolean isMainActivityShow(){
        for (Activity activity: activities){
            if(activity instanceof AppMainActivity){
                return true;
            }
        }
        return false;
    }

    /**
     * 添加 Activity 到 【顶部】
     */
    public static boolean addActivity(Activity activity) {
        // Appends to the end, which is the top. The same activity can be added twice.
        return activities.add(activity);
    }

    /**
     * 从【堆栈】中移除 Activity
     */
    public static boolean removeActivity(Activity activity) {
        // Removes the first equal entry and returns false if it was not registered.
        return activities.remove(activity);
    }

    public static void gotoLoginActivity(Context context) {
        if(isLoginShow) return;
        isLoginShow = true;

        new Navigation.Request(context, LoginActivity.class).push();
    }

    /**
     * startActivity only queues the launch, so getLastActivity returns whatever is on top now, or
     * null when the list is empty. finishAllActivities then finishes and clears every registered
     * activity, including the one returned.
     */
    public static Context gotoMainActivity(Context context) {
        new Navigation.Request(context, AppMainActivity.class).push();
        Activity activity = Navigation.getLastActivity();

        Navigation.finishAllActivities();

        return activity;
    }

    /**
     * 堆栈向下推指定层
     */
    public static void finish(int index) {
        // Pops from the top up to index times and stops early once the list is empty. A count of
        // zero or less does nothing. Example: with three entries, finish(5) finishes all three and
        // returns.
        for(int i = 0; index > i; i++) {
            if(activities.size() == 0) {
                return;
            }
            Activity activity = activities.remove(activities.size() - 1);
            activity.finish();
        }
    }

    /**
     * 推出登录后的 所有Activity
     */
    public static void finishAllActivities() {
        // Every activity is finished first, then the list is cleared in one step, so nothing is
        // removed while iterating.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 除了MainActivity，继续返回上层页面
     */
    public static void backMainActivity() {
        // Walks from the top down, finishing and removing entries until an AppMainActivity is
        // reached. With no main activity, the whole list is emptied. Removing while counting down
        // leaves the lower indices still to visit unchanged.
        for(int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if(activity instanceof AppMainActivity) {
                break;
            }
            activity.finish();
            activities.remove(activity);
        }
    }

    public static Activity getLastActivity() {
        if(activities.size() == 0) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    /**
     * 获取最底部的页面
     */
    public static Activity getFirstActivity() {
        if(activities.size() == 0)
            return null;
        else
            return activities.get(0);
    }

    public static Activity[] getActivities() {
        // Returns a snapshot array; changing it does not change the list.
        return activities.toArray(new Activity[0]);
    }

    /**
     * Reads values written by Request from an Intent, such as one delivered as a result.
     */
    public static class Result{
        private Intent intent;

        public Result(Intent intent){
            this.intent = intent;
        }

        public <T extends Serializable> T getObject(T defaultValue){
            return getObjectSerializable(getSerializable(), defaultValue);
        }

        public Serializable getObject(String key){
            return getObjectSerializable(getSerializable(key), null);
        }

        public <T extends Serializable> T getObject(String key, T defaultValue) {
            return  getObjectSerializable(getSerializable(key), defaultValue);
        }

        public String getString(String key) {
            return getString(key, null);
        }

        public String getString(String key, String defaultValue) {
            return getObjectSerializable(getSerializable(key), defaultValue);
        }

        /**
         * A null stored value gives the default, and a null default returns the value unchecked.
         * Otherwise the classes must match exactly. Example: a stored Integer 5 read with default
         * "x" returns "x". A wrong type with a null default surfaces as a ClassCastException where
         * the caller assigns it.
         */
        private  <T extends Serializable> T getObjectSerializable(Serializable object, T defaultValue){
            if(object == null){
                return defaultValue;
            }
            if(defaultValue == null){
                return (T) object;
            }
            if(!defaultValue.getClass().equals(object.getClass())){
                return defaultValue;
            }
            return (T) object;
        }


        private Serializable getSerializable(){
            return getSerializable(INTENT_SERIALIZABLE_KEY);
        }

        /**
         * Returns null when the intent carries no nested bundle under the shared key.
         */
        public Serializable getSerializable(String key) {
            Bundle bundle = this.intent.getBundleExtra(INTENT_BUNDLE_EXTRA_KEY);
            if(bundle == null){
                return null;
            }
                return bundle.getSerializable(key);
        }

    }

    public static class Request{

        private Context context;
        private Intent intent;
        private Bundle bundle;

        public Intent getIntent() {
            return intent;
        }

        /**
         * Reuses a nested bundle already in the intent, for example one passed to the Intent
         * constructor, or creates one and attaches it under the shared key.
         */
        private Bundle getBundle(){
            if(this.bundle == null){
                this.bundle = this.intent.getBundleExtra(INTENT_BUNDLE_EXTRA_KEY);
            }
            if(this.bundle == null){
                this.bundle = new Bundle();
                intent.putExtra(INTENT_BUNDLE_EXTRA_KEY, bundle);
            }
            return this.bundle;
        }

        public Request(Context context, Class<?> cls){
           this(context, new Intent(context, cls));
        }

        public Request(Context context, Intent intent){
            this.context = context;
            this.intent = intent;
        }

        /**
         * Stores under the default key, which getObject(T) reads back.
         */
        public Request putSerializable(Serializable value){
            return putSerializable(INTENT_SERIALIZABLE_KEY, value);
        }

        public Request putSerializable(String key, Serializable value) {
            getBundle().putSerializable(key, value);
            return this;
        }

        public void push(){
            context.startActivity(intent);
        }

        /**
         * Only an Activity can start for a result, so any other context throws before launching.
         */
        public void push(int requestCode){
            if(!(context instanceof Activity)){
                throw new RuntimeException("context is not a subclass form Activity");
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Request and Result must use these same keys, or values written by one cannot be read by the
     * other.
     */
    private static final String INTENT_SERIALIZABLE_KEY = "fx_intent_serializable";
    private static final String INTENT_BUNDLE_EXTRA_KEY = "fx_intent_bundle_extra";
}
