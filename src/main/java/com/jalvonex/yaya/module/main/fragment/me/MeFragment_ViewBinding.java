/*
 * Binds MeFragment's annotated fields and its click handler to views inside a given root view, and
 * undoes that in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It also gives the clickable views listeners that forward to target.onViewClicked,
 * and keeps those views so unbind can detach the listeners. The source must already hold the
 * inflated layout, and unbind may be called only once.
 */
package com.jalvonex.yaya.module.main.fragment.me;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.jalvonex.yaya.widget.CircleProgressBar;

import jx.doctor.R;

/**
 * Provides access to the view hierarchy for an instance of {@code MeFragment}.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where null marks the bindings as cleared.
     */
    private MeFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View stvMeassageView;
    private View stvMoneyView;
    private View stvSettingView;
    private View stvHelpView;
    private View cardView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or has the wrong type, and the
        // quoted description names the field in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivLecturerHeader = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_header, "field 'ivLecturerHeader'", ImageView.class);
        target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
        target.tvLecturerTitle = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_title, "field 'tvLecturerTitle'", TextView.class);
        target.layoutLecturer = Utils.findRequiredViewAsType(source, R.id.layout_lecturer, "field 'layoutLecturer'", LinearLayout.class);
        target.tvLecturerDepart = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_depart, "field 'tvLecturerDepart'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
        // Views that are both fields and click targets are first found as a plain View and then
        // cast for the field, so the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.stv_meassage, "field 'stvMeassage' and method 'onViewClicked'");
        target.stvMeassage = Utils.castView(view, R.id.stv_meassage, "field 'stvMeassage'", SuperTextView.class);
        stvMeassageView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs a posted reset. A quick double tap therefore starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_money, "field 'stvMoney' and method 'onViewClicked'");
        target.stvMoney = Utils.castView(view, R.id.stv_money, "field 'stvMoney'", SuperTextView.class);
        stvMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_setting, "field 'stvSetting' and method 'onViewClicked'");
        target.stvSetting = Utils.castView(view, R.id.stv_setting, "field 'stvSetting'", SuperTextView.class);
        stvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_help, "field 'stvHelp' and method 'onViewClicked'");
        target.stvHelp = Utils.castView(view, R.id.stv_help, "field 'stvHelp'", SuperTextView.class);
        stvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cardView has no field in MeFragment, so only the click handler is bound and the
        // description mentions just the method.
        view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these bindings are also cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // A second call fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment holds no views after its view is destroyed.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivLecturerHeader = null;
        target.tvLecturerName = null;
        target.tvLecturerTitle = null;
        target.layoutLecturer = null;
        target.tvLecturerDepart = null;
        target.progressBar = null;
        target.stvMeassage = null;
        target.stvMoney = null;
        target.stvSetting = null;
        target.stvHelp = null;

        // Listeners are removed so the views no longer reach this binding or the fragment through
        // them.
        stvMeassageView.setOnClickListener(null);
        stvMeassageView = null;
        stvMoneyView.setOnClickListener(null);
        stvMoneyView = null;
        stvSettingView.setOnClickListener(null);
        stvSettingView = null;
        stvHelpView.setOnClickListener(null);
        stvHelpView = null;
        cardView.setOnClickListener(null);
        cardView = null;
    }
}
