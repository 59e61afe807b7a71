/*
 * Drives the collection screens end to end. Helpers create a company through the test server, have
 * a second user collect it over HTTP, then open the Mine tab, the my-collections list, the collect
 * fragment or the who-collected-me list and act on their rows. Each test builds server state first
 * and launches UI afterwards, so a screen's first request already sees the collection. The
 * who-collected-me tests log the owner in after the collector, so the stored token belongs to the
 * owner when those screens load. Platform authentication, set directly in the server store,
 * decides whether that list is refused with a toast or filled.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.fragment.Collect_FragmentNew;
import com.belrotra.huisou.fragment.Mine_FragmentNew;
import com.belrotra.network.SharedUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CollectionsTest extends AppTest {


    /**
     * Idles the main looper before clicking so that posted layout and adapter work has run and the
     * view with this id exists; anything the click itself posts is left for the caller to wait
     * for.
     */
    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    /**
     * Creates the company with fixed name, city code and route for the given owner phone and
     * returns its id; every test here uses this same company data.
     */
    private int company(String phone) {
        return company(phone, "顺达物流", 320500, "苏州", "上海");
    }

    /**
     * Logging the collector in replaces the stored access token, which is then read back to
     * authorise the collection post; a later loggedIn call is needed before any UI that should act
     * as another user.
     */
    private void collectedBy(String phone, int company) {
        loggedIn(phone, "secret1");
        post("Bearer" + SharedUtil.getString("access_token", ""), "collections", body(json("company_id", "" + company)));
    }

    private MainActivityNewNew mine() {
        // The agree flag is saved before launch so the main screen reads it when it starts.
        SharedUtil.saveInt("agree", 1);
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        click(main, R.id.Ll_mine);
        // The Mine tab's view and its adapter fill in only after the click, so this waits for the
        // list to exist and hold rows.
        until(() -> main.findViewById(R.id.Rcv_recycwap) != null
                && ((RecyclerView) main.findViewById(R.id.Rcv_recycwap)).getAdapter().getItemCount() > 0);
        return main;
    }


    @Test
    public void myCollectionsListOpenAndCancel() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        Activity mine = mine();
        // mine() runs as the collector, the last user logged in, so the count label shows its
        // single collection.
        assertEquals("1", texts(mine.findViewById(R.id.Txt_mycollect)).trim());
        click(mine, R.id.rl_mycollect);
        NewCollect_ActivityNew list = follow(mine, NewCollect_ActivityNew.class);
        View r = row(list.getWindow().getDecorView(), R.id.Rv_refresh, 0);
        assertTrue(texts(r).contains("顺达物流"));
        // Tapping the row itself starts the company page with the company id as a String extra,
        // while the Rl_collect button inside the row, clicked next, cancels the collection
        // instead.
        r.performClick();
        assertEquals("" + id, shadowOf(list).getNextStartedActivity().getStringExtra("id"));
        r.findViewById(R.id.Rl_collect).performClick();
        // The toast shows the cancel call succeeded, the empty adapter shows the list reloaded,
        // and the store check confirms the collector's count on the server went back to zero.
        until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> ((RecyclerView) list.findViewById(R.id.Rv_refresh)).getAdapter().getItemCount() == 0);
        assertEquals(0, server.store().user("13800000002").get("collection_count").getAsInt());
    }

    @Test
    public void collectFragmentListsAndCancels() throws Exception {
        collectedBy("13800000002", company("13900000001"));
        // A bare AppCompatActivity hosts the fragment so only Collect_FragmentNew's own view is
        // under test; the theme is set before setup builds the window because AppCompat views need
        // an AppCompat theme.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = c.setup().get();
        started.add(c);
        Collect_FragmentNew f = new Collect_FragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Detaching and then attaching destroys the fragment's view and builds a new one, so the
        // list is requested twice before the answers are awaited.
        host.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        quiet(); // both views' list requests answered: the screen's requests share one diffType
        View r = row(host.getWindow().getDecorView(), R.id.Rv_refresh, 0);
        assertTrue(texts(r).contains("顺达物流"));
        r.findViewById(R.id.Rl_collect).performClick();
        until(() -> ((RecyclerView) host.findViewById(R.id.Rv_refresh)).getAdapter().getItemCount() == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whoCollectedMeNeedsPlatformAuthentication() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        loggedIn("13900000001", "secret1");
        Activity mine = mine();
        // Index 4 of the Mine list is the row this test expects to lead to who-collected-me;
        // without platform authentication it only shows a toast and starts nothing.
        row(mine.getWindow().getDecorView(), R.id.Rcv_recycwap, 4).performClick();
        assertEquals("请先进行平台认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mine).getNextStartedActivity());
        // Clearing the toast means the wait below can only pass on a toast raised by the list
        // screen itself.
        ShadowToast.reset();
        click(mine, R.id.Rl_bycollect);
        NewBeCollected_ActivityNew refused = follow(mine, NewBeCollected_ActivityNew.class);
        until(() -> "请先进行平台认证".equals(ShadowToast.getTextOfLatestToast()));
        // The refused list stays empty even though a collection of this company exists.
        assertEquals(0, ((RecyclerView) refused.findViewById(R.id.Rv_refresh)).getAdapter().getItemCount());
    }

    @Test
    public void whoCollectedMeListsTheCollectorsOncePlatformAuthenticated() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        loggedIn("13900000001", "secret1");
        // Authentication is set in the server store directly instead of through a review flow.
        server.store().setPlatformAuthenticated("13900000001", 1);
        Activity mine = mine();
        row(mine.getWindow().getDecorView(), R.id.Rcv_recycwap, 4).performClick();
        NewBeCollected_ActivityNew list = follow(mine, NewBeCollected_ActivityNew.class);
        assertTrue(texts(row(list.getWindow().getDecorView(), R.id.Rv_refresh, 0)).contains("13800000002"));
    }

    @Test
    public void whoCollectedMeScrollsWhileARefreshIsPending() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        collectedBy("13800000003", id);
        loggedIn("13900000001", "secret1");
        server.store().setPlatformAuthenticated("13900000001", 1);
        NewBeCollected_ActivityNew list = launch(NewBeCollected_ActivityNew.class);
        // Taking row 1's parent needs both collectors already bound; laying the list out 60 pixels
        // tall lets the scroll below move rows while the refresh is pending.
        RecyclerView rv = (RecyclerView) row(list.getWindow().getDecorView(), R.id.Rv_refresh, 1).getParent();
        rv.layout(0, 0, 480, 60);
        ((TwinklingRefreshLayout) list.findViewById(R.id.refresh)).startRefresh();
        rv.scrollBy(0, 200);
        // The count must settle at exactly two, so the refresh and the scroll together may neither
        // drop nor repeat a collector.
        until(() -> rv.getAdapter().getItemCount() == 2);
    }
}
