/*
 * Shows the stored user's profile card, completion progress, credits and a message row with an
 * optional badge, and sends taps to the profile, notice, wallet, settings and help screens.
 * initData fills the views from the user in AppDataManager and runs again on every onResume, so
 * changes made in other screens show when the user comes back. The message badge follows the
 * red-point flag in AppDataManager. It is updated from initData and from onMessageEvent, and
 * hidden when the message row is tapped.
 */
package com.jalvonex.yaya.module.main.fragment.me;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.apkfuns.logutils.h;
import com.jalvonex.yaya.base.BaseFragment;
import com.jalvonex.yaya.base.BasePresenter;
import com.jalvonex.yaya.constant.AppDataManager;
import com.jalvonex.yaya.event.MessageEvent;
import com.jalvonex.yaya.model.UserInfo;
import com.jalvonex.yaya.module.main.fragment.me.epn.WalletActivity;
import com.jalvonex.yaya.module.main.fragment.me.help.HelpActivity;
import com.jalvonex.yaya.module.main.fragment.me.persion.PersionInfoActivity;
import com.jalvonex.yaya.module.main.fragment.me.setting.SettingActivity;
import com.jalvonex.yaya.module.notice.NoticeActivity;
import com.jalvonex.yaya.utils.ActivityLaunchUtils;
import com.jalvonex.yaya.utils.GlideUtils;
import com.jalvonex.yaya.widget.CircleProgressBar;

import jx.doctor.R;

import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.f;

/**
 * 我的
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_lecturer_header)
    ImageView ivLecturerHeader;
    @BindView(R.id.tv_lecturer_name)
    TextView tvLecturerName;
    @BindView(R.id.tv_lecturer_title)
    TextView tvLecturerTitle;
    @BindView(R.id.layout_lecturer)
    LinearLayout layoutLecturer;
    @BindView(R.id.tv_lecturer_depart)
    TextView tvLecturerDepart;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;
    @BindView(R.id.stv_meassage)
    SuperTextView stvMeassage;
    @BindView(R.id.stv_money)
    SuperTextView stvMoney;
    @BindView(R.id.stv_setting)
    SuperTextView stvSetting;
    @BindView(R.id.stv_help)
    SuperTextView stvHelp;
    /**
     * Created lazily by whichever of initData or onMessageEvent first needs it, then reused. Both
     * paths therefore act on the same badge attached to the message row's right text.
     */
    private f badgeView;

    public MeFragment() {
    }

    /**
     * Attaches an empty arguments bundle, and the fragment reads no arguments.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, and data comes straight from AppDataManager.
        return null;
    }

    public void updateContent() {
        h.b("updateContent");
    }

    @Override
    public void initView() {
        setToolBarTextView(toolbarTitle, "我的");
        // Registers on the event bus so that posted MessageEvent objects reach onMessageEvent.
        setEventBusRegister(true);
    }

    @Override
    public void initData() {
        UserInfo user = AppDataManager.getInstance().getUser();
        // With no stored user, the profile views keep whatever they showed before.
        if (null != user) {
            tvLecturerName.setText(user.getLinkman());
            tvLecturerTitle.setText(user.getTitle());
            tvLecturerDepart.setText(user.getHospital());
            int completePercent = user.getIntegrity();
            progressBar.setProgress(completePercent);
            // Credits are turned into text by string concatenation, so 120 becomes "120".
            stvMoney.h(user.getCredits() + "");
            GlideUtils.displayImageCircle(mContext, ivLecturerHeader, user.getHeadimg(), R.mipmap.ic_lecturer_head);
        }

        // When the flag is off this block does nothing, and an existing badge is left as it was.
        // Hiding happens in onViewClicked or onMessageEvent.
        if (AppDataManager.getInstance().isRedPointMineMessage()) {
            if (badgeView == null) {
                badgeView = new f(mContext);
                badgeView.a(stvMeassage.getRightTextView()).b(ContextCompat.getColor(mContext, R.color.text_FF3B30)).d(Gravity.CENTER).b(false);
            }
            badgeView.a(-1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.cardView, R.id.stv_meassage, R.id.stv_money, R.id.stv_setting, R.id.stv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                PersionInfoActivity.newInstance(getActivity());
                break;
            case R.id.stv_meassage:
                // The flag is cleared before leaving, so initData does not show the badge again
                // when the user returns through onResume.
                AppDataManager.getInstance().setRedPointMineMessage(false);
                if (badgeView != null)
                    badgeView.g(false);
                ActivityLaunchUtils.startActivity(mContext, NoticeActivity.class);
                break;
            case R.id.stv_money:
                WalletActivity.newInstance(mContext);
                break;
            case R.id.stv_setting:
                SettingActivity.newInstance(getActivity());
                break;
            case R.id.stv_help:
                HelpActivity.newInstance(getActivity());
                break;
            default:
                break;
        }
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // The event's contents are not read, and the badge state comes from the flag alone. The
        // badge is created here even when the flag is off.
        if (badgeView == null) {
            badgeView = new f(mContext);
            badgeView.a(stvMeassage.getRightTextView()).b(ContextCompat.getColor(mContext, R.color.text_FF3B30)).d(Gravity.CENTER).b(false);
        }

        if (AppDataManager.getInstance().isRedPointMineMessage()) {

            badgeView.a(-1);
        } else {
            badgeView.g(false);
        }
    }
}
