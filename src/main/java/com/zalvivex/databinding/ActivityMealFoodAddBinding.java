/*
 * Binds the activity_meal_food_add layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up three RecyclerView children and one plain View by id and
 * stores them in an immutable holder. Because the constructor is private, every instance comes
 * through bind. bind either returns a holder with all four views present or throws. Callers read
 * the views through the public final fields and the root through getRoot.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityMealFoodAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentFoodList;

  @NonNull
  public final View devide;

  @NonNull
  public final RecyclerView foodTypeList;

  @NonNull
  public final RecyclerView listTopMenu;

  /**
   * Private, so only bind can build an instance, and bind does so only after checking each view
   * for null.
   */
  private ActivityMealFoodAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentFoodList, @NonNull View devide,
      @NonNull RecyclerView foodTypeList, @NonNull RecyclerView listTopMenu) {
    this.rootView = rootView;
    this.contentFoodList = contentFoodList;
    this.devide = devide;
    this.foodTypeList = foodTypeList;
    this.listTopMenu = listTopMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealFoodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealFoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced to false, so parent only supplies layout parameters.
    // Attaching, if requested, happens next through addView, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_meal_food_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealFoodAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent view's
    // id. The checks run in field order, so if both devide and food_type_list are absent, the
    // message names devide.
    missingId: {
      id = R.id.content_food_list;
      RecyclerView contentFoodList = ViewBindings.findChildViewById(rootView, id);
      if (contentFoodList == null) {
        break missingId;
      }

      id = R.id.devide;
      View devide = ViewBindings.findChildViewById(rootView, id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.food_type_list;
      RecyclerView foodTypeList = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeList == null) {
        break missingId;
      }

      id = R.id.list_top_menu;
      RecyclerView listTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (listTopMenu == null) {
        break missingId;
      }

      return new ActivityMealFoodAddBinding((LinearLayout) rootView, contentFoodList, devide,
          foodTypeList, listTopMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
