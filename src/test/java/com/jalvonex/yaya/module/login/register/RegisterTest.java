/*
 * Drives the sign-up flow through its screens under Robolectric against the backend that setUp
 * readies before every test. SettingPswActivity takes the phone, gets a code sent and creates the
 * account. Its next intent opens CompleteInfoActivity, whose rows each start a picker for a
 * result, and pick plays that result back by hand. The helpers type into views, click and then let
 * posted work run, and wait for a snack text to appear in the window. The tests cover the full
 * path to MainActivity, a wrong code, and the input gates of both screens.
 */
package com.jalvonex.yaya.module.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvonex.yaya.TestSupport;
import com.jalvonex.yaya.constant.AppDataManager;
import com.jalvonex.yaya.model.UserInfo;
import com.jalvonex.yaya.module.main.MainActivity;
import com.jalvonex.yaya.module.service.HospitalLevelEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import jx.doctor.R;
import jx.doctor.c.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static String newPhone() {
        // Builds an 11-digit number from 139 and eight zero-padded random digits; for example,
        // nextInt returning 42 gives 13900000042. Each run therefore most likely uses a number the
        // backend has not registered.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.await("click", () -> true); // runs the posted re-arm of Butter Knife's (static) debounce
    }

    private static void awaitSnack(Activity a, String text) {
        // Searches the whole decor view rather than only the content, so a snack attached anywhere
        // in the window counts.
        TestSupport.await(text, () -> TestSupport.findText(a.getWindow().getDecorView(), text) != null);
    }

    private static SettingPswActivity settingPsw(String phone) {
        // The phone travels as the "phone" extra, and setup() runs the lifecycle through to
        // resume, after which the screen sends the code that newPhoneRegistersAndLandsOnMain waits
        // for.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingPswActivity.class).putExtra("phone", phone);
        return Robolectric.buildActivity(SettingPswActivity.class, i).setup().get();
    }

    /** Opens the picker of a row, taps the items in turn and hands its result back to the screen. */
    private static void pick(CompleteInfoActivity c, int row, String hospital, String... items) throws Exception {
        click(c, row);
        // The row click is expected to start the picker for a result; its intent names the picker
        // class and carries its arguments.
        ShadowActivity.IntentForResult r = shadowOf(c).getNextStartedActivityForResult();
        // Builds the picker from the class named in that intent, so one helper serves every row
        // without knowing which screen it opens.
        Activity p = Robolectric.buildActivity(Class.forName(r.intent.getComponent().getClassName())
                .asSubclass(Activity.class), r.intent).setup().get();
        if (hospital != null) {
            type(p, R.id.ed_hospital, hospital);
        }
        ListView list = p.findViewById(R.id.list);
        for (String item : items) {
            // A one-element array because the lambda can write only through an effectively final
            // holder; -1 means the item is not listed yet.
            int[] at = {-1};
            // Items may load asynchronously, so each one is awaited; if an item is listed twice,
            // the last position wins.
            TestSupport.await(item, () -> {
                for (int i = 0; i < list.getCount(); i++) {
                    if (item.equals(list.getItemAtPosition(i))) at[0] = i;
                }
                return at[0] >= 0;
            });
            // A tap may refill the list with the next level, for example province, then city, then
            // district, which is why the next item is awaited again.
            list.performItemClick(null, at[0], at[0]);
        }
        // After the last item the picker must have finished itself with a result.
        assertTrue(p.isFinishing());
        // Hands the picker's result code and intent back to the screen, as a return from the
        // picker would.
        shadowOf(c).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void newPhoneRegistersAndLandsOnMain() throws Exception {
        String phone = newPhone();
        SettingPswActivity s = settingPsw(phone);
        // The backend records the code it sent for this phone; opening the screen alone triggers
        // the send.
        TestSupport.await("code sent", () -> TestSupport.server().captchaOf(phone) != null);
        // The resend button shows a countdown ending in "s" and stays disabled while it runs.
        TestSupport.await("countdown", () -> ((TextView) s.findViewById(R.id.tv_second)).getText().toString().endsWith("s"));
        assertFalse(s.findViewById(R.id.tv_second).isEnabled());
        type(s, R.id.ed_get_phone, TestSupport.server().captchaOf(phone));
        type(s, R.id.ed_pws, "secret1");
        click(s, R.id.tv_ok);
        TestSupport.await("account created", s::isFinishing);
        // The finished screen starts the next one with the phone as "phoneNum", and that intent is
        // reused to open CompleteInfoActivity.
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(phone, next.getStringExtra("phoneNum"));

        ActivityController<CompleteInfoActivity> cc = Robolectric.buildActivity(CompleteInfoActivity.class, next).setup();
        CompleteInfoActivity c = cc.get();
        type(c, R.id.ed_name, "韩梅梅");
        // The hospital picker takes a typed name and then a level; choosing the level makes
        // iv_level visible.
        pick(c, R.id.layout_hospital, "协和医院", "三级医院");
        assertEquals(View.VISIBLE, c.findViewById(R.id.iv_level).getVisibility());
        pick(c, R.id.layout_place, null, "广东省", "广州市", "天河区");
        pick(c, R.id.layout_office, null, "外科系统", "骨科");
        pick(c, R.id.layout_level, null, "主治医师");
        assertEquals("协和医院", ((TextView) c.findViewById(R.id.ed_hotel)).getText().toString());
        // Each place part is followed by a space, so three parts give "广东省 广州市 天河区 " with a
        // trailing space, while office parts are joined by a single space and have none.
        assertEquals("广东省 广州市 天河区 ", ((TextView) c.findViewById(R.id.ed_place)).getText().toString());
        assertEquals("外科系统 骨科", ((TextView) c.findViewById(R.id.ed_official)).getText().toString());
        assertEquals("主治医师", ((TextView) c.findViewById(R.id.ed_level)).getText().toString());
        ((CheckBox) c.findViewById(R.id.register_check)).setChecked(true);
        TestSupport.await("ok enabled", () -> c.findViewById(R.id.tv_ok).isEnabled());
        click(c, R.id.tv_ok);
        // one main-looper task at a time: the finished screen is destroyed at once, as on a device
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Stops as soon as the screen finishes or after 15 seconds. When the looper is idle it
        // sleeps 20 ms, so replies from background threads can post their tasks.
        for (long end = System.currentTimeMillis() + 15000; !c.isFinishing() && System.currentTimeMillis() < end; ) {
            if (main.isIdle()) Thread.sleep(20); else main.runOneTask();
        }
        assertTrue("logged in", c.isFinishing());
        cc.pause().stop().destroy();

        assertEquals(MainActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // The user stored in AppDataManager must carry the values typed and picked above, plus a
        // token from the backend.
        UserInfo user = AppDataManager.getInstance().getUser();
        assertEquals("韩梅梅", user.getLinkman());
        assertEquals("协和医院", user.getHospital());
        assertEquals("主治医师", user.getTitle());
        assertNotNull(user.getToken());
        assertTrue(AppDataManager.getInstance().isLogin());
    }

    @Test
    public void wrongCodeIsRefusedWithServerMessage() {
        String phone = newPhone();
        SettingPswActivity s = settingPsw(phone);
        TestSupport.await("code sent", () -> TestSupport.server().captchaOf(phone) != null);
        // Chooses a code that always differs from the real one: 000000, unless that is the code
        // sent, in which case 111111.
        type(s, R.id.ed_get_phone, "000000".equals(TestSupport.server().captchaOf(phone)) ? "111111" : "000000");
        type(s, R.id.ed_pws, "secret1");
        click(s, R.id.tv_ok);
        awaitSnack(s, "验证码错误");
        // The refusal leaves the screen open and starts nothing.
        assertFalse(s.isFinishing());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void settingPswGates() {
        // A number the backend already has registered; the screen reports this as soon as it
        // opens.
        SettingPswActivity s = settingPsw("13800000001");
        awaitSnack(s, "该手机号已注册");
        View ok = s.findViewById(R.id.tv_ok);
        // A 5-digit code keeps ok disabled even with a valid password.
        type(s, R.id.ed_get_phone, "12345");
        type(s, R.id.ed_pws, "secret1");
        assertFalse(ok.isEnabled());
        // performClick runs the click listener even on a disabled view, so each gate's message can
        // be checked while ok stays disabled.
        click(s, R.id.tv_ok);
        awaitSnack(s, "验证码错误");
        type(s, R.id.ed_get_phone, "123456");
        // A 6-digit code with a 5-character password keeps ok disabled too; a 6-character password
        // below enables it.
        type(s, R.id.ed_pws, "12345");
        assertFalse(ok.isEnabled());
        click(s, R.id.tv_ok);
        awaitSnack(s, "请输入6-24位密码");
        type(s, R.id.ed_pws, "123456");
        assertTrue(ok.isEnabled());
        EditText pws = s.findViewById(R.id.ed_pws);
        ((CheckBox) s.findViewById(R.id.login_cb_visible_pwd)).setChecked(false);
        assertTrue(pws.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The cancel icon empties the password field, and that disables ok again.
        click(s, R.id.login_iv_cancel);
        assertEquals("", pws.getText().toString());
        assertFalse(ok.isEnabled());
    }

    @Test
    public void completeInfoGatesAndRefusal() {
        // A receipt the backend does not know, so the final submit is expected to be refused
        // rather than create an account.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompleteInfoActivity.class)
                .putExtra("receipt", "no-such-receipt").putExtra("phoneNum", newPhone()).putExtra("password", "secret1");
        CompleteInfoActivity c = Robolectric.buildActivity(CompleteInfoActivity.class, i).setup().get();
        View ok = c.findViewById(R.id.tv_ok);
        assertFalse(ok.isEnabled());
        click(c, R.id.help_and_feedback_footer_tv_agreement);
        // The agreement link opens a web screen on the protocol path under ServerConfig's host.
        assertEquals(ServerConfig.getHost() + "api/register/get_protocol", shadowOf(c).getNextStartedActivity().getStringExtra("url"));
        // Missing fields are reported one at a time, in the order name, hospital, agreement, and
        // each click shows only the first gap.
        click(c, R.id.tv_ok);
        awaitSnack(c, "姓名不能为空");
        type(c, R.id.ed_name, "李雷");
        click(c, R.id.tv_ok);
        awaitSnack(c, "请选择医院");
        // Instead of running the picker, a HospitalEntity is built here and handed back as the
        // "data" extra of an OK result, with its level parsed from JSON by Gson.
        HospitalEntity h = new HospitalEntity();
        h.setName("华西医院");
        h.setLevel(new Gson().fromJson("{\"id\":\"3\",\"name\":\"一级医院\",\"picture\":\"\"}", HospitalLevelEntity.Level.class));
        click(c, R.id.layout_hospital);
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", h));
        click(c, R.id.tv_ok);
        awaitSnack(c, "请同意服务协议");
        // A name and a hospital are still not enough; ok also needs the agreement box.
        assertFalse(ok.isEnabled());
        ((CheckBox) c.findViewById(R.id.register_check)).setChecked(true);
        TestSupport.await("ok enabled", ok::isEnabled);
        click(c, R.id.tv_ok);
        // The refusal of the bogus receipt arrives as a toast rather than a snack, and it leaves
        // the screen open.
        TestSupport.await("refusal", () -> "注册信息无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
    }
}
