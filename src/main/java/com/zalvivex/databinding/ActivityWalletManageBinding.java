/*
 * Binds the activity_wallet_manage layout, whose single required child is a ViewPager2. inflate
 * builds the tree and passes its root to bind. bind looks up the pager and either wraps the root
 * and the pager in a new binding or throws a NullPointerException naming the missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;

public final class ActivityWalletManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 fragmentPage;

  private ActivityWalletManageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 fragmentPage) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wallet_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletManageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the exception.
    int id;
    // With only one lookup, a break here can only mean that fragment_page was not found among the
    // root's descendants.
    missingId: {
      id = R.id.fragment_page;
      ViewPager2 fragmentPage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of the wrong type surfaces as
      // ClassCastException only once the pager has been found.
      return new ActivityWalletManageBinding((LinearLayout) rootView, fragmentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
