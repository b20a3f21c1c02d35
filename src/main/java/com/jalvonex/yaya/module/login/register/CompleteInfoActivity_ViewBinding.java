/*
 * Connects CompleteInfoActivity's annotated fields to views in its layout, and routes clicks on
 * eight views to the activity's onViewClicked. The constructor looks up each required view by id,
 * checks its type and assigns it to the activity field. For clickable views it keeps the view in a
 * field of its own and attaches a debouncing listener that forwards the click. unbind later clears
 * every activity field and detaches every listener, and it may be called only once.
 */
package com.jalvonex.yaya.module.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jx.doctor.R;

/**
 * Holds the activity until unbind; the activity's fields must stay non-private for these
 * assignments to work.
 */
public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private CompleteInfoActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener; their
   * names come from numeric resource ids.
   */
  private View view2131297395;

  private View view2131296806;

  private View view2131296822;

  private View view2131296820;

  private View view2131296821;

  private View view2131296812;

  private View view2131296634;

  private View view2131297298;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this field and method if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so the layout and field types must agree.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131297298 = view;
    // The listener captures the activity, which is why unbind detaches it.
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPlace = Utils.findRequiredViewAsType(source, R.id.ed_place, "field 'edPlace'", TextView.class);
    // The ed_hotel id binds to the field named edHospiatl.
    target.edHospiatl = Utils.findRequiredViewAsType(source, R.id.ed_hotel, "field 'edHospiatl'", TextView.class);
    target.edOfficial = Utils.findRequiredViewAsType(source, R.id.ed_official, "field 'edOfficial'", TextView.class);
    target.edGetPhone = Utils.findRequiredViewAsType(source, R.id.ed_get_phone, "field 'edGetPhone'", EditText.class);
    target.edlevel = Utils.findRequiredViewAsType(source, R.id.ed_level, "field 'edlevel'", TextView.class);
    target.registerCheck = Utils.findRequiredViewAsType(source, R.id.register_check, "field 'registerCheck'", CheckBox.class);
    target.registerTvAgree = Utils.findRequiredViewAsType(source, R.id.register_tv_agree, "field 'registerTvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_place, "field 'layoutPlace' and method 'onViewClicked'");
    target.layoutPlace = Utils.castView(view, R.id.layout_place, "field 'layoutPlace'", LinearLayout.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_hospital, "field 'layoutHospital' and method 'onViewClicked'");
    target.layoutHospital = Utils.castView(view, R.id.layout_hospital, "field 'layoutHospital'", LinearLayout.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_office, "field 'layoutOffice' and method 'onViewClicked'");
    target.layoutOffice = Utils.castView(view, R.id.layout_office, "field 'layoutOffice'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks are forwarded, but onViewClicked has no case for layout_office_name, so nothing
    // follows.
    view = Utils.findRequiredView(source, R.id.layout_office_name, "field 'layoutOfficeName' and method 'onViewClicked'");
    target.layoutOfficeName = Utils.castView(view, R.id.layout_office_name, "field 'layoutOfficeName'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_level, "field 'layoutLevel' and method 'onViewClicked'");
    target.layoutLevel = Utils.castView(view, R.id.layout_level, "field 'layoutLevel'", LinearLayout.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement footer has no field in the activity; only its view is kept here, so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.help_and_feedback_footer_tv_agreement, "method 'onViewClicked'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called on the UI thread after binding. Subclasses that override it must call through
   * to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // Guards against a second call, after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.edName = null;
    target.edPlace = null;
    target.edHospiatl = null;
    target.edOfficial = null;
    target.edGetPhone = null;
    target.edlevel = null;
    target.registerCheck = null;
    target.registerTvAgree = null;
    target.layoutPlace = null;
    target.ivLevel = null;
    target.layoutHospital = null;
    target.layoutOffice = null;
    target.layoutOfficeName = null;
    target.layoutLevel = null;
    target.tvOk = null;

    // Removing each listener drops the reference it holds to the activity. If this step were
    // skipped, the views would keep the activity reachable.
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
  }
}
