/*
 * One labelled line of a price breakdown, whose value counts as an addition for the listed charge
 * codes and as a deduction otherwise.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import com.zalvivex.Others.Utils.DecimalUtil;

import java.util.Arrays;
import java.util.List;

public class OrderPurchasePriceShow {
    public String code;
    public String title;
    public Double price = 0.0;

    public Double getPriceValue() {
        if (isPlus()) {
            return this.price;
        }
        // Any other code is negated, so benefitAmount at 5.0 gives -5.0.
        return DecimalUtil.multiply(-1.0, this.price);
    }

    public Boolean isPlus() {
        List<String> codes = Arrays.asList("fareAmount", "merchandiseAmount", "additionalFeeAmount");
        return codes.contains(this.code);
    }
}
