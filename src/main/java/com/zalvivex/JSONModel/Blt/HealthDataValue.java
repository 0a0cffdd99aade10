/*
 * Serializable timed health measurement with a single int value, defaulting to 0.
 */
package com.zalvivex.JSONModel.Blt;

import java.io.Serializable;

public class HealthDataValue implements Serializable {
    public String dataTime = "";
    public String createTime = "";
    public int value = 0;
}
