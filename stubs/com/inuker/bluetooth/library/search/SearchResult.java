// Stand-in for the inuker BLE library (com.inuker.bluetooth.library) used by the VP wristband SDK, a vendor SDK for a device.
package com.inuker.bluetooth.library.search;

public class SearchResult {
    private final String name;
    private final String address;

    public SearchResult(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
