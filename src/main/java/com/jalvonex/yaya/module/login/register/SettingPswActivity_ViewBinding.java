/*
 * Connects SettingPswActivity's annotated fields to views found by id under a root view and routes
 * clicks on five of them to its onViewClicked. The constructor must run after the activity's
 * layout is set, because each required lookup throws when its id is absent. unbind then nulls
 * every bound field and detaches every listener, and it may be called only once.
 */
package com.jalvonex.yaya.module.login.register;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jx.doctor.R;

public class SettingPswActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SettingPswActivity target;

  /**
   * Views that received click listeners are kept separately so unbind can detach them after the
   * target's fields are nulled.
   */
  private View toolbarBackView;
  private View tvSecondView;
  private View loginCbVisiblePwdView;
  private View tvOkView;
  private View loginIvCancelView;

  @UiThread
  public SettingPswActivity_ViewBinding(SettingPswActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPswActivity_ViewBinding(final SettingPswActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing. The same View
    // is cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on confirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edGetPhone = Utils.findRequiredViewAsType(source, R.id.ed_get_phone, "field 'edGetPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPws = Utils.findRequiredViewAsType(source, R.id.ed_pws, "field 'edPws'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_cb_visible_pwd, "field 'loginCbVisiblePwd' and method 'onViewClicked'");
    target.loginCbVisiblePwd = Utils.castView(view, R.id.login_cb_visible_pwd, "field 'loginCbVisiblePwd'", CheckBox.class);
    loginCbVisiblePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_cancel, "field 'loginIvCancel' and method 'onViewClicked'");
    target.loginIvCancel = Utils.castView(view, R.id.login_iv_cancel, "field 'loginIvCancel'", ImageView.class);
    loginIvCancelView = view;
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
    SettingPswActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity's countdown callback sees a null tvSecond and skips
    // its update.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.edGetPhone = null;
    target.tvSecond = null;
    target.edPws = null;
    target.loginCbVisiblePwd = null;
    target.tvOk = null;
    target.loginIvCancel = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    loginCbVisiblePwdView.setOnClickListener(null);
    loginCbVisiblePwdView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    loginIvCancelView.setOnClickListener(null);
    loginIvCancelView = null;
  }
}
