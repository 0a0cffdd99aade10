// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Settings shared by axes, legend and description. Text size and offsets are in dp. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
