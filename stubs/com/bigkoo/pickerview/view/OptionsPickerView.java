// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served on Maven Central:
// one to three linked columns: the second shows the list for the first column's pick, the third
// the list for the first two.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int selectOption, int submitColor, int cancelColor) {
        super(context, title, submitColor, cancelColor);
        this.listener = listener;
        this.selectOption = selectOption;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        columns.removeAllViews();
        picker1 = addColumn();
        picker2 = options2 != null ? addColumn() : null;
        picker3 = options3 != null ? addColumn() : null;
        fill(picker1, options1, selectOption);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged(true));
        if (picker2 != null) {
            picker2.setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged(false));
        }
        onColumnChanged(true);
    }

    private void onColumnChanged(boolean firstColumn) {
        int index1 = picker1.getValue();
        if (picker2 != null && firstColumn) {
            // Each change of the first column refills the second with its pick reset to row 0. The
            // library by default instead keeps the second column's row, clamped to the last row of
            // the new list, and resets it only when told to restore items.
            fill(picker2, index1 < options2.size() ? options2.get(index1) : null, 0);
        }
        if (picker3 != null) {
            List<? extends List<? extends T>> areas = index1 < options3.size() ? options3.get(index1) : null;
            int index2 = picker2 != null ? picker2.getValue() : 0;
            fill(picker3, areas != null && index2 < areas.size() ? areas.get(index2) : null, 0);
        }
    }

    /** An empty list shows one blank row; a selection outside the list picks the nearest row. */
    private static void fill(NumberPicker picker, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(0, Math.min(selected, names.length - 1)));
    }

    @Override
    protected void onSubmit(View v) {
        if (picker1 == null) {
            return;
        }
        listener.onOptionsSelect(picker1.getValue(), picker2 != null ? picker2.getValue() : 0,
                picker3 != null ? picker3.getValue() : 0, v);
    }
}
