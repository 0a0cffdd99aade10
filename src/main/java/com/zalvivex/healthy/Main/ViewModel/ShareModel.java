/*
 * Holds the data for one share action: the target in shareType (one of the TYPE_ constants), a
 * title and link, a mini-program path, text content and bitmaps. thumbData converts thumbDataImage
 * to bytes through ImageTool on each call, and isShareToWeChat groups the two WeChat targets.
 */
package com.zalvivex.healthy.Main.ViewModel;

import android.graphics.Bitmap;

import com.zalvivex.Others.Utils.images.ImageTool;

public class ShareModel {
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_WECHAT_TIMELINE = "wechatTimeline";
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_SINAWEIBO = "sinaWeibo";
    public static final String TYPE_PHOTOALBUM = "photoAlbum";

    public Bitmap thumbDataImage;
    public String shareType;

    public String title;
    public String subTitle;
    public String miniProgramPath;
    public String url;

    public String content;
    public Bitmap image;

    public byte[] thumbData() {
        return ImageTool.bitmapToByte(thumbDataImage);
    }

    public Boolean isShareToWeChat() {
        // Calling equals on the constant means a null shareType gives false rather than throwing.
        if (TYPE_WECHAT.equals(shareType) || TYPE_WECHAT_TIMELINE.equals(shareType)) return true;
        return false;
    }
}
