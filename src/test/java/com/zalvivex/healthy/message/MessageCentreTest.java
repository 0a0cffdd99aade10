/*
 * Tests the IM message centre with its unread counts and shortcuts, and the customer-service chat
 * started from a goods page. Screens open through links: a tap queues an intent, and openLink
 * resolves it through the manifest as Android would, starts the matching activity with it and lets
 * it settle. signedInMain signs in and starts the main screen; InteractMessageTest in this package
 * reuses it.
 */
package com.zalvivex.healthy.message;

import static com.zalvivex.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.message.activity.InteractMessageActivity;
import com.zalvivex.healthy.message.activity.MessageChatActivity;
import com.zalvivex.healthy.message.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.message.TextMessage;

/** F10 message centre with its shortcuts and unread counts; F12 chat with customer service and the goods card. */
// Native graphics, as on Android: a missing resource decodes to no bitmap (UIButton without an image).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    /** Signed in through the app's own login, which also connects the IM client. */
    static AppMainActivity signedInMain() {
        SignIn.in();
        return AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
    }

    /** The IM screens open by rong:// links: started as Android resolves them through the manifest. */
    private static Activity openLink(Intent link) throws ClassNotFoundException {
        // resolveActivity gives null when no manifest entry matches, so the link must match one.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // The link itself is the starting intent, as the platform would pass it.
        Activity activity = AppHost.start(type, link);
        AppHost.run(0.5);
        return activity;
    }

    @Test
    public void centreListsConversationsWithUnreadAndOpensChatsAndShortcuts() throws Exception {
        AppMainActivity main = signedInMain();
        // Sending a message creates the conversation the centre lists; its unread count is then
        // set to 2 by hand.
        RongIM.getInstance().sendMessage("cs9", "健康顾问", new TextMessage("明天还能预约吗"));
        UIConversation conversation = RongIM.getInstance().getConversationList().get(0);
        conversation.setUnReadMessageCount(2);

        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppHost.run(1);
        main.findViewById(R.id.btn_message).performClick();
        Activity centre = openLink(next());
        assertTrue(centre instanceof MessageListActivity);
        // A conversation shows its title with the unread count in brackets, then its last message
        // on a new line.
        assertTrue(AppHost.texts(centre).containsAll(List.of("消息中心", "健康顾问 (2)\n明天还能预约吗")));

        ListView list = AppHost.first(centre.getWindow().getDecorView(), ListView.class);
        // In this list the conversation is at position 1, not 0.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity chat = openLink(next());
        assertTrue(chat instanceof MessageChatActivity);
        assertTrue(AppHost.texts(chat).containsAll(List.of("健康顾问", "明天还能预约吗")));
        // Opening the chat clears the conversation's unread count.
        assertEquals(0, conversation.getUnReadMessageCount());

        centre.findViewById(R.id.btn_article).performClick();
        assertEquals(InteractMessageActivity.class.getName(), next().getComponent().getClassName());
        centre.findViewById(R.id.btn_health).performClick();
        AppHost.run(1);
        // The health shortcut asks the server for a service account with str 2, and the chat it
        // opens targets the returned cs1.
        assertTrue(AppHost.server.requests.stream().anyMatch(r -> r.contains("ryIM/getCSRByType") && r.contains("\"str\":\"2\"")));
        assertEquals("cs1", next().getData().getQueryParameter("targetId"));
    }

    @Test
    public void goodsPageServiceSendsTheGoodsCardAndTextsAndTheCardOpensTheGoods() throws Exception {
        // id=1 in the link is the goods id the card later hands back as merchandiseId.
        AppURL.handlerAppLink(signedInMain(), "ibljk://merchandise?id=1");
        Activity goods = AppHost.follow();
        AppHost.run(1.5);
        goods.findViewById(R.id.btn_kefu).performClick();
        AppHost.run(1);
        Activity chat = openLink(next());
        // The chat opened from the goods page shows the goods card with the product's name.
        assertTrue(AppHost.texts(chat).containsAll(List.of("在线客服", "有机燕麦片 500g")));

        EditText input = AppHost.first(chat.getWindow().getDecorView(), EditText.class);
        input.setText("有货吗");
        assertTrue(AppHost.tap(chat, "发送"));
        assertTrue(AppHost.texts(chat).contains("有货吗"));

        View card = chat.findViewById(R.id.title_view);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        Intent opened = next();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", new Navigation.Result(opened).getObject("merchandiseId", ""));
    }
}
