/*
 * Loads remote images into views through Glide, caching the decoded resource on disk and showing a
 * placeholder while loading. An empty URL sets the placeholder directly, or does nothing for
 * backgrounds. No load starts unless the view's context is an Activity that is neither finishing
 * nor destroyed, which isActivityActive checks. Cover images are handed to CoverImageView, which
 * loads its own URL.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.R;

public class ImageLoader {

    /**
     * 头像图片
     */
    public static void setAvatarImage(ImageView imageView, String url) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.placeholder_avatar);
            return;
        }

        // The white background shows behind transparent avatars; it is set only when a URL is
        // given.
        imageView.setBackgroundColor(Color.WHITE);

        if (!isActivityActive(imageView.getContext())) return;

        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.placeholder_avatar)
                .into(imageView);

    }

    /**
     * //全局默认图片 封面图片占位图
     */
    public static void setImage(ImageView imageView, String url) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.place_holder);
            return;
        }
        if (!isActivityActive(imageView.getContext())) return;

        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.place_holder)
                .into(imageView);

    }

    /**
     * 背景图片
     */
    public static void setBackgroundImage(View view, String url) {
        if (view == null || TextUtils.isEmpty(url)) return;

        if (!isActivityActive(view.getContext())) return;

        // A CustomTarget is needed because the drawable goes to the view's background rather than
        // to image content. onLoadCleared leaves the last background in place.
        Glide.with(view.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

    }


    /**
     * 封面图片
     */
    public static void setCoverImage(CoverImageView imageView, String url) {
        setCoverImage(imageView,url,true);
    }

    /**
     * playable false turns off autoplay and the play icon; true leaves the view's current settings
     * unchanged.
     */
    public static void setCoverImage(CoverImageView imageView, String url,boolean playable) {
        if (imageView == null) return;

        if (!playable){
            imageView.setAuoPlay(false);
            imageView.setShowIcon(false);
        }

        imageView.setBackgroundColor(Color.WHITE);
        imageView.setUrl(url);

    }

    public static void setImage(ImageView imageView, String url, SizeReadyCallback callback) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.place_holder);
            return;
        }

        if (!isActivityActive(imageView.getContext())) return;

        // getSize on the returned target calls back with the view's measured size once it is
        // known.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.place_holder)
                .into(imageView)
                .getSize(callback);

    }

    /**
     * Only an Activity context counts, so a view whose context is some other Context, such as a
     * wrapper, gets no load.
     */
    private static boolean isActivityActive(Context context){

        if (context == null) return false;

        if (!(context instanceof Activity)) return false;

        Activity activity = (Activity) context;

        if (activity.isFinishing()) return false;

        if (activity.isDestroyed()) return false;

        return true;

    }
}
