/*
 * Robolectric tests, with native graphics, cover several personal service screens. They check the
 * collected-goods list and its empty state, the titles of four screens, the user's QR code card,
 * the contact page's FAQ, call and online chat, and the choice of interest topics. Each test may
 * first call SignIn.in() or change an answer with Steps.data, then starts its screen with
 * SignIn.start and checks the texts shown, the requests logged after a mark and the intents
 * launched.
 */
package com.zalvivex.healthy.MyService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.UserListActivity;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Mine.activity.HistoryRecordActivity;
import com.zalvivex.healthy.Mine.activity.MessageSetActivity;
import com.zalvivex.healthy.Mine.activity.MyCollectActivity;
import com.zalvivex.healthy.Mine.activity.MyQrCodeActivity;
import com.zalvivex.healthy.Mine.activity.SuperVipActivity;
import com.zalvivex.healthy.Mine.activity.VipCenterActivity;
import com.zalvivex.healthy.MyService.Activity.ContactUsActivity;
import com.zalvivex.healthy.MyService.Activity.MyTopicUpdateActivity;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Map;

/** E9 collections, E10 declared screens, E11 my QR code, E13 contact us, E14 interest topics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyServiceTest {
    @After
    public void after() {
        Steps.restore();
        SignIn.out();
    }

    @Test
    public void collectionsListGoodsAndOpenOne() {
        int mark = SignIn.mark();
        MyCollectActivity collect = SignIn.start(MyCollectActivity.class);
        AppHost.run(0.5);
        // The list asks for the first page of 10, with both numbers sent as strings.
        assertTrue(SignIn.sent(mark).contains("collect/getMyCollectMerchandise {\"pageSize\":\"10\",\"pageNum\":\"1\"}"));
        assertTrue(AppHost.texts(collect).containsAll(List.of("有机燕麦片 500g", "59.90", "1260人购买", "98%好评率")));
        // Tapping row 0 opens the goods detail, passing that item's id as the merchandiseId extra.
        Steps.row(collect, R.id.my_favorite_list, 0);
        Intent detail = AppHost.next();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", Steps.extra(detail, "merchandiseId"));
    }

    @Test
    public void noCollectionsShowsTheEmptyView() {
        // An empty items array with zero pages leaves the adapter with no data and its empty view
        // set.
        Steps.data("collect/getMyCollectMerchandise", "{\"items\":[],\"pages\":0}");
        MyCollectActivity collect = SignIn.start(MyCollectActivity.class);
        AppHost.run(0.5);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) collect.findViewById(R.id.my_favorite_list)).getAdapter();
        assertTrue(adapter.hasEmptyView());
        assertTrue(adapter.getData().isEmpty());
    }

    @Test
    public void declaredScreensShowTheirTitles() {
        Map<Class<? extends Activity>, String> titles = Map.of(HistoryRecordActivity.class, "浏览记录",
                MessageSetActivity.class, "消息通知", VipCenterActivity.class, "会员中心", SuperVipActivity.class, "超级会员卡");
        // No AppHost.run follows each start, so each title is checked as it stands right after
        // creation.
        titles.forEach((cls, title) -> assertTrue(title, AppHost.texts(SignIn.start(cls)).contains(title)));
    }

    @Test
    public void qrCodeCardOfTheUserSavedAndShared() throws Exception {
        // Called before start so the card has the user's fields that the assertions read.
        SignIn.in();
        MyQrCodeActivity card = SignIn.start(MyQrCodeActivity.class);
        AppHost.run(0.5);
        assertTrue(AppHost.texts(card).containsAll(List.of("健康达人", "普通会员", "2", "1", "42")));
        // The code is decoded from the ImageView's bitmap with ZXing. PURE_BARCODE suits an image
        // holding only the code, and native graphics mode supplies real pixels to read.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.qr_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        assertEquals("https://h5.healthapp.example/register?userId=1", link);

        // DCIM is created first, since saving writes 我的二维码.jpg into it, and the file must be
        // non-empty afterwards.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        card.findViewById(R.id.baocun_xiangce).performClick();
        assertTrue(AppHost.texts(card).contains("保存成功"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/我的二维码.jpg").length() > 0);
        // No WeChat app is present in the test environment, so sharing reports 未安装微信.
        card.findViewById(R.id.weixin).performClick();
        assertTrue(AppHost.texts(card).contains("未安装微信"));

        card.findViewById(R.id.layout_followers).performClick();
        Intent fans = AppHost.next();
        assertEquals(UserListActivity.class.getName(), fans.getComponent().getClassName());
        // The followers area opens the user list with listType member/findFans.
        assertEquals("member/findFans", Steps.extra(fans, "listType"));
    }

    @Test
    public void contactUsFaqCallAndOnlineService() {
        SignIn.in();
        ContactUsActivity contact = SignIn.start(ContactUsActivity.class);
        List<String> texts = AppHost.texts(contact);
        assertTrue(texts.containsAll(List.of("订单问题", "如何查看物流？")));
        // The answer stays hidden until its question row is tapped.
        assertFalse(texts.contains("在“我的订单”中打开订单，点击“查看物流”。"));
        contact.findViewById(R.id.layout_question).performClick();
        AppHost.run(0.2);
        assertTrue(AppHost.texts(contact).contains("在“我的订单”中打开订单，点击“查看物流”。"));
        // Choosing header row 1 replaces the questions with another group's, so the first group's
        // question disappears.
        Steps.row(contact, R.id.list_header_view, 1);
        texts = AppHost.texts(contact);
        assertTrue(texts.contains("忘记密码怎么办？") && !texts.contains("如何查看物流？"));

        contact.findViewById(R.id.btn_call_phone).performClick();
        // The call button starts an intent with a tel: URI rather than placing a call.
        assertEquals("tel:000-00000000", AppHost.next().getDataString());
        int mark = SignIn.mark();
        contact.findViewById(R.id.btn_show_wechat).performClick();
        AppHost.run(0.5);
        // Online service first asks ryIM/getCSRId, then opens a chat whose URI carries the
        // returned id cs1 as targetId and the title 在线客服.
        assertTrue(SignIn.sent(mark).contains("ryIM/getCSRId"));
        Intent chat = AppHost.next();
        assertEquals("cs1", chat.getData().getQueryParameter("targetId"));
        assertEquals("在线客服", chat.getData().getQueryParameter("title"));
    }

    @Test
    public void topicsFollowedArePreselectedAndSaved() {
        MyTopicUpdateActivity topics = SignIn.start(MyTopicUpdateActivity.class);
        AppHost.run(0.5);
        Steps.row(topics, R.id.topic_list, 0);
        RecyclerView list = topics.findViewById(R.id.topic_list);
        // After row 0 is tapped, neither of the first two rows shows a mark. Tapping row 2 then
        // marks it, so t3 is the only id submitted.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.image_select).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.image_select).getVisibility());
        Steps.row(topics, R.id.topic_list, 2);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.image_select).getVisibility());
        int mark = SignIn.mark();
        topics.findViewById(R.id.btn_submit).performClick();
        AppHost.run(0.5);
        // The log is also the message, so a mismatch shows what was sent.
        assertTrue(SignIn.sent(mark), SignIn.sent(mark).contains("topic/updateTopicAttention {\"topicIds\":[\"t3\"]}"));
        assertTrue(AppHost.texts(topics).contains("更新成功"));
    }

    @Test
    public void noTopicsToChooseFromShowAnEmptyList() {
        // The answer's data arrives as "null", as a missing data field does.
        Steps.data("topic/getAllInterestTopic", "\"null\"");
        MyTopicUpdateActivity topics = SignIn.start(MyTopicUpdateActivity.class);
        AppHost.run(0.5);
        assertEquals(0, ((RecyclerView) topics.findViewById(R.id.topic_list)).getAdapter().getItemCount());
    }
}
