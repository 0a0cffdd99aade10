/*
 * Carries one preview item for the preview library: a URL plus the on-screen Rect it opens from,
 * and it can travel between components as a Parcel. The single url field feeds two getters, so a
 * value ending in ".mp4" is reported only as a video URL and any other value only as an image URL.
 */
package com.zalvivex.healthy.Main.ViewModel;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImageViewerModel implements IThumbViewInfo {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        // For "clip.mp4" this returns null while getVideoUrl returns "clip.mp4"; the suffix check
        // is case-sensitive, so ".MP4" is treated as an image.
        if(url.endsWith(".mp4")) return null;
        return url;
    }

    private Rect bounds;

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getVideoUrl() {
        if(url.endsWith(".mp4")) return url;
        return null;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImageViewerModel> CREATOR = new Parcelable.Creator<ImageViewerModel>() {
        @Override
        public ImageViewerModel createFromParcel(Parcel in) {
            ImageViewerModel news = new ImageViewerModel();
            // Reads the fields in the order writeToParcel wrote them, url then bounds; changing
            // one order without the other breaks unparcelling.
            news.setUrl(in.readString());
            news.setBounds(in.readParcelable(Rect.class.getClassLoader()));
            return news;
        }

        @Override
        public ImageViewerModel[] newArray(int size) {
            return new ImageViewerModel[size];
        }
    };
}
