/*
 * Starts the local server and then the app's launcher activity inside Robolectric, agreeing to the
 * privacy dialog and granting the first permission request as a user would. The main method sets
 * the server address and runs start through JUnitCore; start polls the looper until the launcher
 * starts an activity with a component, builds that activity, lets it settle, then prints its
 * visible texts and renders its window to a PNG.
 */
package com.belrotra.huisou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.freightapp.server.FreightServer;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): the local server, then the app under Robolectric, its host here, as a phone starts it: the
 * launcher intent from the manifest, the looper run, the privacy dialog agreed and the permissions granted as a
 * user would, until the main window shows. Prints the texts on the screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        String port = System.getProperty("huisou.port", "18080");
        System.setProperty("huisou.server", "http://127.0.0.1:" + port);
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit code 0 only when the run succeeded, otherwise 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Same huisou.port property and default as main, so the server listens where huisou.server
        // points.
        FreightServer.start(Integer.getInteger("huisou.port", 18080));
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) privacy.findViewById(R.id.tv_privacy_agree).performClick();
        Intent next = null;
        boolean answered = false;
        // Up to 400 rounds of 100 ms of looper time, about 40 seconds on the looper clock; the
        // real 10 ms sleep gives work off the main thread time between rounds.
        for (int i = 0; i < 400 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // The answered flag grants only the first request seen, although
            // getLastRequestedPermission keeps returning it on later rounds.
            if (asked != null && !answered) {
                answered = true;
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Both steps are needed: the shadow grant makes later permission checks pass, and
                // the callback hands the activity an all-granted result for its own request code.
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) next = null; // the system's permission screen
            Thread.sleep(10);
        }
        // Reaching here needs the loop above to have found an intent with a component.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 100; i++) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        View screen = main.getWindow().getDecorView();
        System.out.println("Screen of " + main.getClass().getSimpleName() + ":\n" + texts(screen));
        // Measuring and laying out at exactly 720 by 1280 matches the bitmap's size; the class's
        // NATIVE graphics mode lets draw produce real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap png = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Depth-first in child order, one line per non-empty TextView; a view that is not shown adds
     * nothing, and neither does anything under it.
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
        if (v.isShown() && v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
