/*
 * Shows a full-screen popup with three swipeable shop poster pages and shares the visible page as
 * an image to WeChat, WeChat timeline or the photo album. Callers set the share data with
 * setShareMode and then call show(). The pager and buttons are built on the first show and reused
 * after that. While the popup is up, the overridden show and dismiss methods add a dimming mask
 * view beneath it in the window manager and remove it again.
 */
package com.zalvivex.healthy.Shopping.View;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode;
import com.zalvivex.Others.Manager.ThirdSDK;
import com.zalvivex.Others.Utils.images.ImageTool;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.ViewModel.ShareModel;
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter;
import com.zalvivex.healthy.Shopping.fragment.ShopShareFragment;
import com.zalvivex.healthy.Shopping.fragment.ShopShareFragment1;
import com.zalvivex.healthy.Shopping.fragment.ShopShareFragment2;
import com.zalvivex.healthy.Shopping.fragment.ShopShareFragment3;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ShopSharePostView extends PopupWindow {
    /**
     * Holds the pager's fragments in page order; the page position indexes into it both for
     * handing over share data and for picking the shared image.
     */
    private List<ShopShareFragment> list = new ArrayList<>();
    /**
     * Its title is read when sharing and it is passed to each page as that page is selected, so it
     * must be set before the share buttons are used.
     */
    private ShoppingShareMode shareMode;

    private final WindowManager windowManager;
    private final FragmentActivity context;
    private final View sheetView;
    private View maskView;

    private ViewPager2 viewPager;
    private final PageIndicatorView circleIndicator;

    public ShopSharePostView(FragmentActivity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        initType();
        sheetView = View.inflate(context, R.layout.pop_shop_share_poster, null);
        sheetView.findViewById(R.id.btn_cancel).setOnClickListener((view)-> {
            dismiss();
        });
        circleIndicator = sheetView.findViewById(R.id.circle_indicator);
        setContentView(this.sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public ShopSharePostView setShareMode(ShoppingShareMode shareMode) {
        this.shareMode = shareMode;
        return this;
    }

    public void show() {
        setupBannerView();
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    private void setupBannerView() {
        // Guard so that a second show keeps the existing pager and does not append three more
        // fragments to the list.
        if (viewPager != null) return;
        viewPager = sheetView.findViewById(R.id.viewPager);
        viewPager.setUserInputEnabled(true);
        list.add(new ShopShareFragment1());
        list.add(new ShopShareFragment2());
        list.add(new ShopShareFragment3());
        // The activity serves as the fragment host for the pager's pages.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(context,list);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page gets the current share data when it becomes selected, and the
                // indicator follows the position. For example, swiping to the third page calls
                // setShareModel on the ShopShareFragment3 instance and selects indicator position
                // 2.
                list.get(position).setShareModel(shareMode);
                circleIndicator.setSelected(position);
            }
        });

        sheetView.findViewById(R.id.share_id_wechat).setOnClickListener(view -> {
            onShareWith("wechat");
        });
        sheetView.findViewById(R.id.share_id_wechat_timeline).setOnClickListener(view -> {
            onShareWith("wechatTimeline");
        });
        sheetView.findViewById(R.id.share_id_save).setOnClickListener(view -> {
            onShareWith("photoAlbum");
        });
    }

    private void onShareWith(String shareType) {
        ShareModel share = new ShareModel();
        // Dereferences shareMode, so setShareMode must have been called before any share button is
        // tapped.
        share.title = shareMode.title;
        share.shareType = shareType;
        // The current pager index picks the fragment whose content view is rendered into the
        // shared bitmap.
        share.image = ImageTool.convertViewToBitmap(list.get(viewPager.getCurrentItem()).getContent());
        // Both outcomes close the popup; a failure also shows its message as a toast.
        ThirdSDK.shared.callShare(context, share, new ThirdSDK.OnCompleteListener() {
            @Override
            public void success(String message) {
                dismiss();
            }
            @Override
            public void failure(String message) {
                ProgressHUD.showToast(context, message);
                dismiss();
            }
        });
    }

    private void initType() {
        // setWindowLayoutType exists from API 23 on. The sub-panel type layers the sheet above the
        // panel-type mask window.
        if (Build.VERSION.SDK_INT >= 23) {
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is added before the popup so that it is stacked below it, using the same window
        // token.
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
        // The mask is removed first; the null check in removeMaskView makes repeated dismiss calls
        // harmless.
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
        // A back press reaching the mask closes the popup and is consumed; other keys pass through
        // unhandled.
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
        // Removal is synchronous, and clearing the field stops a later dismiss from removing the
        // view again.
        windowManager.removeViewImmediate(this.maskView);
        this.maskView = null;
    }
}
