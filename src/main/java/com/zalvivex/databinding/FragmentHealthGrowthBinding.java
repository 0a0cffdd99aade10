/*
 * Gives typed access to the fragment_health_growth layout: a RelativeLayout root with a UILabel, a
 * RecyclerView, an RCImageView and a TextView. inflate creates the view tree and delegates to
 * bind. bind resolves the four children in order and throws with the failing id's resource name if
 * any one is absent, so an instance always carries all four.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class FragmentHealthGrowthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UILabel addHealthType;

  @NonNull
  public final RecyclerView healthGrawList;

  @NonNull
  public final RCImageView imgHeader;

  @NonNull
  public final TextView tvHeaderText;

  /**
   * Reachable only from bind, which has already null-checked every argument.
   */
  private FragmentHealthGrowthBinding(@NonNull RelativeLayout rootView,
      @NonNull UILabel addHealthType, @NonNull RecyclerView healthGrawList,
      @NonNull RCImageView imgHeader, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.addHealthType = addHealthType;
    this.healthGrawList = healthGrawList;
    this.imgHeader = imgHeader;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes get no parent to apply to
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the attach is done manually below. Callers passing true
    // must supply a parent.
    View root = inflater.inflate(R.layout.fragment_health_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthGrowthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. With img_header and tv_header_text both absent,
    // only img_header appears in the message.
    missingId: {
      id = R.id.add_health_type;
      UILabel addHealthType = ViewBindings.findChildViewById(rootView, id);
      if (addHealthType == null) {
        break missingId;
      }

      id = R.id.health_graw_list;
      RecyclerView healthGrawList = ViewBindings.findChildViewById(rootView, id);
      if (healthGrawList == null) {
        break missingId;
      }

      id = R.id.img_header;
      RCImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // four children were found.
      return new FragmentHealthGrowthBinding((RelativeLayout) rootView, addHealthType,
          healthGrawList, imgHeader, tvHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
