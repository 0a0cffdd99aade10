/*
 * Shared base for the app's screens: it sets up the status bar, resolves a title bar view and adds
 * common behaviour such as hiding the keyboard, error alerts and phone calls. getActionBarView
 * finds the bar lazily. It either takes an ActionBarView from the layout and hides the support
 * action bar, or builds one and installs it as the support action bar's custom view. It caches the
 * result in actionBarView for setTitle, onPostCreate and setupBackButton. A title passed under
 * ACTION_BAR_TITLE goes to the window title in onCreate and onto the bar in onPostCreate.
 */
package com.zalvivex.Base.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.StatusBarUtils;
import com.zalvivex.R;

public abstract class BaseActivity extends AppCompatActivity {

    public static final String ACTION_BAR_TITLE = "ACTION_BAR_TITLE";
    private ActionBarView actionBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Custom view display is enabled up front so that an ActionBarView that getActionBarView
        // installs later is shown in place of the default title.
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
        // A missing ACTION_BAR_TITLE extra leaves the default title. This runs before subclasses
        // call setContentView, so only the window title is set here. The bar title is applied in
        // onPostCreate, once a layout's actionBarView can be found.
        String title = new Navigation.Result(getIntent()).getObject(ACTION_BAR_TITLE, null);
        if(title != null){
            super.setTitle(title);
        }
        setupStatusBar();
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The extra is read again only to decide whether a title was passed; the bar then shows
        // getTitle(), which is the window title from onCreate or from any later setTitle call.
        String title = new Navigation.Result(getIntent()).getObject(ACTION_BAR_TITLE, null);
        if(title != null){
            getActionBarView().setTitle(getTitle());
        }
    }
    @Override
    protected void onResume() {
        // Only a portrait lock survives resuming; any other requested orientation, such as
        // landscape, is reset to unspecified so the system chooses.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onResume();
    }

    protected void setupStatusBar(){
        StatusBarUtils.setStatusBarMode(this, true);
    }

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    protected void initViews(){}

    protected void initListeners(){}

    public boolean onBackEventAction(){ return false;}

    /** enable double click exit. */
    public boolean enableExitWithDoubleClick() { return false; }

    public void showErrorAlert(String title, String message){
        // A dialog can't be shown on a destroyed activity's window, so the alert is dropped in
        // that case.
        if (isDestroyed()) {
            return;
        }
        // The dialog can't be cancelled by back or an outside touch, so its single button, which
        // finishes the activity, is the only way out.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    finish();
                })
                .show();
    }

    protected void onStart() {
        super.onStart();
        if(actionBarView == null){
            actionBarView = getActionBarView();
        }
    }

    public void setActionBarHidden(boolean hidden){
        if(getSupportActionBar() != null){
            if(hidden) getSupportActionBar().hide();
            else getSupportActionBar().show();
        }
    }

    public ActionBarView getActionBarView(){
        if(actionBarView==null){
            // A bar view in the layout takes priority, and the support action bar is hidden so
            // that only one bar is shown.
            if(( actionBarView = findViewById(R.id.actionBarView))==null){
                actionBarView = new ActionBarView(this);
                if(getSupportActionBar() != null) {
                    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                    getSupportActionBar().setCustomView(actionBarView, layoutParams);
                    // The custom view fills the bar, and its parent Toolbar's content insets are
                    // zeroed so it spans the full width with no start gap.
                    Toolbar toolbar = (Toolbar) actionBarView.getParent();
                    if(toolbar!=null) toolbar.setContentInsetsAbsolute(0,0);
                }
            }else{
                if(getSupportActionBar() != null){
                    getSupportActionBar().hide();
                }
            }
            // setupBackButton runs after the field is set, so its own getActionBarView calls
            // return the cached view instead of resolving it again.
            setupBackButton();
        }
        return actionBarView;
    }
    private void setupBackButton(){
        if(getActionBarView()!=null && getActionBarView().getBackButton() != null
                && getSupportActionBar() != null){
            // A visible support bar means the view is its custom view and gets the dark arrow; a
            // hidden bar means a layout-supplied view, which gets a white arrow and white title.
            if(getSupportActionBar().isShowing()){
                getActionBarView().getBackButton().setImageResource(R.mipmap.nav_back);
            }else{
                getActionBarView().setTitleColor(getResources().getColor(R.color.white));
                getActionBarView().getBackButton().setImageResource(R.mipmap.nav_back_white); // 白色返回箭头
            }
            getActionBarView().getBackButton().setOnClickListener(view -> finish());
        }
    }


    @Override
    public void setTitle(CharSequence title) {
        // Called before setContentView, getActionBarView finds no layout view yet and installs a
        // new custom bar view instead.
        super.setTitle(title);
        getActionBarView().setTitle(title);
    }


    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        getActionBarView().setTitle(titleId);
    }



    public void startActivity(Class<?> aClass) {
        // Starts the given activity class through Navigation.Request with this activity as the
        // source.
        new Navigation.Request(this, aClass).push();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home item closes the screen the same way as the bar view's back
            // button.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            // Only ACTION_DOWN is checked, once per gesture, and the event is still dispatched
            // afterwards, so the touch also reaches its target.
            if (v != null && isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }
    private Boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v == null) {
            return false;
        }
        if (v instanceof EditText) {
            int[] l = {0, 0};  //这个代表的是控件所在的位置
            v.getLocationInWindow(l);
            int left = l[0],  top = l[1], bottom = top + v.getHeight(),  right = left + v.getWidth();
            // Bounds are strict: an EditText at left 20, top 100, width 200 and height 50 keeps
            // the keyboard only for x in (20, 220) and y in (100, 150).
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 是否保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A focused view that isn't an EditText always counts as touched outside, so the keyboard
        // is hidden.
        return true;
    }
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private static final int CALL_PHONE_REQUEST_CODE = 1000;
    /**
     * Holds the last requested number so onRequestPermissionsResult can replay it; it keeps the
     * raw argument, null included, without the "tel:" prefix.
     */
    private String phoneNumber = null;
    public void callPhone(String phoneNumber){
        this.phoneNumber = phoneNumber;
        if(phoneNumber == null) return;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    CALL_PHONE_REQUEST_CODE);
            // Nothing is dialled now; the call is retried from onRequestPermissionsResult once the
            // permission is granted.
            return;
        }
        // For example, "12345" becomes "tel:12345", while a value already starting with "tel:" is
        // used as is; ACTION_CALL then dials directly.
        if(!phoneNumber.startsWith("tel:")){
            phoneNumber = "tel:"+phoneNumber;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(phoneNumber));
        Print.print("call: "+phoneNumber);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Retry the call only once the permission has been granted
        if(requestCode == CALL_PHONE_REQUEST_CODE && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED){ callPhone(phoneNumber); }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
