/*
 * Covers enterprise and personal member certification, from the form through the server's review
 * to the read-only view. Helpers open the form with a type extra, answer its image pickers with a
 * temporary file and wait for each upload, and read the latest toast after a confirm; personalUser
 * registers a type 101 account by calling the server's sign-up API directly with okhttp. Tests
 * check both what the screens show and the auth fields the server stored, and that refused input
 * leaves auth_status null.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.network.SharedUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class CertificationTest extends AppTest {


    private static void click(Activity a, int id) {
        // Running pending main-looper work first makes the click land on a screen whose earlier
        // posts have been handled.
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    private NewMemberCertification_ActivityNew open(int type) {
        return launch(NewMemberCertification_ActivityNew.class,
                new Intent(app, NewMemberCertification_ActivityNew.class).putExtra("type", type));
    }

    /** Taps an image box and answers the system picker with a file, as a user picking a photo; waits for the upload. */
    private static void pick(Activity a, int box) throws Exception {
        click(a, box);
        File f = File.createTempFile("card", ".png");
        // A fresh file for each pick, holding only the first four bytes of the PNG signature.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The box's click started an activity for a result; replying to that same intent with
        // RESULT_OK and the file's URI is what a photo picker returns.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(f)));
        // The wait ends once the latest dialog is no longer showing, which callers take as the
        // upload being done.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void type(Activity a, int edit, String text) {
        ((EditText) a.findViewById(edit)).setText(text);
    }

    private static String confirm(Activity a) {
        // Resetting first makes the returned text come from this click alone, or null when it
        // shows no toast.
        ShadowToast.reset();
        click(a, R.id.Txt_confirm);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A personal user (type 101), registered through the server's sign-up. */
    private void personalUser(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // The code request returns a key; sign-up needs that key together with the code the store
        // recorded for this phone and the add_user sms_type.
        String key = JsonParser.parseString(http.newCall(new Request.Builder().url(server.url() + "/api/verificationCodes")
                .post(new FormBody.Builder().add("phone", phone).add("sms_type", "add_user").build()).build()).execute()
                .body().string()).getAsJsonObject().get("key").getAsString();
        http.newCall(new Request.Builder().url(server.url() + "/api/users").post(new FormBody.Builder().add("name", phone)
                .add("password", "secret1").add("type", "101").add("verification_key", key)
                .add("verification_code", server.store().verificationCode(phone, "add_user")).build()).build()).execute().close();
    }

    private JsonObject user(String phone) {
        return server.store().user(phone);
    }

    @Test
    public void enterpriseCertificationFromMineIsUnderReviewThenApproved() throws Exception {
        loggedIn("13900000001", "secret1");
        SharedUtil.saveInt("agree", 1);
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        click(main, R.id.Ll_mine);
        until(() -> main.findViewById(R.id.Rcv_recycwap) != null
                && ((RecyclerView) main.findViewById(R.id.Rcv_recycwap)).getAdapter().getItemCount() > 0);
        click(main, R.id.Ll_mineidentification);
        NewMemberCertification_ActivityNew form = follow(main, NewMemberCertification_ActivityNew.class);
        assertFalse(form.findViewById(R.id.Ll_Heade).isShown());
        type(form, R.id.Edt_company_name, "苏州顺达物流有限公司");
        pick(form, R.id.Img_business_license_id);
        click(form, R.id.Txt_confirm);
        until(form::isFinishing);
        // Submitting alone leaves auth_status at 100; approval is the separate
        // server.store().review step below.
        assertEquals(100, user("13900000001").get("auth_status").getAsInt());
        assertEquals(101, user("13900000001").get("auth_type").getAsInt());

        click(main, R.id.Ll_mine);
        settle(1000);
        click(main, R.id.Ll_mineidentification);
        assertEquals("信息审核中", ShadowToast.getTextOfLatestToast());

        assertTrue(server.store().review("13900000001"));
        click(main, R.id.Ll_mine);
        // Once reviewed, Mine shows 专线认证 after reloading, and the entry then starts the form with
        // type 1, which shows the stored name disabled and hides confirm.
        until(() -> texts(main.findViewById(R.id.Txt_approve)).contains("专线认证"));
        click(main, R.id.Ll_mineidentification);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(1, details.getIntExtra("type", 0));
        // The intent is launched by hand because getNextStartedActivity only records it.
        NewMemberCertification_ActivityNew shown = launch(NewMemberCertification_ActivityNew.class, details);
        until(() -> "苏州顺达物流有限公司".equals(((EditText) shown.findViewById(R.id.Edt_company_name)).getText().toString()));
        assertFalse(shown.findViewById(R.id.Edt_company_name).isEnabled());
        assertFalse(shown.findViewById(R.id.Txt_confirm).isShown());
    }

    @Test
    public void personalCertificationIsStoredAndShownOnceApproved() throws Exception {
        personalUser("13800000003");
        loggedIn("13800000003", "secret1");
        SharedUtil.saveInt("type", 101);
        NewMemberCertification_ActivityNew form = open(0);
        // The check test below reaches the personal checks without this tap, with only the type
        // preference at 101.
        click(form, R.id.Rl_personal_certificate);
        type(form, R.id.Edt_name, "张三");
        type(form, R.id.Edt_identity, "320505199001011234");
        pick(form, R.id.Img_handidentity);
        pick(form, R.id.Img_justidentity);
        pick(form, R.id.Img_againstidentity);
        click(form, R.id.Txt_confirm);
        until(form::isFinishing);
        assertEquals(100, user("13800000003").get("auth_status").getAsInt());
        assertTrue(server.store().review("13800000003"));
        NewMembershipAauthentication_ActivityNew shown = launch(NewMembershipAauthentication_ActivityNew.class);
        until(() -> texts(shown.getWindow().getDecorView()).contains("320505199001011234"));
        assertTrue(texts(shown.getWindow().getDecorView()).contains("张三"));
        Request get = new Request.Builder().url(server.url() + "/api/authentication")
                .header("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", "")).build();
        JsonObject stored = JsonParser.parseString(new OkHttpClient().newCall(get).execute().body().string()).getAsJsonObject();
        // slots pairs each expected label with the JSON key of the stored URL, and views pairs a
        // label view with its image view; row i of one is checked against row i of the other.
        String[][] slots = {{"手持身份证", "card_hand_hold"}, {"身份证正面", "card_front"}, {"身份证反面", "card_reverse"}};
        int[][] views = {{R.id.tv_card_fronthead, R.id.img_card_front}, {R.id.tv_card_reversehead, R.id.img_card_reverse}, {R.id.tv_card_hand_holdhead, R.id.img_card_hand_hold}};
        for (int i = 0; i < 3; i++) {
            assertEquals(slots[i][0], ((TextView) shown.findViewById(views[i][0])).getText().toString());
            // Glide keeps its request in this view tag, and the request's model field holds what
            // was loaded, compared here with the stored URL string.
            Object request = shown.findViewById(views[i][1]).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertEquals(stored.get(slots[i][1]).getAsString(), ReflectionHelpers.getField(request, "model"));
        }
    }

    @Test
    public void personalChecksRefuseMissingPhotosNameAndIdNumber() throws Exception {
        loggedIn("13800000003", "secret1");
        SharedUtil.saveInt("type", 101);
        NewMemberCertification_ActivityNew form = open(0);
        // The checks fire in order, photos, then name, then ID number, so each toast tests one
        // rule once the earlier ones pass.
        assertEquals("照片不能为空", confirm(form));
        pick(form, R.id.Img_handidentity);
        pick(form, R.id.Img_justidentity);
        pick(form, R.id.Img_againstidentity);
        assertEquals("请输入姓名", confirm(form));
        type(form, R.id.Edt_name, "张三");
        // Fourteen digits, so the ID number check refuses it.
        type(form, R.id.Edt_identity, "32050519900101");
        assertEquals("请输入正确的身份证号码", confirm(form));
        settle(500);
        assertFalse(form.isFinishing());
        assertTrue(user("13800000003").get("auth_status").isJsonNull());
    }

    @Test
    public void enterpriseChecksRefuseMissingLicenceAndCompanyName() throws Exception {
        loggedIn("13900000001", "secret1");
        SharedUtil.saveInt("type", 100);
        NewMemberCertification_ActivityNew form = open(0);
        type(form, R.id.Edt_company_name, "苏州顺达物流有限公司");
        assertEquals("营业执照照片不能为空", confirm(form));
        pick(form, R.id.Img_business_license_id);
        // With the licence now present, a single space is refused like an empty name.
        type(form, R.id.Edt_company_name, " ");
        assertEquals("请输入公司名称", confirm(form));
        settle(500);
        assertTrue(user("13900000001").get("auth_status").isJsonNull());
    }
}
