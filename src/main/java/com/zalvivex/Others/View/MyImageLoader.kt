/*
 * Implements the preview library's image loader on top of Glide. Both display methods start a
 * Glide request for the path into the given view, bound to the fragment. Each shows a platform
 * delete icon on error and passes success or failure on to the library's MySimpleTarget. onStop
 * and clearMemory hand straight through to Glide. The listeners return false, so Glide still sets
 * the loaded drawable or the error icon on the view itself.
 */
package com.zalvivex.Others.View

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget

class MyImageLoader : IZoomMediaLoader {
  override fun displayImage(
    context: Fragment,
    path: String,
    imageView: ImageView,
    simpleTarget: MySimpleTarget
  ) {
    // Glide.with(fragment) ties the request to that fragment's lifecycle, so the load is paused or
    // cleared along with it.
    Glide.with(context)
      .load(path)
      .error(android.R.drawable.ic_delete)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>?,
          isFirstResource: Boolean
        ): Boolean {
          simpleTarget.onLoadFailed(null)
          // Returning false leaves the failure unhandled here, so Glide still draws the error
          // icon; the target is only told that loading failed, with no drawable.
          return false
        }

        override fun onResourceReady(
          resource: Drawable?,
          model: Any?,
          target: Target<Drawable>?,
          dataSource: DataSource?,
          isFirstResource: Boolean
        ): Boolean {
          simpleTarget.onResourceReady()
          // False means the listener does not consume the result, so Glide still puts the drawable
          // into imageView after the target is notified.
          return false
        }

      }).into(imageView)
  }

  override fun onStop(fragment: Fragment) {
    Glide.with(fragment).onStop()
  }

  override fun clearMemory(c: Context) {
    Glide.get(c).clearMemory()
  }

  /**
   * Builds the same request as displayImage, with no asGif call; the result is asked for as a
   * plain Drawable.
   */
  override fun displayGifImage(
    context: Fragment,
    path: String,
    imageView: ImageView,
    simpleTarget: MySimpleTarget
  ) {
    Glide.with(context).load(path)
      .error(android.R.drawable.ic_delete)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>?,
          isFirstResource: Boolean
        ): Boolean {
          simpleTarget.onLoadFailed(null)
          return false
        }

        override fun onResourceReady(
          resource: Drawable?,
          model: Any?,
          target: Target<Drawable>?,
          dataSource: DataSource?,
          isFirstResource: Boolean
        ): Boolean {
          simpleTarget.onResourceReady()
          return false
        }

      })
      .into(imageView)
  }
}
