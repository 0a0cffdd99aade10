/*
 * Binds the share bill layout, whose root is a ScrollView, to nine required views: an app logo and
 * name, a price and tip text, a detail image, a nickname, a rounded-corner user image from the
 * RCImageView library, another image and the enclosing share LinearLayout. The inflate overloads
 * produce the root and pass it to bind. bind looks the ids up one at a time in a fixed order and
 * either builds the binding or throws, naming the first id that is absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class FragmentShareBillBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodTips1;

  @NonNull
  public final ImageView itemGoodDetail;

  @NonNull
  public final TextView nick;

  /**
   * A LinearLayout inside the scroll content that groups the shared content, so it can be handled
   * as one unit.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final ImageView yinhao;

  /**
   * Private, so instances are built only by bind once all nine views have been found.
   */
  private FragmentShareBillBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull TextView goodPrice, @NonNull TextView goodTips1,
      @NonNull ImageView itemGoodDetail, @NonNull TextView nick,
      @NonNull LinearLayout shareLayout, @NonNull RCImageView userIco, @NonNull ImageView yinhao) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.goodPrice = goodPrice;
    this.goodTips1 = goodTips1;
    this.itemGoodDetail = itemGoodDetail;
    this.nick = nick;
    this.shareLayout = shareLayout;
    this.userIco = userIco;
    this.yinhao = yinhao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only to create layout params, so the returned view
    // is the ScrollView root.
    View root = inflater.inflate(R.layout.fragment_share_bill, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break here jumps past the return to the throw. For example, if app_logo and app_name exist
    // but good_price does not, the third lookup breaks with id equal to R.id.good_price, and that
    // id is named in the exception.
    missingId: {
      id = R.id.app_logo;
      // Returns the first descendant with this id in child order, cast to the declared type; a
      // view of the wrong class under the id throws ClassCastException rather than breaking out.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_tips1;
      TextView goodTips1 = ViewBindings.findChildViewById(rootView, id);
      if (goodTips1 == null) {
        break missingId;
      }

      id = R.id.item_good_detail;
      ImageView itemGoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodDetail == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.yinhao;
      ImageView yinhao = ViewBindings.findChildViewById(rootView, id);
      if (yinhao == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and the arguments must follow the
      // constructor's parameter order.
      return new FragmentShareBillBinding((ScrollView) rootView, appLogo, appName, goodPrice,
          goodTips1, itemGoodDetail, nick, shareLayout, userIco, yinhao);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
