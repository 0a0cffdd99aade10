// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** Status code for "HMS Core is not available on this device". */
    public static final int NOT_AVAILABLE = 907135000;

    private final int statusCode;

    public ApiException(int statusCode) {
        super("HMS Core not available (" + statusCode + ")");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
