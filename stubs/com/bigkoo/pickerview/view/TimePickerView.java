// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served on Maven Central:
// a column for each shown part of the date (year, month, day, hour, minute, second), starting at
// now; parts not shown keep the current time.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar now = Calendar.getInstance();
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title,
                          int submitColor, int cancelColor) {
        super(context, title, submitColor, cancelColor);
        this.listener = listener;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker picker = addColumn();
            int field = FIELDS[i];
            picker.setMinValue(field == Calendar.YEAR ? 1900 : now.getActualMinimum(field));
            picker.setMaxValue(field == Calendar.YEAR ? 2100 : now.getActualMaximum(field));
            picker.setValue(now.get(field));
            // Month values run 0 to 11 and show as 1 to 12 with no unit. The library by default
            // adds a unit label for year, month, day and so on to each column.
            if (field == Calendar.MONTH) {
                picker.setFormatter(value -> String.valueOf(value + 1));
            }
            if (field == Calendar.YEAR || field == Calendar.MONTH) {
                picker.setOnValueChangedListener((p, oldVal, newVal) -> limitDays());
            }
            pickers[i] = picker;
        }
    }

    private int value(int i) {
        return pickers[i] != null ? pickers[i].getValue() : now.get(FIELDS[i]);
    }

    /** Keeps the day within the picked month, e.g. at most 29 for February 2024. */
    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0), value(1), 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(value(2), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.HOUR_OF_DAY, value(3));
        calendar.set(Calendar.MINUTE, value(4));
        calendar.set(Calendar.SECOND, value(5));
        return calendar;
    }

    private void limitDays() {
        if (pickers[2] != null) {
            pickers[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void onSubmit(View v) {
        listener.onTimeSelect(picked().getTime(), v);
    }
}
