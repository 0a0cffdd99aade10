/*
 * Binds the fragment_logistics_information layout to fourteen typed child-view fields and a
 * LinearLayout root, so callers can reach each widget without doing their own lookups. Either
 * inflate overload inflates the layout against an optional parent, attaches it only when asked,
 * and then passes the new root to bind. bind finds each child by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise hands all views to the
 * private constructor. The resulting object holds only final references, and getRoot returns the
 * root that bind cast.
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

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class FragmentLogisticsInformationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed LinearLayout because bind casts the
   * inflated top element to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyText;

  @NonNull
  public final LinearLayout expressCompany;

  @NonNull
  public final RecyclerView expressInfoList;

  @NonNull
  public final LinearLayout expressState;

  @NonNull
  public final RCImageView imgImageView;

  @NonNull
  public final RCImageView imgImageView1;

  @NonNull
  public final LinearLayout layoutSelf;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLogName;

  @NonNull
  public final TextView tvLogNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private so that instances come only from bind, where every argument has already been found. It
   * stores each reference as given, without checking it.
   */
  private FragmentLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyText, @NonNull LinearLayout expressCompany,
      @NonNull RecyclerView expressInfoList, @NonNull LinearLayout expressState,
      @NonNull RCImageView imgImageView, @NonNull RCImageView imgImageView1,
      @NonNull LinearLayout layoutSelf, @NonNull RelativeLayout layoutThird,
      @NonNull TextView tvChoose, @NonNull TextView tvLogName, @NonNull TextView tvLogNo,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.expressCompany = expressCompany;
    this.expressInfoList = expressInfoList;
    this.expressState = expressState;
    this.imgImageView = imgImageView;
    this.imgImageView1 = imgImageView1;
    this.layoutSelf = layoutSelf;
    this.layoutThird = layoutThird;
    this.tvChoose = tvChoose;
    this.tvLogName = tvLogName;
    this.tvLogNo = tvLogNo;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is always false here. Attaching
    // is left to the next step so that it happens only on request.
    View root = inflater.inflate(R.layout.fragment_logistics_information, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // id is overwritten just before each lookup, so after a break it holds exactly the failing id.
    // If both copy_text and tv_title were absent, copy_text would be reported because it is
    // checked first.
    missingId: {
      id = R.id.copy_text;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // gives null when none has this id. The assignment casts the result, so a view of another
      // class would throw ClassCastException instead.
      ImageView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.express_company;
      LinearLayout expressCompany = ViewBindings.findChildViewById(rootView, id);
      if (expressCompany == null) {
        break missingId;
      }

      id = R.id.express_info_list;
      RecyclerView expressInfoList = ViewBindings.findChildViewById(rootView, id);
      if (expressInfoList == null) {
        break missingId;
      }

      id = R.id.express_state;
      LinearLayout expressState = ViewBindings.findChildViewById(rootView, id);
      if (expressState == null) {
        break missingId;
      }

      id = R.id.img_imageView;
      RCImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.img_imageView_1;
      RCImageView imgImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView1 == null) {
        break missingId;
      }

      id = R.id.layout_self;
      LinearLayout layoutSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelf == null) {
        break missingId;
      }

      id = R.id.layout_third;
      RelativeLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_log_name;
      TextView tvLogName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogName == null) {
        break missingId;
      }

      id = R.id.tv_log_no;
      TextView tvLogNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentLogisticsInformationBinding((LinearLayout) rootView, copyText,
          expressCompany, expressInfoList, expressState, imgImageView, imgImageView1, layoutSelf,
          layoutThird, tvChoose, tvLogName, tvLogNo, tvState, tvTitle, tvTotalNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as one ending in id/copy_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
