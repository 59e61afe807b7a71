/*
 * Drives the login screen against the test server. A correct login finishes the screen, stores the
 * login flag, token, user type and phone but not the password, and broadcasts push alias and then
 * tag registrations. A wrong password keeps the screen open with nothing stored, and malformed
 * input is refused before any request is sent.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belrotra.huisou.R;
import com.belrotra.network.SharedUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewLogIn_ActivityNewTest extends AccountTest {
    static final String PHONE = "13900000002";

    /**
     * Launches a fresh screen, fills both fields and clicks login; callers wait for the outcome
     * themselves.
     */
    private NewLogIn_ActivityNew logIn(String phone, String password) {
        NewLogIn_ActivityNew a = launch(NewLogIn_ActivityNew.class);
        type(a, R.id.Edt_phone, phone);
        type(a, R.id.Edt_password, password);
        click(a, R.id.Txt_login);
        return a;
    }

    @Test
    public void loggingInStoresTheTokenAndTheUserAndSetsThePushAliasAndTag() {
        server.store().addUser(PHONE, "secret1");
        NewLogIn_ActivityNew a = logIn(PHONE, "secret1");
        until(a::isFinishing);
        assertEquals("客服电话：400-800-1234", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("400-800-1234", SharedUtil.getString("ServicePhone", ""));
        assertEquals(1, SharedUtil.getInt("Is_Login", 0));
        // The stored token must map back to this phone in the server store.
        assertEquals(PHONE, server.store().userByToken(SharedUtil.getString("access_token", "")));
        assertEquals(100, SharedUtil.getInt("type", 0));
        assertEquals(PHONE, SharedUtil.getString("phone", ""));
        assertEquals("", SharedUtil.getString("password", ""));
        List<String> push = new ArrayList<>();
        // Each broadcast carrying a push message is reduced to its alias, or to its tags when it
        // has no alias; the alias must come first and the tag set second.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            JPushMessage m = (JPushMessage) i.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
            if (m != null) push.add(m.getAlias() != null ? m.getAlias() : m.getTags().toString());
        }
        assertEquals(server.store().user(PHONE).get("jpush_alias").getAsString(), push.get(0));
        assertEquals("[exclusive]", push.get(1));
    }

    @Test
    public void aWrongPasswordIsShownAndOpensNoSecondLogin() {
        server.store().addUser(PHONE, "secret1");
        NewLogIn_ActivityNew a = logIn(PHONE, "secret2");
        toastShows("账号或密码错误");
        // Pauses so that a late second login or screen start would show up before the checks.
        settle(300);
        assertFalse(a.isFinishing());
        assertEquals(0, SharedUtil.getInt("Is_Login", 0));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void thePhoneAndPasswordAreCheckedBeforeTheyAreSent() {
        // A ten-digit phone fails the phone check, then a five-character password fails the
        // six-or-more rule; neither sends a request, so no token is stored.
        NewLogIn_ActivityNew a = logIn("1390000000", "secret1");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.Edt_phone, PHONE);
        type(a, R.id.Edt_password, "12345");
        click(a, R.id.Txt_login);
        assertEquals("请输入6位或6位以上的正确密码", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedUtil.getString("access_token", "").isEmpty());
    }
}
