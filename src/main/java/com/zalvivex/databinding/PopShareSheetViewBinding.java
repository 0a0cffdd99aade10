/*
 * Binds the pop_share_sheet_view layout to a close ImageView, a nested LinearLayout and four
 * TextViews. Both inflate methods end in bind, which resolves the six ids in order. bind either
 * returns a holder whose fields are all non-null or throws a NullPointerException with the name of
 * the first id not found. Callers read the public fields directly, and getRoot returns the top
 * LinearLayout itself.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class PopShareSheetViewBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the inflated root to that type, which lets getRoot
   * return it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A LinearLayout found inside the root by id, distinct from rootView; the two share a type but
   * are different views.
   */
  @NonNull
  public final LinearLayout layoutShareContent;

  @NonNull
  public final TextView saveIdToLocal;

  @NonNull
  public final TextView saveIdToPoster;

  @NonNull
  public final TextView shareIdWechat;

  @NonNull
  public final TextView shareIdWechatTimeline;

  private PopShareSheetViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutShareContent, @NonNull TextView saveIdToLocal,
      @NonNull TextView saveIdToPoster, @NonNull TextView shareIdWechat,
      @NonNull TextView shareIdWechatTimeline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutShareContent = layoutShareContent;
    this.saveIdToLocal = saveIdToLocal;
    this.saveIdToPoster = saveIdToPoster;
    this.shareIdWechat = shareIdWechat;
    this.shareIdWechatTimeline = shareIdWechatTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. attachToParent stays false so bind receives the
    // layout root, and a requested attach is done by hand below with a non-null parent.
    View root = inflater.inflate(R.layout.pop_share_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareSheetViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked btn_close, layout_share_content, save_id_to_local, save_id_to_poster,
    // share_id_wechat, share_id_wechat_timeline. A null breaks out at once, leaving id on the
    // failed one.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_share_content;
      LinearLayout layoutShareContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareContent == null) {
        break missingId;
      }

      id = R.id.save_id_to_local;
      TextView saveIdToLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveIdToLocal == null) {
        break missingId;
      }

      id = R.id.save_id_to_poster;
      TextView saveIdToPoster = ViewBindings.findChildViewById(rootView, id);
      if (saveIdToPoster == null) {
        break missingId;
      }

      id = R.id.share_id_wechat;
      TextView shareIdWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareIdWechat == null) {
        break missingId;
      }

      id = R.id.share_id_wechat_timeline;
      TextView shareIdWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareIdWechatTimeline == null) {
        break missingId;
      }

      return new PopShareSheetViewBinding((LinearLayout) rootView, btnClose, layoutShareContent,
          saveIdToLocal, saveIdToPoster, shareIdWechat, shareIdWechatTimeline);
    }
    // For example, if only save_id_to_poster is missing, the first three lookups pass, id ends at
    // R.id.save_id_to_poster, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
