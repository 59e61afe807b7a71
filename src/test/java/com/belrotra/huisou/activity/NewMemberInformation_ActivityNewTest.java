/*
 * Tests the member information screen. Each of three rows opens the shared edit screen, whose
 * confirm must close it and change one field of the user on the server, after which the
 * information screen shows the new value. Blank input is refused on the edit screen. A picked
 * image becomes the avatar, and its URL must serve back the same bytes.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belrotra.huisou.R;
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

    /**
     * Clicks a row, follows to the edit screen, types and confirms. The edit screen must close at
     * once, and then the server field is awaited. Returns the user record read after the change.
     */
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
        NewMemberInformation_ActivityNew a = information(PHONE);
        // A fresh member's name label shows the phone.
        assertEquals(PHONE, text(a, R.id.tv_company_name));
        assertEquals(PHONE, text(a, R.id.Txt_phone_number));
        edit(a, R.id.Rl_company_name, "汇搜物流", "name");
        assertEquals("汇搜物流", text(a, R.id.tv_company_name));
        edit(a, R.id.Rl_telephone, "0571-8888888", "tel");
        assertEquals("0571-8888888", text(a, R.id.Txt_telephone));
        JsonObject user = edit(a, R.id.Rl_linkman, "王五", "contact");
        assertEquals("王五", text(a, R.id.Txt_linkman));
        // The returned record still holds the name from the first edit, so each later edit changes
        // only its own field.
        assertEquals("汇搜物流", user.get("name").getAsString());
    }

    @Test
    public void anEmptyValueIsNotSaved() {
        NewMemberInformation_ActivityNew a = information(PHONE);
        click(a, R.id.Rl_company_name);
        NewCompanyName_ActivityNew edit = follow(a, NewCompanyName_ActivityNew.class);
        // A single space is refused just like an empty string, and the screen stays open.
        type(edit, R.id.Edt_companyname, " ");
        click(edit, R.id.Txt_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aPickedImageBecomesTheAvatar() throws Exception {
        NewMemberInformation_ActivityNew a = information(PHONE);
        click(a, R.id.Img_head);
        // Clicking the avatar starts the image picker for result, and the written file is
        // delivered back as its data.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(app.getCacheDir(), "head.png");
        Files.write(file.toPath(), png);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits for the upload to set the avatar, then fetches its URL and expects exactly the
        // bytes that were written.
        until(() -> !server.store().user(PHONE).get("avatar").isJsonNull());
        try (InputStream in = new URL(server.store().user(PHONE).get("avatar").getAsString()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }
}
