// Stand-in for IjkPlayerView (tv.danmaku.ijk), which no registry serves. A plain player over android.widget.VideoView.
package tv.danmaku.ijk.media.player.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Wraps one VideoView that fills the frame. setVideoSource keeps five URL strings, and
 * setMediaQuality loads the chosen one. init and enableDanmaku only return this.
 */
public class IjkPlayerView extends FrameLayout {
    private final VideoView mVideo;
    private String[] mSources = new String[5];

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideo = new VideoView(context);
        addView(mVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public IjkPlayerView init() {
        return this;
    }

    public IjkPlayerView enableDanmaku(boolean enable) {
        return this;
    }

    /** The sources of the five qualities, first to fifth; any may be null. */
    public IjkPlayerView setVideoSource(String q1, String q2, String q3, String q4, String q5) {
        mSources = new String[]{q1, q2, q3, q4, q5};
        return this;
    }

    /** Plays the source of quality q (1 = the first), when it is given. */
    public IjkPlayerView setMediaQuality(int quality) {
        int k = quality - 1;
        if (k >= 0 && k < mSources.length && mSources[k] != null) mVideo.setVideoURI(Uri.parse(mSources[k]));
        return this;
    }

    public void start() {
        mVideo.start();
    }

    public void pause() {
        mVideo.pause();
    }

    public boolean isPlaying() {
        return mVideo.isPlaying();
    }

    public void reset() {
        mVideo.stopPlayback();
    }
}
