/*
 * Poster entry whose note text colour starts as the theme tint colour and is replaced by a parsed
 * colour string.
 */
package com.zalvivex.JSONModel.Mine.Item;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Theme.AppTheme;

//推广海报
public class RecommendPosterItem {
    //id
    public String id = "";
    //文字颜色值 使用int二进制方式表示颜色
    int note = Color.parseColor(AppTheme.tintColorHex);
    //图片地址
    public String url = "";

    //解析颜色字符串，失败时保留默认颜色
    @JSONField(name = "note")
    public void setNote(String note) {
        // A string that Color.parseColor rejects is only logged, and the previous colour stays in
        // place.
        try {
            this.note = Color.parseColor(note);
        } catch (Exception e) {
            Print.print(e);
        }
    }

    public int getNote() {
        return note;
    }
}
