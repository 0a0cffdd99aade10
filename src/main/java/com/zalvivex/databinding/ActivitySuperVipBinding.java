/*
 * Gives typed access to the views of R.layout.activity_super_vip through twelve fields under a
 * LinearLayout root. The fields mix platform views, a RecyclerView, and custom types such as
 * JianBianTextView and RCImageView. The inflate methods create the tree, optionally attach it, and
 * call bind. bind checks each id in a fixed order and either passes all twelve views to the
 * private constructor or throws NullPointerException naming the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Others.View.JianBianTextView;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivitySuperVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * huoyuedu and openMoney share the JianBianTextView type, but each is found by its own id, so
   * they are separate view objects.
   */
  @NonNull
  public final JianBianTextView huoyuedu;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final JianBianTextView openMoney;

  @NonNull
  public final RelativeLayout quanyiList;

  @NonNull
  public final RelativeLayout superCardLayout;

  @NonNull
  public final TextView text1;

  /**
   * title is bound as an ImageView, so it has no setText; the TextView in this pair is titleVip.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleVip;

  @NonNull
  public final RecyclerView tuijanGoodsList;

  /**
   * RCImageView comes from the third-party com.gcssloop.widget package; the binding only stores
   * the reference.
   */
  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final RelativeLayout userState;

  /**
   * Private; it receives the root followed by the views in field order and assigns them without
   * any checks.
   */
  private ActivitySuperVipBinding(@NonNull LinearLayout rootView,
      @NonNull JianBianTextView huoyuedu, @NonNull LinearLayout l1, @NonNull ImageView okBtn,
      @NonNull JianBianTextView openMoney, @NonNull RelativeLayout quanyiList,
      @NonNull RelativeLayout superCardLayout, @NonNull TextView text1, @NonNull ImageView title,
      @NonNull TextView titleVip, @NonNull RecyclerView tuijanGoodsList,
      @NonNull RCImageView userIco, @NonNull RelativeLayout userState) {
    this.rootView = rootView;
    this.huoyuedu = huoyuedu;
    this.l1 = l1;
    this.okBtn = okBtn;
    this.openMoney = openMoney;
    this.quanyiList = quanyiList;
    this.superCardLayout = superCardLayout;
    this.text1 = text1;
    this.title = title;
    this.titleVip = titleVip;
    this.tuijanGoodsList = tuijanGoodsList;
    this.userIco = userIco;
    this.userState = userState;
  }

  /**
   * Narrows the interface's View return type to LinearLayout and returns the stored root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent by hand. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_super_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if user_ico is absent, the first ten lookups succeed and the eleventh breaks with
    // id equal to R.id.user_ico, so user_state is never checked and the message names user_ico.
    missingId: {
      id = R.id.huoyuedu;
      // findChildViewById returns one matching descendant. If the layout repeated an id, only one
      // of those views could end up in the field.
      JianBianTextView huoyuedu = ViewBindings.findChildViewById(rootView, id);
      if (huoyuedu == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.open_money;
      JianBianTextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.quanyi_list;
      RelativeLayout quanyiList = ViewBindings.findChildViewById(rootView, id);
      if (quanyiList == null) {
        break missingId;
      }

      id = R.id.super_card_layout;
      RelativeLayout superCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (superCardLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_vip;
      TextView titleVip = ViewBindings.findChildViewById(rootView, id);
      if (titleVip == null) {
        break missingId;
      }

      id = R.id.tuijan_goods_list;
      RecyclerView tuijanGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (tuijanGoodsList == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.user_state;
      RelativeLayout userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivitySuperVipBinding((LinearLayout) rootView, huoyuedu, l1, okBtn, openMoney,
          quanyiList, superCardLayout, text1, title, titleVip, tuijanGoodsList, userIco, userState);
    }
    // Uses the id left by the failed lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
