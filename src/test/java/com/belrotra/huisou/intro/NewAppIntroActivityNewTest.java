/*
 * Robolectric tests of NewAppIntroActivityNew against guide_page and voice_settings in the test
 * server's settings. guide() gives the first guide entry company_id 7 and waits until tv_start
 * shows the countdown "跳过 Ns". A tap on iv_bg opens that company only for a logged-in user and
 * otherwise shows a toast. Either ly_start or the end of the countdown finishes the activity and
 * starts MainActivityNewNew. opened() checks this by draining the started intents.
 */
package com.belrotra.huisou.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;


import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewCompanyDetailsTwo_ActivityNew;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class NewAppIntroActivityNewTest extends AppTest {


    private static void click(Activity a, int id) {
        // Runs the main looper's pending tasks first, so work already posted happens before the
        // click.
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    private NewAppIntroActivityNew guide() {
        JsonObject page = server.store().settings().getAsJsonObject("guide_page");
        page.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("company_id", 7);
        NewAppIntroActivityNew a = launch(NewAppIntroActivityNew.class);
        // One digit followed by "s" means the countdown has started.
        until(() -> ((TextView) a.findViewById(R.id.tv_start)).getText().toString().matches("跳过 \\ds"));
        return a;
    }

    private static Intent opened(NewAppIntroActivityNew a, Class<?> next) {
        assertTrue(a.isFinishing());
        // Starts of other activities are skipped; an AssertionError is thrown only if none of the
        // drained intents names the expected class.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (next.getName().equals(i.getComponent().getClassName())) return i;
        throw new AssertionError(next.getSimpleName() + " not started");
    }

    @Test
    public void playsTheVoiceTipAndOpensTheMainWindowWhenTheCountdownEnds() {
        String voice = server.url() + "/storage/voice.mp3";
        JsonObject v = server.store().settings().getAsJsonObject("voice_settings");
        v.addProperty("open_voice_tips", true);
        v.addProperty("voice_file", voice);
        // Registers a 2000 ms clip for the voice URL, so the shadow MediaPlayer can load and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        NewAppIntroActivityNew a = guide();
        assertTrue(a.mediaPlayer.isPlaying());
        click(a, R.id.iv_bg);
        assertEquals("还未登录,暂不能查看!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Running four seconds of main-looper time ends the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        opened(a, MainActivityNewNew.class);
    }

    @Test
    public void skipOpensTheMainWindow() {
        NewAppIntroActivityNew a = guide();
        click(a, R.id.ly_start);
        opened(a, MainActivityNewNew.class);
    }

    @Test
    public void tapsBeforeTheGuideArrivesOpenTheMainWindowOnlyOnSkipAndOnce() {
        loggedIn("13800000002", "secret1");
        NewAppIntroActivityNew a;
        // Holding the store's lock keeps the server from answering, so both taps happen before the
        // guide loads.
        synchronized (server.store()) { // the server answers when this ends
            a = launch(NewAppIntroActivityNew.class);
            click(a, R.id.iv_bg);
            assertNull(shadowOf(a).getNextStartedActivity());
            click(a, R.id.ly_start);
            opened(a, MainActivityNewNew.class);
        }
        quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After the lock is released and the countdown time has run, no second start of the main
        // window appears.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anEmptyGuideCountsDown() {
        // An empty data array still has to produce the countdown text.
        server.store().settings().getAsJsonObject("guide_page").add("data", new JsonArray());
        NewAppIntroActivityNew a = launch(NewAppIntroActivityNew.class);
        until(() -> ((TextView) a.findViewById(R.id.tv_start)).getText().toString().matches("跳过 \\ds"));
    }

    @Test
    public void aTapOpensTheCompanyWhenLoggedIn() {
        loggedIn("13800000002", "secret1");
        NewAppIntroActivityNew a = guide();
        click(a, R.id.iv_bg);
        // company_id 7 from guide() arrives as the string extra "7".
        assertEquals("7", opened(a, NewCompanyDetailsTwo_ActivityNew.class).getStringExtra("id"));
    }
}
