/*
 * Serializable record of the remaining deliveries and held buckets for one order detail, with
 * lists of selectable counts.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReserveDeliverItem implements Serializable {
    public String orderDetailId = "";
    public int leftDeliverNum = 0;
    public int holdBucketNum = 0;
    public int notUseBucketNum = 0;
    public String bucketStandardId;

    public ReserveDeliverItem() {
    }

    /**
     * Starts at 1, so a leftDeliverNum of 3 yields [1, 2, 3] and 0 yields an empty list.
     */
    public List<Integer> deliverRanges() {
        List<Integer> result = new ArrayList<>();
        for (int i = 1; i <= leftDeliverNum; i++) {
            result.add(i);
        }
        return result;
    }

    /**
     * Starts at 0, unlike deliverRanges, so holding no buckets still offers the choice 0.
     */
    public List<Integer> holderRanges() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i <= holdBucketNum; i++) {
            result.add(i);
        }
        return result;
    }
}
