/*
 * Binds the shopping-cart layout R.layout.activity_shopping_cart. inflate builds the tree and
 * passes its root to bind. bind resolves six ids in a fixed order, from btn_submit to
 * tv_totalprice, and constructs the binding only when all are present. The resulting object keeps
 * the root private behind getRoot and exposes the six views as final public fields.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as the app's own UILabel, so the view with id price_type must be of that class or a
   * subclass.
   */
  @NonNull
  public final UILabel priceType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final UILabel tvTotalprice;

  /**
   * Private and called only from bind, which has already checked all six references.
   */
  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout layoutPrice, @NonNull RecyclerView listView,
      @NonNull UILabel priceType, @NonNull TextView tvContent, @NonNull UILabel tvTotalprice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutPrice = layoutPrice;
    this.listView = listView;
    this.priceType = priceType;
    this.tvContent = tvContent;
    this.tvTotalprice = tvTotalprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent contributes layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // attachToParent true requires a non-null parent, because the one-argument overload passes
    // null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment also casts. A view that carries the right
      // id but the wrong class fails with ClassCastException, not the missing-view exception.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      // The resource entry here is listView in camel case, unlike the snake-case ids around it.
      // Its readable name in an error is package:id/listView.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.price_type;
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_totalprice;
      UILabel tvTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalprice == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, btnSubmit, layoutPrice,
          listView, priceType, tvContent, tvTotalprice);
    }
    // Produces the package:id/entry name of whichever of the six ids was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is unchecked, so nothing forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
