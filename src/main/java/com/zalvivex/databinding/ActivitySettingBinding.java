/*
 * Connects the activity_setting layout to typed fields, one per required child view, so callers
 * can reach its rows, icons and text without repeated id lookups. The inflate overloads build the
 * tree from the layout and pass its root to bind. bind looks up eighteen children in a fixed order
 * and calls the private constructor only when every lookup has succeeded. Any missing view stops
 * construction with a NullPointerException naming that view's resource, so a built binding never
 * holds a null field. The user icon is typed as RCImageView from the gcssloop widget library, so
 * the layout must use that class for imge_user_icon.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout. It is typed as LinearLayout because bind casts the root to that class, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUs;

  @NonNull
  public final RelativeLayout aboutUsGo;

  @NonNull
  public final RelativeLayout accountLogout;

  @NonNull
  public final RelativeLayout addressList;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final ImageView clearCancsh;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final ImageView goImg;

  @NonNull
  public final ImageView goSafe;

  /**
   * Typed as the library's RCImageView rather than a plain ImageView. bind assigns the found view
   * to this type, so a view of another class under imge_user_icon fails with ClassCastException.
   */
  @NonNull
  public final RCImageView imgeUserIcon;

  @NonNull
  public final RelativeLayout logoutBtn;

  @NonNull
  public final RelativeLayout messageSet;

  @NonNull
  public final RelativeLayout previteSet;

  @NonNull
  public final RelativeLayout safeCenter;

  @NonNull
  public final RelativeLayout userInfoSet;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionInfo;

  /**
   * Private, so a binding exists only once bind has found all eighteen views. Fields are assigned
   * in constructor-argument order, which must match the order bind passes them in.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutUs,
      @NonNull RelativeLayout aboutUsGo, @NonNull RelativeLayout accountLogout,
      @NonNull RelativeLayout addressList, @NonNull TextView clearCache,
      @NonNull RelativeLayout clearCacheLayout, @NonNull ImageView clearCancsh,
      @NonNull RelativeLayout feedBack, @NonNull ImageView goImg, @NonNull ImageView goSafe,
      @NonNull RCImageView imgeUserIcon, @NonNull RelativeLayout logoutBtn,
      @NonNull RelativeLayout messageSet, @NonNull RelativeLayout previteSet,
      @NonNull RelativeLayout safeCenter, @NonNull RelativeLayout userInfoSet,
      @NonNull TextView userName, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsGo = aboutUsGo;
    this.accountLogout = accountLogout;
    this.addressList = addressList;
    this.clearCache = clearCache;
    this.clearCacheLayout = clearCacheLayout;
    this.clearCancsh = clearCancsh;
    this.feedBack = feedBack;
    this.goImg = goImg;
    this.goSafe = goSafe;
    this.imgeUserIcon = imgeUserIcon;
    this.logoutBtn = logoutBtn;
    this.messageSet = messageSet;
    this.previteSet = previteSet;
    this.safeCenter = safeCenter;
    this.userInfoSet = userInfoSet;
    this.userName = userName;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached to a container nor given that
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, and attachment stays false so that the
    // inflated root, not the parent, comes back. The root is then added by hand when asked.
    // attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left at the first failed lookup, and id keeps that lookup's value. For example,
    // if clear_cache and version_info are both missing, clear_cache is checked earlier, so only
    // clear_cache is named in the exception.
    missingId: {
      id = R.id.about_us;
      ImageView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_go;
      RelativeLayout aboutUsGo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsGo == null) {
        break missingId;
      }

      id = R.id.account_logout;
      RelativeLayout accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.address_list;
      RelativeLayout addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      RelativeLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.clear_cancsh;
      ImageView clearCancsh = ViewBindings.findChildViewById(rootView, id);
      if (clearCancsh == null) {
        break missingId;
      }

      id = R.id.feed_back;
      RelativeLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.go_img;
      ImageView goImg = ViewBindings.findChildViewById(rootView, id);
      if (goImg == null) {
        break missingId;
      }

      id = R.id.go_safe;
      ImageView goSafe = ViewBindings.findChildViewById(rootView, id);
      if (goSafe == null) {
        break missingId;
      }

      id = R.id.imge_user_icon;
      // findChildViewById is generic, so the conversion to RCImageView happens at this assignment.
      // A mismatched view class throws here rather than returning null.
      RCImageView imgeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgeUserIcon == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      RelativeLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.message_set;
      RelativeLayout messageSet = ViewBindings.findChildViewById(rootView, id);
      if (messageSet == null) {
        break missingId;
      }

      id = R.id.previte_set;
      RelativeLayout previteSet = ViewBindings.findChildViewById(rootView, id);
      if (previteSet == null) {
        break missingId;
      }

      id = R.id.safe_center;
      RelativeLayout safeCenter = ViewBindings.findChildViewById(rootView, id);
      if (safeCenter == null) {
        break missingId;
      }

      id = R.id.user_info_set;
      RelativeLayout userInfoSet = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSet == null) {
        break missingId;
      }

      // This id is spelled userName in the layout, unlike the snake_case ids around it. Renaming
      // it there means changing this reference to match.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout. The arguments
      // are listed in the constructor's parameter order.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, aboutUsGo, accountLogout,
          addressList, clearCache, clearCacheLayout, clearCancsh, feedBack, goImg, goSafe,
          imgeUserIcon, logoutBtn, messageSet, previteSet, safeCenter, userInfoSet, userName,
          versionInfo);
    }
    // Converts the numeric id of the missing view into its resource name so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
