// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
