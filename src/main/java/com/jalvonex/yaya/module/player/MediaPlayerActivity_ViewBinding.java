/*
 * Binds MediaPlayerActivity's views and click handlers by resource ID and releases them again. The
 * constructor looks up each required view under a root view and casts it into the activity's
 * field. For clickable views it installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and it keeps those views in its own fields. unbind clears the activity's
 * view fields, detaches and drops every stored listener, and may run only once per binding.
 */
package com.jalvonex.yaya.module.player;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvonex.yaya.widget.RatioRelativeLayout;
import com.jalvonex.yaya.widget.RecordViewPager;

import jx.doctor.R;

public class MediaPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MediaPlayerActivity target;

  /**
   * Clickable views kept so unbind can remove the listeners installed on them.
   */
  private View toolbarBackViewRef;
  private View toolbarRightBtnViewRef;
  private View ivCommentViewRef;
  private View ivPlayViewRef;
  private View ivAllViewRef;
  private View viewPageNumLayoutViewRef;
  private View ivPptLeftViewRef;
  private View ivPptRightViewRef;
  private View fullBarBackViewRef;

  @UiThread
  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayerActivity_ViewBinding(final MediaPlayerActivity target, View source) {
    this.target = target;

    View view;
    // When the ID is absent or the view has the wrong type, the lookup and cast throw an exception
    // whose message includes the description string, so every view listed here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewRef = view;
    // Every clickable view forwards to the same target.onViewClicked, which must tell the views
    // apart by the View passed in; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_rightBtn, "field 'toolbarRightBtn' and method 'onViewClicked'");
    target.toolbarRightBtn = Utils.castView(view, R.id.toolbar_rightBtn, "field 'toolbarRightBtn'", ImageView.class);
    toolbarRightBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // title's ID comes from lib.jg.R rather than the app's R, so the inflated layout must contain
    // a view with that library ID.
    target.title = Utils.findRequiredViewAsType(source, lib.jg.R.id.title, "field 'title'", TextView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", RecordViewPager.class);
    target.musicSeekbar = Utils.findRequiredViewAsType(source, R.id.music_seekbar, "field 'musicSeekbar'", SeekBar.class);
    target.tvLeftSeekNum = Utils.findRequiredViewAsType(source, R.id.tv_left_seekNum, "field 'tvLeftSeekNum'", TextView.class);
    target.tvRightSeekNum = Utils.findRequiredViewAsType(source, R.id.tv_right_seekNum, "field 'tvRightSeekNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play button's ID is taken from lib.jx.R, another library's resource class, both for the
    // lookup and for the cast.
    view = Utils.findRequiredView(source, lib.jx.R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, lib.jx.R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onViewClicked'");
    target.ivAll = Utils.castView(view, R.id.iv_all, "field 'ivAll'", ImageView.class);
    ivAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", RelativeLayout.class);
    target.fullBar = Utils.findRequiredViewAsType(source, R.id.full_bar, "field 'fullBar'", RelativeLayout.class);
    target.fullBarTitle = Utils.findRequiredViewAsType(source, R.id.full_bar_title, "field 'fullBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_page_num_layout, "field 'viewPageNumLayout' and method 'onViewClicked'");
    target.viewPageNumLayout = Utils.castView(view, R.id.view_page_num_layout, "field 'viewPageNumLayout'", LinearLayout.class);
    viewPageNumLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ppt_left, "field 'ivPptLeft' and method 'onViewClicked'");
    target.ivPptLeft = Utils.castView(view, R.id.iv_ppt_left, "field 'ivPptLeft'", ImageView.class);
    ivPptLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ppt_right, "field 'ivPptRight' and method 'onViewClicked'");
    target.ivPptRight = Utils.castView(view, R.id.iv_ppt_right, "field 'ivPptRight'", ImageView.class);
    ivPptRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vplayout = Utils.findRequiredViewAsType(source, R.id.vp_layout, "field 'vplayout'", RatioRelativeLayout.class);
    // full_bar_back is looked up only to attach a click handler; the activity has no field for it,
    // so unbind clears only its listener and stored reference.
    view = Utils.findRequiredView(source, R.id.full_bar_back, "method 'onViewClicked'");
    fullBarBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayerActivity target = this.target;
    // A second unbind on the same binding fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above marks this binding as already unbound from now on.
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views; any code that reads them
    // afterwards sees null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbar = null;
    target.title = null;
    target.viewpage = null;
    target.musicSeekbar = null;
    target.tvLeftSeekNum = null;
    target.tvRightSeekNum = null;
    target.ivComment = null;
    target.ivPlay = null;
    target.ivAll = null;
    target.tvPage = null;
    target.titleLayout = null;
    target.controlLayout = null;
    target.fullBar = null;
    target.fullBarTitle = null;
    target.viewPageNumLayout = null;
    target.ivPptLeft = null;
    target.ivPptRight = null;
    target.vplayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks that reach the activity.
    toolbarBackViewRef.setOnClickListener(null);
    toolbarBackViewRef = null;
    toolbarRightBtnViewRef.setOnClickListener(null);
    toolbarRightBtnViewRef = null;
    ivCommentViewRef.setOnClickListener(null);
    ivCommentViewRef = null;
    ivPlayViewRef.setOnClickListener(null);
    ivPlayViewRef = null;
    ivAllViewRef.setOnClickListener(null);
    ivAllViewRef = null;
    viewPageNumLayoutViewRef.setOnClickListener(null);
    viewPageNumLayoutViewRef = null;
    ivPptLeftViewRef.setOnClickListener(null);
    ivPptLeftViewRef = null;
    ivPptRightViewRef.setOnClickListener(null);
    ivPptRightViewRef = null;
    fullBarBackViewRef.setOnClickListener(null);
    fullBarBackViewRef = null;
  }
}
