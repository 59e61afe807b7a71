/*
 * Tests for the splash screen: accepting or refusing the privacy dialog, the remote switch that
 * picks a web page or the main screen, and keeping the located city code. next drives a splash
 * until it starts its next screen. It grants any permission request once and captures the first
 * explicit intent. Remote settings are changed directly in the fake server's store between two
 * launches.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.web.NewWebActivity;
import com.belrotra.network.SharedUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class StartActivityNewTest extends AppTest {

    private StartActivityNew start() {
        return launch(StartActivityNew.class);
    }

    /** Runs the splash until it starts its next screen, answering the permission request as a user who allows. */
    private Intent next(StartActivityNew a) {
        // One-element arrays let the polled lambda keep its state across calls.
        Intent[] next = new Intent[1];
        boolean[] answered = new boolean[1];
        until(() -> {
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            // until polls repeatedly and the last request stays non-null, so the flag makes sure
            // the request is answered only once.
            if (asked != null && !answered[0]) {
                answered[0] = true;
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
                // every requested permission is reported as granted.
                int[] granted = new int[asked.requestedPermissions.length];
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            Intent i = shadowOf(a).getNextStartedActivity();
            // Intents without a component are skipped; only an explicit start ends the wait, and
            // once captured it is kept.
            if (i != null && i.getComponent() != null) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void agreeingToThePrivacyDialogGoesOnToTheMainWindowAndRefreshesTheToken() {
        loggedIn("13800000001", "secret1");
        String old = SharedUtil.getString("access_token", "");
        StartActivityNew a = start();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_privacy_agree).performClick();
        // The agreement is stored as soon as the button is clicked, before any navigation.
        assertEquals(1, SharedUtil.getInt("agree", 0));
        assertEquals(MainActivityNewNew.class.getName(), next(a).getComponent().getClassName());
        // The token refresh happens after navigation, so the test waits for a token different from
        // the one login saved, then checks that it still belongs to the same user.
        until(() -> !old.equals(SharedUtil.getString("access_token", "")));
        assertEquals("13800000001", server.store().userByToken(SharedUtil.getString("access_token", "")));
    }

    @Test
    public void refusingThePrivacyDialogStaysOnTheSplash() {
        StartActivityNew a = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_disagree).performClick();
        // Waiting 1500 ms gives any delayed start time to happen before asserting that none did.
        settle(1500);
        assertEquals(0, SharedUtil.getInt("agree", 0));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theRemoteSwitchOpensTheWebPageWhenOnAndTheAppWhenOff() {
        SharedUtil.saveInt("agree", 1);
        assertEquals(MainActivityNewNew.class.getName(), next(start()).getComponent().getClassName());
        // With the default settings the first launch opens the main screen; turning isshow on and
        // setting a url in this serverData makes a second launch open the web page with that url.
        JsonObject serverData = server.store().settings().getAsJsonObject("leancloud").getAsJsonObject("UserBean")
                .getAsJsonObject("61545cda5e0db15b17f28136").getAsJsonObject("serverData");
        serverData.addProperty("isshow", 1);
        serverData.addProperty("url", "https://www.freight-app.example/notice");
        Intent web = next(start());
        assertEquals(NewWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.freight-app.example/notice", web.getStringExtra("url"));
    }

    @Test
    public void theAppKeepsTheLocatedCityCode() {
        // The property holds the adcode the test expects to end up in CityCode; clearing it in
        // finally keeps it out of later tests in the same JVM.
        System.setProperty("huisou.adcode", "330100");
        try {
            until(() -> "330100".equals(SharedUtil.getString("CityCode", "")));
        } finally {
            System.clearProperty("huisou.adcode");
        }
    }
}
