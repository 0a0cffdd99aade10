/*
 * Wraps a single-column picker from the pickerview library behind chained setters that return
 * this. The constructor creates one builder with fixed cancel and submit colors and a confirm
 * handler that passes only the first-column index to whatever listener is stored at that moment.
 * Title, starting selection, data and listener can be set in any order before show(), which
 * attaches the picker to the activity's content view, builds it and loads the list.
 */
package com.zalvivex.Others.View;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvivex.Others.Global.ObjectCallBack;

import java.util.List;

public class OptionsPicker {

    private final Activity activity;
    private final OptionsPickerBuilder pickerBuilder;
    private List<String> data;
    private ObjectCallBack<Integer> listener;

    public OptionsPicker(Activity activity) {
        this.activity = activity;
        // The listener field is read when the user confirms, not when this lambda is created, so
        // setOnSelectListener may come after construction; with no listener set, confirming does
        // nothing.
        this.pickerBuilder = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            if (this.listener != null) {
                this.listener.onResult(options1);
            }
        }).setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#333333"));
    }


    public OptionsPicker setTitle(String title) {
        this.pickerBuilder.setTitleText(title);
        return this;
    }

    public OptionsPicker setSelectOption(int select) {

        this.pickerBuilder.setSelectOptions(select);
        return this;
    }

    public void show() {
        this.pickerBuilder.setDecorView((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content));
        // Each show() builds a fresh picker view from the shared builder, so settings changed
        // between calls take effect on the next show.
        OptionsPickerView pickerBuilder = this.pickerBuilder.build();
        pickerBuilder.setPicker(this.data);
        pickerBuilder.show();
    }

    public OptionsPicker setData(List<String> data) {
        this.data = data;
        return this;
    }

    public OptionsPicker setOnSelectListener(ObjectCallBack<Integer> listener) {
        this.listener = listener;
        return this;
    }
}
