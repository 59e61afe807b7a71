/*
 * Tests for password retrieval and password change, both driven by an SMS code. newPassword takes
 * the code issued for the given SMS type, types it with the new password twice and confirms.
 * onlyThisPasswordWorks then checks, against the fake server's store, that the new password logs
 * in and the old one is refused. An unregistered phone must receive no retrieval code, and a
 * password change must also log the user out.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.network.SharedUtil;

import org.junit.Test;

/** Retrieving a forgotten password (RetrievePassword_ActivityNew) and changing it (NewMemberPassWord_ActivityNew). */
public class PasswordsTest extends AccountTest {
    static final String PHONE = "13900000003";

    private void newPassword(Activity a, String smsType, String password) {
        // The SMS type must match the screen: forget_password for retrieval, modify_password for a
        // change.
        type(a, R.id.Edt_verification, code(a, PHONE, smsType));
        type(a, R.id.Edt_password, password);
        type(a, R.id.Edt_passwordagain, password);
        click(a, R.id.Txt_confirm);
    }

    private void onlyThisPasswordWorks(String password, String old) {
        // A successful login gives a token that maps back to the phone; the store rejects the old
        // password with an IllegalArgumentException.
        assertEquals(PHONE, server.store().userByToken(server.store().login(PHONE, password).access_token));
        assertThrows(IllegalArgumentException.class, () -> server.store().login(PHONE, old));
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheSmsCode() {
        server.store().addUser(PHONE, "secret1");
        RetrievePassword_ActivityNew a = launch(RetrievePassword_ActivityNew.class);
        newPassword(a, "forget_password", "secret9");
        until(a::isFinishing);
        toastShows("密码找回成功");
        onlyThisPasswordWorks("secret9", "secret1");
    }

    @Test
    public void anUnknownPhoneGetsNoCode() {
        RetrievePassword_ActivityNew a = launch(RetrievePassword_ActivityNew.class);
        type(a, R.id.Edt_phone, PHONE);
        click(a, R.id.tv_register_code);
        toastShows("该手机号未注册");
        // The refusal happens before any code is issued, so the store keeps none for this phone
        // and type.
        assertNull(server.store().verificationCode(PHONE, "forget_password"));
    }

    @Test
    public void changingThePasswordLogsOut() {
        // agree is saved as 1, the value the splash stores once its privacy dialog is accepted.
        SharedUtil.saveInt("agree", 1);
        loggedIn(PHONE, "secret1");
        String token = SharedUtil.getString("access_token", "");
        // The main screen is launched first so that the redirect to the login screen after the
        // change can be read from its started activities.
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        NewMemberPassWord_ActivityNew a = launch(NewMemberPassWord_ActivityNew.class);
        newPassword(a, "modify_password", "secret9");
        until(a::isFinishing);
        toastShows("修改密码成功");
        assertEquals(0, SharedUtil.getInt("Is_Login", 1));
        assertEquals(NewLogIn_ActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The token from before the change no longer resolves to any user.
        assertNull(server.store().userByToken(token));
        onlyThisPasswordWorks("secret9", "secret1");
    }
}
