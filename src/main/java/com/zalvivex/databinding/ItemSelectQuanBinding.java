/*
 * Binds item_select_quan, a LinearLayout root with one TextView for money. ageText is not looked
 * up: it is the root itself. So money is the only id that can be missing, and the ageText field
 * and getRoot() return the same LinearLayout.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemSelectQuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageText;

  @NonNull
  public final TextView money;

  private ItemSelectQuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageText,
      @NonNull TextView money) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned. When attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_select_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectQuanBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as ageText.
    LinearLayout ageText = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.money;
      // Only money is searched for; if it is absent, break leads to the throw with id equal to
      // R.id.money.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here. The earlier cast into ageText already
      // throws first if the root is of another type.
      return new ItemSelectQuanBinding((LinearLayout) rootView, ageText, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
