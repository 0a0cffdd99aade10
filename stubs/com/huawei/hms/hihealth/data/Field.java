// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.hihealth.data;

public class Field {
    public static final Field FIELD_STEPS_DELTA = new Field();
    public static final Field FIELD_DISTANCE_DELTA = new Field();
    public static final Field FIELD_BPM = new Field();

    private Field() {
    }
}
