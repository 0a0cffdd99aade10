/*
 * Shows a full-screen popup where the user swipes through recommendation posters and shares the
 * visible one to WeChat, WeChat timeline or the photo album. show() first fetches the poster list,
 * then the user's info, and only after both arrive does setupBannerView build the banner and
 * display the popup. While the popup is up, a separate dimming mask view sits in the window
 * manager beneath it. The overridden show methods add that mask and dismiss removes it, so opening
 * and closing the popup keep the two in step.
 */
package com.zalvivex.healthy.MyService.Views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Main.Item.MineInfoItem;
import com.zalvivex.JSONModel.Mine.Item.RecommendPosterItem;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.HTTPRequest;
import com.zalvivex.Others.Manager.ThirdSDK;
import com.zalvivex.Others.Utils.images.ImageTool;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.ViewModel.ShareModel;
import com.zalvivex.healthy.MyService.Adapter.RecommendCourtesyAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class RecommendPosterView extends PopupWindow {
    private final WindowManager windowManager;
    private final FragmentActivity context;
    private final View sheetView;
    private View maskView;
    /**
     * Created in setupBannerView and read by onShareWith, so sharing works only after the banner
     * has been set up.
     */
    private RecommendCourtesyAdapter courtesyAdapter;
    private Banner<RecommendPosterItem,RecommendCourtesyAdapter> banner;
    private final CircleIndicator circleIndicator;

    public RecommendPosterView(FragmentActivity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // Must run before the popup is shown, because the layout type takes effect when the popup
        // window is added.
        initType();
        sheetView = View.inflate(context, R.layout.pop_recommend_share_poster, null);
        sheetView.findViewById(R.id.btn_cancel).setOnClickListener((view)-> {
            dismiss();
        });
        circleIndicator = sheetView.findViewById(R.id.circle_indicator);
        setContentView(this.sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Focusable lets the popup window take key input, including the back key.
        setFocusable(true);
    }

    public void show() {
        ProgressHUD.showWaiting(context);
        HTTP.GET("picture/getPosterUrlsAddColor", new HTTP.CallBack() {
            @Override
            public void onSuccess(String body, String msg) {
                // The waiting indicator is dismissed before the body is checked, so it goes away
                // even when the body is null.
                ProgressHUD.dismiss();
                // A null body ends the flow silently and the popup is never shown.
                if (body == null) return;
                List<RecommendPosterItem> items = JSONObject.parseArray(body, RecommendPosterItem.class);
                // The popup appears only after this second request for the user's info succeeds; a
                // null result also leaves it unshown.
                HTTPRequest.loadMineInfo(userInfo -> {
                    if(userInfo == null) return;
                    setupBannerView(items,userInfo);
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure path only shows msg as a toast and never opens the popup.
                ProgressHUD.showToast(context,msg);
            }
        });
    }

    private void setupBannerView(List<RecommendPosterItem> images,MineInfoItem userInfo) {
        banner = sheetView.findViewById(R.id.banner);
        // Built from the fetched posters together with the user's info, replacing any adapter from
        // an earlier show.
        courtesyAdapter = new RecommendCourtesyAdapter(images,userInfo);
        banner.setAdapter(courtesyAdapter);
        // Auto looping is off, so pages change only by swiping.
        banner.isAutoLoop(false);
        banner.setIndicator(circleIndicator,false);
        //设置指示器选中的颜色
        banner.setIndicatorSelectedColor(Color.WHITE);
        //设置指示器未选中的颜色
        banner.setIndicatorNormalColor(Color.argb(255,120,120,120));
        banner.setIndicatorWidth(20,20);

        sheetView.findViewById(R.id.share_id_wechat).setOnClickListener(view -> {
            onShareWith("wechat");
        });
        sheetView.findViewById(R.id.share_id_wechat_timeline).setOnClickListener(view -> {
            onShareWith("wechatTimeline");
        });
        sheetView.findViewById(R.id.share_id_save).setOnClickListener(view -> {
            onShareWith("photoAlbum");
        });
        // This is the only place the popup is shown, centred on the activity's decor view; the
        // overridden showAtLocation adds the mask first.
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    private void onShareWith(String shareType) {
        ShareModel share = new ShareModel();
        share.shareType = shareType;
        // The banner's current item index is mapped through getRealPosition to a position in the
        // adapter's data, and that page's view is rendered into a bitmap, so the shared image is
        // the poster on screen.
        share.image = ImageTool.convertViewToBitmap(courtesyAdapter.contentView(courtesyAdapter.getRealPosition(banner.getCurrentItem())));
        // On success a message is shown and the popup closes; on failure only a toast is shown and
        // the popup stays open for another attempt.
        ThirdSDK.shared.callShare(context, share, new ThirdSDK.OnCompleteListener() {
            @Override
            public void success(String message) {
                ProgressHUD.showSuccess(context,"成功");
                dismiss();
            }
            @Override
            public void failure(String message) {
                ProgressHUD.showToast(context, message);
            }
        });
    }

    private void initType() {
        // setWindowLayoutType exists from API 23 on. A sub-panel window is layered above panel
        // windows such as the mask, so the poster sheet draws over the dim layer.
        if (Build.VERSION.SDK_INT >= 23) {
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is added before the popup so that it is stacked below it; both use the parent's
        // window token.
        addMaskView(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        // The mask is removed first; removeMaskView ignores a missing mask, so dismiss can run
        // more than once.
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        dismiss();
    }

    private void addMaskView(IBinder token) {
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.format = - 3;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // The token attaches the mask to the same app window the popup is shown over.
        layoutParams.token = token;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x99444444);
        maskView.setFitsSystemWindows(false);
        // Back presses delivered to the mask close the popup and are consumed; all other keys are
        // left unhandled.
        maskView.setOnKeyListener((view, keyCode, event) -> {
            if(KeyEvent.KEYCODE_BACK == keyCode) {
                dismissBuyCancel();
                return true;
            }else {
                return false;
            }
        });
        windowManager.addView(this.maskView, layoutParams);
    }

    private void removeMaskView() {
        if (this.maskView == null) return;
        // Removal is synchronous, and clearing the field keeps a later dismiss from removing the
        // same view twice.
        windowManager.removeViewImmediate(this.maskView);
        this.maskView = null;
    }
}
