/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class CouponDetailModel_$$ExternalSynthetic0 {
}
