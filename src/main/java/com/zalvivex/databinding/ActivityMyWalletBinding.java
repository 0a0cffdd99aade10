/*
 * Binds the views of the activity_my_wallet layout into one object of typed, final references to
 * each required child and to the LinearLayout root. The inflate overloads build the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks each id up in a fixed order
 * and throws at the first one not found, so a constructed instance always has every field set.
 * Nothing in the class changes after construction.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.youth.banner.Banner;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast to LinearLayout makes any other root class fail
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView btnWithDraw;

  @NonNull
  public final RelativeLayout discountQuan;

  /**
   * Typed as Banner, so the view with header_banner must be that class or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final Banner headerBanner;

  /**
   * Typed as RCRelativeLayout rather than RelativeLayout; the same class rule applies to
   * header_page_control.
   */
  @NonNull
  public final RCRelativeLayout headerPageControl;

  @NonNull
  public final ImageView imgTodayGet;

  @NonNull
  public final ImageView imgTodaySave;

  @NonNull
  public final ImageView imgTotalGet;

  @NonNull
  public final ImageView imgTotalSave;

  @NonNull
  public final LinearLayout layoutIncome0;

  @NonNull
  public final LinearLayout layoutIncome1;

  /**
   * The view with quanlist must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView quanlist;

  @NonNull
  public final TextView todayGet;

  @NonNull
  public final TextView todaySave;

  @NonNull
  public final TextView totalGet;

  @NonNull
  public final TextView totalSave;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final UILabel tvEnable;

  @NonNull
  public final LinearLayout zicanInfo;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull TextView btnWithDraw, @NonNull RelativeLayout discountQuan,
      @NonNull Banner headerBanner, @NonNull RCRelativeLayout headerPageControl,
      @NonNull ImageView imgTodayGet, @NonNull ImageView imgTodaySave,
      @NonNull ImageView imgTotalGet, @NonNull ImageView imgTotalSave,
      @NonNull LinearLayout layoutIncome0, @NonNull LinearLayout layoutIncome1,
      @NonNull RecyclerView quanlist, @NonNull TextView todayGet, @NonNull TextView todaySave,
      @NonNull TextView totalGet, @NonNull TextView totalSave, @NonNull TextView tvCouponCount,
      @NonNull UILabel tvEnable, @NonNull LinearLayout zicanInfo) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnWithDraw = btnWithDraw;
    this.discountQuan = discountQuan;
    this.headerBanner = headerBanner;
    this.headerPageControl = headerPageControl;
    this.imgTodayGet = imgTodayGet;
    this.imgTodaySave = imgTodaySave;
    this.imgTotalGet = imgTotalGet;
    this.imgTotalSave = imgTotalSave;
    this.layoutIncome0 = layoutIncome0;
    this.layoutIncome1 = layoutIncome1;
    this.quanlist = quanlist;
    this.todayGet = todayGet;
    this.todaySave = todaySave;
    this.totalGet = totalGet;
    this.totalSave = totalSave;
    this.tvCouponCount = tvCouponCount;
    this.tvEnable = tvEnable;
    this.zicanInfo = zicanInfo;
  }

  /**
   * Returns the very object passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no parent layout parameters and the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs; parent is still passed so layout parameters can be built for it.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id on the missing view. For example,
      // if header_banner is absent, btn_charge, btn_with_draw and discount_quan were found, the
      // message names header_banner, and header_page_control and later ids are skipped.
      id = R.id.btn_charge;
      // findChildViewById searches beneath rootView's children and returns null when none has this
      // id; it never matches rootView itself.
      TextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_with_draw;
      TextView btnWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.discount_quan;
      RelativeLayout discountQuan = ViewBindings.findChildViewById(rootView, id);
      if (discountQuan == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_page_control;
      RCRelativeLayout headerPageControl = ViewBindings.findChildViewById(rootView, id);
      if (headerPageControl == null) {
        break missingId;
      }

      id = R.id.img_today_get;
      ImageView imgTodayGet = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayGet == null) {
        break missingId;
      }

      id = R.id.img_today_save;
      ImageView imgTodaySave = ViewBindings.findChildViewById(rootView, id);
      if (imgTodaySave == null) {
        break missingId;
      }

      id = R.id.img_total_get;
      ImageView imgTotalGet = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalGet == null) {
        break missingId;
      }

      id = R.id.img_total_save;
      ImageView imgTotalSave = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalSave == null) {
        break missingId;
      }

      // layout_income_0 and layout_income_1 are separate ids, and each must be present on its own.
      id = R.id.layout_income_0;
      LinearLayout layoutIncome0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome0 == null) {
        break missingId;
      }

      id = R.id.layout_income_1;
      LinearLayout layoutIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome1 == null) {
        break missingId;
      }

      id = R.id.quanlist;
      RecyclerView quanlist = ViewBindings.findChildViewById(rootView, id);
      if (quanlist == null) {
        break missingId;
      }

      id = R.id.today_get;
      TextView todayGet = ViewBindings.findChildViewById(rootView, id);
      if (todayGet == null) {
        break missingId;
      }

      id = R.id.today_save;
      TextView todaySave = ViewBindings.findChildViewById(rootView, id);
      if (todaySave == null) {
        break missingId;
      }

      id = R.id.total_get;
      TextView totalGet = ViewBindings.findChildViewById(rootView, id);
      if (totalGet == null) {
        break missingId;
      }

      id = R.id.total_save;
      TextView totalSave = ViewBindings.findChildViewById(rootView, id);
      if (totalSave == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      UILabel tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.zican_info;
      LinearLayout zicanInfo = ViewBindings.findChildViewById(rootView, id);
      if (zicanInfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The ImageView run from imgTodayGet to imgTotalSave
      // and the TextView run from todayGet to totalSave each share one type, so swapped arguments
      // would compile and bind the wrong views to fields.
      return new ActivityMyWalletBinding((LinearLayout) rootView, btnCharge, btnWithDraw,
          discountQuan, headerBanner, headerPageControl, imgTodayGet, imgTodaySave, imgTotalGet,
          imgTotalSave, layoutIncome0, layoutIncome1, quanlist, todayGet, todaySave, totalGet,
          totalSave, tvCouponCount, tvEnable, zicanInfo);
    }
    // getResourceName gives the failing id's full package:type/entry name; an id these resources
    // do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
