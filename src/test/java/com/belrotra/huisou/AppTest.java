package com.belrotra.huisou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.freightapp.server.FreightServer;
import com.belrotra.network.SharedUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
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
    protected FreightServer server;
    protected Application app;

    /**
     * Robolectric ends a test without destroying its activities: a fresh EventBus keeps them from answering this
     * test's events, and ButterKnife's click debouncer, which enables itself again by a post that a test's end may
     * drop, is enabled.
     */
    @Before
    public void freshHost() {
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
        server = FreightServer.start(Integer.getInteger("huisou.port", 18080));
        server.store().reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and so the app's HTTP callbacks) until the condition holds, at most a few seconds. */
    protected static void until(BooleanSupplier done) {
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(app, type));
    }

    /** Starts the activity that the given one asked Android to start, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        return launch(expected, next);
    }

    /** Logs in as the user, through the server, as NewLogIn_ActivityNew stores it. */
    protected void loggedIn(String phone, String password) {
        server.store().addUser(phone, password);
        FreightServer.Token t = server.store().login(phone, password);
        SharedUtil.saveString("access_token", t.access_token);
        SharedUtil.saveString("bearer", t.token_type);
        SharedUtil.saveInt("Is_Login", 1);
    }

    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
