/*
 * Robolectric test that opens MediaPlayerActivity for meeting "1001", module "1" and walks one
 * visit end to end. It waits until three pages have loaded, steps from the image page to the video
 * page and then to the third page while toggling playback, goes into and out of full screen, and
 * finally closes the screen. Every step runs on the same activity in a fixed order, so each
 * assertion depends on the state that the clicks before it left.
 */
package com.jalvonex.yaya.module.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvonex.yaya.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jx.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * The check passed to await is always true, so it sets no condition on what the click must
     * change; the assertions after each click read the views directly.
     */
    private static void click(MediaPlayerActivity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.await("click", () -> true);
    }

    @Test
    public void showsImageAndVideoPagesMovesAndPlays() {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("meetId", "1001").putExtra("moduleId", "1");
        MediaPlayerActivity a = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();
        // The page counter is awaited before anything is read, because "1/3" shows that all three
        // pages are in and the first is showing.
        TestSupport.await("pages", () -> "1/3".equals(a.tvPage.getText().toString()));
        assertEquals("高血压的规范化治疗", a.title.getText().toString());
        RecordFragment video = (RecordFragment) a.getSupportFragmentManager().getFragments().get(1);
        assertTrue(a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.img) != null);
        assertTrue(video.getView().findViewById(R.id.player_view) != null);
        assertFalse(video.isPlaying());

        click(a, R.id.iv_ppt_right);
        assertEquals("2/3", a.tvPage.getText().toString());
        // Moving onto the video page starts playback without a tap on play.
        assertTrue(video.isPlaying());
        click(a, R.id.iv_play);
        assertFalse(video.isPlaying());
        click(a, R.id.iv_play);
        assertTrue(video.isPlaying());
        click(a, R.id.iv_ppt_right);
        assertEquals("3/3", a.tvPage.getText().toString());
        assertFalse(video.isPlaying());
        click(a, R.id.iv_ppt_left);
        click(a, R.id.iv_ppt_left);
        assertEquals("1/3", a.tvPage.getText().toString());

        click(a, R.id.iv_all);
        assertEquals(View.GONE, a.titleLayout.getVisibility());
        assertEquals(View.GONE, a.controlLayout.getVisibility());
        assertEquals(View.VISIBLE, a.fullBar.getVisibility());
        click(a, R.id.full_bar_back);
        assertEquals(View.VISIBLE, a.titleLayout.getVisibility());
        assertEquals(View.GONE, a.fullBar.getVisibility());
        click(a, R.id.toolbar_back);
        assertTrue(a.isFinishing());
    }
}
