/*
 * Serializable data holder for one extra charge on an order, with its string fields defaulting to
 * empty and its numbers to zero.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import java.io.Serializable;

public class OrderAdditionalFeeModel implements Serializable {
    public String merchandiseId = "";
    public String standardId = "";
    public String additionMerchandiseName = "";
    public String picture = "";
    public double unitPrice = 0;
    public int num = 0;
    public double totalPrice = 0;
    public String additionalStandardId = "";
    public String additionStandardName = "";
    public int minNum = 0;
}
