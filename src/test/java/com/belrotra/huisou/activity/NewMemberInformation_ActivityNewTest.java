package com.belrotra.huisou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.model.UserBeanNew;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The member information screen (NewMemberInformation_ActivityNew) and its edit screen NewCompanyName_ActivityNew. */
public class NewMemberInformation_ActivityNewTest extends AccountTest {
    static final String PHONE = "13900000005";

    /** The screen as Mine opens it: with the user that GET user gave. */
    NewMemberInformation_ActivityNew information() {
        loggedIn(PHONE, "secret1");
        Intent i = new Intent(app, NewMemberInformation_ActivityNew.class);
        i.putExtra("User", new Gson().fromJson(server.store().user(PHONE), UserBeanNew.class));
        return launch(NewMemberInformation_ActivityNew.class, i);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject edit(NewMemberInformation_ActivityNew a, int row, String value, String field) {
        click(a, row);
        NewCompanyName_ActivityNew edit = follow(a, NewCompanyName_ActivityNew.class);
        type(edit, R.id.Edt_companyname, value);
        click(edit, R.id.Txt_confirm);
        assertEquals(true, edit.isFinishing());
        until(() -> value.equals(server.store().user(PHONE).get(field).getAsString()));
        return server.store().user(PHONE);
    }

    @Test
    public void theNameTelephoneAndContactAreChangedOnTheServer() {
        NewMemberInformation_ActivityNew a = information();
        assertEquals(PHONE, text(a, R.id.tv_company_name));
        assertEquals(PHONE, text(a, R.id.Txt_phone_number));
        edit(a, R.id.Rl_company_name, "汇搜物流", "name");
        assertEquals("汇搜物流", text(a, R.id.tv_company_name));
        edit(a, R.id.Rl_telephone, "0571-8888888", "tel");
        assertEquals("0571-8888888", text(a, R.id.Txt_telephone));
        JsonObject user = edit(a, R.id.Rl_linkman, "王五", "contact");
        assertEquals("王五", text(a, R.id.Txt_linkman));
        assertEquals("汇搜物流", user.get("name").getAsString());
    }

    @Test
    public void anEmptyValueIsNotSaved() {
        NewMemberInformation_ActivityNew a = information();
        click(a, R.id.Rl_company_name);
        NewCompanyName_ActivityNew edit = follow(a, NewCompanyName_ActivityNew.class);
        type(edit, R.id.Edt_companyname, " ");
        click(edit, R.id.Txt_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aPickedImageBecomesTheAvatar() throws Exception {
        NewMemberInformation_ActivityNew a = information();
        click(a, R.id.Img_head);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(app.getCacheDir(), "head.png");
        Files.write(file.toPath(), png);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        until(() -> !server.store().user(PHONE).get("avatar").isJsonNull());
        try (InputStream in = new URL(server.store().user(PHONE).get("avatar").getAsString()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }
}
