// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns axis values into label text; subclasses override getAxisLabel. */
public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return new DecimalFormat("#.#").format(value);
    }
}
