/*
 * Serializable data model for one answer option of an assessment question, with its text, score,
 * the type and id of what follows, and a selection flag.
 */
package com.zalvivex.JSONModel.Assessment;

import java.io.Serializable;

public class AssessmentOptions implements Serializable {
    public String id = "";
    public String evaluationId = "";
    public String evaluationType = "";
    public String questionId = "";
    public String content = "";
    public String score = "";
    public String nextType = "";
    public String nextId = "";
    public String descriptionContent = "";
    public Boolean isSelect = false;
}
