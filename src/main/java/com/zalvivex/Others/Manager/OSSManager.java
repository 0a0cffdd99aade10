/*
 * Uploads local images to Aliyun OSS and returns their public URLs in input order. The code first
 * fetches temporary STS credentials from a server path, then uploads the images one by one on a
 * background thread. It collects each URL by the image's index and reports success or failure
 * through a Handler to the callback stored on the instance. The bucket name is static and is
 * chosen again each time the constructor runs.
 */
package com.zalvivex.Others.Manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OSSManager {
    
    public interface OnCompleteCallBack {
        void success(List<String> urlList);
        void failure(String errorMessage);
    }
    
    /**
     * Static, so every instance shares it, and the latest constructor run decides the bucket.
     */
    private static String bucketName = "example-test-bucket";
    private static final String endPoint = "oss-cn-hangzhou.aliyuncs.com";
    private OnCompleteCallBack completeListener;
    private static final String image = "images/android/";
    private static final String videos = "videos/";
    
    public OSSManager() {
        if(!Utils.isRelease()) {
            bucketName = "example-test-bucket";
        } else {
            bucketName = "example-bucket";
        }
    }
    
    public void uploadImages(Context context, List<String> images, OnCompleteCallBack complete) {
        // An empty list succeeds at once, on the calling thread, without fetching credentials.
        if(images.isEmpty()) {
            complete.success(new ArrayList<>());
            return;
        }
        HTTP.GET(serverUrl, new HTTP.CallBack() {
            @Override
            public void onSuccess(String data, String msg) {
                // The response data must be JSON with these three keys. The uploads then move to a
                // new thread.
                JSONObject object = JSONObject.parseObject(data);
                String accessKeyId = object.getString("AccessKeyId");
                String accessKeySecret = object.getString("AccessKeySecret");
                String securityToken = object.getString("SecurityToken");
                OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                new Thread(() -> startImages(context, provider, images, complete)).start();
            }
            
            @Override
            public void onFailure(int code, String msg) {
                complete.failure(msg);
            }
        });
    }
    
    
    /**
     * Storing the callback in a field means a second upload on the same instance redirects the
     * first one's results. The inner thread runs the loop, and each putOneTask call blocks until
     * its upload ends.
     */
    private void startImages(Context context, OSSCredentialProvider provider, List<String> images, OnCompleteCallBack complete) {
        completeListener = complete;
        OSSClient client = new OSSClient(context, endPoint, provider);
        Map<Integer, String> urlMaps = new HashMap<>();
        new Thread(() -> {
            for (int i = 0; i < images.size(); i++){
                // Copied so each callback keeps its own image index for ordering.
                int index = i;
                putOneTask(client, images.get(i), 0, new OnCompleteCallBack() {
                    @Override
                    public void success(List<String> urlList) {
                        List<String> urls = new ArrayList<>();
                        synchronized (this) {
                            urlMaps.put(index, urlList.get(0));
                            // report only once every image has its url, in the original order
                            if (urlMaps.keySet().size() != images.size()) {
                                return;
                            }
                            // Keys are exactly 0 to n-1, so reading them by position restores
                            // input order. Example: for three images finishing in order 2, 0, 1,
                            // only the third completion has three keys and builds [url0, url1,
                            // url2].
                            for (int i = 0; i < urlMaps.keySet().size(); i++) {
                                urls.add(urlMaps.get(i));
                            }
                        }
                        // Posting to completeHandler moves the callback onto the handler's thread.
                        Message message = new Message();
                        message.what = OSS_SUCCESS_FLAG;
                        message.obj = urls;
                        completeHandler.sendMessage(message);
                    }

                    @Override
                    public void failure(String errorMessage) {
                        // Each failed image posts its own failure, so one batch can report failure
                        // several times and then never succeed.
                        Message message = new Message();
                        message.what = OSS_FAILURE_FLAG;
                        message.obj = errorMessage;
                        completeHandler.sendMessage(message);
                    }
                });
            }
        }).start();
    }
    
    
    private void putOneTask(OSSClient ossClient, String image, Integer retryCount, OnCompleteCallBack complete) {
        
        // The extension comes from the local image path, or is "jpeg" when the path has no dot.
        String desFile = String.format("%s%s." + getFileExtension(image), OSSManager.image, Utils.getUUID());
        PutObjectRequest request = new PutObjectRequest(bucketName, desFile, image);
        request.setProgressCallback((request1, currentSize, totalSize) -> Print.print("oss", currentSize / totalSize));
        // waitUntilFinished blocks the loop thread, so the images upload one after another rather
        // than in parallel.
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                List<String> urls = new ArrayList<>();
                String str = String.format("https://%s.%s/%s", bucketName, endPoint, desFile);
                Print.print("oss upload success", str);
                urls.add(str);
                complete.success(urls);
            }
            
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                // Only a fixed message reaches the caller; the exception details are just printed.
                complete.failure("上传失败");
            }
        }).waitUntilFinished();
    }
    
    /**
     * Returns the text after the last dot, dot excluded, or "jpeg" when there is no dot.
     */
    private String getFileExtension(String values) {
        // Searches the whole path, so a dot in a directory name with an extensionless file yields
        // text that contains a slash.
        Integer index = values.lastIndexOf(".");
        if(index == -1) {
            return "jpeg";
        }
        return values.substring(index + 1);
    }
    
    
    /**
     * Relative path passed to HTTP.GET to obtain the STS credentials.
     */
    private final static String serverUrl = "picture/getAliSTSMap";
    private static final int OSS_SUCCESS_FLAG = 1;
    private static final int OSS_FAILURE_FLAG = 2;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this instance, so
     * results are delivered on that thread.
     */
    final Handler completeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive before any upload has stored a listener are dropped.
            if(completeListener == null) return;
            if(OSS_SUCCESS_FLAG == msg.what) {
                completeListener.success((List<String>) msg.obj);
            } else if(OSS_FAILURE_FLAG == msg.what) {
                completeListener.failure((String) msg.obj);
            }
        }
    };
}
