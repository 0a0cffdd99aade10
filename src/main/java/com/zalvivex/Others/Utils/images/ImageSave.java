/*
 * Downloads images with OkHttp, saves bitmaps as JPEG files under the external DCIM folder and
 * registers them with the media store, and decodes QR codes from bitmaps with ZXing. downloadImage
 * runs the request on OkHttp's background thread. It posts the decoded bitmap, or null, through a
 * Handler, so the ImageResult callback runs on the looper thread that created the handler.
 * saveImage chains the two steps and reports saveFromBitmap's boolean outcome together with the
 * bitmap.
 */
package com.zalvivex.Others.Utils.images;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.healthy.MyApplication;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageSave {
    /**
     * Message codes for downloadHandler; a failed request and an undecodable body both use
     * NETWORK_ERROR.
     */
    private final static int NETWORK_ERROR = 0x0000;
    private final static int GET_DATA_SUCCESS = 0x0001;

    public interface ImageSaveResult {
        void response(Boolean result, Bitmap bitmap);
    }

    public interface ImageResult {
        void image(Bitmap bitmap);
    }

    /**
     * Holds only the latest callback, so each downloadImage call on the same instance replaces the
     * one before.
     */
    private ImageResult downLoadResult;
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bitmap image;
            switch (msg.what) {
                case GET_DATA_SUCCESS:
                    image = (Bitmap) msg.obj;
                    if (downLoadResult != null) downLoadResult.image(image);
                    break;
                case NETWORK_ERROR:
                    if (downLoadResult != null) downLoadResult.image(null);
                    break;
            }
        }
    };


    /**
     * A null url calls back with null at once on the calling thread, and no request is made.
     */
    public void downloadImage(String url, final ImageResult callBack) {
        if (url == null) {
            if (callBack != null) callBack.image(null);
            return;
        }
        this.downLoadResult = callBack;
        Request request = new Request.Builder().url(url).get().build();
        // enqueue makes the request asynchronous, so this method returns before either callback
        // runs.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // With no callback there is nothing to notify, so no message is posted.
                if (callBack == null) return;
                Message message = Message.obtain();
                message.obj = null;
                message.what = NETWORK_ERROR;
                downloadHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                Bitmap bitmap = null;
                if (body != null) {
                    try {
                        // decodeStream returns null for data that is not an image, which is then
                        // reported like a network failure. The finally block closes the body even
                        // if decoding throws.
                        bitmap = BitmapFactory.decodeStream(body.byteStream());
                    } finally {
                        body.close();
                    }
                }
                Message message = Message.obtain();
                if (bitmap != null) {
                    message.what = GET_DATA_SUCCESS;
                } else {
                    message.what = NETWORK_ERROR;
                }
                message.obj = bitmap;
                downloadHandler.sendMessage(message);
            }

        });
    }

    public static void saveImage(String url) {
        saveImage(url, null);
    }

    public static void saveImage(String url, ImageSaveResult callBack) {
        ImageSave imageSave = new ImageSave();
        // Each call uses its own ImageSave, so the stored callback is not shared between saves.
        // The file name passed on is null, which makes saveFromBitmap use a UUID name.
        imageSave.downloadImage(url, bitmap -> {
            Boolean result = ImageSave.saveFromBitmap(bitmap, null);
            if (callBack != null) {
                callBack.response(result, bitmap);
            }
        });
    }

    public static Result decodeQR(Bitmap bitmap) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Copies every ARGB pixel into one int array of width times height, as
            // RGBLuminanceSource expects. A QR code that is missing or unreadable yields null.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            try {
                return reader.decode(binaryBitmap);
            } catch (NotFoundException | ChecksumException | FormatException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Boolean saveFromBitmap(Bitmap bitmap, String fileName) {
        Boolean result = false;
        if (bitmap == null) {
            return result;
        }
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // requestPermissions is asynchronous, so the method goes on to write without waiting for
        // the user's answer.
        if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Navigation.getLastActivity(), perms, 0x01);
        }
        String fileRootName;
        if (fileName == null || fileName.length() == 0) {
            fileRootName = Utils.getUUID();
        } else {
            fileRootName = fileName;
        }
        String target;
        // Files go under DCIM/Camera for the one brand checked here and straight under DCIM
        // otherwise, named fileRootName plus .jpg.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            target = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileRootName + ".jpg";
        } else { // 其他安卓系统手机
            target = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileRootName + ".jpg";
        }
        System.out.println(">>>" + target);
        File destFile = new File(target);
        // An existing file with the same name is deleted first, so a repeated name replaces the
        // earlier image.
        if (destFile.exists()) {
            destFile.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(destFile);
            // Uses JPEG quality 90. Only a successful compress leads to the media store insert,
            // the scanner broadcast and a true result.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();

                // insertImage adds the picture to the media store's image collection, and the
                // broadcast asks the media scanner to index the written file path.
                MediaStore.Images.Media.insertImage(MyApplication.getInstance().getContentResolver(), destFile.getAbsolutePath(), fileRootName, null);
                MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + target)));

                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


}
