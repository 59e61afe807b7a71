package com.belrotra.huisou.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.network.SharedUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Companies stored as the company screens store them (owner authenticated, company, one line), and screen helpers. */
public abstract class HomeAppTest extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();



    /** A company of a new owner in city (e.g. 320500) with one line from→to; extra: more company fields, keyword_id for the line. */
    protected int company(String owner, String name, int city, String from, String to, String... extra) {
        server.store().addUser(owner, "secret1");
        String token = "Bearer" + server.store().login(owner, "secret1").access_token;
        RequestBody image = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "id_card")
                .addFormDataPart("image", "l.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1})).build();
        int licence = call(token, "images", image).get("id").getAsInt();
        call(token, "authentication", body(json("auth_type", "101", "company_name", name, "business_license_id", "" + licence)));
        server.store().review(owner);
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"short_name", name}, {"full_name", name + "有限公司"}, {"address", "1号"},
                {"tel", "0512-6" + owner.substring(4)}, {"phone", owner}, {"contact", "张"}, {"city", "" + city},
                {"province", "" + city / 10000 * 10000}}) c.addProperty(kv[0], kv[1]);
        JsonObject line = json("from", from, "to", to);
        for (int i = 0; i < extra.length; i += 2) (extra[i].equals("keyword_id") ? line : c).addProperty(extra[i], extra[i + 1]);
        int id = call(token, "companies", body(c)).get("id").getAsInt();
        line.addProperty("company_id", id);
        call(token, "exclusive", body(line));
        return id;
    }

    protected JsonObject call(String token, String path, RequestBody body) {
        Request r = new Request.Builder().url(server.url() + "/api/" + path).header("Authorization", token).post(body).build();
        try (Response res = HTTP.newCall(r).execute()) {
            String s = res.body().string();
            assertTrue(path + ": " + s, res.isSuccessful());
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    protected static RequestBody body(JsonObject o) {
        return RequestBody.create(MediaType.parse("application/json"), o.toString());
    }

    /** Logged in as NewLogIn_ActivityNew leaves it, with the phone it saves. */
    protected void caller(String phone) {
        loggedIn(phone, "secret1");
        SharedUtil.saveString("phone", phone);
    }

    protected MainActivityNewNew main() {
        SharedUtil.saveInt("agree", 1);
        return launch(MainActivityNewNew.class);
    }

    protected static View tab(MainActivityNewNew m, Class<?> type) {
        for (androidx.fragment.app.Fragment f : m.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the activity to ask Android to start the expected one, then starts it. */
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        until(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    protected static View item(RecyclerView rv, int position) {
        until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Intent started(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }
}
