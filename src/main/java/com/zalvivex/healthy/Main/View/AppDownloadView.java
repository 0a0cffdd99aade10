/*
 * Downloads an APK from a URL into the public Downloads folder while a non-cancelable progress
 * dialog shows megabytes done, then starts installation. show() builds the dialog and calls
 * startDownload(). On success, the download listener stores the path in apkFile, calls
 * installApp() and dismisses the dialog. If storage permission is missing, startDownload() only
 * requests it and returns, so nothing downloads until startDownload() is called again. On Android
 * O and later, installApp() may send the user to the unknown-sources settings screen and offers an
 * install button that runs installApp() again.
 */
package com.zalvivex.healthy.Main.View;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.zalvivex.Others.Utils.DownloadUtil;
import com.zalvivex.Others.Utils.FileUtil;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.R;

//apk下载，显示进度
public class AppDownloadView {
    /**
     * Request code for the storage permission request made by startDownload().
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 40001;
    public static final int REQUEST_INSTALL_PACKAGES = 40003;
    /**
     * Request code for the unknown-sources settings screen opened from installApp().
     */
    public static final int ACTION_MANAGE_UNKNOWN_APP_SOURCES=40002;

    private Activity context;
    private ProgressDialog progressBar;
    /**
     * Bytes per megabyte, as a float so the size divisions give fractional megabytes; for example,
     * 1572864 bytes shows as 1.50M.
     */
    private float mb = 1024*1024;
    private String url;
    private String apkFile = null;      //下载到本地路径

    public AppDownloadView(Activity _context, String _url) {
        context = _context;
        url = _url;
    }

    /**
     * Dismisses any dialog already open so a second call does not leave an earlier one on screen,
     * and returns this for chaining.
     */
    public AppDownloadView show(){
        dismiss();

        progressBar = new ProgressDialog(context);
        progressBar.setTitle("软件更新");
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressBar.setCancelable(false);
        // The bar is a 0 to 100 percentage fed from result.rate, while the number text shows sizes
        // in megabytes.
        progressBar.setMax(100);

        progressBar.setProgressDrawable(context.getDrawable(R.drawable.bg_progressbar));
        // The size text starts at 0.00M/0.00M until the first progress callback arrives.
        progressBar.setProgressNumberFormat(String.format("%.2fM/%.2fM", 0.0, 0.0));
        progressBar.show();

        startDownload();
        return this;
    }

    /**
     * 开始下载
     */
    public void startDownload(){
        // Without write permission, both storage permissions are requested and the method returns
        // with no download started.
        if (ActivityCompat.checkSelfPermission( context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS_STORAGE = {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions(context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return;
        }

        Print.print("download path",url);
        // The name keeps its leading slash, so it can be appended to the directory path directly;
        // for example, .../files/app.apk gives /app.apk.
        String fileName = url.substring(url.lastIndexOf("/"));
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + fileName;
        Print.print("file path", filePath);

        //下载
        DownloadUtil util = new DownloadUtil(url, filePath, 1, new DownloadUtil.OnDownloadListener(){
            @Override
            public void onDownloadSuccess(String filePth) {
                // Stores the path that installApp() reads, then starts the install before the
                // progress dialog is dismissed.
                apkFile = filePth;
                installApp();
                dismiss();
            }

            @Override
            public void onDownloadProgress(DownloadUtil.Result result) {
                // The dialog may already be gone when a late progress callback arrives.
                if(progressBar!=null){
                    progressBar.setProgress(result.rate);
                    progressBar.setProgressNumberFormat(String.format("%.2fM/%.2fM",
                            result.currentSize/mb,
                            result.totalSize/mb));
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // The retry button calls startDownload() again, which re-checks permission and
                // restarts the download. The progress dialog is left as it was.
                new AlertDialog.Builder(context)
                        .setTitle("下载失败")
                        .setMessage(e.getLocalizedMessage())
                        .setNegativeButton("重试",(DialogInterface dialog, int which) -> {
                            startDownload();
                        })
                        .show();
            }
        });
        util.download();
    }

    /**
     * 安装app
     */
    public void installApp(){
        // Does nothing until a download has succeeded and set apkFile.
        if(apkFile==null) return;

        Print.print("installApp");

        // Before Android O there is no per-app unknown-sources permission, so the APK is installed
        // directly.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            FileUtil.installAPK(context, apkFile);
            return;
        }

        PackageManager packageManager = context.getPackageManager();
        if (packageManager.canRequestPackageInstalls()) {
            FileUtil.installAPK(context, apkFile);
        } else {
            new AlertDialog.Builder(context).setTitle("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                    .setCancelable(false)
                    .setNegativeButton("好的", (DialogInterface dialog, int which) -> {
                        // Opens this app's own entry in the unknown-sources settings screen. A
                        // second dialog follows at once, and its install button calls
                        // installApp(), which re-checks the permission after the user returns.
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        context.startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES);

                        //弹出对话框提示用户是否安装
                        new AlertDialog.Builder(context).setTitle("软件更新")
                                .setCancelable(false)
                                .setPositiveButton("安装", (DialogInterface dialog2, int which2) -> installApp())
                                .show();
                    }).show();
        }
    }

    /**
     * True only while a progress dialog exists and is on screen.
     */
    public boolean isShowing(){
        if(progressBar!=null && progressBar.isShowing())
            return true;
        else
            return false;
    }

    /**
     * Clearing the field makes later progress callbacks and isShowing() see no dialog.
     */
    public void dismiss(){
        if(progressBar!=null){
            progressBar.dismiss();
            progressBar = null;
        }
    }
}
