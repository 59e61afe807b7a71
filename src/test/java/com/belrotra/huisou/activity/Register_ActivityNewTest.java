/*
 * Tests for the registration screen: a full sign-up with the issued SMS code, a wrong code, a
 * phone that is already registered, the order of the screen's own checks and the agreement link.
 * fill launches the screen, has a code issued for add_user and types either that code or the one
 * given, plus the same password twice. Outcomes are read from toasts, from the screen's finishing
 * state and from the fake server's store.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belrotra.huisou.R;
import com.belrotra.network.SharedUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Register_ActivityNewTest extends AccountTest {
    static final String PHONE = "13900000001";

    private Register_ActivityNew fill(String code, String password) {
        Register_ActivityNew a = launch(Register_ActivityNew.class);
        String issued = code(a, PHONE, "add_user");
        // A null code means the issued one; any other string replaces it, as "0000x" does in the
        // wrong-code test.
        type(a, R.id.Edt_verification, code == null ? issued : code);
        type(a, R.id.Edt_password, password);
        type(a, R.id.Edt_passwordagain, password);
        return a;
    }

    @Test
    public void signingUpWithTheSmsCodeMakesTheUser() {
        Register_ActivityNew a = fill(null, "secret1");
        TextView button = a.findViewById(R.id.tv_register_code);
        // After the code request, the button shows a countdown ending in this suffix and stays
        // disabled until it runs out.
        assertTrue(button.getText().toString().endsWith("S后重新获取"));
        assertFalse(button.isEnabled());
        click(a, R.id.Rl_user);
        click(a, R.id.Txt_register);
        until(a::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The store gives a newly registered user type 101.
        assertEquals(101, server.store().user(PHONE).get("type").getAsInt());
        // The phone is also kept locally after registering.
        assertEquals(PHONE, SharedUtil.getString("phone", ""));
        assertEquals(PHONE, server.store().userByToken(server.store().login(PHONE, "secret1").access_token));
    }

    @Test
    public void aWrongCodeIsRefusedAndShown() {
        Register_ActivityNew a = fill("0000x", "secret1");
        click(a, R.id.Txt_register);
        toastShows("验证码错误");
        assertFalse(a.isFinishing());
        assertNull(server.store().user(PHONE));
    }

    @Test
    public void aTakenPhoneGetsNoCode() {
        server.store().addUser(PHONE, "secret1");
        Register_ActivityNew a = launch(Register_ActivityNew.class);
        type(a, R.id.Edt_phone, PHONE);
        click(a, R.id.tv_register_code);
        toastShows("该手机号已注册");
        assertNull(server.store().verificationCode(PHONE, "add_user"));
    }

    @Test
    public void theFormIsCheckedBeforeItIsSent() {
        Register_ActivityNew a = launch(Register_ActivityNew.class);
        type(a, R.id.Edt_phone, "1390000");
        click(a, R.id.tv_register_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        click(a, R.id.Txt_register);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.Edt_phone, PHONE);
        click(a, R.id.Txt_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String c = code(a, PHONE, "add_user");
        type(a, R.id.Edt_verification, c);
        type(a, R.id.Edt_password, "12345");
        click(a, R.id.Txt_register);
        assertEquals("请输入6位至20位密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.Edt_password, "123456");
        type(a, R.id.Edt_passwordagain, "123457");
        click(a, R.id.Txt_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.Edt_passwordagain, "123456");
        click(a, R.id.Img_confirmchoice);
        click(a, R.id.Txt_register);
        assertEquals("请勾选注册协议", ShadowToast.getTextOfLatestToast());
        // A 300 ms settle gives any request sent by mistake time to arrive before checking that no
        // user was created.
        settle(300);
        assertNull(server.store().user(PHONE));
    }

    @Test
    public void theAgreementOpens() {
        Register_ActivityNew a = launch(Register_ActivityNew.class);
        click(a, R.id.Txt_registerration);
        NewLabesHtml_ActivityNew page = follow(a, NewLabesHtml_ActivityNew.class);
        // The agreement page receives the bundled asset URL through the Url extra.
        assertEquals("file:///android_asset/user.html", page.getIntent().getStringExtra("Url"));
        assertNotNull(page.findViewById(R.id.webView));
    }
}
