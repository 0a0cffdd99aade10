/*
 * Chat message content for a goods card holding a cover, merchandisId, online price and title. It
 * is built from a ShopListItem for sending, from received bytes through the byte[] constructor, or
 * from a Parcel through CREATOR. encode and the byte[] constructor must use the same four JSON
 * keys. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.zalvivex.healthy.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * A goods card in a chat. Its bytes are a JSON object with the same field names.
 */
public class MerchandiseMessage extends MessageContent {
    public String frontCover;
    public String merchandisId;
    public double onlinePrice;
    public String title;

    public MerchandiseMessage(byte[] data) {
        JSONObject json = JSONObject.parseObject(new String(data, StandardCharsets.UTF_8));
        frontCover = json.getString("frontCover");
        merchandisId = json.getString("merchandisId");
        // fastjson's getDoubleValue gives 0 when the key is missing.
        onlinePrice = json.getDoubleValue("onlinePrice");
        title = json.getString("title");
    }

    public MerchandiseMessage(Parcel in) {
        // The read order (string, string, double, string) must match writeToParcel exactly, or
        // fields are read from the wrong positions.
        frontCover = in.readString();
        merchandisId = in.readString();
        onlinePrice = in.readDouble();
        title = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a message from a Parcel.
     */
    public static final Parcelable.Creator<MerchandiseMessage> CREATOR = new Parcelable.Creator<MerchandiseMessage>() {
        @Override
        public MerchandiseMessage createFromParcel(Parcel source) {
            return new MerchandiseMessage(source);
        }

        @Override
        public MerchandiseMessage[] newArray(int size) {
            return new MerchandiseMessage[size];
        }
    };

    /** The card of the goods shown on a goods page. */
    public MerchandiseMessage(ShopListItem item) {
        frontCover = item.frontCover;
        // The item's id becomes merchandisId.
        merchandisId = item.id;
        onlinePrice = item.onlinePrice;
        title = item.title;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        json.put("frontCover", frontCover);
        json.put("merchandisId", merchandisId);
        json.put("onlinePrice", onlinePrice);
        json.put("title", title);
        // UTF-8 here matches the decoding in the byte[] constructor.
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(frontCover);
        dest.writeString(merchandisId);
        dest.writeDouble(onlinePrice);
        dest.writeString(title);
    }
}
