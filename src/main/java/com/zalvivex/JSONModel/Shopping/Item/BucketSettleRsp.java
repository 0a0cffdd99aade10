/*
 * Carries bucket settlement figures and derives from them the number of buckets still to buy and
 * the count choices to offer.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import java.util.ArrayList;
import java.util.List;

public class BucketSettleRsp {


    public int maxDeliverNum = 0;
    public int holderNum = 0;
    public int notUseNum = 0;
    public String picUrl = "";
    public String title = "";
    public String standardName = "";
    public Double perPrice = 0D;

    /**
     * -1 marks an unset count, and needBuyNum returns 0 until both counts are set.
     */
    public int deliverNum = -1;
    public int returnNum = -1;

    public BucketSettleRsp() {
    }

    /**
     * Example: deliver 5, return 2 and notUse 1 give 2; a negative difference is clamped to 0.
     */
    public int needBuyNum() {
        if (deliverNum >= 0 && returnNum >= 0) {
            return Math.max(deliverNum - returnNum - notUseNum, 0);
        }
        return 0;
    }

    /**
     * Inclusive range 0..maxDeliverNum, which is empty when the maximum is negative.
     */
    public List<Integer> deliverRanges() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i <= maxDeliverNum; i++) {
            result.add(i);
        }
        return result;
    }

    public List<Integer> holderRanges() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i <= holderNum; i++) {
            result.add(i);
        }
        return result;
    }
}
