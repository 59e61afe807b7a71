package com.belrotra.huisou.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.fragment.HomeAppTest;
import com.belrotra.huisou.fragment.HomePage_FragmentNew;
import com.belrotra.network.SharedUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PushTest extends HomeAppTest {

    @Test
    public void anOpenedNotificationOpensTheMainWindowWithItsExtras() {
        // setPackage limits the broadcast to the app's own receivers.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"call\"}"));
        // peek leaves the intent queued, so the next line still reads it.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityNewNew.class.getName(), open.getComponent().getClassName());
        assertEquals("{\"type\":\"call\"}", open.getStringExtra(JPushInterface.EXTRA_EXTRA));
        // Set before launching the main window with the notification intent.
        SharedUtil.saveInt("agree", 1);
        tab(launch(MainActivityNewNew.class, open), HomePage_FragmentNew.class);
    }

    @Test
    public void logInStoresTheUnreadCountAndTheAliasAndTagResultsReachTheHelper() {
        int id = company("13900000001", "沪线物流", 320500, "苏州", "上海");
        server.store().addUser("13800000009", "secret1");
        // This one notify to the company becomes the unread count of 1 checked after its owner
        // logs in.
        post("Bearer" + server.store().login("13800000009", "secret1").access_token, id + "/send_notify", body(json("phone", "13800000009")));
        NewLogIn_ActivityNew l = launch(NewLogIn_ActivityNew.class);
        ((EditText) l.findViewById(R.id.Edt_phone)).setText("13900000001");
        ((EditText) l.findViewById(R.id.Edt_password)).setText("secret1");
        click(l.findViewById(R.id.Txt_login));
        until(l::isFinishing);
        assertEquals(1, SharedUtil.getInt("Jpush_num", 0));
        // The expected alias comes from the server's stored user.
        String alias = "action - alias " + server.store().user("13900000001").get("jpush_alias").getAsString() + " success";
        // The helper logs asynchronously, so this waits for both lines; logged matches on a
        // prefix.
        until(() -> logged(alias) && logged("action - tags [exclusive] success"));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("JIGUANG-TagAliasHelper")) if (i.msg.startsWith(text)) return true;
        return false;
    }
}
