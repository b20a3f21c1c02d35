/*
 * Final registration screen: it gathers the doctor's name, hospital, region, specialty, title and
 * department, then submits them and logs the new account straight in. The receipt, masterId, phone
 * number, password and optional QR id arrive as intent extras from the previous step. Each picker
 * is a separate activity, started for a result with its own request code; onActivityResult copies
 * the chosen values into fields and labels. The confirm button is enabled only while the name, the
 * hospital and the agreement checkbox are all filled. Confirming calls the presenter's
 * prefectInfo; onRegisterSuccess then calls login, and onLogin stores the session and opens
 * MainActivity.
 */
package com.jalvonex.yaya.module.login.register;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.h;
import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.constant.AppDataManager;
import com.jalvonex.yaya.http.okhttp.OkHttpHelper;
import com.jalvonex.yaya.model.UserInfo;
import com.jalvonex.yaya.module.login.VertifiContract;
import com.jalvonex.yaya.module.main.MainActivity;
import com.jalvonex.yaya.module.main.fragment.me.persion.HospitalListActivity;
import com.jalvonex.yaya.module.webview.CommonActivity;
import com.jalvonex.yaya.utils.ActivityLaunchUtils;
import com.jalvonex.yaya.utils.EasyAES;
import com.jalvonex.yaya.utils.GlideUtils;
import com.jalvonex.yaya.utils.ShareKey;
import com.jalvonex.yaya.utils.SnackbarUtils;
import com.jalvonex.yaya.utils.ToastUitls;
import com.jalvonex.yaya.utils.WidgetUtils;

import jx.doctor.R;
import jx.doctor.c.ServerConfig;
import jx.doctor.model.Place;
import jx.doctor.ui.activity.me.profile.SectionActivity;
import jx.doctor.ui.activity.me.profile.TitleActivity;
import jx.doctor.ui.activity.user.PcdActivity;

import lib.bd.location.Gps;
import lib.bd.location.LocationNotifier;
import lib.bd.location.Locator;
import lib.bd.location.OnLocationListener;
import lib.ys.util.TextUtil;
import lib.ys.util.permission.PermissionUtil;

/**
 * 注册完善个人信息
 */

public class CompleteInfoActivity extends BaseActivity<CompleteInfiPresenter> implements TextWatcher, VertifiContract.CompleteInfoView, OnLocationListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_place)
    TextView edPlace;
    /**
     * Bound to the ed_hotel view; it shows the picked hospital name, and its text is one of the
     * three conditions for enabling the confirm button.
     */
    @BindView(R.id.ed_hotel)
    TextView edHospiatl;
    @BindView(R.id.ed_official)
    TextView edOfficial;
    /**
     * Despite its name, this field's text is sent as subUnitName, the department, and it may be
     * empty.
     */
    @BindView(R.id.ed_get_phone)
    EditText edGetPhone;
    @BindView(R.id.ed_level)
    TextView edlevel;
    @BindView(R.id.register_check)
    CheckBox registerCheck;
    @BindView(R.id.register_tv_agree)
    TextView registerTvAgree;
    @BindView(R.id.layout_place)
    LinearLayout layoutPlace;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.layout_hospital)
    LinearLayout layoutHospital;
    @BindView(R.id.layout_office)
    LinearLayout layoutOffice;
    @BindView(R.id.layout_office_name)
    LinearLayout layoutOfficeName;
    @BindView(R.id.layout_level)
    LinearLayout layoutLevel;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Request codes for the four pickers; onActivityResult uses them to tell the returned results
     * apart.
     */
    public static final int CODE_PLACE = 1001;
    public static final int CODE_HOS = 1002;
    public static final int CODE_NAME = 1003;
    public static final int CODE_LEVEL = 1004;
    /**
     * The region parts stay null until the place picker returns, and they are sent as-is, null or
     * not.
     */
    private String linkman;
    private String zone;
    private String province, city;
    /**
     * Built once from ServerConfig.getHost() plus the protocol path. The agreement link opens
     * this address.
     */
    private final String KUrlDisclaimer = ServerConfig.getHost() + "api/register/get_protocol";
    private String unitName, hospitalLevel;
    /**
     * phoneNum and passWord are used only for the login after registration; masterId goes to
     * prefectInfo in its phone position.
     */
    private String phoneNum, passWord, receipt, masterId;
    /**
     * Default specialty, sent if the specialty picker is never used; a pick replaces it with "name
     * data" in the same space-joined form.
     */
    private String specialtyName = "内科系统 普内科";
    private String title, subUnitName;

    /**
     * Optional QR id from the intent; an empty value is turned into null just before submitting.
     */
    private String qrCodeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    protected CompleteInfiPresenter createPresenter() {
        return new CompleteInfiPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(toolbar);
        toolbarTitle.setText("注册");
        setVisibility(toolbarBack, true);
        // Extras missing from the launching intent come back as null.
        masterId = getIntent().getStringExtra("masterId");
        receipt = getIntent().getStringExtra("receipt");
        phoneNum = getIntent().getStringExtra("phoneNum");
        passWord = getIntent().getStringExtra("password");
        qrCodeId = getIntent().getStringExtra("qrCodeId");
        // Starts disabled; checkBtnClick turns it on once the name, hospital and agreement are all
        // set.
        tvOk.setEnabled(false);
        // The name and hospital fields share this activity as their TextWatcher, so an edit to
        // either one schedules a recheck of the button.
        edName.addTextChangedListener(this);
        edHospiatl.addTextChangedListener(this);
        registerCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkBtnClick();
            }
        });
        WidgetUtils.setEditTextInhibitInputSpace(edName);
        WidgetUtils.setEditTextInhibitInputSpace(edGetPhone);
        WidgetUtils.setEditTextInhibitInputSpeChat(edName);
    }

    @Override
    protected void initData() {
        // Location runs only if the permission was already granted; it is not requested here.
        if (PermissionUtil.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startLocation();
        }
    }

    /**
     * The listener is added before the locator starts, so an early result is not missed.
     */
    private void startLocation() {
        LocationNotifier.getInstance().add(this);
        Locator.getInstance().start();
    }

    /**
     * Called both on the first location result and from onDestroy, so it can run twice.
     */
    private void stopLocation() {
        LocationNotifier.getInstance().remove(this);
        Locator.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    @OnClick({R.id.toolbar_back, R.id.layout_place, R.id.layout_hospital,
            R.id.layout_office_name, R.id.layout_office, R.id.layout_level, R.id.tv_ok,
            R.id.help_and_feedback_footer_tv_agreement})
    public void onViewClicked(View view) {
        // Each picker case starts its activity for a result; the values come back in
        // onActivityResult under the matching code.
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.help_and_feedback_footer_tv_agreement:
                CommonActivity.launchActivity(this, KUrlDisclaimer, "YaYa医师服务协议");
                break;
            case R.id.layout_place:
                //得到地址
                startActivityForResult(new Intent(this, PcdActivity.class), CODE_PLACE);
                break;
            case R.id.layout_hospital:
                //医院名称
                startActivityForResult(new Intent(this, HospitalListActivity.class), CODE_HOS);
                break;
            case R.id.layout_office:
                //选择专科
                startActivityForResult(new Intent(this, SectionActivity.class), CODE_NAME);
                break;
            case R.id.layout_level:
                //选择职称
                startActivityForResult(new Intent(this, TitleActivity.class), CODE_LEVEL);
                break;
            // The checks run in order (name, hospital, agreement), and the first one that fails
            // shows a snackbar and stops. Region, specialty and title are not checked.
            case R.id.tv_ok:
                linkman = edName.getText().toString();
                if (TextUtils.isEmpty(linkman)) {
                    SnackbarUtils.Short(toolbar, "姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edHospiatl.getText().toString())) {
                    SnackbarUtils.Short(toolbar, "请选择医院");
                    return;
                }
                subUnitName = edGetPhone.getText().toString();
                if (!registerCheck.isChecked()) {
                    SnackbarUtils.Short(toolbar, "请同意服务协议");
                    return;
                }
                h.b("名称  " + linkman + "省份  " + province + "城市  " + city + "区  " + zone +
                        "医院名称  " + unitName + "科室  " + subUnitName + "专科  "
                        + specialtyName + "职称  " + title);
                // Example: an intent extra of "" becomes null here, so the request gets null, not
                // an empty string.
                if (TextUtils.isEmpty(qrCodeId)) {
                    qrCodeId = null;
                }
                // The second argument is masterId, not phoneNum, and the extra argument is an
                // empty string.
                getPresenter().prefectInfo(receipt, masterId, "", linkman, province, city, zone, unitName, specialtyName, title, subUnitName, hospitalLevel, qrCodeId);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The button check runs first for every result, before the fields below change. The text
        // set on edHospiatl triggers the watcher, which rechecks 100 ms later.
        h.b("resulted");
        checkBtnClick();
        // resultCode is not checked; a result counts only if data is non-null.
        if (requestCode == CODE_PLACE && data != null) {
            //获得地址
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            zone = data.getStringExtra("district");
            // Example: province "A", city "B" and district "C" give the label "A B C ", with a
            // trailing space.
            edPlace.setText(province + " " + city + " " + zone + " ");
        } else if (requestCode == CODE_HOS && data != null) {
            //获得医院和医院等级
            HospitalEntity hospitalEntity = (HospitalEntity) data.getSerializableExtra("data");
            if (!TextUtils.isEmpty(hospitalEntity.getName())) {
                unitName = hospitalEntity.getName();
                edHospiatl.setText(unitName);
            }
            if (!TextUtils.isEmpty(hospitalEntity.getLevel().getId())) {
                hospitalLevel = hospitalEntity.getLevel().getId();
            }
            if (!TextUtil.isEmpty(hospitalEntity.getLevel().getPicture())) {
                GlideUtils.displayImage(this, ivLevel, hospitalEntity.getLevel().getPicture());
                ivLevel.setVisibility(View.VISIBLE);
                edHospiatl.setTextColor(getResources().getColor(lib.jx.R.color.black));
            } else {
                ivLevel.setVisibility(View.GONE);
            }
        } else if (requestCode == CODE_NAME && data != null) {
            //获得科室和专科
            specialtyName = data.getStringExtra("name") + " " + data.getStringExtra("data");
            edOfficial.setText(specialtyName);
        } else if (requestCode == CODE_LEVEL && data != null) {
            //获得职称
            title = data.getStringExtra("data");
            edlevel.setText(title);
        }
    }

    /**
     * One-shot: the first callback stops location updates whether or not it succeeded.
     */
    @Override
    public void onLocationResult(boolean successed, Gps gps) {
        stopLocation();
        if (!successed) {
            return;
        }
        new Place(gps).getDesc();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Only these three inputs gate the button, so the other fields can still be empty when
     * confirming.
     */
    public void checkBtnClick() {
        if (edName.getText().length() > 0
                && edHospiatl.getText().length() > 0
                && registerCheck.isChecked()) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each edit posts its own check 100 ms later on the calling thread's looper. The check
        // reads the current text when it runs, so a burst of typing ends with a check of the final
        // text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkBtnClick();
            }
        }, 100);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    @Override
    public void onRegisterSuccess() {
        // Login failures reach onError as a toast, and the user stays on this screen.
        SnackbarUtils.Short(toolbar, "注册成功！");
        // Logs in with the phone and password from the intent, and the password is encrypted with
        // EasyAES before sending. The screen stays until the reply arrives; onLogin finishes it.
        getPresenter().login(phoneNum, EasyAES.encryptString(passWord), "");
    }

    @Override
    public void onLogin(Object response) {
        // A response that is not a UserInfo is ignored, and the screen stays open.
        if (response instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) response;
            // The token is set on the HTTP helper before the user is stored and marked logged in.
            // The REGISTER flag lets later screens see that this is a first login.
            OkHttpHelper.setToken(userInfo.getToken());
            AppDataManager.getInstance().setUser(userInfo);
            AppDataManager.getInstance().setLogin(true);
            AppDataManager.put(ShareKey.REGISTER, true); //首次登录
            // MainActivity is started before finish(), so this screen leaves the back stack once
            // it is on top.
            ActivityLaunchUtils.startActivity(CompleteInfoActivity.this, MainActivity.class);
            finish();
        }
    }

    /**
     * Errors from both prefectInfo and login come here.
     */
    @Override
    public void onError(String message) {
        ToastUitls.show(this, message);
    }

}
