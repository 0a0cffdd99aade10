/*
 * Robolectric tests of the feedback screen cover three cases: a full submission with one picked
 * image, the order of the type and length checks, and the message shown when the type list cannot
 * be loaded. Rows are chosen with Steps.row, and requests are read from the SignIn log after a
 * mark.
 */
package com.zalvivex.healthy.MyService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.MyService.Activity.FeedBackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E12 feedback: type, text, images, submit. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    @After
    public void after() {
        Steps.restore();
    }

    @Test
    public void feedbackWithImageIsSubmitted() throws Exception {
        FeedBackActivity feedBack = SignIn.start(FeedBackActivity.class);
        AppHost.run(0.5);
        // Row 1 of the type list is the type that reaches the body as 医生.
        Steps.row(feedBack, R.id.list_type, 1);
        ((EditText) feedBack.findViewById(R.id.tf_content)).setText("页面打开太慢了，请优化一下");
        ((EditText) feedBack.findViewById(R.id.tf_contactType)).setText("13800000000");
        // Row 0 of the image list opens the picker. After one image is picked, the adapter reports
        // 2 items.
        Steps.row(feedBack, R.id.list_images, 0);
        SignIn.pickImage(feedBack);
        assertEquals(2, ((RecyclerView) feedBack.findViewById(R.id.list_images)).getAdapter().getItemCount());
        int mark = SignIn.mark();
        feedBack.findViewById(R.id.btn_submit).performClick();
        AppHost.run(2);
        String sent = SignIn.sent(mark);
        // Exactly one upload comes before feedback/submit, and pictures holds its https .jpg URL.
        assertEquals(sent, 1, Steps.uploads(sent));
        assertTrue(sent, sent.matches("(?s).*feedback/submit \\{\"type\":\"医生\",\"content\":\"页面打开太慢了，请优化一下\",\"contactType\":\"13800000000\",\"pictures\":\\[\"https://[^\"]+\\.jpg\"]}.*"));
        assertTrue(AppHost.texts(feedBack).contains("提交成功"));
    }

    @Test
    public void typeAndTenCharactersAreRequired() {
        FeedBackActivity feedBack = SignIn.start(FeedBackActivity.class);
        AppHost.run(0.5);
        int mark = SignIn.mark();
        // With no type chosen, the type check fires before content length is looked at. The toast
        // is read without a run.
        feedBack.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(feedBack).contains("请选择反馈类型"));
        Steps.row(feedBack, R.id.list_type, 0);
        ((EditText) feedBack.findViewById(R.id.tf_content)).setText("很好很好很好很好很");
        feedBack.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(feedBack).contains("反馈内容不能少于10个字"));
        // The run lets any pending work finish, so the empty log shows that neither tap sent a
        // request.
        AppHost.run(0.3);
        assertEquals("", SignIn.sent(mark));
    }

    @Test
    public void failedTypeRequestShowsTheMessage() {
        // A null answer makes the type request fail, and the screen shows the failure message text
        // as it is.
        Steps.data("dictionary/getDicValueByCode", null);
        FeedBackActivity feedBack = SignIn.start(FeedBackActivity.class);
        AppHost.run(0.5);
        assertTrue(AppHost.texts(feedBack).contains("no data for dictionary/getDicValueByCode"));
    }
}
