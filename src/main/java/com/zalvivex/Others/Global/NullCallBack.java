/*
 * Callback that takes no arguments and returns nothing, invoked through onResult.
 */
package com.zalvivex.Others.Global;

public interface NullCallBack {
    void onResult();
}
