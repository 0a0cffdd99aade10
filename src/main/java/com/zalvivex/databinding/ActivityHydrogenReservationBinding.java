/*
 * Wraps the root LinearLayout of activity_hydrogen_reservation with typed references to 14 of its
 * views: eight TextViews, four LinearLayout containers, an ImageView and a Button. Both inflate
 * overloads end in bind, which checks the 14 IDs in a fixed order and constructs the binding only
 * if each is found; otherwise it throws, naming the first absent ID. The fields are final and set
 * once, so a binding stays tied to one view tree.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityHydrogenReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buyBtn is typed as a plain TextView, so buy_btn may be any TextView or subclass in the layout,
   * whereas submit_btn below must be a Button.
   */
  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final LinearLayout buyNumView;

  @NonNull
  public final TextView buyTipLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView deliverNumLabel;

  /**
   * The only image view here; doubtable_btn must be an ImageView or subclass in the layout, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final ImageView doubtableBtn;

  @NonNull
  public final TextView hasNumLabel;

  @NonNull
  public final TextView returnNumLabel;

  @NonNull
  public final LinearLayout returnNumLayout;

  @NonNull
  public final TextView sendNumLabel;

  @NonNull
  public final LinearLayout sendNumLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView unuseNumLabel;

  /**
   * Private; all 14 arguments come from bind and are stored unchanged in the matching fields.
   */
  private ActivityHydrogenReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyBtn, @NonNull LinearLayout buyNumView, @NonNull TextView buyTipLabel,
      @NonNull TextView dateLabel, @NonNull LinearLayout dateLayout,
      @NonNull TextView deliverNumLabel, @NonNull ImageView doubtableBtn,
      @NonNull TextView hasNumLabel, @NonNull TextView returnNumLabel,
      @NonNull LinearLayout returnNumLayout, @NonNull TextView sendNumLabel,
      @NonNull LinearLayout sendNumLayout, @NonNull Button submitBtn,
      @NonNull TextView unuseNumLabel) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.buyNumView = buyNumView;
    this.buyTipLabel = buyTipLabel;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.deliverNumLabel = deliverNumLabel;
    this.doubtableBtn = doubtableBtn;
    this.hasNumLabel = hasNumLabel;
    this.returnNumLabel = returnNumLabel;
    this.returnNumLayout = returnNumLayout;
    this.sendNumLabel = sendNumLabel;
    this.sendNumLayout = sendNumLayout;
    this.submitBtn = submitBtn;
    this.unuseNumLabel = unuseNumLabel;
  }

  /**
   * Returns the same LinearLayout given to the constructor, the top of the tree that every field
   * lies under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHydrogenReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHydrogenReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params for
    // it. The root is added afterwards only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hydrogen_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added, so a missing ID throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHydrogenReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step records its ID before the lookup, running from buy_btn to unuse_num_label. If
    // date_label and submit_btn are both absent, the exception names date_label.
    missingId: {
      id = R.id.buy_btn;
      // findChildViewById searches beneath rootView and yields null when no view has the ID; a
      // view of the wrong type raises a ClassCastException at this assignment instead.
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buy_num_view;
      LinearLayout buyNumView = ViewBindings.findChildViewById(rootView, id);
      if (buyNumView == null) {
        break missingId;
      }

      id = R.id.buy_tip_label;
      TextView buyTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyTipLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.deliver_num_label;
      TextView deliverNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliverNumLabel == null) {
        break missingId;
      }

      id = R.id.doubtable_btn;
      ImageView doubtableBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubtableBtn == null) {
        break missingId;
      }

      id = R.id.has_num_label;
      TextView hasNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (hasNumLabel == null) {
        break missingId;
      }

      id = R.id.return_num_label;
      TextView returnNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnNumLabel == null) {
        break missingId;
      }

      id = R.id.return_num_layout;
      LinearLayout returnNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnNumLayout == null) {
        break missingId;
      }

      id = R.id.send_num_label;
      TextView sendNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendNumLabel == null) {
        break missingId;
      }

      id = R.id.send_num_layout;
      LinearLayout sendNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendNumLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.unuse_num_label;
      TextView unuseNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (unuseNumLabel == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned views; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityHydrogenReservationBinding((LinearLayout) rootView, buyBtn, buyNumView,
          buyTipLabel, dateLabel, dateLayout, deliverNumLabel, doubtableBtn, hasNumLabel,
          returnNumLabel, returnNumLayout, sendNumLabel, sendNumLayout, submitBtn, unuseNumLabel);
    }
    // getResourceName gives the ID's full name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means inflate and bind never hand out a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
