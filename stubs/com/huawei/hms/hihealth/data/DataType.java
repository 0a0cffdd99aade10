// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.hihealth.data;

public class DataType {
    public static final DataType DT_CONTINUOUS_SLEEP = new DataType();
    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType();
    public static final DataType DT_CONTINUOUS_DISTANCE_DELTA = new DataType();
    public static final DataType DT_INSTANTANEOUS_HEART_RATE = new DataType();

    private DataType() {
    }
}
