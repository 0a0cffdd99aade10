/*
 * A bottom popup sheet for picking one of a product's specifications and a quantity. `setData`
 * loads the rows and records the initial selection. `show` anchors the sheet to the bottom of the
 * activity's decor view and refreshes the content. Each row tap replaces the selection and
 * refreshes the image, the stock text, the submit button state, the row flags and the price text,
 * which comes from the listener. While the sheet is showing, a translucent mask window is added
 * through `WindowManager` beneath it, and `dismiss` removes that mask.
 */
package com.zalvivex.healthy.Main.View;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.Base.ViewMode.FlowLayoutManager;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration;
import com.zalvivex.JSONModel.Shopping.Item.ShopSaleStandardModel;
import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.Others.Utils.ScaleUtils;
import com.zalvivex.R;
import com.zalvivex.healthy.Shopping.adapter.GuiGeAdapter;

import java.util.List;

public class SpecificationsSheetView extends PopupWindow {

    /**
     * `onItemClick` returns the price text for the current selection, which may be null.
     * `onNumberChanged` supplies the return value of the number editor's callback. `onSubmitClick`
     * receives the current selection.
     */
    public interface SpecificationsListener {
        String onItemClick(ShopSaleStandardModel model);

        boolean onNumberChanged(int number);

        void onSubmitClick(ShopSaleStandardModel model);
    }

    private GuiGeAdapter guiGeAdapter;
    private final WindowManager windowManager;
    private final Activity context;
    private final View sheetView;
    private View maskView;
    private SpecificationsListener specificationsListener;
    private String defaultImage = null;
    private NumberEditView numberEditView;
    /**
     * Compared by reference in `setSelectItem`, but matched by id when the row flags are set.
     */
    private ShopSaleStandardModel selectStandard;

    public SpecificationsSheetView(Activity context) {
        super(context);
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A sub-panel window type is layered above application panels such as the mask window.
        initType();
        sheetView = View.inflate(context, R.layout.sheet_specificaion_view, null);
        this.setContentView(sheetView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(context.getDrawable(android.R.color.transparent));
        this.setAnimationStyle(R.style.SheetView_Animation);
        setupView();
    }

    /**
     * This does not refresh the view. The selection appears only after `show` or a row tap calls
     * `updateContentView`.
     */
    public SpecificationsSheetView setData(List<ShopSaleStandardModel> shopSaleStandardModels, ShopSaleStandardModel selectStandard) {
        guiGeAdapter.setNewInstance(shopSaleStandardModels);
        this.selectStandard = selectStandard;
        return this;
    }

    public SpecificationsSheetView setNumber(int number) {
        if (numberEditView != null) {
            numberEditView.setNumber(number);
        }
        return this;
    }

    public SpecificationsSheetView setDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    private void setSelectItem(ShopSaleStandardModel item) {
        // Tapping the row that is already selected (the same instance) does nothing. A different
        // instance with an equal id still triggers a refresh.
        if (selectStandard == item) {
            return;
        }
        selectStandard = item;
        updateContentView();
    }

    private void updateContentView() {
        ShopSaleStandardModel item = selectStandard;

        PriceView priceView = sheetView.findViewById(R.id.price_default);
        ImageView defaultImage = sheetView.findViewById(R.id.img_imageView);
        TextView contentTv = sheetView.findViewById(R.id.zhongliang_kucun);
        Button submitBtn = sheetView.findViewById(R.id.pop_guige_queding);

        // With no selection, the text is cleared, the image from `setDefaultImage` is shown and
        // submitting is disabled.
        if (item == null) {
            contentTv.setText("");
            ImageLoader.setImage(defaultImage, this.defaultImage);
            submitBtn.setEnabled(false);
        } else {
            ImageLoader.setImage(defaultImage, item.pictureUrl);
            // A name of "A" with stock 3 gives the in-stock message showing 3. A stock of 0 or
            // less shows the shortage message and disables submit.
            if (item.stock > 0) {
                contentTv.setText(String.format("已选:%s, 库存:%s件", item.name, item.stock));
            } else {
                contentTv.setText(String.format("已选:%s, 库存不足", item.name));
            }
            submitBtn.setEnabled(item.stock > 0);
        }

        // Calls `equals` on each row's id, so every row id must be non-null. Only rows whose id
        // equals the selection's id are flagged.
        for (ShopSaleStandardModel model : guiGeAdapter.getData()) {
            model.selected = (item != null && model.id.equals(item.id));
        }
        guiGeAdapter.notifyDataSetChanged();
        // Runs after the flags above are updated, so the adapter's `getSelectItem` sees the new
        // state.
        numberEditView.setEnabled(guiGeAdapter.getSelectItem() != null);
        if (specificationsListener != null) {
            // Without a listener the price view keeps its old text, so `setListener` should be
            // called before `show`.
            priceView.setText(specificationsListener.onItemClick(item));
        }
    }

    private void setupView() {
        RecyclerView recyclerView = sheetView.findViewById(R.id.guige_list);
        recyclerView.setLayoutManager(new FlowLayoutManager(context, true));
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) ScaleUtils.dp2px(context, 8)));

        this.numberEditView = sheetView.findViewById(R.id.view_number);
        // The lambda reads the listener field on each change, so a listener set later still
        // applies. With no listener it returns false.
        numberEditView.setOnNumberChanged(number -> specificationsListener != null && specificationsListener.onNumberChanged(number));

        // The adapter is created here during construction, which `setData` relies on when it
        // dereferences it.
        recyclerView.setAdapter(guiGeAdapter = new GuiGeAdapter(R.layout.item_search_history));
        guiGeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectItem(guiGeAdapter.getData().get(position));
        });

        sheetView.findViewById(R.id.pop_close).setOnClickListener((v) -> dismissBuyCancel());
        // The selection is reported before `dismiss`, and `dismiss` also removes the mask.
        sheetView.findViewById(R.id.pop_guige_queding).setOnClickListener(v -> {
            if (specificationsListener != null) {
                specificationsListener.onSubmitClick(selectStandard);
            }
            dismiss();
        });
    }

    public void show() {
        // The mask borrows the anchor's window token, so the activity's decor view must already be
        // attached to a window.
        this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Refreshing after showing makes the content match the selection passed to `setData`.
        updateContentView();
    }

    private void initType() {
        this.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        // The mask is added before the popup. Repeated calls add no second mask because
        // `addMaskView` returns early when one exists.
        addMaskView(anchor.getWindowToken());
        super.showAtLocation(anchor, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        // `removeViewImmediate` detaches the mask synchronously before the popup itself closes.
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        dismiss();
    }

    private void addMaskView(IBinder windowToken) {
        if (maskView != null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        // Uses the platform toast animation for the mask's fade in and out.
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        // 0x7F000000 is black at alpha 127, roughly a 50% dim.
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        // A back key press on the mask closes the sheet, the same as the close button.
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });
        windowManager.addView(maskView, params);
    }

    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            // Clearing the field lets the next show add a fresh mask.
            maskView = null;
        }
    }

    public SpecificationsSheetView setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
        return this;
    }

    public SpecificationsSheetView setListener(SpecificationsListener specificationsListener) {
        this.specificationsListener = specificationsListener;
        return this;
    }
}
