/*
 * Detail form of a health moment that adds reading volume, author member id, labels and video post
 * time to the fields of HealthMomentItem.
 */
package com.zalvivex.JSONModel.Health.Article;

import java.util.ArrayList;
import java.util.List;

public class HealthMomentDetailItem  extends HealthMomentItem {
    public Integer readingVolume = 0;
    public String memberId;
    public List<String> labels = new ArrayList<>();
    public String videoPostTime = "";


}
