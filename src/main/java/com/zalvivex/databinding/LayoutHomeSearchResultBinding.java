/*
 * Binds the layout_home_search_result layout: a LinearLayout root holding two LinearLayout title
 * sections and two RecyclerViews, found by id. inflate builds the tree and passes it to bind,
 * which resolves the four children in a fixed order. bind either returns a binding holding them or
 * throws, naming the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class LayoutHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitleArticle;

  @NonNull
  public final LinearLayout layoutTitleShop;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; configuring them falls to the
   * caller.
   */
  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final RecyclerView listShop;

  private LayoutHomeSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitleArticle, @NonNull LinearLayout layoutTitleShop,
      @NonNull RecyclerView listArticle, @NonNull RecyclerView listShop) {
    this.rootView = rootView;
    this.layoutTitleArticle = layoutTitleArticle;
    this.layoutTitleShop = layoutTitleShop;
    this.listArticle = listArticle;
    this.listShop = listShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; attaching happens
    // in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchResultBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For instance, if list_article is absent, the break leaves
    // id equal to R.id.list_article and list_shop is never checked.
    int id;
    missingId: {
      id = R.id.layout_title_article;
      LinearLayout layoutTitleArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleArticle == null) {
        break missingId;
      }

      id = R.id.layout_title_shop;
      LinearLayout layoutTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleShop == null) {
        break missingId;
      }

      id = R.id.list_article;
      RecyclerView listArticle = ViewBindings.findChildViewById(rootView, id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.list_shop;
      RecyclerView listShop = ViewBindings.findChildViewById(rootView, id);
      if (listShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutHomeSearchResultBinding((LinearLayout) rootView, layoutTitleArticle,
          layoutTitleShop, listArticle, listShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
