/*
 * A chart ValueFormatter subclass carrying a public label list; it overrides no formatting method.
 */
package com.zalvivex.healthy.health.ViewModel;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class ChartValueFormatter extends ValueFormatter {

    public List<String> data;

    public ChartValueFormatter() {
        super();
    }


}
