/*
 * Serializable data model for one assessment: id, cover, titles, type and whether a result already
 * exists.
 */
package com.zalvivex.JSONModel.Assessment;

import java.io.Serializable;

public class AssessmentItem implements Serializable {
    public String id = "";
    public String frontCover = "";
    public String mainTitle = "";
    public String subtitle = "";
    public String type = "";
    public boolean resultExist = false;
}
