/*
 * Serializable data model for one assessment question with its options. isMultipleChoice marks
 * multi-select questions, and choiced holds the chosen values as strings, starting empty.
 */
package com.zalvivex.JSONModel.Assessment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssessmentQuestionItem implements Serializable {
    public String id = "";
    public String evaluationId = "";
    public String evaluationType = "";
    public String content = "";
    public List<AssessmentOptions> options = new ArrayList<>();
    public Boolean isMultipleChoice = false;
    public List<String> choiced = new ArrayList<>();
}
