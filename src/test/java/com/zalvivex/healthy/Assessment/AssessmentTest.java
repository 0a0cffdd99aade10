/*
 * Exercises the assessment flow that goes question by question. Each test signs in before and out
 * after, and opens the question screen in one of three ways: from the scene list, from the full
 * list, or directly with an evaluation id and title. It then taps option rows and the next and
 * back buttons. Answers are checked in the findEvaluationResult JSON body, read with Band.bodies
 * from a SignIn.mark taken just before the final next, and in the result screen's texts. Tests
 * that replace the question or result data on AppHost.server put the old value back in finally.
 */
package com.zalvivex.healthy.Assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentActivity;
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentQuestionActivity;
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentResultActivity;
import com.zalvivex.healthy.Bluetooth.Band;
import com.zalvivex.healthy.Bluetooth.HealthTabTest;
import com.zalvivex.healthy.Bluetooth.fragment.HealthRootFragment;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** G12 health assessment: questions, back and next, result. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {
    @Before
    public void signIn() {
        // Every test starts signed in, because the assessment requests need a login.
        SignIn.in();
    }

    @After
    public void signOut() {
        // Signing out afterwards keeps the login from reaching later test classes.
        SignIn.out();
    }

    private static void tapRow(RecyclerView list, int position) {
        // Band.item measures and lays out the list so the holder at that position exists. Half a
        // second of Band.pass then lets the selection or navigation run.
        Band.item(list, position).performClick();
        Band.pass(0.5);
    }

    private static void pick(HealthAssessmentQuestionActivity test, int option) {
        // option is the zero-based row of question_options; row 1 is sent as "o2" and row 2 as
        // "o3".
        tapRow(test.findViewById(R.id.question_options), option);
    }

    private static void next(HealthAssessmentQuestionActivity test) {
        test.findViewById(R.id.btn_next).performClick();
        Band.pass(0.5);
    }

    /**
     * Starts the question screen directly, with the evaluation id under "item" and the title under
     * "TitleKey", skipping the scene list.
     */
    private static HealthAssessmentQuestionActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthAssessmentQuestionActivity.class)
                .putExtra("item", id).putExtra("TitleKey", "睡眠质量评估");
        return AppHost.start(HealthAssessmentQuestionActivity.class, intent);
    }

    @Test
    public void answerFromTheSceneListToTheResult() {
        AppMainActivity main = HealthTabTest.healthTab();
        View root = HealthTabTest.fragment(main, HealthRootFragment.class).requireView();
        ((ViewPager2) root.findViewById(R.id.fragment_page)).setCurrentItem(1);
        Band.pass(1);
        tapRow(main.findViewById(R.id.health_test_list), 0);
        HealthAssessmentQuestionActivity test = (HealthAssessmentQuestionActivity) Band.follow();
        Band.pass(0.5);
        assertTrue(AppHost.texts(test).containsAll(List.of("睡眠质量评估", "您每晚大约睡几个小时？", "50%")));
        // Next stays disabled until an option is picked.
        assertFalse(test.findViewById(R.id.btn_next).isEnabled());

        pick(test, 1);
        next(test);
        assertTrue(AppHost.texts(test).contains("您夜间容易醒来吗？"));
        pick(test, 2);
        // Taking the mark just before the final next limits Band.bodies to the submit request.
        int mark = SignIn.mark();
        next(test);
        JSONObject sent = Band.bodies(mark, "evaluation/findEvaluationResult").get(0);
        // The list holds one entry per question, in order; for example, row 1 on q1 gives "q1 o2".
        assertEquals("q1 o2", sent.getJSONArray("list").getJSONObject(0).getString("questionId") + " " + sent.getJSONArray("list").getJSONObject(0).getString("optionsId"));
        assertEquals("q2 o3", sent.getJSONArray("list").getJSONObject(1).getString("questionId") + " " + sent.getJSONArray("list").getJSONObject(1).getString("optionsId"));
        HealthAssessmentResultActivity result = (HealthAssessmentResultActivity) Band.follow();
        assertTrue(AppHost.texts(result).containsAll(List.of("您的测评结果为：8分，睡眠质量评估", "您的睡眠质量良好，请继续保持规律作息。")));
    }

    @Test
    public void backThenNextWithoutANewPickSubmits() {
        HealthAssessmentQuestionActivity test = open("e1");
        pick(test, 0);
        next(test);
        // A pick on q2, then back, still leaves q1 answered, so next is enabled at once. The two
        // nexts that follow reuse both earlier picks and submit.
        pick(test, 0);
        test.findViewById(R.id.btn_last).performClick();
        assertTrue(AppHost.texts(test).contains("您每晚大约睡几个小时？"));
        assertTrue(test.findViewById(R.id.btn_next).isEnabled());
        next(test);
        next(test);
        assertTrue(Band.follow() instanceof HealthAssessmentResultActivity);
    }

    @Test
    public void anAnswerGivenBeforeGoingBackIsKeptOnTheWayForward() {
        // Three questions replace the default set. put returns the previous value, which finally
        // restores.
        Object questions = AppHost.server.data.put("evaluation/findQuestionByEvaluationId", JSON.parse(
                "[{id:'q1',evaluationType:'SCORE',content:'一'},{id:'q2',evaluationType:'SCORE',content:'二'},{id:'q3',evaluationType:'SCORE',content:'三'}]"));
        try {
            HealthAssessmentQuestionActivity test = open("e1");
            pick(test, 0);
            next(test);
            pick(test, 2);
            next(test);
            // Two back taps from q3 reach q1, and the next two taps reuse the earlier picks. The
            // submit is therefore "[q1 o1, q2 o3, q3 o2]", where only the q3 entry comes from the
            // new pick of row 1.
            test.findViewById(R.id.btn_last).performClick();
            test.findViewById(R.id.btn_last).performClick();
            next(test);
            assertTrue(AppHost.texts(test).contains("二"));
            next(test);
            pick(test, 1);
            int mark = SignIn.mark();
            next(test);
            assertEquals("[q1 o1, q2 o3, q3 o2]", Band.bodies(mark, "evaluation/findEvaluationResult").get(0).getJSONArray("list").stream()
                    .map(a -> ((JSONObject) a).getString("questionId") + " " + ((JSONObject) a).getString("optionsId")).toList().toString());
        } finally {
            AppHost.server.data.put("evaluation/findQuestionByEvaluationId", questions);
        }
    }

    @Test
    public void emptyQuestionsAndEmptyResultAreRefused() {
        // An empty question array makes the screen show the "无效题目" alert instead of a question.
        Object questions = AppHost.server.data.put("evaluation/findQuestionByEvaluationId", JSON.parse("[]"));
        try {
            open("e1");
            assertEquals("无效题目", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            AppHost.server.data.put("evaluation/findQuestionByEvaluationId", questions);
        }
        // An empty result array makes the final submit show "操作失败" and start no result screen, so
        // Band.follow returns null.
        Object result = AppHost.server.data.put("evaluation/findEvaluationResult", JSON.parse("[]"));
        try {
            HealthAssessmentQuestionActivity test = open("e1");
            pick(test, 0);
            next(test);
            pick(test, 0);
            next(test);
            assertTrue(AppHost.texts(test).contains("操作失败"));
            assertEquals(null, Band.follow());
        } finally {
            AppHost.server.data.put("evaluation/findEvaluationResult", result);
        }
    }

    @Test
    public void theFullListShowsAnEarlierResult() {
        HealthAssessmentActivity list = SignIn.start(HealthAssessmentActivity.class);
        Band.pass(0.5);
        // List rows read "开始测评" or "重新测评". Row 1 has an earlier result, so a tap opens the result
        // screen with 9 points.
        assertTrue(AppHost.texts(list).containsAll(List.of("开始测评", "重新测评")));
        tapRow(list.findViewById(R.id.list_content), 1);
        HealthAssessmentResultActivity result = (HealthAssessmentResultActivity) Band.follow();
        assertTrue(AppHost.texts(result).contains("您的测评结果为：9分，平和质"));
    }
}
