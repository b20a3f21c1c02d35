/*
 * Covers the Me page, the notice centre and its lists against a private backend seeded once per
 * class. useServer points server.url at that backend before every test, and stopServer restores
 * the earlier value. The helpers find a fragment's RecyclerView, count its adapter data, scroll a
 * row into view and wait for its holder, fake a finger drag on the list's parent, and send
 * broadcasts carrying a JPushMessage under the push actions. The lists are expected to show 20
 * items per page, so the 25 seeded messages fill one page and a second page of five.
 */
package com.jalvonex.yaya.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Server;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonex.yaya.TestSupport;
import com.jalvonex.yaya.constant.AppDataManager;
import com.jalvonex.yaya.event.PushReceiver;
import com.jalvonex.yaya.http.okhttp.OkHttpHelper;
import com.jalvonex.yaya.model.JPushMessage;
import com.jalvonex.yaya.model.UserInfo;
import com.jalvonex.yaya.module.main.fragment.me.MeFragment;
import com.jalvonex.yaya.module.main.fragment.me.epn.WalletActivity;
import com.jalvonex.yaya.module.main.fragment.me.help.HelpActivity;
import com.jalvonex.yaya.module.main.fragment.me.persion.PersionInfoActivity;
import com.jalvonex.yaya.module.main.fragment.me.setting.SettingActivity;
import com.jalvonex.yaya.module.meeting.MeetingDetailsActivity;
import com.jalvonex.yaya.module.message.MessageListActivity;
import com.jalvonex.yaya.module.notice.fragment.MessageListFragment;
import com.jalvonex.yaya.module.notice.fragment.NoticeListFragment;
import com.jalvonex.yaya.module.webview.CommonActivity;
import com.jalvonex.yaya.widget.CircleProgressBar;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jx.doctor.R;

/** Me page, notice centre and its lists, against a server seeded with 25 messages and one notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Shared by every test and left running between them; only stopServer stops it.
     */
    private static Server server;
    private static String oldUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Builds the seed JSON: messages 5001 to 5025 of type 1, linked to meeting 1001 and titled
        // 消息1 to 消息25, then one notice 6001 of type 0 with a page url. The comma is added only
        // from the second entry on, so i = 2 appends ",{"msgId":"5002"...".
        StringBuilder s = new StringBuilder("{\"notifyList\":[");
        for (int i = 1; i <= 25; i++) {
            s.append(i > 1 ? "," : "").append("{\"msgId\":\"").append(5000 + i)
                    .append("\",\"msgType\":1,\"meetId\":\"1001\",\"title\":\"消息").append(i).append("\"}");
        }
        s.append("],\"noticeList\":[{\"msgId\":\"6001\",\"msgType\":0,\"title\":\"公告\",\"pageUrl\":\"http://127.0.0.1/n.html\"}]}");
        // The backend takes its seed as a file path, so the JSON is written to a temp file first.
        Path seed = Files.createTempFile("notice-seed", ".json");
        Files.write(seed, s.toString().getBytes(StandardCharsets.UTF_8));
        server = Server.start(0, seed.toString());
        // Saved before any test overwrites the property.
        oldUrl = System.getProperty("server.url");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // A null old value is not written back, because System.setProperty rejects a null value.
        if (oldUrl != null) System.setProperty("server.url", oldUrl);
    }

    @Before
    public void useServer() {
        // Whatever server.url TestSupport.server() leaves is overwritten next, so requests go to
        // this class's seeded server; listShowsErrorAndRetries also calls this method to recover
        // from its dead port.
        TestSupport.server();
        System.setProperty("server.url", "http://127.0.0.1:" + server.port() + "/");
        // Requests run without a token, matching the null first argument passed to server.isRead.
        OkHttpHelper.setToken(null);
    }

    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the list of the first fragment of the given type; every list fragment uses
            // the same view id.
            if (type.isInstance(f)) return f.getView().findViewById(R.id.RecyclerView);
        }
        // Fails the test and names the missing fragment type.
        throw new AssertionError(type);
    }

    private static int size(RecyclerView rv) {
        // Counts the adapter's data rather than laid-out rows, so items off screen count too.
        return ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    private static View row(RecyclerView rv, int position) {
        // The row may not be bound right after scrolling, so its holder is awaited before its view
        // is returned.
        rv.scrollToPosition(position);
        TestSupport.await("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag over the refresh layout holding rv. */
    private static void drag(RecyclerView rv, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Sends DOWN at fromY, then MOVE and UP at toY, all at the same time and at x = 50. For
        // example, 300 to 50 drags upward to load more, and 50 to 300 pulls down to refresh.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float y = action == MotionEvent.ACTION_DOWN ? fromY : toY;
            ((View) rv.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, y, 0));
        }
    }

    private static void push(String action, String msgId) {
        JPushMessage m = new JPushMessage();
        m.setMsgId(msgId);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra("message", m));
        // An always-true await gives queued main-looper work, here the delivery of the broadcast,
        // a turn before the caller asserts.
        TestSupport.await("broadcast", () -> true);
    }

    @Test
    public void mePageShowsUserAndMessageBadge() {
        UserInfo u = new UserInfo();
        u.setLinkman("李雷");
        u.setTitle("主治医师");
        u.setHospital("协和医院");
        u.setIntegrity(60);
        u.setCredits(30);
        AppDataManager.getInstance().setUser(u);
        AppDataManager.getInstance().setRedPointMineMessage(true);
        // A bare FragmentActivity hosts MeFragment, so no main screen is needed, and commitNow
        // creates the fragment's view before the lookups.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment f = MeFragment.newInstance();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View v = f.getView();
        for (String text : new String[]{"我的", "李雷", "主治医师", "协和医院", "30"}) {
            assertNotNull(text, TestSupport.findText(v, text));
        }
        // The integrity of 60 drives the progress ring, while the credits of 30 appear as text.
        assertEquals(60, ((CircleProgressBar) v.findViewById(R.id.progressBar)).getProgress());
        ViewGroup message = v.findViewById(R.id.stv_meassage);
        // The badge is taken to be the last child of the message row.
        View badge = message.getChildAt(message.getChildCount() - 1);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Opening messages clears both the badge and the stored flag, then starts NoticeActivity.
        message.performClick();
        TestSupport.await("debounce", () -> true);
        assertEquals(View.GONE, badge.getVisibility());
        assertFalse(AppDataManager.getInstance().isRedPointMineMessage());
        assertEquals(NoticeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A received message turns the badge back on and sets the notice-tab flag that the notice
        // centre reads.
        push(PushReceiver.ACTION_MESSAGE_RECEIVED, "5001");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(AppDataManager.getInstance().isRedPointNoticeTab());

        int[] ids = {R.id.cardView, R.id.stv_money, R.id.stv_setting, R.id.stv_help};
        Class<?>[] screens = {PersionInfoActivity.class, WalletActivity.class, SettingActivity.class, HelpActivity.class};
        // Each entry must start its own screen; the await after each click lets the debounce
        // re-arm, so the next click is not dropped.
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            TestSupport.await("debounce", () -> true);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void noticeCentreTabsPagesAndRedDot() {
        AppDataManager.getInstance().setRedPointNoticeTab(true);
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        View dot = a.findViewById(R.id.tab_reddot);
        // The dot shows because the flag was set before the screen opened.
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("消息", pager.getAdapter().getPageTitle(0));
        View back = a.findViewById(R.id.toolbar_back);
        // The back button must end left of the title, so the two do not overlap.
        assertTrue(back.getRight() <= TestSupport.<View>findText(a.getWindow().getDecorView(), "消息中心").getLeft());
        TextView message = TestSupport.findText(a.findViewById(R.id.xTablayout), "消息");
        TextView notice = a.findViewById(R.id.tab_title);
        int selected = a.getResources().getColor(R.color.colorPrimary), plain = a.getResources().getColor(R.color.gray);
        assertEquals(selected, message.getCurrentTextColor());
        assertEquals(plain, notice.getCurrentTextColor());

        // Moving to the notice page swaps the tab colours and clears both the dot and its flag.
        pager.setCurrentItem(1);
        assertEquals(plain, message.getCurrentTextColor());
        assertEquals(selected, notice.getCurrentTextColor());
        assertEquals(View.GONE, dot.getVisibility());
        assertFalse(AppDataManager.getInstance().isRedPointNoticeTab());
        message.performClick();
        assertEquals(0, pager.getCurrentItem());
        ((View) notice.getParent()).performClick();
        assertEquals(1, pager.getCurrentItem());

        RecyclerView rv = list(a, NoticeListFragment.class), messages = list(a, MessageListFragment.class);
        // Expects the one seeded notice, and 20 of the 25 messages as the first page.
        TestSupport.await("lists", () -> size(rv) == 1 && size(messages) == 20);
        row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        // A notice row opens its pageUrl in the web screen.
        assertEquals("http://127.0.0.1/n.html", next.getStringExtra("url"));

        a.findViewById(R.id.toolbar_back).performClick();
        assertTrue(a.isFinishing());
        TestSupport.await("debounce", () -> true);
    }

    @Test
    public void messageListPagesRefreshesAndMarksRead() {
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rv = list(a, MessageListFragment.class);
        TestSupport.await("page 1", () -> size(rv) == 20);
        // Scrolling to the last row of page 1 puts the list at its end, so the upward drag loads
        // page 2 and brings the count to 25.
        row(rv, 19);
        drag(rv, 300, 50);
        TestSupport.await("page 2", () -> size(rv) == 25);
        row(rv, 0);
        // Back at the top, a downward pull reloads from page 1 and drops the count back to 20.
        drag(rv, 50, 300);
        TestSupport.await("refreshed", () -> size(rv) == 20);

        View first = row(rv, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_unread).getVisibility());
        first.performClick();
        // Tapping a message reports it as read to the backend and hides its unread dot; message
        // 5001 is expected in row 0, in seeded order.
        TestSupport.await("read on server", () -> server.isRead(null, "5001"));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_unread).getVisibility());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeetingDetailsActivity.class.getName(), next.getComponent().getClassName());

        // A notification-opened broadcast for 5002 marks row 1 as read without a tap.
        push(PushReceiver.ACTION_NOTIFICATION_OPENED, "5002");
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.iv_unread).getVisibility());
    }

    @Test
    public void listShowsErrorAndRetries() throws Exception {
        // Starting a server and stopping it at once yields a port with nothing listening, so the
        // list's first load fails.
        Server down = Server.start(0, null);
        down.stop();
        System.setProperty("server.url", "http://127.0.0.1:" + down.port() + "/");
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rv = list(a, MessageListFragment.class);
        TestSupport.await("error view", () -> TestSupport.findText(rv, "加载失败") != null);
        // Reuses the @Before step to point server.url back at the seeded server before the retry.
        useServer();
        rv.findViewById(R.id.empty_retry).performClick();
        TestSupport.await("page 1", () -> size(rv) == 20);
    }

    @Test
    public void messageListActivityShowsEmptyText() {
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // With this backend the screen is expected to show its empty-list text.
        TestSupport.await("empty", () -> TestSupport.findText(a.findViewById(R.id.RecyclerView), "暂无通知") != null);
        a.findViewById(R.id.toolbar_back).performClick();
        assertTrue(a.isFinishing());
        TestSupport.await("debounce", () -> true);
    }
}
