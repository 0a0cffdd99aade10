/*
 * Shows a bottom action sheet built from the ActionItem list in the launching Intent and returns
 * the tapped item's Id as an Activity result. The panel animates once on the first window focus.
 * The cancel button or an item tap starts the animation again, and when it ends a Handler message
 * carries type 200 or 201 to handleMessage. Type 200 finishes with no result set. Type 201 checks
 * the camera or call-related permissions chosen by selectType, requesting them if needed, and
 * finishView then returns RESULT_OK or a negative permission error together with the selection and
 * phone number.
 */
package com.zalvivex.Others.View;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Others.View.anim.ExpandAnimation;
import com.zalvivex.R;

import java.util.ArrayList;

public class ActionSheetActivity extends BaseActivity {
	public static final String TYPES = "selectType";
	public static final String DATAS = "actionList";
	public static final String SELECTED = "selected";

	/**
	 * These are negative, so they never match RESULT_OK (-1) or RESULT_CANCELED (0). Each names
	 * the permission, or pair of permissions, that was refused.
	 */
	public static int PERMISSION_ERROR_CAMERA = -401;
	public static int PERMISSION_ERROR_PHONE = -402;
	public static int PERMISSION_ERROR_RECORD_AUDIO = -403;
	public static int PERMISSION_ERROR_AUDIO_PHONE = -404;
	public static int PERMISSION_ERROR_STORE = -405;
	public static int PERMISSION_ERROR_CAMERA_STORE = -406;

	ArrayList<ActionItem> actionList;
	LinearLayout pushLayout = null;
	/**
	 * Guards onWindowFocusChanged so the entry animation runs only on the first focus change.
	 */
	boolean bFlag = false;
	/**
	 * Holds the tapped item's Id, not its index in actionList.
	 */
	int selected = 0;
	private String phoneNumber;

	/**
	 * 0 camera, 1 call phone, others finish directly
	 */
	private int selectType = 0;

	private final int REQUEST_CODE_CALL_BACK_PHONE = 403;

	private final int REQUEST_CODE_CAMERA = 404;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.actionsheet_layout);
		Intent intent = this.getIntent();
		// Callers must supply this list, since the loop below iterates it directly.
		actionList = intent.getParcelableArrayListExtra(DATAS);
		phoneNumber = intent.getStringExtra("phonenumber");

		selectType = intent.getIntExtra(TYPES, 0);

		Button btnCancel = (Button) this.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hidePane(200);
			}
		});

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout contenView = (LinearLayout) this
				.findViewById(R.id.contentLayout);
		contenView.removeAllViews();
		for (int i = 0; i < actionList.size(); i++) {
			LinearLayout layout;
			if (actionList.get(i).color == 0)
				layout = (LinearLayout) inflater.inflate(
						R.layout.actionsheet_green_button, null);
			else if (actionList.get(i).color == 1)
				layout = (LinearLayout) inflater.inflate(
						R.layout.actionsheet_green_button, null);
			else
				layout = (LinearLayout) inflater.inflate(
						R.layout.actionsheet_green_button, null);

			Button btnSelect = (Button) layout.findViewById(R.id.btnSelect);
			btnSelect.setText(actionList.get(i).title);
			// The Id travels as a String tag and is parsed back on click; for example, an item
			// with Id 7 at index 0 sets selected to 7.
			btnSelect.setTag(Integer.toString(actionList.get(i).Id));
			btnSelect.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int id = Integer.valueOf((String) v.getTag());
					selected = id;
					hidePane(201);
				}
			});
			contenView.addView(layout);
		}
		pushLayout = (LinearLayout) this.findViewById(R.id.pushLayout);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (bFlag)
			return;
		bFlag = true;
		// Moves the panel below the bottom edge by its own measured height and hides it before
		// animating. The height is set by layout, which has run by the first focus change but not
		// during onCreate.
		RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) pushLayout
				.getLayoutParams();
		params.bottomMargin = pushLayout.getHeight() * -1;
		pushLayout.setVisibility(View.GONE);

		ExpandAnimation expandAin = new ExpandAnimation(pushLayout, 300);
		pushLayout.startAnimation(expandAin);
	}

	@Override
	protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
		super.onApplyThemeResource(theme, resid, first);
		// Forces the translucent no-title style over the activity's theme, so the sheet is drawn
		// over the previous screen.
		theme.applyStyle(
				android.R.style.Theme_Translucent_NoTitleBar, true);
	}

	/**
	 * Has the same effect as the cancel button's listener set in onCreate.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.btnCancel) {
			hidePane(200);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == REQUEST_CODE_CAMERA) {
			// Index 0 is CAMERA and index 1 is WRITE_EXTERNAL_STORAGE, in the order
			// getCameraPerssion requests them. When only one is granted, the error names the other
			// one.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				finshView(Activity.RESULT_OK);
			} else {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					finshView(PERMISSION_ERROR_STORE);
				} else if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					finshView(PERMISSION_ERROR_CAMERA);
				} else {
					finshView(PERMISSION_ERROR_CAMERA_STORE);
				}
			}
		} else if (requestCode == REQUEST_CODE_CALL_BACK_PHONE) {
			// Index 0 is RECORD_AUDIO and index 1 is READ_CALL_LOG; for example, granting only the
			// call log yields PERMISSION_ERROR_RECORD_AUDIO.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				finshView(Activity.RESULT_OK);
			} else {
				if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					finshView(PERMISSION_ERROR_RECORD_AUDIO);
				} else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					finshView(PERMISSION_ERROR_PHONE);
				} else {
					finshView(PERMISSION_ERROR_AUDIO_PHONE);
				}
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	private void getCallPhonePerssion() {
		// Below Android M, permissions are granted at install, so the result is RESULT_OK at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int permissionRecord = ContextCompat.checkSelfPermission(this,
					Manifest.permission.RECORD_AUDIO);
			int permissionPhone = ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_CALL_LOG);
			if (permissionRecord != PackageManager.PERMISSION_GRANTED ||
					permissionPhone != PackageManager.PERMISSION_GRANTED) {
				// Asks for both permissions even when only one is missing. The answer arrives in
				// onRequestPermissionsResult, which ends the activity.
				ActivityCompat.requestPermissions(
						this,
						new String[]{
								Manifest.permission.RECORD_AUDIO,
								Manifest.permission.READ_CALL_LOG},
						REQUEST_CODE_CALL_BACK_PHONE);
				return;
			} else
				finshView(Activity.RESULT_OK);
		} else
			finshView(Activity.RESULT_OK);
	}

	private void getCameraPerssion() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int permissionCamera = ContextCompat.checkSelfPermission(this,
					Manifest.permission.CAMERA);
			int permissionStore = ContextCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (permissionCamera != PackageManager.PERMISSION_GRANTED ||
					permissionStore != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(
						this,
						new String[]{
								Manifest.permission.CAMERA,
								Manifest.permission.WRITE_EXTERNAL_STORAGE},
						REQUEST_CODE_CAMERA);
				return;
			} else
				finshView(Activity.RESULT_OK);
		} else
			finshView(Activity.RESULT_OK);
	}

	/**
	 * Writes onto the launching Intent, so the caller also gets back the extras it sent.
	 */
	private void finshView(int result) {
		Intent intent = ActionSheetActivity.this.getIntent();
		intent.putExtra(SELECTED, selected);
		intent.putExtra("pumbernumber", phoneNumber);
		ActionSheetActivity.this.setResult(result, intent);
		ActionSheetActivity.this.finish();
	}

	private void gotoHandler(int type) {
		Message msgMessage = handler.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		msgMessage.setData(bundle);
		handler.sendMessage(msgMessage);
	}

	/**
	 * Created on the main thread as the activity is built, so handleMessage runs there after the
	 * animation-end callback posts to it.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			int nType = msg.getData().getInt("type");
			if (nType == 200) {
				ActionSheetActivity.this.finish();
			} else if (nType == 201) {
				if (selectType == 0)
					getCameraPerssion();
				else if (selectType == 1)
					getCallPhonePerssion();
				else
					finshView(Activity.RESULT_OK);
			}
		}
	};

	/**
	 * Starts the same ExpandAnimation used on entry and defers the action until it ends. Type 200
	 * means cancel, and 201 means an item was chosen.
	 */
	protected void hidePane(int type) {
		ExpandAnimation expandAin = new ExpandAnimation(pushLayout, 300);
		final int nType = type;

		expandAin.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				gotoHandler(nType);
			}
		});
		pushLayout.startAnimation(expandAin);
	}
}
