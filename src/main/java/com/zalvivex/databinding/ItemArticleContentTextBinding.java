/*
 * Binds the item_article_content_text layout, exposing its RelativeLayout root and its single
 * required TextView as fields. inflate builds the view tree, and bind resolves content_text,
 * throwing a NullPointerException that names the id if it is absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemArticleContentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView contentText;

  private ItemArticleContentTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ageText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflate does not attach, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_article_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleContentTextBinding bind(@NonNull View rootView) {
    RelativeLayout ageText = (RelativeLayout) rootView;

    // With only one required child, the check is inline rather than a labelled block, and the id
    // constant goes straight into the error message.
    TextView contentText = ViewBindings.findChildViewById(rootView, R.id.content_text);
    if (contentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemArticleContentTextBinding((RelativeLayout) rootView, ageText, contentText);
  }
}
