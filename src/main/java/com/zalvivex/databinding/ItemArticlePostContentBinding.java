/*
 * Binds the item_article_post_content layout, a LinearLayout root, to typed fields: three
 * RelativeLayouts good1 to good3, seven ImageViews, a TextView and an EditText. inflate creates
 * the tree and hands its root to bind. bind resolves these twelve children by id in a fixed order
 * and builds the binding only when all are non-null. The first missing id ends the sequence and
 * becomes the NullPointerException message. Fields are final, so the references stay tied to this
 * one tree.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemArticlePostContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delectimg1;

  @NonNull
  public final ImageView delectimg2;

  @NonNull
  public final ImageView delectimg3;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RelativeLayout good1;

  @NonNull
  public final ImageView good1Img;

  @NonNull
  public final RelativeLayout good2;

  @NonNull
  public final ImageView good2Img;

  @NonNull
  public final RelativeLayout good3;

  @NonNull
  public final ImageView good3Img;

  @NonNull
  public final TextView goodLianjie;

  /**
   * Typed as EditText, so the view with id tv_content must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText tvContent;

  /**
   * Private; bind calls it once, only after all twelve lookups have returned non-null views.
   */
  private ItemArticlePostContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delectimg1, @NonNull ImageView delectimg2, @NonNull ImageView delectimg3,
      @NonNull ImageView deleteBtn, @NonNull RelativeLayout good1, @NonNull ImageView good1Img,
      @NonNull RelativeLayout good2, @NonNull ImageView good2Img, @NonNull RelativeLayout good3,
      @NonNull ImageView good3Img, @NonNull TextView goodLianjie, @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.delectimg1 = delectimg1;
    this.delectimg2 = delectimg2;
    this.delectimg3 = delectimg3;
    this.deleteBtn = deleteBtn;
    this.good1 = good1;
    this.good1Img = good1Img;
    this.good2 = good2;
    this.good2Img = good2Img;
    this.good3 = good3;
    this.good3Img = good3Img;
    this.goodLianjie = goodLianjie;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; addView then
    // attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePostContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The order runs delectimg1 to delectimg3, then delete_btn, then each good slot before its
      // image. If good_2 and good_1_img are both absent, good_1_img is reported because it is
      // checked first.
      id = R.id.delectimg1;
      ImageView delectimg1 = ViewBindings.findChildViewById(rootView, id);
      if (delectimg1 == null) {
        break missingId;
      }

      id = R.id.delectimg2;
      ImageView delectimg2 = ViewBindings.findChildViewById(rootView, id);
      if (delectimg2 == null) {
        break missingId;
      }

      id = R.id.delectimg3;
      ImageView delectimg3 = ViewBindings.findChildViewById(rootView, id);
      if (delectimg3 == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.good_1;
      RelativeLayout good1 = ViewBindings.findChildViewById(rootView, id);
      if (good1 == null) {
        break missingId;
      }

      id = R.id.good_1_img;
      ImageView good1Img = ViewBindings.findChildViewById(rootView, id);
      if (good1Img == null) {
        break missingId;
      }

      id = R.id.good_2;
      RelativeLayout good2 = ViewBindings.findChildViewById(rootView, id);
      if (good2 == null) {
        break missingId;
      }

      id = R.id.good_2_img;
      ImageView good2Img = ViewBindings.findChildViewById(rootView, id);
      if (good2Img == null) {
        break missingId;
      }

      id = R.id.good_3;
      RelativeLayout good3 = ViewBindings.findChildViewById(rootView, id);
      if (good3 == null) {
        break missingId;
      }

      id = R.id.good_3_img;
      ImageView good3Img = ViewBindings.findChildViewById(rootView, id);
      if (good3Img == null) {
        break missingId;
      }

      id = R.id.good_lianjie;
      TextView goodLianjie = ViewBindings.findChildViewById(rootView, id);
      if (goodLianjie == null) {
        break missingId;
      }

      // tv_content is checked last, so its absence is reported only when the other eleven views
      // were found.
      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast happens after the lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemArticlePostContentBinding((LinearLayout) rootView, delectimg1, delectimg2,
          delectimg3, deleteBtn, good1, good1Img, good2, good2Img, good3, good3Img, goodLianjie,
          tvContent);
    }
    // Reached only by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
