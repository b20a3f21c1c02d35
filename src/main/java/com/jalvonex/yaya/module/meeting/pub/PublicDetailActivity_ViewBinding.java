/*
 * Connects PublicDetailActivity's fields to views in its window and routes four click sources into
 * its onViewClicked method, then undoes both in unbind. The constructor fills fourteen target
 * fields by id lookup. It keeps the four clickable views in the view2131297… fields so unbind can
 * later detach their listeners. Each required lookup throws if its id is absent or the view has
 * the wrong type, so the layout and the field types must agree, and unbind may run only once per
 * instance.
 */
package com.jalvonex.yaya.module.meeting.pub;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lzy.widget.HeaderViewPager;
import com.jalvonex.yaya.widget.RoundedImageView;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import jx.doctor.R;

public class PublicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PublicDetailActivity target;

  /**
   * Clickable views are held in these fields only so unbind can remove their listeners; this first
   * one holds the tv_attention view.
   */
  private View view2131297334;

  private View view2131297298;

  private View view2131297300;

  private View view2131297303;

  @UiThread
  public PublicDetailActivity_ViewBinding(PublicDetailActivity target) {
    // Searches the whole window's decor view, so this must be called after the activity has set
    // its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicDetailActivity_ViewBinding(final PublicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.nesScrollview = Utils.findRequiredViewAsType(source, R.id.nesScrollview, "field 'nesScrollview'", HeaderViewPager.class);
    target.strckBar = Utils.findRequiredViewAsType(source, R.id.strckBar, "field 'strckBar'", FrameLayout.class);
    target.mainFramelayout = Utils.findRequiredViewAsType(source, R.id.main_framelayout, "field 'mainFramelayout'", FrameLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", FrameLayout.class);
    target.ivHeadRound = Utils.findRequiredViewAsType(source, R.id.iv_head_Round, "field 'ivHeadRound'", RoundedImageView.class);
    // tv_attention is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131297334 = view;
    // The debouncing listener ignores a further click that comes before the first has been
    // handled, so a double tap fires once; all four listeners pass on the clicked view, so the
    // single onViewClicked is told which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from lib.jx.R rather than jx.doctor.R, so the layout must use the library's
    // tv_title id.
    target.tvTitle = Utils.findRequiredViewAsType(source, lib.jx.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvExpandDetail = Utils.findRequiredViewAsType(source, R.id.tv_expand_detail, "field 'tvExpandDetail'", ExpandableTextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The three toolbar buttons from here on have no matching field and are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_search, "method 'onViewClicked'");
    view2131297303 = view;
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
    PublicDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the activity no longer references these views once unbind
    // returns.
    target.toolbar = null;
    target.xTablayout = null;
    target.nesScrollview = null;
    target.strckBar = null;
    target.mainFramelayout = null;
    target.ivHead = null;
    target.ivHeadRound = null;
    target.tvAttention = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvExpandDetail = null;
    target.viewPage = null;
    target.ivHeadImg = null;
    target.toolbarTitle = null;

    // Each anonymous listener holds the final target reference, so removing the listeners breaks
    // the link from the views back to the activity.
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
  }
}
