/*
 * Holds typed references to the views of the activity_my_wristband layout, so callers can reach
 * them without doing their own lookups. A binding is made in one of two ways: inflate builds the
 * layout and passes the new root to bind, or bind is called directly on a tree that is already
 * inflated. bind fetches each required child by its id in a fixed order and stops at the first one
 * that is absent. Any binding that exists therefore has all nineteen child references set. The
 * layout root is kept privately and handed out by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityMyWristbandBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which the ViewBinding interface
   * requires; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set once in the constructor, so they keep pointing at the views found
   * during bind for the life of the binding.
   */
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final ListViewCell cellAlarm;

  @NonNull
  public final ListViewCell cellFaq;

  @NonNull
  public final ListViewCell cellHeatRate;

  @NonNull
  public final ListViewCell cellSedentary;

  @NonNull
  public final ListViewCell deviceVersion;

  @NonNull
  public final ListViewCell findPhone;

  @NonNull
  public final ListViewCell healthkit;

  /**
   * The generic lookup in bind is cast to each local's declared type, so a layout whose view under
   * this id is not a LinearLayout fails with ClassCastException inside bind, not when the field is
   * used.
   */
  @NonNull
  public final LinearLayout healthkitLayout;

  @NonNull
  public final LinearLayout layoutBind;

  @NonNull
  public final LinearLayout layoutUnbind;

  @NonNull
  public final ListViewCell stepTarget;

  @NonNull
  public final ListViewCell stopService;

  @NonNull
  public final UILabel tDeviceName;

  @NonNull
  public final ListViewCell trunWrist;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvMac;

  /**
   * The constructor is private, so every instance comes from bind, the only place that checks that
   * no required view is missing.
   */
  private ActivityMyWristbandBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnUnbind, @NonNull ListViewCell cellAlarm, @NonNull ListViewCell cellFaq,
      @NonNull ListViewCell cellHeatRate, @NonNull ListViewCell cellSedentary,
      @NonNull ListViewCell deviceVersion, @NonNull ListViewCell findPhone,
      @NonNull ListViewCell healthkit, @NonNull LinearLayout healthkitLayout,
      @NonNull LinearLayout layoutBind, @NonNull LinearLayout layoutUnbind,
      @NonNull ListViewCell stepTarget, @NonNull ListViewCell stopService,
      @NonNull UILabel tDeviceName, @NonNull ListViewCell trunWrist, @NonNull TextView tvBattery,
      @NonNull TextView tvConnect, @NonNull TextView tvMac) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnUnbind = btnUnbind;
    this.cellAlarm = cellAlarm;
    this.cellFaq = cellFaq;
    this.cellHeatRate = cellHeatRate;
    this.cellSedentary = cellSedentary;
    this.deviceVersion = deviceVersion;
    this.findPhone = findPhone;
    this.healthkit = healthkit;
    this.healthkitLayout = healthkitLayout;
    this.layoutBind = layoutBind;
    this.layoutUnbind = layoutUnbind;
    this.stepTarget = stepTarget;
    this.stopService = stopService;
    this.tDeviceName = tDeviceName;
    this.trunWrist = trunWrist;
    this.tvBattery = tvBattery;
    this.tvConnect = tvConnect;
    this.tvMac = tvMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWristbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWristbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_my_wristband, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWristbandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below; id
    // always holds the id of the lookup just tried, which is why it is assigned before each call.
    missingId: {
      // Example: if btn_bind is found but btn_unbind is not, id was last set to R.id.btn_unbind,
      // the break skips the return, and the exception names that resource.
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.cell_alarm;
      ListViewCell cellAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cellAlarm == null) {
        break missingId;
      }

      id = R.id.cell_faq;
      ListViewCell cellFaq = ViewBindings.findChildViewById(rootView, id);
      if (cellFaq == null) {
        break missingId;
      }

      id = R.id.cell_heat_rate;
      ListViewCell cellHeatRate = ViewBindings.findChildViewById(rootView, id);
      if (cellHeatRate == null) {
        break missingId;
      }

      id = R.id.cell_sedentary;
      ListViewCell cellSedentary = ViewBindings.findChildViewById(rootView, id);
      if (cellSedentary == null) {
        break missingId;
      }

      id = R.id.device_version;
      ListViewCell deviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersion == null) {
        break missingId;
      }

      id = R.id.find_phone;
      ListViewCell findPhone = ViewBindings.findChildViewById(rootView, id);
      if (findPhone == null) {
        break missingId;
      }

      id = R.id.healthkit;
      ListViewCell healthkit = ViewBindings.findChildViewById(rootView, id);
      if (healthkit == null) {
        break missingId;
      }

      id = R.id.healthkit_layout;
      LinearLayout healthkitLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthkitLayout == null) {
        break missingId;
      }

      id = R.id.layout_bind;
      LinearLayout layoutBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutBind == null) {
        break missingId;
      }

      id = R.id.layout_unbind;
      LinearLayout layoutUnbind = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnbind == null) {
        break missingId;
      }

      id = R.id.step_target;
      ListViewCell stepTarget = ViewBindings.findChildViewById(rootView, id);
      if (stepTarget == null) {
        break missingId;
      }

      id = R.id.stop_service;
      ListViewCell stopService = ViewBindings.findChildViewById(rootView, id);
      if (stopService == null) {
        break missingId;
      }

      id = R.id.t_device_name;
      UILabel tDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tDeviceName == null) {
        break missingId;
      }

      // This id is matched exactly as written, mixed case included, like every other id here.
      id = R.id.trunWrist;
      ListViewCell trunWrist = ViewBindings.findChildViewById(rootView, id);
      if (trunWrist == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the arguments follow the constructor's
      // parameter order, so adding a view means changing both in step.
      return new ActivityMyWristbandBinding((LinearLayout) rootView, btnBind, btnUnbind, cellAlarm,
          cellFaq, cellHeatRate, cellSedentary, deviceVersion, findPhone, healthkit,
          healthkitLayout, layoutBind, layoutUnbind, stepTarget, stopService, tDeviceName,
          trunWrist, tvBattery, tvConnect, tvMac);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids after it in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
