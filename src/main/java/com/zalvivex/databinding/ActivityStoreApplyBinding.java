/*
 * Gives typed access to the views of the store application screen, so callers use fields instead
 * of repeated id lookups. Both inflate methods build the view tree from
 * R.layout.activity_store_apply and pass it to bind. bind finds sixteen required children by id
 * under a LinearLayout root and hands them to the private constructor. An instance exists only
 * after every lookup has succeeded, so each final field is set once and is non-null. A layout that
 * lacks any of the ids makes bind throw instead of returning.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityStoreApplyBinding implements ViewBinding {
  /**
   * The root that was passed to bind, exposed through getRoot. bind casts it to LinearLayout, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel btnAddCategory;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutLogo;

  /**
   * bind stores this RecyclerView as found and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listCategory;

  /**
   * The ten EditText fields from here down are bound by id only; bind neither reads nor sets their
   * text, hints or input types.
   */
  @NonNull
  public final EditText tvAbbreviation;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvContactPerson;

  @NonNull
  public final EditText tvMerchantBrand;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvOfflineStoreNum;

  @NonNull
  public final EditText tvProvince;

  @NonNull
  public final EditText tvSocialCode;

  @NonNull
  public final EditText tvType;

  /**
   * Private, so the only way to get an instance is through bind. It stores each argument unchanged
   * and makes no checks of its own, relying on bind having already rejected null views.
   */
  private ActivityStoreApplyBinding(@NonNull LinearLayout rootView, @NonNull UILabel btnAddCategory,
      @NonNull Button btnNext, @NonNull NestedScrollView content, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutLogo, @NonNull RecyclerView listCategory,
      @NonNull EditText tvAbbreviation, @NonNull EditText tvAddress,
      @NonNull EditText tvContactPerson, @NonNull EditText tvMerchantBrand,
      @NonNull EditText tvMobile, @NonNull EditText tvName, @NonNull EditText tvOfflineStoreNum,
      @NonNull EditText tvProvince, @NonNull EditText tvSocialCode, @NonNull EditText tvType) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.btnNext = btnNext;
    this.content = content;
    this.imgLogo = imgLogo;
    this.layoutLogo = layoutLogo;
    this.listCategory = listCategory;
    this.tvAbbreviation = tvAbbreviation;
    this.tvAddress = tvAddress;
    this.tvContactPerson = tvContactPerson;
    this.tvMerchantBrand = tvMerchantBrand;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOfflineStoreNum = tvOfflineStoreNum;
    this.tvProvince = tvProvince;
    this.tvSocialCode = tvSocialCode;
    this.tvType = tvType;
  }

  /**
   * Narrows the return type from the interface's View to LinearLayout and returns the same stored
   * root on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent is still passed
    // so that the root's layout params match parent's type, and the attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_store_apply, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: the first null lookup breaks out, skipping the remaining lookups and the
    // constructor, and falls through to the error code below. Because id is declared outside the
    // block, it still holds the id whose lookup failed.
    missingId: {
      id = R.id.btn_add_category;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to
      // UILabel on assignment, so a view of another class under this id throws ClassCastException
      // instead of taking the missing-id path.
      UILabel btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      // Example: a layout that has btn_add_category but not btn_next breaks right after this
      // assignment. The exception then names btn_next, and content and every later id are never
      // looked up.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.list_category;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.tv_abbreviation;
      EditText tvAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contactPerson;
      EditText tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_merchantBrand;
      EditText tvMerchantBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantBrand == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offlineStoreNum;
      EditText tvOfflineStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineStoreNum == null) {
        break missingId;
      }

      id = R.id.tv_province;
      EditText tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_socialCode;
      EditText tvSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      EditText tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires rootView itself
      // to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityStoreApplyBinding((LinearLayout) rootView, btnAddCategory, btnNext,
          content, imgLogo, layoutLogo, listCategory, tvAbbreviation, tvAddress, tvContactPerson,
          tvMerchantBrand, tvMobile, tvName, tvOfflineStoreNum, tvProvince, tvSocialCode, tvType);
    }
    // Resolves the failing integer id to its full resource name through rootView's Resources, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or either inflate method receive this NullPointerException when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
