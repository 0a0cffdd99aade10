/*
 * An image view that hides itself with GONE whenever a setter gives it no image and shows itself
 * otherwise. This lets the image slot of ListViewCell collapse when it has nothing to show.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ListViewCellImageView extends AppCompatImageView {
    public ListViewCellImageView(Context context) {
        super(context);
    }

    public ListViewCellImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        setVisibility(bm == null?GONE:VISIBLE);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setVisibility(drawable == null?GONE:VISIBLE);
    }

    @Override
    public void setImageIcon(Icon icon) {
        super.setImageIcon(icon);
        setVisibility(icon == null?GONE:VISIBLE);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // A resource id of 0 means no image, so the view leaves the layout, as with a null bitmap,
        // drawable, icon or URI.
        setVisibility(resId == 0?GONE:VISIBLE);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setVisibility(uri == null?GONE:VISIBLE);
    }
}
