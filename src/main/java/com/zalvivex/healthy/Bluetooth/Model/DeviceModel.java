/*
 * Describes a paired device by kind, name and address, with a version field left for callers to
 * fill. The string constructor maps a stored binding string to a Type through getType.
 */
package com.zalvivex.healthy.Bluetooth.Model;

import java.io.Serializable;

public class DeviceModel implements Serializable {
    public Type type;
    public String name;
    public String address;
    public String version;

    public DeviceModel(Type type, String name, String address) {
        this.type = type;
        this.name = name;
        this.address = address;
    }

    public DeviceModel(String type, String name, String address) {
        this.type = getType(type);
        this.name = name;
        this.address = address;
    }

    /**
     * Matches rawType exactly; any other value, including null, gives None, because equals on a
     * non-null constant returns false for null.
     */
    private Type getType(String rawType){
        if (Type.TRUSANG.getValue().equals(rawType)){
            return Type.TRUSANG;
        }else if (Type.VP.getValue().equals(rawType)){
            return Type.VP;
        }
        return Type.None;
    }

    public enum Type {
        None(""),
        VP("BIND_VP"),
        TRUSANG("BIND_TRUSANG");

        private String value;

        Type(String value){
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
