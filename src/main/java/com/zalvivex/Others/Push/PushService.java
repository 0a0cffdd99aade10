package com.zalvivex.Others.Push;

/**
 * Adds nothing to the SDK push service; it gives the service a class in this app's package.
 */
public class PushService extends com.igexin.sdk.PushService {}
