/*
 * Binds the head_title layout, whose root is a LinearLayout, to typed fields for its ImageView,
 * MagicIndicator and TextView children. Both inflate overloads end in bind, which resolves the
 * three children by id in order and constructs the binding only if all are found.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HeadTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArticleLogo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  private HeadTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArticleLogo,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArticleLogo = imgArticleLogo;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it to
   * parent itself; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTitleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_article_logo;
      ImageView imgArticleLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleLogo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Last lookup; if tv_title is absent, id already holds its value when the break leaves the
      // block, so the exception names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadTitleBinding((LinearLayout) rootView, imgArticleLogo, magicIndicator, tvTitle);
    }
    // Converts the id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
