/*
 * Drives the personal page through Robolectric and checks both what it shows and which requests
 * reach AppHost.server, read back through ArticleListTest.sent. Each test signs in or clears the
 * login. It then opens a page by app link, from the main screen's me tab or by intent, and lets
 * queued work run with AppHost.run before any assertion. Opening a screen needs three steps in
 * order: click, AppHost.follow, then run, because a click only asks for the next activity.
 * AppHost.server.data is shared by later tests, so the following-list test puts back the value it
 * replaced in a finally block.
 */
package com.zalvivex.healthy.Article;

import static com.zalvivex.AppHost.next;
import static com.zalvivex.healthy.Article.ArticleListTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.PersonalPageActivity;
import com.zalvivex.healthy.Article.activity.UserListActivity;
import com.zalvivex.healthy.Article.fragment.UserShopFragment;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Setting.Activity.MyProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** F7 personal page: tabs for own and other users, follow and unfollow, following and fans lists. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {
    /**
     * Path fragment of the following-list request; it is used both to match sent requests and as
     * the key into AppHost.server.data.
     */
    private static final String FOLLOWING = "member/findFollower";

    private static AppMainActivity main() {
        // AppHost.start returns the created activity, so callers can click its views at once.
        return AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
    }

    /** User 2's page, opened by the app link that pushes, QR codes and web pages carry. */
    private static Activity userTwo() {
        // The link carries user id 2 as a query parameter. handlerAppLink only asks for the
        // activity, so AppHost.follow is needed before a page exists.
        AppURL.handlerAppLink(main(), "ibljk://userpage?id=2");
        Activity page = AppHost.follow();
        assertTrue(page instanceof PersonalPageActivity);
        // A second and a half lets the header and article requests answer before the caller reads
        // texts.
        AppHost.run(1.5);
        return page;
    }

    private static String followText(Activity page) {
        // btn_follow reads "关注", "已关注" or, on one's own page, "编辑资料", so tests compare its text
        // rather than any flag.
        return ((TextView) page.findViewById(R.id.btn_follow)).getText().toString();
    }

    private static Activity open(Activity from, int id) {
        // The click only asks for the next screen. AppHost.follow starts it, and run(1) lets its
        // first load finish, so the returned screen already holds server data.
        from.findViewById(id).performClick();
        Activity next = AppHost.follow();
        AppHost.run(1);
        return next;
    }

    @Test
    public void anotherUsersPageFollowUnfollowAndLists() {
        SignIn.in();
        Activity page = userTwo();
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("李医生", "营养科医生", "文章", "商品", "春季养生小常识")));
        assertEquals("关注", followText(page));
        assertFalse(texts.contains("收藏"));
        // The article tab's first load sends memberId as the string "2", the id taken from the
        // link.
        assertTrue(sent("healthArticle/getByMemberId", "\"memberId\":\"2\""));

        // Two taps on layout_follow form a round trip. The first sends follow/create with
        // followerId 2 and shows "已关注"; the second sends a DELETE to removeFollower and shows "关注"
        // again.
        page.findViewById(R.id.layout_follow).performClick();
        AppHost.run(1);
        assertTrue(sent("follow/create", "\"followerId\":\"2\""));
        assertEquals("已关注", followText(page));
        page.findViewById(R.id.layout_follow).performClick();
        AppHost.run(1);
        // The unfollow is matched on the raw request line, whose prefix includes the DELETE
        // method.
        assertTrue(AppHost.server.requests.stream().anyMatch(r -> r.startsWith("DELETE /application/follow/removeFollower")));
        assertEquals("关注", followText(page));

        ArticleListTest.tapTab(page, "商品");
        assertTrue(sent("merchandise/findMerchandise", "\"sendUserId\":\"2\""));
        // The goods list is taken from the UserShopFragment's own view. Its parent is cast to
        // SmartRefreshLayout, so the list must stay the refresh layout's direct child.
        RecyclerView goods = ((FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserShopFragment).findFirst().get().requireView().findViewById(R.id.list_view);
        // Counting before the pull-to-refresh lets the check expect exactly one more
        // findMerchandise request; for example, 1 load before must become 2 after.
        long loads = AppHost.server.requests.stream().filter(r -> r.contains("merchandise/findMerchandise")).count();
        ((SmartRefreshLayout) goods.getParent()).autoRefresh();
        // autoRefresh animates on the main looper clock. Idling 2 seconds of looper time fires the
        // refresh, and AppHost.run then lets its answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.run(1);
        assertEquals(loads + 1, AppHost.server.requests.stream().filter(r -> r.contains("merchandise/findMerchandise")).count());
        // A single item decoration after the reload shows that refreshing does not add a second
        // divider.
        assertEquals(1, goods.getItemDecorationCount());

        // twoPages serves FOLLOWING in pages and returns the previous value, which the finally
        // block restores.
        Object first = ArticleListTest.twoPages(FOLLOWING);
        try {
            Activity following = open(page, R.id.guanzhu_layout);
            assertTrue(AppHost.texts(following).containsAll(List.of("TA的关注", "李医生", "王小美")));
            assertTrue(sent(FOLLOWING, "userId=2", "pageNum=1"));
            ArticleListTest.loadMore(following.findViewById(R.id.layout_refresh));
            assertTrue(sent(FOLLOWING, "userId=2", "pageNum=2"));
            // After loadMore there are 4 rows, so page 2 must be appended to page 1 rather than
            // replace it.
            assertEquals(4, ((RecyclerView) following.findViewById(R.id.list_view)).getAdapter().getItemCount());
        } finally {
            AppHost.server.data.put(FOLLOWING, first);
        }
        // Another user's fans list is titled "TA的粉丝" and queries findFans with followerId=2.
        assertTrue(AppHost.texts(open(page, R.id.layout_followers)).contains("TA的粉丝"));
        assertTrue(sent("member/findFans", "followerId=2"));
    }

    @Test
    public void ownPageHasCollectionsEditProfileAndOwnLists() {
        SignIn.in();
        AppMainActivity main = main();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppHost.run(1);
        Activity page = open(main, R.id.to_me_center);
        assertTrue(page instanceof PersonalPageActivity);
        AppHost.run(0.5);
        assertTrue(AppHost.texts(page).containsAll(List.of("文章", "商品", "收藏")));
        // On one's own page the follow button reads "编辑资料", and a tap leads to MyProfileActivity
        // rather than sending a follow.
        assertEquals("编辑资料", followText(page));
        ArticleListTest.tapTab(page, "收藏");
        assertTrue(sent("collect/getMyCollectHealthArticle"));
        page.findViewById(R.id.layout_follow).performClick();
        assertEquals(MyProfileActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(AppHost.texts(open(page, R.id.layout_followers)).contains("我的粉丝"));

        // The QR code screen opens the list without a user: it is the signed-in user's own.
        new Navigation.Request(main, UserListActivity.class).putSerializable("listType", UserListActivity.following).push();
        Activity own = AppHost.follow();
        AppHost.run(1);
        assertTrue(AppHost.texts(own).contains("我的关注"));
        // With no user id in the request, the list falls back to the signed-in user, whose id is 1
        // here.
        assertTrue(sent(FOLLOWING, "userId=1"));
    }

    @Test
    public void guestSeesNoFollowAreaAndNoCollections() {
        // With the login authorization cleared, the page opens as a guest.
        HTTP.clearLoginAuthorization();
        Activity page = userTwo();
        // The check expects INVISIBLE exactly, so hiding the area with GONE would fail it.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.layout_follow).getVisibility());
        assertTrue(AppHost.texts(page).containsAll(List.of("文章", "商品")));
        assertFalse(AppHost.texts(page).contains("收藏"));
    }

    @Test
    public void aRecreatedPageStillListsTheUsersArticlesAndGoods() {
        SignIn.in();
        // The intent is built through Navigation.Request, so the UserId extra is stored the way
        // the app writes it.
        Intent intent = new Navigation.Request(RuntimeEnvironment.getApplication(), PersonalPageActivity.class)
                .putSerializable(PersonalPageActivity.UserId, "2").getIntent();
        // setup runs create, start and resume; recreate later destroys and rebuilds the activity
        // under the same intent.
        ActivityController<PersonalPageActivity> page = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup();
        AppHost.run(1.5);
        ArticleListTest.tapTab(page.get(), "商品");
        // Clearing the log before recreate means the asserts below see only requests from the
        // rebuilt page.
        AppHost.server.requests.clear();
        page.recreate();
        AppHost.run(1.5);
        assertTrue(AppHost.server.requests.toString(), sent("merchandise/findMerchandise", "\"sendUserId\":\"2\""));
        // A request with an empty memberId would show that the rebuilt fragments lost the user id.
        assertFalse(sent("healthArticle/getByMemberId", "\"memberId\":\"\""));
    }
}
