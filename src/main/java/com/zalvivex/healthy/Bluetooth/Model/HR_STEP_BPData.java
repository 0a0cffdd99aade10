/*
 * Plain holder of five integer readings, each starting at zero.
 */
package com.zalvivex.healthy.Bluetooth.Model;

public class HR_STEP_BPData {
    public int hr = 0;
    public int step = 0;
    public int bp_high = 0;
    public int bp_low = 0;
    public int bo = 0;
}
