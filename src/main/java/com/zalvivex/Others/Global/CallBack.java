/*
 * Groups two callback shapes: one delivers a typed result and the other carries no value.
 */
package com.zalvivex.Others.Global;

public interface CallBack {
    interface ObjectCallBack<T> {
        public void onResult(T obj);
    }

    interface HandlerCallBack {
        public void handler();
    }
}
