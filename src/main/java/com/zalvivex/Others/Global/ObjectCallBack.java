/*
 * Single-method callback delivering one typed result, with the same shape as
 * CallBack.ObjectCallBack but standing alone.
 */
package com.zalvivex.Others.Global;

public interface ObjectCallBack<T> {
    public void onResult(T obj);
}
