/*
 * Integer load states from None to NoAuthorization, kept as compile-time int constants inside a
 * source-only annotation.
 */
package com.zalvivex.Others.Global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ENUM {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadState {
        int None = 0;
        int Loading = 1;
        int Success = 2;
        int Failure = 3;
        int NoAuthorization = 4;
    }
}
