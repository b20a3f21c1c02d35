/*
 * Shows one recorded page as either an image or a video, chosen by the type string passed to
 * getInstance. onCreate reads the URL and type from the arguments, onCreateView inflates the
 * matching layout and sets up the IjkPlayerView for video, and onActivityCreated loads the image
 * for image pages. Visibility changes and the public start and stop methods play or pause the
 * video, each guarded for image pages where no player exists.
 */
package com.jalvonex.yaya.module.player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvonex.yaya.utils.GlideUtils;

import jx.doctor.R;

import tv.danmaku.ijk.media.player.video.IjkPlayerView;

@SuppressLint("ValidFragment")
public class RecordFragment extends Fragment {

    public static String TYPE_IMG = "TYPE_IMG";//图片
    public static String TYPE_VIDEO = "TYPE_VIDEO";//视频
    /**
     * Overwritten in onCreate from the arguments; a missing "type" makes it null, which takes the
     * fallback branch in onCreateView.
     */
    private String currentType = TYPE_IMG;
    private String mediaUrl;
    private ImageView img;
    public IjkPlayerView videoView;

    /**
     * onCreate reads these arguments with no null check, so the fragment must be created through
     * this method.
     */
    public static RecordFragment getInstance(String mediaUrl, String type) {
        RecordFragment fragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", mediaUrl);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentType = getArguments().getString("type");
        mediaUrl = getArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Unknown or null types inflate the image layout but leave img unset; onActivityCreated
        // loads an image only for TYPE_IMG, so img is not used in that case.
        if (TYPE_IMG.equals(currentType)) {
            view = inflater.inflate(R.layout.fragment_record_img, container, false);
            img = view.findViewById(R.id.img);
        } else if (TYPE_VIDEO.equals(currentType)) {
            view = inflater.inflate(R.layout.fragment_record_video, container, false);
            videoView = view.findViewById(R.id.player_view);
            // The player is configured before any start call and starts here only if the fragment
            // is already marked visible, covering a setUserVisibleHint call that arrived before
            // the view existed.
            videoView.init()
                    .enableDanmaku(false)
                    .setVideoSource(null, mediaUrl, null, null, null)
                    .setMediaQuality(2);
            if (getUserVisibleHint()) videoView.start();
        } else {
            view = inflater.inflate(R.layout.fragment_record_img, container, false);
        }
        return view;
    }


    public void start() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void stop() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Image pages have no player and report false.
     */
    public boolean isPlaying() {
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, while videoView is still null, hence the guards;
        // playback then begins in onCreateView instead.
        if (isVisibleToUser) {
            if (videoView != null) {
                videoView.start();
            }
        } else {

            if (videoView != null) {
                videoView.pause();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the player when the fragment is destroyed; image pages have no player and skip
        // this.
        if (videoView != null) {
            videoView.reset();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The image load waits until here, after onCreateView has assigned img and the activity is
        // available for Glide.
        if (TYPE_IMG.equals(currentType)) {
            GlideUtils.displayImage(getActivity(), img, mediaUrl);
        }
    }


}
