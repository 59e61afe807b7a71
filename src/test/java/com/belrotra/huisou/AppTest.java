package com.belrotra.huisou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import com.freightapp.server.FreightServer;
import com.belrotra.network.SharedUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The host's part for the tests: the local server, the app's activities started as Android would, the looper run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    protected FreightServer server;
    protected Application app;

    /**
     * Robolectric ends a test without destroying its activities: a fresh EventBus keeps them from answering this
     * test's events, and ButterKnife's click debouncer, which enables itself again by a post that a test's end may
     * drop, is enabled.
     */
    @Before
    public void freshHost() {
        // The EventBus default instance is cleared through reflection so that
        // EventBus.getDefault() builds a new bus with no subscribers for this test.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Clicks as a user would: the looper runs after the click. */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void startServer() {
        // The port comes from the system property huisou.port and defaults to 18080. The store is
        // reset so each test starts from empty data.
        server = FreightServer.start(Integer.getInteger("huisou.port", 18080));
        server.store().reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and so the app's HTTP callbacks) until the condition holds, at most a few seconds. */
    protected static void until(BooleanSupplier done) {
        // Polls every 20 ms and fails after 8000 ms. The condition is checked only after the
        // looper has run.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Lets the app's pending work (HTTP calls, timers) run for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The clock advances in 50 ms steps, so timers posted by the app fire within the
            // wall-clock window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * This list is static and shared by every launch in a test, and endCleanly() empties it.
     */
    protected static final List<ActivityController<?>> started = new ArrayList<>();

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Ends the test before the next one starts: its screens destroyed (so that their EventBus subscriptions and image
     * loads end), no HTTP call in flight, and the main looper's work done, so that no late callback reaches the next
     * test's setup.
     */
    @After
    public void endCleanly() {
        for (ActivityController<?> c : started) {
            try {
                // A screen that fails to tear down must not keep the others from being destroyed,
                // so its exception is ignored.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        started.clear();
        quiet();
    }

    /** Runs the main looper until no HTTP call is in flight and their callbacks (posted before a call ends) have run. */
    protected static void quiet() {
        until(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(app, type));
    }

    /** Starts the activity that the given one asked Android to start, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails both when nothing was started and when another activity was started. The error
        // shows the intent that was found.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        return launch(expected, next);
    }

    /** Logs in as the user, through the server, as NewLogIn_ActivityNew stores it. */
    protected void loggedIn(String phone, String password) {
        server.store().addUser(phone, password);
        FreightServer.Token t = server.store().login(phone, password);
        // Stored under the same keys the app reads, so a launched screen starts logged in.
        SharedUtil.saveString("access_token", t.access_token);
        SharedUtil.saveString("bearer", t.token_type);
        SharedUtil.saveInt("Is_Login", 1);
    }

    /** A company of a new owner in city (e.g. 320500) with one line from→to; extra: more company fields, keyword_id for the line. */
    protected int company(String owner, String name, int city, String from, String to, String... extra) {
        server.store().addUser(owner, "secret1");
        String token = "Bearer" + server.store().login(owner, "secret1").access_token;
        RequestBody image = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "id_card")
                .addFormDataPart("image", "l.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1})).build();
        int licence = post(token, "images", image).get("id").getAsInt();
        post(token, "authentication", body(json("auth_type", "101", "company_name", name, "business_license_id", "" + licence)));
        server.store().review(owner);
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"short_name", name}, {"full_name", name + "有限公司"}, {"address", "1号"},
                {"tel", "0512-6" + owner.substring(4)}, {"phone", owner}, {"contact", "张"}, {"city", "" + city},
                {"province", "" + city / 10000 * 10000}}) c.addProperty(kv[0], kv[1]);
        JsonObject line = json("from", from, "to", to);
        // Extras go in key/value pairs. "keyword_id" goes to the line and every other key to the
        // company.
        for (int i = 0; i < extra.length; i += 2) (extra[i].equals("keyword_id") ? line : c).addProperty(extra[i], extra[i + 1]);
        int id = post(token, "companies", body(c)).get("id").getAsInt();
        line.addProperty("company_id", id);
        post(token, "exclusive", body(line));
        return id;
    }

    protected JsonObject post(String token, String path, RequestBody body) {
        Request r = new Request.Builder().url(server.url() + "/api/" + path).header("Authorization", token).post(body).build();
        try (Response res = HTTP.newCall(r).execute()) {
            String s = res.body().string();
            // Any non-2xx answer fails the test and shows the path and the body.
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

    /** The row at i of the list with this id, laid out as a screen would. */
    protected static View row(View screen, int list, int i) {
        RecyclerView rv = screen.findViewById(list);
        // The list is laid out on a 480 × 4000 area on each poll until the row at i is bound.
        until(() -> { rv.measure(0, 0); rv.layout(0, 0, 480, 4000); return rv.findViewHolderForAdapterPosition(i) != null; });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // Hidden views are skipped with all their children. Only non-empty TextViews add text,
        // depth first, one per line.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
