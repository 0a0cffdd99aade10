/*
 * Binds the view_message_list_header layout, a LinearLayout holding three UIButton instances under
 * btn_article, btn_health and btn_shop. bind resolves them in that order and only then calls the
 * private constructor, so a returned binding never holds a null button.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.R;

public final class ViewMessageListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIButton btnArticle;

  @NonNull
  public final UIButton btnHealth;

  @NonNull
  public final UIButton btnShop;

  private ViewMessageListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UIButton btnArticle, @NonNull UIButton btnHealth, @NonNull UIButton btnShop) {
    this.rootView = rootView;
    this.btnArticle = btnArticle;
    this.btnHealth = btnHealth;
    this.btnShop = btnShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately lets bind always
    // receive the layout's own root, not the parent that a direct attach would return.
    View root = inflater.inflate(R.layout.view_message_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_article;
      // The UIButton type is enforced by the generic cast at this assignment; a view of another
      // class with this id throws ClassCastException instead of the missing-view exception.
      UIButton btnArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnArticle == null) {
        break missingId;
      }

      id = R.id.btn_health;
      UIButton btnHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnHealth == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      UIButton btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only accepts views whose top element is
      // that type.
      return new ViewMessageListHeaderBinding((LinearLayout) rootView, btnArticle, btnHealth,
          btnShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
