/*
 * String constants for assessment types and next steps; the NextType values tell whether a
 * question or a result comes next.
 */
package com.zalvivex.JSONModel.Assessment;

public class AssessmentEnum {
    public static String EvaluationTypeJump = "JUMP";
    public static String EvaluationTypeDescription = "DESCRIPTION";
    public static String EvaluationTypeScore = "SCORE";
    public static String NextTypeQuestion = "QUESTION";
    public static String NextTypeResult = "RESULT";
}
