/*
 * Shows a popup sheet with a merchandise share card (title, cover, price, share count and a QR
 * code of the item's web link) plus, when signed in, the user's avatar, name and level, and offers
 * sharing to WeChat chat, WeChat timeline or the photo album. setItem must run before show and
 * before any button tap, because both the card and shareWith read the stored merchandise. Showing
 * through showAtLocation or showAsDropDown first adds a translucent full-screen mask window
 * through the WindowManager, and dismiss removes it again. A share renders parts of the card to
 * bitmaps, hands them to ThirdSDK and closes the sheet.
 */
package com.zalvivex.healthy.Activity.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.Base.qrcode.QRCodeUtils;
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput;
import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.HTTPRequest;
import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.Others.Manager.ThirdSDK;
import com.zalvivex.Others.Utils.images.ImageTool;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.ViewModel.ShareModel;

public class ActivityShareSheetView extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * An Activity rather than a plain Context, because show anchors the popup to this activity's
     * window decor view.
     */
    private final Activity context;
    final private View sheetView;
    private final WindowManager windowManager;
    /**
     * Dim overlay window; non-null only between addMaskView and removeMaskView.
     */
    private View maskView;
    /**
     * Null until setItem is called; shareWith dereferences it without a check.
     */
    private ActivityMerchandiseOutput output;

    public ActivityShareSheetView(Activity context) {
        super(context);
        this.context = context;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // On API 23+ the popup becomes a sub-panel, a window type drawn above
        // TYPE_APPLICATION_PANEL windows, so it sits over the mask added in addMaskView.
        initType();

        sheetView = View.inflate(context, R.layout.pop_activity_shop_share_view, null);
        sheetView.findViewById(R.id.action_sheet_cancel_btn).setOnClickListener(v -> dismissBuyCancel());
        setContentView(sheetView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Focusable so the popup receives key events such as back; outside touches also dismiss
        // it.
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));

        // Each button passes a share-type string that ThirdSDK uses to pick the target.
        sheetView.findViewById(R.id.share_to_wechat).setOnClickListener(v -> shareWith("wechat"));
        sheetView.findViewById(R.id.share_to_timeline).setOnClickListener(v -> shareWith("wechatTimeline"));
        sheetView.findViewById(R.id.save_photo).setOnClickListener(v -> shareWith("photoAlbum"));

    }

    /**
     * Builds a ShareModel from the card as it is currently drawn: share_1 becomes the main image
     * and the cover view becomes the thumbnail. Cover or profile images that are still loading are
     * captured as they stand.
     */
    private void shareWith(String shareType) {
        ShareModel shareModel = new ShareModel();
        shareModel.image = ImageTool.convertViewToBitmap(sheetView.findViewById(R.id.share_1));
        shareModel.title = output.title;
        shareModel.shareType = shareType;
        shareModel.url = AppURL.createH5Link(AppURL.Link.merchandise,output.id);
        shareModel.miniProgramPath = AppURL.createWeixinMimiProgramOfMerchandiseId(output.id);
        shareModel.thumbDataImage = ImageTool.convertViewToBitmap(sheetView.findViewById(R.id.img_activity_merchandise_show));

        // Success shows a toast and reports the share to the server with the item and activity
        // ids; failure shows the SDK's message.
        ThirdSDK.shared.callShare(context, shareModel, new ThirdSDK.OnCompleteListener() {
            @Override
            public void success(String result) {
                ProgressHUD.showSuccess(context,"分享成功");
                // 更新分享
                HTTPRequest.StatisticsOfShare(output.id,output.activityId);
            }

            @Override
            public void failure(String message) {
                ProgressHUD.showToast(context,message);
            }
        });

        // The sheet closes right after the call and does not wait for the callback; the callbacks
        // use the Activity, not the popup.
        dismissBuyCancel();
    }

    /**
     * Fills the card and returns this for chaining, e.g. new
     * ActivityShareSheetView(activity).setItem(item).show().
     */
    public ActivityShareSheetView setItem(ActivityMerchandiseOutput output) {
        this.output = output;

        // When signed in, the profile loads asynchronously and fills the header when the reply
        // arrives; otherwise the header is hidden.
        if (HTTP.isAuthorization()) {
            HTTPRequest.loadMineInfo(item ->{
                ImageLoader.setImage((ImageView) sheetView.findViewById(R.id.img_uer_icon), item.headPortrait);
                ((TextView)sheetView.findViewById(R.id.text_name)).setText(item.nickname);
                ((TextView)sheetView.findViewById(R.id.text_level)).setText(item.levelName);
            });
        } else {
            sheetView.findViewById(R.id.layout_header).setVisibility(View.GONE);
        }


        ((TextView)sheetView.findViewById(io.rong.imkit.R.id.tv_title)).setText(output.title);
        ImageLoader.setImage((ImageView) sheetView.findViewById(R.id.img_activity_merchandise_show), output.frontCover);
        ((TextView)sheetView.findViewById(R.id.text_online_price)).setText(output.onlinePrice + "");

        ((TextView)sheetView.findViewById(R.id.text_share_num)).setText("分享量：" + output.shareNum);


        // The QR code encodes the same H5 link used as the share url, as a 130×130 bitmap.
        ImageView imgQR = sheetView.findViewById(R.id.img_merchandise_qr_code);
        imgQR.setImageBitmap(QRCodeUtils.createImage(AppURL.createH5Link(AppURL.Link.merchandise,output.id), 130,  130, null));

        return this;
    }

    /**
     * Centred over the activity's decor view; this goes through the overridden showAtLocation, so
     * the mask is added.
     */
    public void show() {
        showAtLocation(context.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    private void initType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    /**
     * The mask is added before super.showAtLocation, using the parent window's token, so the mask
     * window already exists beneath the popup.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMaskView(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Every close path that calls dismiss(), including the cancel button, the share buttons and
     * the mask's back key, removes the mask first.
     */
    @Override
    public void dismiss() {
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        dismiss();
    }

    /**
     * -1 for width and height is MATCH_PARENT, and format -3 is PixelFormat.TRANSLUCENT. The color
     * 0x7f000000 is black at alpha 127, about half opacity, and the window fades with the toast
     * animation.
     */
    private void addMaskView(IBinder token) {
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        localLayoutParams.width = -1;
        localLayoutParams.height = -1;
        localLayoutParams.format = -3;
        localLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        localLayoutParams.token = token;
        localLayoutParams.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        // A back press reaching the mask closes the sheet and consumes the event; other keys fall
        // through.
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });
        windowManager.addView(maskView, localLayoutParams);

    }

    /**
     * The null check and reset make removal idempotent, so a second dismiss does not touch the
     * WindowManager.
     */
    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
