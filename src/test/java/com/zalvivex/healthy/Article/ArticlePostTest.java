/*
 * Tests the article post screen: the image grid with its trailing add slot, the topic and goods
 * pickers started for a result, and the post that uploads images and then publishes. open signs in
 * and starts the screen directly. pickIn and answer work as a pair through the static asked field:
 * pickIn records the screen the post asked for and answer hands that screen's result back, so
 * answer must follow the pickIn for the same screen. Assertions read requests recorded by the
 * AppHost server, which open clears.
 */
package com.zalvivex.healthy.Article;

import static com.zalvivex.healthy.Article.ArticleListTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.ArticleAddTopicActivity;
import com.zalvivex.healthy.Article.activity.ArticlePostActivity;
import com.zalvivex.healthy.Article.activity.PostSuccessActivity;
import com.zalvivex.healthy.Article.activity.ShopListActivity;
import com.zalvivex.healthy.Login.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** F9 post an article: images, text sections, a topic, linked goods, post and the success page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePostTest {
    /**
     * Server path that the finished post is published to.
     */
    private static final String POST = "healthCircle/createHealthCircle";

    /** Declared in the manifest and started by nothing in the app: started as Android starts it. */
    private static ArticlePostActivity open() {
        SignIn.in();
        // Android's own type table knows the uploads' ".jpeg"; Robolectric's starts empty.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpeg", "image/jpeg");
        // Cleared so the sign-in requests do not count.
        AppHost.server.requests.clear();
        return AppHost.start(ArticlePostActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticlePostActivity.class));
    }

    private static RecyclerView images(Activity post) {
        // The image grid; its last item is the add slot until six images are picked.
        return post.findViewById(R.id.image_list);
    }

    /** Taps the add slot and picks a picture in the system picker it opens. */
    private static void pickImage(ArticlePostActivity post) throws IOException {
        RecyclerView grid = images(post);
        // The add slot is the last adapter item, so its index is the count minus one.
        grid.getLayoutManager().findViewByPosition(grid.getAdapter().getItemCount() - 1).findViewById(R.id.img_place_holder).performClick();
        AppHost.run(0.3);
        // The picker is not run; the test reads the request the screen asked with and answers it.
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File file = File.createTempFile("photo", ".png", post.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG is enough for the screen to accept the file as a picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers with RESULT_OK and the file's Uri as data, as a system picker would.
        shadowOf(post).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHost.run(0.3);
    }

    /** Starts the screen the post asked a result of, lets the user pick in it, and hands its answer back. */
    private static ShadowActivity.IntentForResult asked;

    private static <T extends Activity> T pickIn(ArticlePostActivity post, Class<T> type, View tap) {
        tap.performClick();
        // asked is kept for answer, which needs its request code and intent.
        asked = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        // Started with the intent the post built, so the picker screen sees the same extras.
        T screen = AppHost.start(type, asked.intent);
        AppHost.run(1);
        return screen;
    }

    private static void answer(ArticlePostActivity post, Activity screen, int requestCode) {
        // The picker has to finish itself on choosing; its result code and intent are what the
        // post receives.
        assertTrue(screen.isFinishing());
        assertEquals(requestCode, asked.requestCode);
        shadowOf(post).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.run(0.5);
    }

    private static void tapPost(ArticlePostActivity post) {
        // The post button is the action bar's right item.
        post.getActionBarView().getRightBarItem().getContentView().performClick();
        AppHost.run(0.3);
    }

    @Test
    public void postWithImageTextTopicAndGoods() throws IOException {
        ArticlePostActivity post = open();
        tapPost(post);
        // With no image, the post is refused first, with a prompt.
        assertTrue(AppHost.texts(post).contains("请至少选择一张图片"));
        pickImage(post);
        // One picked image plus the add slot makes 2 items.
        assertEquals(2, images(post).getAdapter().getItemCount());
        tapPost(post);
        // A missing title is the next thing refused, and still nothing is posted.
        assertTrue(AppHost.texts(post).contains("标题不能为空"));
        assertFalse(sent(POST));

        ArticleAddTopicActivity topics = pickIn(post, ArticleAddTopicActivity.class, post.findViewById(R.id.select_tag));
        // The topic screen loads labels of type Topic.
        assertTrue(sent("label/findByLabelType", "typeCode=Topic"));
        ((RecyclerView) topics.findViewById(R.id.topic_list)).getLayoutManager().findViewByPosition(1).performClick();
        // Row 1 is the topic whose id, n2, the post later sends; topics come back under request
        // code 300.
        answer(post, topics, 300);
        assertEquals("养生", ((EditText) post.findViewById(R.id.tv_topic)).getText().toString());

        View section = ((RecyclerView) post.findViewById(R.id.content_list)).getLayoutManager().findViewByPosition(0);
        ShopListActivity shop = pickIn(post, ShopListActivity.class, section.findViewById(R.id.good_1));
        RecyclerView goods = shop.findViewById(R.id.actviity_food_list);
        goods.getLayoutManager().findViewByPosition(0).performClick();
        // Picking a good enables the OK button.
        assertTrue(shop.findViewById(R.id.add_btn_ok).isEnabled());
        // Another label starts with nothing picked.
        ((RecyclerView) shop.findViewById(R.id.food_type_list)).getLayoutManager().findViewByPosition(1).performClick();
        AppHost.run(1);
        // Switching to another goods label clears the choice and disables OK until a good is
        // picked again.
        assertFalse(shop.findViewById(R.id.add_btn_ok).isEnabled());
        assertFalse(((CheckBox) goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.select_img)).isChecked());
        goods.getLayoutManager().findViewByPosition(0).performClick();
        shop.findViewById(R.id.add_btn_ok).performClick();
        // Goods come back under request code 200.
        answer(post, shop, 200);
        section = ((RecyclerView) post.findViewById(R.id.content_list)).getLayoutManager().findViewByPosition(0);
        // The first section's delete button shows that a good is now linked to it.
        assertEquals(View.VISIBLE, section.findViewById(R.id.delectimg1).getVisibility());

        ((EditText) section.findViewById(R.id.tv_content)).setText("做操前先热身");
        ((TextView) post.findViewById(R.id.tv_article_title)).setText("肩颈放松心得");
        tapPost(post);
        AppHost.run(3);
        // Images are uploaded with PUT under /images/android/ before the post; the 3 second wait
        // covers both the upload and the post.
        assertTrue(AppHost.server.requests.stream().anyMatch(r -> r.startsWith("PUT ") && r.contains("/images/android/")));
        // The post carries the uploaded picture links, which start with "http", and the good's id
        // 1.
        assertTrue(sent(POST, "\"title\":\"肩颈放松心得\"", "\"topicId\":\"n2\"", "\"content\":\"做操前先热身\"",
                "\"merchandiseList\":[\"1\"]", "\"picturesLinkingList\":[\"http"));
        assertTrue(post.isFinishing());
        // On success the post screen finishes and opens the success page.
        assertEquals(PostSuccessActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void atMostSixImagesAndTheAddSlotComesBack() throws IOException {
        ArticlePostActivity post = open();
        // Six picks fill the grid: 6 items, with no add slot left.
        for (int i = 0; i < 6; i++) pickImage(post);
        RecyclerView grid = images(post);
        assertEquals(6, grid.getAdapter().getItemCount());
        // The sixth item is an image, so its placeholder is hidden.
        assertEquals(View.GONE, grid.getLayoutManager().findViewByPosition(5).findViewById(R.id.img_place_holder).getVisibility());

        // Tapping an image opens a sheet with a delete entry.
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_upload_img).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(tapText(sheet, "删除"));
        AppHost.run(0.5);
        assertEquals(6, grid.getAdapter().getItemCount());
        // After one is deleted, 5 images remain and the add slot returns as the sixth item.
        assertEquals(View.VISIBLE, grid.getLayoutManager().findViewByPosition(5).findViewById(R.id.img_place_holder).getVisibility());
    }

    private static boolean tapText(View view, String text) {
        // The search is depth-first: the first TextView whose text matches exactly is clicked, and
        // its performClick result is returned, true when a listener ran.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tapText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
