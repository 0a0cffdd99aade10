/*
 * Covers reading the review list of goods "1" and posting a review for an order detail. The list
 * test swaps in a two-page canned comment reply, checks that an anonymous reviewer appears as
 * "匿名用户", and loads page two. The post tests open ShopReviewPostActivity with the MyOrderListItem
 * built by post(). They check that each required field blocks sending in turn, that the text is
 * capped at 240 characters, and that a picked image is uploaded before evaluateDetail goes out and
 * the success screen loads recommendations.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.hud;
import static com.zalvivex.healthy.Shopping.ShopTabTest.loadMore;
import static com.zalvivex.healthy.Shopping.ShopTabTest.open;
import static com.zalvivex.healthy.Shopping.ShopTabTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Shopping.Activity.ShopReviewListActivity;
import com.zalvivex.healthy.Shopping.Activity.ShopReviewPostActivity;
import com.zalvivex.healthy.Shopping.Activity.ShopReviewPostSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** C7 read reviews and C8 post a review with images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewTest {
    @Before
    public void forgetEarlierRequests() {
        AppHost.server.requests.clear();
    }

    @Test
    public void reviewsPageAndHideAnonymousNames() {
        // put returns the previous canned page, restored in finally; the reply claims pages 2 and
        // count 4 with only two items, so page two brings the same two items again.
        Object saved = AppHost.server.data.put("merchandise/getCommentByPage", JSON.parse("{items:["
                + "{nickname:'王小美',anonymousFlag:false,starType:5,content:'口感很好'},"
                + "{nickname:'李秘密',anonymousFlag:true,starType:4,content:'物流很快'}],pages:2,index:1,size:2,length:2,count:4}"));
        try {
            ShopReviewListActivity reviews = open(ShopReviewListActivity.class, ShopReviewListActivity.item, "1");
            AppHost.run(1);
            List<String> texts = AppHost.texts(reviews);
            // "用户评价(4)" takes its total from count, not from the items on the page.
            assertTrue(texts.toString(), texts.containsAll(List.of("用户评价(4)", "王小美", "口感很好", "匿名用户", "物流很快")));
            // The anonymous reviewer's nickname must not appear anywhere on screen.
            assertFalse(texts.contains("李秘密"));
            // Either the full body or just the merchandiseId fragment is accepted, so the body's
            // key order does not matter.
            assertTrue(sent("{\"pageNum\":\"1\",\"merchandiseId\":\"1\",\"pageSize\":\"10\"}") || sent("\"merchandiseId\":\"1\""));

            // Loading more asks for pageNum "2", and the repeated two items are appended, giving
            // 4.
            loadMore(reviews.findViewById(R.id.layout_refresh));
            assertTrue(sent("\"pageNum\":\"2\""));
            assertEquals(4, ((RecyclerView) reviews.findViewById(R.id.list_comment)).getAdapter().getItemCount());
        } finally {
            AppHost.server.data.put("merchandise/getCommentByPage", saved);
        }
    }

    /**
     * The item's detailId "d1" names the order detail being reviewed, and its title and spec are
     * shown on the post screen.
     */
    private static ShopReviewPostActivity post() {
        MyOrderListItem item = new MyOrderListItem();
        item.detailId = "d1";
        item.title = "有机燕麦片 500g";
        item.standardName = "500g/袋";
        return open(ShopReviewPostActivity.class, ShopReviewPostActivity.item, item);
    }

    @Test
    public void eachRatingAndTheTextAreNeededBeforeAnythingIsSent() {
        SignIn.in();
        AppHost.server.requests.clear();
        ShopReviewPostActivity post = post();
        assertTrue(AppHost.texts(post).containsAll(List.of("有机燕麦片 500g", "已选：500g/袋")));
        // checks and fills pair by index: each tap of "发布" must hud the message for the first
        // missing field, which is then filled so the next tap moves on, in the order fit rating,
        // text, logistics rating, service rating.
        String[] checks = {"请选择商品符合度", "请输入评论内容", "请选择物流服务", "请选择服务态度"};
        Runnable[] fills = {
                () -> ((RatingBar) post.findViewById(R.id.fuhe_rating)).setRating(5),
                () -> ((EditText) post.findViewById(R.id.write_comment)).setText("好"),
                () -> ((RatingBar) post.findViewById(R.id.star_wuliu)).setRating(4),
                () -> ((RatingBar) post.findViewById(R.id.star_service)).setRating(3)};
        for (int i = 0; i < checks.length; i++) {
            assertTrue(AppHost.tap(post, "发布"));
            assertEquals(checks[i], hud(post));
            fills[i].run();
        }
        // The last field is filled only after the final tap, so no tap passed validation and
        // nothing may have been sent.
        assertTrue(AppHost.server.requests.isEmpty());

        ((EditText) post.findViewById(R.id.write_comment)).setText("好".repeat(250));
        assertEquals(240, ((EditText) post.findViewById(R.id.write_comment)).length());
        assertEquals("240", ((TextView) post.findViewById(R.id.tv_text_count)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // decoding the picked file natively needs java.io opened to Robolectric
    public void pickedImagesAreUploadedThenTheReviewIsPostedAndRecommendationsShow() throws Exception {
        SignIn.in();
        ShopReviewPostActivity post = post();
        RecyclerView photos = post.findViewById(R.id.view_photos);
        // Tapping the first photo cell starts a content picker; the half-second run lets it start.
        photos.getChildAt(0).performClick();
        AppHost.run(0.5);
        IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // An 8×8 PNG is written to the cache dir so the picked result points at a real file that
        // can be decoded.
        File png = new File(post.getCacheDir(), "review.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker with the file's Uri as RESULT_OK.
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker, answered above
        AppHost.run(0.5);
        // After the pick, the photo adapter holds two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        ((RatingBar) post.findViewById(R.id.fuhe_rating)).setRating(5);
        ((RatingBar) post.findViewById(R.id.star_wuliu)).setRating(4);
        ((RatingBar) post.findViewById(R.id.star_service)).setRating(3);
        ((EditText) post.findViewById(R.id.write_comment)).setText("早餐必备");
        ((CheckBox) post.findViewById(R.id.checkbox_anonymous)).setChecked(true);
        // The three-second run covers fetching the STS map, the upload and the review post.
        AppHost.tap(post, "发布");
        AppHost.run(3);
        // getAliSTSMap comes from the app server, the image goes by PUT to a host outside
        // /application/, and evaluateDetail then carries the stars as strings, anonymousFlag as a
        // boolean, the content and https urls.
        assertTrue(sent("GET /application/picture/getAliSTSMap"));
        assertTrue(AppHost.server.requests.stream().anyMatch(r -> r.startsWith("PUT ") && !r.contains("/application/")));
        assertTrue(sent("purchaseOrder/evaluateDetail"));
        assertTrue(sent("\"merchandiseStar\":\"5\"") && sent("\"fareStar\":\"4\"") && sent("\"serviceStar\":\"3\""));
        assertTrue(sent("\"anonymousFlag\":true") && sent("\"content\":\"早餐必备\"") && sent("\"urls\":[\"https://"));

        // follow returns the next started activity; the success screen asks for recommendations
        // and shows "评价成功" with the goods title.
        Activity success = AppHost.follow();
        assertTrue(success instanceof ShopReviewPostSuccessActivity);
        AppHost.run(1);
        assertTrue(sent("merchandise/showRecommendList"));
        assertTrue(AppHost.texts(success).containsAll(List.of("评价成功", "有机燕麦片 500g")));
    }
}
