/*
 * Runs the registration step where the user enters an SMS code and a password for a phone number
 * passed in by the caller. Intent extras supply the phone and two ids. The presenter is asked to
 * check the phone, and its success callback starts a resend countdown on tvSecond. Text watchers
 * and the visibility checkbox call checkBtn, so the confirm button is enabled only for a
 * six-character code and a password of six or more characters. Confirm encrypts the password and
 * asks the presenter to create the account; on success the ids, the receipt and the typed password
 * go to CompleteInfoActivity and this screen finishes.
 */
package com.jalvonex.yaya.module.login.register;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.h;
import com.jalvonex.yaya.base.BaseActivity;
import com.jalvonex.yaya.dialog.AlertDialogUtils;
import com.jalvonex.yaya.module.login.VertifiContract;
import com.jalvonex.yaya.utils.EasyAES;
import com.jalvonex.yaya.utils.SnackbarUtils;
import com.jalvonex.yaya.utils.Utils;
import com.jalvonex.yaya.utils.WidgetUtils;

import io.reactivex.functions.Consumer;

import jx.doctor.R;

public class SettingPswActivity extends BaseActivity<SettingPswPresenter> implements VertifiContract.SettingPswView {
    @BindView(R.id.toolbar_back)
    ImageView       toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView        toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar         toolbar;
    @BindView(R.id.tv_phone)
    TextView        tvPhone;
    @BindView(R.id.ed_get_phone)
    EditText        edGetPhone;
    @BindView(R.id.tv_second)
    TextView        tvSecond;
    @BindView(R.id.ed_pws)
    EditText        edPws;
    @BindView(R.id.login_cb_visible_pwd)
    CheckBox        loginCbVisiblePwd;
    @BindView(R.id.tv_ok)
    TextView        tvOk;
    /**
     * Phone number and ids come from the intent extras in initData and are forwarded unchanged to
     * the presenter and to CompleteInfoActivity.
     */
    private String phoneNum;
    private String masterId;
    private String qrCodeId;
    /**
     * Guards countDown so only one countdown subscription runs at a time. It is set true as soon
     * as one starts and back to false by the subscriber when it sees zero.
     */
    private boolean isCondown=false;
    @BindView(R.id.login_iv_cancel)
    ImageView       loginIvCancel;


    /**
     * The extra keys here must match the ones read in initData. A null or empty phone is stored as
     * is and only skips the phone check there.
     */
    public static void newInstance(Context context, String phoneNum, String masterId, String qrCodeId) {
        Intent intent = new Intent(context, SettingPswActivity.class);
        intent.putExtra("phone", phoneNum);
        intent.putExtra("masterId", masterId);
        intent.putExtra("qrCodeId", qrCodeId);
        context.startActivity(intent);
    }

    @Override
    protected SettingPswPresenter createPresenter() {
        return new SettingPswPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(toolbar);
        setVisibility(toolbarBack, true);
        toolbarTitle.setText("注册");
        loginCbVisiblePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means masked: checked installs PasswordTransformationMethod and
                // unchecked shows plain text. The selection is then put back at the end so the
                // cursor stays after the last character.
                if (isChecked) {
                    edPws.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    edPws.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                edPws.setSelection(edPws.length());
                checkBtn();
            }
        });
        edPws.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the password field has text. Clicking it
                // empties the field, which hides it again through this same watcher.
                if (s.length() > 0) {
                    loginIvCancel.setVisibility(View.VISIBLE);
                } else {
                    loginIvCancel.setVisibility(View.GONE);
                }
                checkBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edGetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        WidgetUtils.setEditTextPsw(edPws);
        WidgetUtils.setEditTextPsw(edGetPhone);
        // Runs once so the confirm button starts disabled while both fields are empty.
        checkBtn();
    }

    @Override
    protected void initData() {
        phoneNum = getIntent().getStringExtra("phone");
        masterId = getIntent().getStringExtra("masterId");
        qrCodeId = getIntent().getStringExtra("qrCodeId");
        // The check request is sent only for a non-empty phone, but the countdown below starts
        // either way, so the resend button is locked from the start.
        if (!TextUtils.isEmpty(phoneNum)) {
            getPresenter().getCheckPhone(phoneNum);
        }
        tvPhone.setText(phoneNum);
        countDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private void countDown() {
        // The guard means a call made while a countdown is active starts nothing.
        if (!isCondown) {
            Utils.countdown(60).compose(this.<Integer>bindLifecycle()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    // The binding's unbind nulls tvSecond, and emissions that arrive after that
                    // skip the update.
                    if (tvSecond != null) {
                        // A zero emission ends the countdown: the button is re-enabled and the
                        // guard cleared so a later resend can start a new one. For example, an
                        // emission of 42 shows "42s" with the button disabled.
                        if (integer == 0) {
                            tvSecond.setText("重新获取");
                            tvSecond.setEnabled(true);
                            isCondown=false;
                        } else {
                            isCondown = true;
                            tvSecond.setEnabled(false);
                            tvSecond.setText(integer + "s");
                        }
                    }
                }
            });
        }
        // Setting the flag here, not only in the subscriber, blocks a second call made before the
        // first value arrives, such as onNetCheckPhoneSuccess shortly after initData.
        isCondown = true;
    }

    /**
     * login_cb_visible_pwd matches no case in the switch, so its click does nothing here; masking
     * is handled by the checked listener.
     */
    @OnClick({R.id.toolbar_back, R.id.login_cb_visible_pwd, R.id.tv_ok, R.id.tv_second, R.id.login_iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_second:
                // Resend is confirmed in a dialog first. Only the positive button re-requests the
                // phone check, and that check's success restarts the countdown.
                AlertDialogUtils.commomAlert(this, "确认手机号码", "我们将发送短信验证码到这个手机\n" + phoneNum, new AlertDialogUtils.AlertDialogCallback() {
                    @Override
                    public void positive() {
                        getPresenter().getCheckPhone(phoneNum);
                    }

                    @Override
                    public void negative() {

                    }
                });
                break;
            case R.id.login_iv_cancel:
                edPws.setText("");
                break;
            case R.id.tv_ok:
                String phoneCode = edGetPhone.getText().toString();
                // Validation mirrors checkBtn: the code must be exactly 6 characters and the
                // password at least 6 (length > 5). For example, code "12345" reports a code error
                // before the password is looked at.
                if (!TextUtils.isEmpty(phoneCode) && phoneCode.length() == 6) {
                    String pwd = edPws.getText().toString();
                    if(pwd.length()>5){
                        try {
                            // Only the encrypted password is sent, and the third argument is
                            // always an empty string here. If encryption throws, the error is
                            // logged and no request is made.
                            getPresenter().createAccount(phoneNum, phoneCode, "", EasyAES.encryptString(pwd));
                        } catch (Exception e) {
                            e.printStackTrace();
                            h.b("加密异常");
                        }
                    }else {
                        SnackbarUtils.Short(toolbar, "请输入6-24位密码");
                    }
                } else {

                    SnackbarUtils.snackShort(toolbar, "验证码错误");
                }
                break;
        }
    }

    /**
     * Restarts the countdown after the phone check succeeds; if one is still running, the guard in
     * countDown makes this do nothing.
     */
    @Override
    public void onNetCheckPhoneSuccess() {
        countDown();
    }

    @Override
    public void onNetcreateAccountSuccess(CreateAccountEntity receipt) {
        Intent intent = new Intent(this, CompleteInfoActivity.class);
        intent.putExtra("receipt", receipt.getReceipt());
        intent.putExtra("masterId", masterId);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("qrCodeId", qrCodeId);
        // This extra is the field's current plain text, not the encrypted value sent to the
        // presenter.
        intent.putExtra("password", edPws.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onNetFailed(String msg) {
      SnackbarUtils.snackShort(toolbar,msg);
    }
    @Override
    public void onBackPressed() {
        // The keyboard is hidden after super.onBackPressed(). Both fields are passed because
        // either may hold focus.
        super.onBackPressed();
        Utils.hideSoftKeyboard(edGetPhone);
        Utils.hideSoftKeyboard(edPws);
    }

    public void checkBtn() {
        // A 6-character password with a 6-digit code enables the button; a 5-character password or
        // a 7-character code disables it.
        if (edPws.length() > 5 && edGetPhone.length() == 6) {
            tvOk.setEnabled(true);
        } else {
            tvOk.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_psw;
    }
}
