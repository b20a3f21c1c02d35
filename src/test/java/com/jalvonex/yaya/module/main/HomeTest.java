/*
 * Checks the main screen's home tab against the shared backend: tab switching, the order of the
 * home list's sections, following a unit, the category and search shortcuts, the layout of the
 * collapsed app bar, and the error view with retry. decor() measures and lays out the whole window
 * at a fixed size before every text lookup, so positions, sizes and isShown reflect the current
 * content. startHome waits until the last meeting and the last unit are on screen before a test
 * inspects anything. MEETINGS and UNITS hold the texts the backend is expected to return, in
 * display order.
 */
package com.jalvonex.yaya.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvonex.yaya.TestSupport;
import com.jalvonex.yaya.http.okhttp.OkHttpHelper;
import com.jalvonex.yaya.module.banner.BannerDetailActivity;
import com.jalvonex.yaya.module.data.search.MeetSearchActivity;
import com.jalvonex.yaya.module.data.tom.IllNessActivity;
import com.jalvonex.yaya.module.main.fragment.home.HomeFragment;
import com.jalvonex.yaya.module.webview.CommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Server;
import jx.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Eight meetings in the order served; the home list shows the first three under one header and
     * the last five under another.
     */
    private static final List<String> MEETINGS = Arrays.asList("高血压的规范化治疗", "2型糖尿病的药物选择", "社区获得性肺炎诊治",
            "消化道出血的急诊处理", "骨质疏松性骨折", "小儿发热的合理用药", "脑卒中的早期识别", "新生儿黄疸的管理");
    /**
     * A unit's id is taken as its position plus one, so 呼吸学会 at index 2 is id 3.
     */
    private static final List<String> UNITS = Arrays.asList("北京协和医院", "心内科学会", "呼吸学会", "儿科学会");
    private Server server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Clears any token left by an earlier test, so requests run without one, matching the null
        // first argument passed to server.follows.
        OkHttpHelper.setToken(null);
    }

    private View decor() {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs fix the decor at 1080 by 3000 pixels regardless of content, so every test
        // sees the same geometry.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 3000);
        return decor;
    }

    private <T extends View> T text(String text) {
        return TestSupport.findText(decor(), text);
    }

    private void startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for both the last meeting and the last unit means both sections have loaded.
        TestSupport.await("home filled", () -> text(MEETINGS.get(7)) != null && text(UNITS.get(3)) != null);
    }

    private void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Visits depth-first with the parent before its children, so texts come out in view-tree
        // order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void mainStartsOnHomeTab() {
        startHome();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home.isVisible());
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        activity.findViewById(R.id.tab_me).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("me").isVisible());
        assertFalse(home.isVisible());
        activity.findViewById(R.id.tab_home).performClick();
        assertTrue(home.isVisible());
    }

    @Test
    public void homeShowsBannersMeetingsSplitAndUnits() {
        startHome();
        List<String> texts = new ArrayList<>();
        collect(decor().findViewById(R.id.recyclerview), texts);
        List<String> expected = new ArrayList<>(Arrays.asList("精品推荐"));
        expected.addAll(MEETINGS.subList(0, 3));
        expected.add("热门单位号");
        expected.addAll(UNITS);
        expected.add("猜你喜欢");
        expected.addAll(MEETINGS.subList(3, 8));
        expected.add("我是有底线的");
        // retainAll drops every text not in expected but keeps the order, so the comparison checks
        // both that each section text is present and that the texts run: header, three meetings,
        // units header, four units, header, five meetings, footer.
        texts.retainAll(expected);
        assertEquals(expected, texts);

        ViewGroup banner = decor().findViewById(R.id.banner);
        // Three banner pages; clicking the one at index 1 is expected to open the detail of the
        // second banner, with its title and url as extras.
        assertEquals(3, banner.getChildCount());
        banner.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BannerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("糖尿病规范化管理", intent.getStringExtra("title"));
        assertEquals("http://127.0.0.1/page/banner2.html", intent.getStringExtra("url"));
    }

    @Test
    public void tappingAUnitFollowsIt() {
        startHome();
        // The first view showing 关注 belongs to a unit not yet followed, and its parent is the row
        // holding that unit's name.
        View row = (View) text("关注").getParent();
        String name = ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString();
        // For example, 心内科学会 at index 1 gives id 2.
        int id = UNITS.indexOf(name) + 1;
        assertFalse(server.follows(null, id));
        row.performClick();
        // Both the backend state and the row's label must change; the row is looked up again by
        // name because the list may have rebound it.
        TestSupport.await("followed", () -> server.follows(null, id)
                && "已关注".equals(((TextView) ((View) text(name).getParent()).findViewById(R.id.tv_attention)).getText().toString()));
        // The success message is shown in a popup window whose content view is a TextView.
        TextView popup = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("关注成功", popup.getText().toString());
    }

    @Test
    public void categoriesAndSearchOpenTheirScreens() {
        startHome();
        text("疾病图书馆").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Launching the screen from the captured intent checks that the intent carries what the
        // screen needs for its title.
        TextView title = Robolectric.buildActivity(IllNessActivity.class, intent).setup().get().findViewById(R.id.toolbar_title);
        assertEquals("疾病图书馆", title.getText().toString());

        // 习题 is on the second page, so its index counts over all items
        text("习题").performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        CommonActivity web = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        assertEquals("题库", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // The exercise entry opens a web screen titled 题库 that loads a fixed external address.
        assertEquals("https://www.medical-app.example/examapp/exercise", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Window coordinates let views in different parents be compared directly.
     */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy;
    }

    @Test
    public void collapsedBarKeepsTheSearchCentredInTheStrip() {
        startHome();
        AppBarLayout bar = activity.findViewById(R.id.app_bar);
        View search = activity.findViewById(R.id.layout_search), strip = activity.findViewById(R.id.toolbar);
        View logo = activity.findViewById(R.id.iv_head);
        decor();
        // While the bar is expanded, the search box and the logo sit above it in z, and the search
        // box lies below the logo but above the bar's bottom edge.
        assertTrue(search.getZ() > bar.getZ() && logo.getZ() > bar.getZ());
        assertTrue(at(search)[1] > at(logo)[1] + logo.getHeight() && at(search)[1] + search.getHeight() < at(bar)[1] + bar.getHeight());

        // Collapses without animation, so the next layout shows the final state.
        bar.setExpanded(false, false);
        decor();
        // The search box must be centred vertically in the toolbar strip; for example, a 168-pixel
        // strip and a 100-pixel box put its top 34 pixels down. The delta of 1 allows for rounding
        // in the integer halving.
        assertEquals(at(strip)[1] + (strip.getHeight() - search.getHeight()) / 2, at(search)[1], 1);
        assertTrue(text("搜索会议").isShown());
        search.performClick();
        assertEquals(MeetSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownShowsErrorAndRetryFillsThePage() throws Exception {
        int closed;
        // Binding port 0 and then closing the socket yields a port with nothing listening, so
        // requests to it are expected to fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("server.url", "http://127.0.0.1:" + closed + "/");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View empty = activity.findViewById(R.id.emptyLayout);
        // The error layout must be visible and its text actually shown, not merely present in the
        // tree.
        TestSupport.await("error view", () -> empty.getVisibility() == View.VISIBLE && text("加载失败") != null && text("加载失败").isShown());
        // The retry below fills the page only if this call leaves server.url pointing at a working
        // backend.
        TestSupport.server();
        activity.findViewById(R.id.empty_retry).performClick();
        // Success hides the error layout and shows the first meeting.
        TestSupport.await("page filled", () -> empty.getVisibility() == View.GONE && text(MEETINGS.get(0)) != null);
    }
}
