/*
 * Attaches MessageListActivity's four view fields to the window's views and wires the back button
 * to its onViewClicked, undoing both in unbind. The back button is looked up once and serves both
 * as the toolbarBack field and as the click source. It is kept in view2131297298 so unbind can
 * clear its listener.
 */
package com.jalvonex.yaya.module.message;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jx.doctor.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View view2131297298;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131297298 = view;
    // Calls the no-argument onViewClicked, which finishes the activity; the debouncing listener
    // drops a second rapid tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous class
    // holds.
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
  }
}
