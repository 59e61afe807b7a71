package com.belrotra.huisou.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.R;
import com.belrotra.huisou.model.UserBeanNew;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Steps the account tests share: typing, clicking as a user would, the toast, an SMS code from the server. */
public abstract class AccountTest extends AppTest {


    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }


    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void toastShows(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills the phone, asks for a code and returns it once the server has issued it and the screen has its key. */
    public String code(Activity a, String phone, String smsType) {
        type(a, R.id.Edt_phone, phone);
        click(a, R.id.tv_register_code);
        // The server stores the code before its reply reaches the screen. The 200 ms settle lets
        // the screen take the key from that reply.
        until(() -> server.store().verificationCode(phone, smsType) != null);
        settle(200);
        return server.store().verificationCode(phone, smsType);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The member information screen of a logged-in user, as Mine opens it: with the user that GET user gave. */
    public NewMemberInformation_ActivityNew information(String phone) {
        // Every account test logs in with the password secret1.
        loggedIn(phone, "secret1");
        Intent i = new Intent(app, NewMemberInformation_ActivityNew.class);
        // The screen reads its user from the "User" extra. Here it is the server's stored user,
        // parsed into UserBeanNew.
        i.putExtra("User", new Gson().fromJson(server.store().user(phone), UserBeanNew.class));
        return launch(NewMemberInformation_ActivityNew.class, i);
    }
}
