/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvivex.healthy.Bluetooth.Model;

public class SportModel {
}
