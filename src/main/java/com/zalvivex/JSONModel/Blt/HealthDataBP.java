/*
 * Serializable blood pressure reading with integer diastolic and systolic values and two time
 * strings.
 */
package com.zalvivex.JSONModel.Blt;

import java.io.Serializable;

public class HealthDataBP implements Serializable {
    public String dataTime = "";
    public String createTime = "";
    public int diastolic = 0;
    public int systolic = 0;
}
