/*
 * Shows a one-time explanation dialog before the app uses a kind of device access, and remembers
 * the user's consent in stored preferences. Each public check method reads a boolean flag kept
 * under that kind's own key. If the flag is set, it calls the listener's onAllow at once.
 * Otherwise it shows a cancelable dialog with the matching PermissionsType text, and only a
 * confirm click stores the flag and then calls onAllow. Dismissing the dialog stores nothing and
 * calls nothing, so the dialog appears again on the next check.
 */
package com.zalvivex.Others.Utils;

import android.content.Context;

import com.zalvivex.Base.Views.Dialog;

public class UserPermissionsUtil {

    /**
     * Preference keys, one per kind; a stored true means that kind's dialog was confirmed.
     * Renaming a key reads the default false again, so users who already confirmed would see the
     * dialog again.
     */
    private static final String PERMISSIONS_CAMERA_ALERT = "PERMISSIONS_CAMERA_ALERT";
    private static final String PERMISSIONS_CAMERA_PHOTO_ALERT = "PERMISSIONS_CAMERA_PHOTO_ALERT";
    private static final String PERMISSIONS_CAMERA_HEART_ALERT = "PERMISSIONS_CAMERA_HEART_ALERT";
    private static final String PERMISSIONS_PHONE_ALERT = "PERMISSIONS_PHONE_ALERT";

    //相机
    public static void checkCameraPermissionsDialog(Context context, final onAlertItemListener itemListener){
        // Already confirmed: continue straight away, synchronously, before this method returns and
        // without touching the context.
        if (isShowCameraPermissions()){
            itemListener.onAllow();
            // Without this return, a confirmed user would get onAllow now and the dialog as well.
            return;
        }

        // A cancel or dismiss has no listener here, so the caller gets no callback at all in that
        // case.
        Dialog dialog = new Dialog(context)
                .setTitle("申请相机权限")
                .setMessage(PermissionsType.CAMERA.description)
                .setCancelable(true)
                .setConfirmClickListener(()->{
                    // The flag is stored before onAllow runs, so a check made from inside onAllow
                    // already sees the confirmed state and skips the dialog.
                    setShowCameraPermissions();
                    itemListener.onAllow();
                });
        dialog.show();
    }

    private static boolean isShowCameraPermissions(){
        return SharedPreferencesHelper.getBoolean(PERMISSIONS_CAMERA_ALERT, false);
    }

    private static void setShowCameraPermissions(){
        SharedPreferencesHelper.put(PERMISSIONS_CAMERA_ALERT,true);
    }

    //相机相册
    public static void checkCameraPhotoPermissionsDialog(Context context, final onAlertItemListener itemListener){
        if (isShowCameraPhotoPermissions()){
            itemListener.onAllow();
            return;
        }

        Dialog dialog = new Dialog(context)
                .setTitle("申请相机/相册权限")
                .setMessage(PermissionsType.CAMERA_PHOTO.description)
                .setCancelable(true)
                .setConfirmClickListener(()->{
                    setShowCameraPhotoPermissions();
                    itemListener.onAllow();
                });
        dialog.show();
    }

    private static boolean isShowCameraPhotoPermissions(){
        return SharedPreferencesHelper.getBoolean(PERMISSIONS_CAMERA_PHOTO_ALERT, false);
    }

    private static void setShowCameraPhotoPermissions(){
        SharedPreferencesHelper.put(PERMISSIONS_CAMERA_PHOTO_ALERT,true);
    }


    //心率相机
    public static void checkCameraHeartPermissionsDialog(Context context, final onAlertItemListener itemListener){
        // Uses its own key, separate from the plain camera one, so confirming the scan dialog does
        // not skip this one even though both have the same title.
        if (isShowCameraHeartPermissions()){
            itemListener.onAllow();
            return;
        }

        Dialog dialog = new Dialog(context)
                .setTitle("申请相机权限")
                .setMessage(PermissionsType.CAMERA_HEART.description)
                .setCancelable(true)
                .setConfirmClickListener(()->{
                    setShowCameraHeartPermissions();
                    itemListener.onAllow();
                });
        dialog.show();
    }

    private static boolean isShowCameraHeartPermissions(){
        return SharedPreferencesHelper.getBoolean(PERMISSIONS_CAMERA_HEART_ALERT, false);
    }

    private static void setShowCameraHeartPermissions(){
        SharedPreferencesHelper.put(PERMISSIONS_CAMERA_HEART_ALERT,true);
    }


    //电话
    public static void checkPhonePermissionsDialog(Context context, final onAlertItemListener itemListener){
        if (isShowPhonePermissions()){
            itemListener.onAllow();
            return;
        }

        Dialog dialog = new Dialog(context)
                .setTitle("申请电话权限")
                .setMessage(PermissionsType.PHONE.description)
                .setCancelable(true)
                .setConfirmClickListener(()->{
                    setShowPhonePermissions();
                    itemListener.onAllow();
                });
        dialog.show();
    }

    private static boolean isShowPhonePermissions(){
        return SharedPreferencesHelper.getBoolean(PERMISSIONS_PHONE_ALERT, false);
    }

    private static void setShowPhonePermissions(){
        SharedPreferencesHelper.put(PERMISSIONS_PHONE_ALERT,true);
    }



    //本地存储相册
    private static final String PERMISSIONS_STORAGE_ALERT = "PERMISSIONS_STORAGE_ALERT";
    public static void checkStoragePermissionsDialog(Context context, final onAlertItemListener itemListener) {
        // Same flow as the camera checks, with the storage key and text.
        if (isShowStoragePermissions()){
            itemListener.onAllow();
            return;
        }

        Dialog dialog = new Dialog(context)
                .setTitle("申请本地存储权限")
                .setMessage(PermissionsType.STORAGE.description)
                .setCancelable(true)
                .setConfirmClickListener(()->{
                    setShowStoragePermissions();
                    itemListener.onAllow();
                });
        dialog.show();
    }

    /**
     * Public so other code can ask whether the storage dialog was confirmed without showing it.
     */
    public static boolean isShowStoragePermissions(){
        return SharedPreferencesHelper.getBoolean(PERMISSIONS_STORAGE_ALERT, false);
    }

    /**
     * Calling this marks storage as confirmed without any dialog, so every later storage check
     * goes straight to onAllow.
     */
    public static void setShowStoragePermissions(){
        SharedPreferencesHelper.put(PERMISSIONS_STORAGE_ALERT,true);
    }




    //蓝牙权限提醒
    private static final String PERMISSIONS_BLUETOOTH_ALERT = "PERMISSIONS_BLUETOOTH_ALERT";
    public static void checkBluetoothPermissionsDialog(Context context, final onAlertItemListener itemListener) {
        // Same flow again, with the Bluetooth key and text.
        if (isShowBluetoothPermissions()){
            itemListener.onAllow();
            return;
        }

        Dialog dialog = new Dialog(context)
                .setTitle("申请使用蓝牙")
                .setMessage(PermissionsType.BLUETOOTH.description)
                .setCancelable(true)
                .setConfirmClickListener(()->{
                    setShowBluetoothPermissions();
                    itemListener.onAllow();
                });
        dialog.show();
    }

    /**
     * Public, like the storage pair, for reading the Bluetooth flag directly.
     */
    public static boolean isShowBluetoothPermissions(){
        return SharedPreferencesHelper.getBoolean(PERMISSIONS_BLUETOOTH_ALERT, false);
    }

    /**
     * Setting it here makes later Bluetooth checks skip the dialog.
     */
    public static void setShowBluetoothPermissions(){
        SharedPreferencesHelper.put(PERMISSIONS_BLUETOOTH_ALERT,true);
    }

    /**
     * Callback for the single path on which the caller may go ahead: either the flag was already
     * stored or the dialog was just confirmed.
     */
    public interface onAlertItemListener{
        void onAllow();
    }

    /**
     * Dialog message for each kind; each check method passes its own constant's text to
     * setMessage.
     */
    public enum PermissionsType{
        //相机
        CAMERA("请允许APP访问相机权限以使用扫一扫功能。"),
        CAMERA_HEART("“心率检测”是通过摄像头采集实时图像并对采集到的图片进行处理，获取心率相关信息。请允许APP访问相机权限。"),
        //相机相册
        CAMERA_PHOTO("请允许APP访问相机及相册权限, 用于设置用户头像，商品评论图片，意见反馈图片附件。"),
        //相册 本地存储空间
        STORAGE("请允许APP访问存储权限用以将图片保存至本地。"),
        //电话
        PHONE("请允许APP访问电话权限以向客服拨打电话服务。"),

        //蓝牙
        BLUETOOTH("请允许APP使用蓝牙来连接运动手环等蓝牙设备。")
        ;

        /**
         * Private, but the enclosing class can still read it directly because the enum is nested
         * inside it.
         */
        private final String description;

        PermissionsType(String description){
            this.description = description;
        }
    }
}
