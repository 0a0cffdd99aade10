/*
 * Renders a custom chat message that carries merchandise data. newView inflates the item layout
 * and keeps its three child views in a ViewHolder stored as the view's tag. bindView reads that
 * tag back to fill in the cover, title and price for each message. getContentSummary gives the
 * title as plain summary text, and tapping an item opens the goods detail screen with the
 * merchandise id. bindView depends on newView having set the tag first.
 */
package com.zalvivex.healthy.message.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.message.model.MerchandiseMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * The annotation ties this provider to MerchandiseMessage, which is why every method casts the
 * content to that type without checking.
 */
@ProviderTag(messageContent = MerchandiseMessage.class)
public class MerchandiseMessageItemProvider extends IContainerItemProvider.MessageProvider {

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        MerchandiseMessage data = (MerchandiseMessage) messageContent;
        return new SpannableString(data.title);
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        MerchandiseMessage data = (MerchandiseMessage) messageContent;
        // Only the id is passed on, under the key "merchandiseId", so that key has to match the
        // one the detail activity reads.
        new Navigation.Request(view.getContext(), GoodsDetailActivity.class)
                .putSerializable("merchandiseId", data.merchandisId).push();
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The view is inflated with no parent, so the root's XML layout params are not resolved
        // against a container here.
        View view = LayoutInflater.from(context).inflate(R.layout.view_message_merchandise, null);
        ViewHolder holder = new ViewHolder();
        holder.imageView = view.findViewById(R.id.imageView);
        holder.textView = view.findViewById(R.id.title_view);
        holder.priceView = view.findViewById(R.id.price_view);
        // These display settings are applied once, when the view is created, and bindView does not
        // change them.
        holder.imageView.setShowIcon(false);
        holder.imageView.setAuoPlay(false);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        // The holder is the tag set in newView; a view created any other way would give null here.
        ViewHolder holder = (ViewHolder) view.getTag();
        MerchandiseMessage data = (MerchandiseMessage) messageContent;
        holder.imageView.setUrl(data.frontCover);
        holder.textView.setText(data.title);
        holder.priceView.setPrice(data.onlinePrice);
    }

    private static class ViewHolder {
        CoverImageView imageView;
        TextView textView;
        PriceView priceView;
    }
}
