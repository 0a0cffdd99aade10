// Stand-in for the inuker BLE library (com.inuker.bluetooth.library) used by the VP wristband SDK, a vendor SDK for a device.
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
