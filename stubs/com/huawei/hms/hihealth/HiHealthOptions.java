// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.hihealth;

import com.huawei.hms.hihealth.data.DataType;

import java.util.HashMap;
import java.util.Map;

public class HiHealthOptions {
    /** Data type to access mode (0 read, 1 write). */
    public final Map<DataType, Integer> dataTypes;

    private HiHealthOptions(Map<DataType, Integer> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<DataType, Integer> dataTypes = new HashMap<>();

        public Builder addDataType(DataType dataType, int accessType) {
            dataTypes.put(dataType, accessType);
            return this;
        }

        public HiHealthOptions build() {
            return new HiHealthOptions(dataTypes);
        }
    }
}
