/*
 * Callback that hands a selected item of type T to a listener.
 */
package com.zalvivex.Base.callBack;

public interface OnItemSelectListener<T> {
    void onSelect(T model);
}
