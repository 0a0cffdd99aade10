/*
 * Grid adapter for picking post images, where an item with an empty url is the add slot. Tapping
 * the add slot opens the picker through addImage, which inserts the chosen image before the slot
 * while the list has fewer than six items and otherwise replaces the item in place. Tapping an
 * image offers delete or replace. Delete restores an add slot when the last item is not one.
 * imagePath collects the chosen paths for the caller.
 */
package com.zalvivex.healthy.Article.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvivex.Base.Adapter.ViewHolder;
import com.zalvivex.Base.Views.ActionSheetView;
import com.zalvivex.Others.Manager.ImagePicker;
import com.zalvivex.Others.Utils.images.ImageTool;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.ViewModel.ArticlePostImageViewModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleImageSelectAdapter extends BaseQuickAdapter<ArticlePostImageViewModel, ViewHolder>
{
    public ArticleImageSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public List<String> imagePath()
    {
        List<String> path = new ArrayList<>();
        for (ArticlePostImageViewModel model : this.getData())
        {
            if (model.url != "")
            {
                path.add(model.url);
            }
        }
        return path;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ArticlePostImageViewModel viewModel) {

        ImageView imageView = holder.getView(R.id.item_upload_img);
        ImageView placeImage = holder.getView(R.id.img_place_holder);

        // The add slot shows the placeholder and opens the picker in insert mode at the slot's own
        // position.
        if (viewModel.url.equals(""))
        {
            placeImage.setVisibility(View.VISIBLE);
            placeImage.setOnClickListener(view -> this.addImage(holder.getAdapterPosition(), false));

        } else {
            placeImage.setVisibility(View.GONE);
            // Every bind decodes the image from its path and scales it down before showing it;
            // nothing is cached here.
            Bitmap bitmap = ImageTool.getCompressBitmap(viewModel.url);
            bitmap = ImageTool.zoomImage(bitmap, 100.0F);
            imageView.setImageBitmap(bitmap);

            imageView.setOnClickListener(view -> {
                ActionSheetView actionSheetView = new ActionSheetView((Activity)this.getContext());
                actionSheetView.setTitle("图片")
                        .addDefaultAction("删除", item -> {
                            // getAdapterPosition is read when the action runs, so it reflects the
                            // item's current position even after earlier inserts or removals.
                            remove(holder.getAdapterPosition());
                            // A full grid has no add slot; removing an image brings it back.
                            if (!getData().get(getData().size() - 1).url.equals("")) addData(new ArticlePostImageViewModel());
                        })
                        .addDefaultAction("更换", item -> this.addImage(holder.getAdapterPosition(), true)).show();
            });
        }
    }

    private void addImage(int position, boolean isChange)
    {
        ImagePicker.selectOneImage((Activity) this.getContext(), images -> {
            // An empty selection leaves the list unchanged.
            if (images.size() == 0)
            {
                return;
            }

            ArticlePostImageViewModel imageModel = new ArticlePostImageViewModel(images.get(0));
            // With five items, for example four images plus the add slot, inserting at the slot's
            // position gives six. Once six items exist, picking on the slot replaces it, so the
            // grid tops out at six images with no slot. In change mode the tapped image is
            // replaced in place whatever the size.
            if (getData().size() < 6 && !isChange)
            {
                addData(position, imageModel);
            } else {
                // set on getData changes the list directly, so notifyItemChanged is needed to
                // rebind that row.
                getData().set(position, imageModel);
                notifyItemChanged(position);
            }
        });
    }
}
