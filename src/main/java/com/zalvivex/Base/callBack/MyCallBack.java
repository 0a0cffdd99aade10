package com.zalvivex.Base.callBack;

/**
 * Result of a data load: success with what was loaded, or failure with a message.
 */
public abstract class MyCallBack {
    public abstract void success(Object backinfo);

    public abstract void failure(String msg);
}
