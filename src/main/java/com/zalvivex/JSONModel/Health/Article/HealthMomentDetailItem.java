package com.zalvivex.JSONModel.Health.Article;

/**
 * Detail view adds read count and author id to the list item fields.
 */
public class HealthMomentDetailItem  extends HealthMomentItem {
    public Integer readingVolume = 0;
    public String memberId;


}
