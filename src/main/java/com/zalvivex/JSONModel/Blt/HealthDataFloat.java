/*
 * Serializable timed health measurement with a single float value, defaulting to 0.
 */
package com.zalvivex.JSONModel.Blt;

import java.io.Serializable;

public class HealthDataFloat implements Serializable {
    public String dataTime = "";
    public String createTime = "";
    public float value = 0;
}
