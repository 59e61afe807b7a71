/*
 * Base for tests that need a certified company owner. It logs in a fixed owner phone, keeps that
 * login's token, and calls the test server's REST API directly with OkHttp to build a company with
 * lines, branches and photos before any screen opens. call and upload both go through send, which
 * attaches the saved token and fails the test on any non-success status, so setup mistakes surface
 * as AssertionErrors. The static helpers then drive screens: clicking and idling the main looper,
 * reading and typing text, finding the last popup or dialog, answering the image picker, and
 * turning started intents into launched activities.
 */
package com.belrotra.huisou.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.fragment.Mine_FragmentNew;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A certified line-company user (auth_status 101 through the server's review) and what its company holds. */
abstract class CompanyAppTest extends AppTest {
    static final String PHONE = "13800000011";
    /**
     * Set by certified and reused by every call and upload afterwards, even after a later loggedIn
     * switches the app to another user, so server checks keep running as the owner.
     */
    String token;

    /** Logs in, submits an enterprise authentication with a licence image over HTTP, and has the server review it. */
    void certified() {
        loggedIn(PHONE, "secret1");
        // Read right after login because loggedIn leaves the token in SharedUtil.
        token = com.belrotra.network.SharedUtil.getString("access_token", "");
        int image = upload();
        // Authentication type 101, with the uploaded image's id as the licence; the store's review
        // then completes it without any screen.
        call("POST", "authentication", "{\"auth_type\":101,\"company_name\":\"顺达物流\",\"business_license_id\":" + image + "}");
        server.store().review(PHONE);
    }

    int upload() {
        // A multipart form with a type field and a three-byte image part; the id in the response
        // is what the later JSON bodies reference.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "logo")
                .addFormDataPart("image", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3})).build();
        return send(new Request.Builder().url(server.url() + "/api/images").post(body)).get("id").getAsInt();
    }

    JsonObject call(String method, String path, String json) {
        // A null json sends no body, as the GET calls do; OkHttp accepts a null body only for
        // methods that permit none.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        return send(new Request.Builder().url(server.url() + "/api/" + path).method(method, body));
    }

    private JsonObject send(Request.Builder r) {
        // try-with-resources closes the response even when the assertion below throws.
        try (okhttp3.Response res = new OkHttpClient().newCall(r.header("Authorization", "Bearer" + token).build()).execute()) {
            String s = res.body().string();
            // Any non-2xx status fails the test with the status code and the raw body.
            if (!res.isSuccessful()) throw new AssertionError(res.code() + " " + s);
            // An empty body becomes an empty object, so callers can still ask for fields, which
            // then come back null.
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A certified user's stored company with two lines, two branches, a logo and two photos. */
    int storedCompany() {
        certified();
        // The POST response carries the new company's id, which is returned at the end so screens
        // can be launched with it.
        int id = call("POST", "companies", "{\"short_name\":\"顺达\",\"full_name\":\"苏州顺达物流有限公司\",\"full_name_alias\":\"顺达物流\",\"address\":\"金门路1号\","
                + "\"tel\":[\"0512-6000001\"],\"phone\":[\"13900000001\",\"13900000002\"],\"contact\":[\"王经理\",\"李经理\"],"
                + "\"province\":320000,\"city\":320500,\"district\":320508,\"introduce\":\"专业苏州至上海专线\"}").get("id").getAsInt();
        // Two lines: the first with a district, description, keyword and transfer line, the second
        // with only a destination and timing.
        call("POST", "exclusive", "{\"from\":\"苏州\",\"to\":[[\"上海\",\"嘉定\"]],\"description\":[\"天天发车\"],\"aging\":[\"当日达\"],"
                + "\"keyword_id\":1,\"transfer_lines\":[{\"name\":\"沪中转\",\"area\":\"浦东\",\"transfer_aging\":\"1天\"}]}");
        call("POST", "exclusive", "{\"from\":\"苏州\",\"to\":[[\"南京\"]],\"aging\":[\"次日达\"]}");
        call("POST", "company_sub", "{\"full_name\":\"上海分公司\",\"full_address\":\"上海嘉定\",\"tel\":[\"021-1\"],\"phone\":\"13900000003\",\"contact\":\"赵\"}");
        call("POST", "company_sub", "{\"full_name\":\"南京分公司\",\"full_address\":\"南京鼓楼\",\"tel\":[\"025-1\"],\"phone\":\"13900000004\",\"contact\":\"钱\"}");
        // Three uploads supply the logo, one outside photo and one inside photo; the coordinate is
        // kept for later equality checks.
        call("PUT", "companies/galleries", "{\"logo\":" + upload() + ",\"outside_photos_ids\":[" + upload() + "],\"inside_photos_ids\":["
                + upload() + "],\"coordinate\":\"31.3,120.6\"}");
        return id;
    }

    /** The main window's Mine tab, its first list's item at index clicked. */
    MainActivityNewNew mineItem(int index) {
        com.belrotra.network.SharedUtil.saveInt("agree", 1);
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        click(main, R.id.Ll_mine);
        // A one-slot array lets the lambda hand out the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            // The Mine fragment is searched for on every poll because it and its view may not
            // exist yet right after the tab click.
            for (Fragment m : main.getSupportFragmentManager().getFragments())
                if (m instanceof Mine_FragmentNew && m.getView() != null) list[0] = m.getView().findViewById(R.id.Rcv_recycwap);
            // Waits for five items and for enough laid-out children, so getChildAt(index) below is
            // not null.
            return list[0] != null && list[0].getAdapter().getItemCount() == 5 && list[0].getChildCount() > index;
        });
        list[0].getChildAt(index).performClick();
        return main;
    }

    /** The content of the popup PW_PromptNew showed last. */
    static View popup() {
        try {
            // Reads the private popup window of the instance getPW_prompt returns, so each call
            // sees whichever popup that instance holds at that moment; a renamed field fails the
            // test with an AssertionError.
            java.lang.reflect.Field f = com.belrotra.huisou.tools.PW_PromptNew.class.getDeclaredField("mPopupWindow");
            f.setAccessible(true);
            return ((android.widget.PopupWindow) f.get(com.belrotra.huisou.tools.PW_PromptNew.getPW_prompt())).getContentView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Idles after clicking so that main-thread work the click posts has run before the caller
     * checks state.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }


    /** Clicks the view with this id in the dialog (or popup) shown last that has it. */
    static void clickInDialog(int id) {
        // Walks from the newest shown dialog backwards and skips dismissed ones, so an older
        // dialog with the same id is used only when no newer showing one has it.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the image picker with PNG files: one as its data, several picked at once as its clip data. */
    static void pick(Activity a, String... names) {
        // Takes the pending picker request first; it is null, and this line throws, if the screen
        // started no activity for result.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        for (String name : names) {
            File f = new File(a.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // One name sets the data; with more names the first creates clip data and the rest are
            // appended, so two names give a clip with two items.
            if (names.length == 1) result.setData(Uri.fromFile(f));
            else if (result.getClipData() == null) result.setClipData(ClipData.newRawUri("", Uri.fromFile(f)));
            else result.getClipData().addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        // Delivers the files to the request taken above with RESULT_OK.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
    }

    static <A extends Activity> A open(Activity from, Class<A> type) {
        Intent i = next(from);
        // The started intent must target the expected class, and it is then launched unchanged so
        // its extras reach the new screen.
        if (!type.getName().equals(i.getComponent().getClassName())) throw new AssertionError("started " + i);
        return launch(type, i);
    }

    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so each started activity is returned only
        // once.
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }
}
