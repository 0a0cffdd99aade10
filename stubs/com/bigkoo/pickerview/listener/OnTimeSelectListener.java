// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served on Maven Central:
// receives the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
