/*
 * Serializable timed exercise record: step count, plus calories and distance as floats.
 */
package com.zalvivex.JSONModel.Blt;

import java.io.Serializable;

public class SportDetailModel implements Serializable {
    public String dataTime = "";
    public String createTime = "";
    public int step = 0;
    public float calories = 0;
    public float distance = 0;
}
