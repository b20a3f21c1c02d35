/*
 * Opens the detail screen of unit 3 against the shared backend. It checks the header texts, that
 * the follow button changes both the backend state and its own label on each of two taps, and that
 * the search and back buttons act. The starting follow state is read from the server first, so the
 * test works whatever state earlier tests left.
 */
package com.jalvonex.yaya.module.meeting.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Server;

import com.jalvonex.yaya.TestSupport;
import com.jalvonex.yaya.http.okhttp.OkHttpHelper;
import com.jalvonex.yaya.module.data.search.MeetSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jx.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class PublicDetailTest {

    @Test
    public void showsUnitAndFollowsAndUnfollows() {
        Server server = TestSupport.server();
        OkHttpHelper.setToken(null);
        boolean before = server.follows(null, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicDetailActivity.class).putExtra("id", 3);
        PublicDetailActivity a = Robolectric.buildActivity(PublicDetailActivity.class, intent).setup().get();
        TestSupport.await("unit", () -> "呼吸学会".equals(a.tvTitle.getText().toString()));
        assertEquals("呼吸学会", a.toolbarTitle.getText().toString());
        assertEquals("自由呼吸", a.tvInfo.getText().toString());
        assertEquals("呼吸系统疾病的学术交流与培训。", a.tvExpandDetail.getText().toString());
        assertEquals(before ? "已关注" : "关注", a.tvAttention.getText().toString());

        // Two taps flip the follow state and flip it back, so the backend ends as it started; each
        // round waits until the server and the label agree on the new state.
        for (int i = 0; i < 2; i++) {
            boolean want = !server.follows(null, 3);
            a.tvAttention.performClick();
            TestSupport.await("follow " + want, () -> server.follows(null, 3) == want
                    && a.tvAttention.getText().toString().equals(want ? "已关注" : "关注"));
        }

        a.findViewById(R.id.toolbar_search).performClick();
        assertEquals(MeetSearchActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Lets posted work run before the back click, and again before the finishing check.
        TestSupport.await("idle", () -> true);
        a.findViewById(R.id.toolbar_back).performClick();
        TestSupport.await("idle", () -> true);
        assertTrue(a.isFinishing());
    }
}
