/*
 * Tests for the route search screen with companies seeded on the server. Searching a route that
 * has no match shows the empty view, and clearing the destination lists every company from the
 * origin city. With the server stopped, the screen must go quiet instead of asking for the float
 * ad over and over.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.fragment.HomeAppTest;

import org.junit.Test;

public class Search_ActivityNewTest extends HomeAppTest {

    @Test
    public void aRouteWithNoMatchShowsTheEmptyViewAndAnEmptyDestinationListsAllFromTheOrigin() {
        // Two companies run from 苏州 and one from 杭州, and none goes to 北京, so the first search
        // finds nothing and the origin-only search finds exactly two.
        company("13900000001", "沪线物流", 320500, "苏州", "上海");
        company("13900000002", "渝线物流", 320500, "苏州", "重庆");
        company("13900000003", "杭线物流", 330100, "杭州", "上海");
        caller("13800000009");
        Search_ActivityNew s = launch(Search_ActivityNew.class, new Intent(app, Search_ActivityNew.class)
                .putExtra("type", 1).putExtra("data3", "苏州").putExtra("data1", "北京"));
        RecyclerView rv = s.findViewById(R.id.Rv_refresh);
        until(() -> s.findViewById(R.id.tv_hid).getVisibility() == View.VISIBLE);
        // The adapter exists but is empty, so count gives 0 rather than -1.
        assertEquals(0, count(rv));
        quiet(); // the screen's requests share one diffType: the float ad's answer must land before the next search
        ((EditText) s.findViewById(R.id.ev_receiving_city)).setText("");
        click(s.findViewById(R.id.Txt_search));
        until(() -> count(rv) == 2);
        // The empty view is hidden again once results arrive.
        assertEquals(View.GONE, s.findViewById(R.id.tv_hid).getVisibility());
        assertTrue(texts(item(rv, 1)).contains("渝线物流"));
    }

    @Test
    public void offlineTheFloatAdIsNotAskedForAgainAndAgain() {
        // Every request now fails; the test has no assertion beyond quiet() returning.
        server.stop();
        launch(Search_ActivityNew.class, new Intent(app, Search_ActivityNew.class).putExtra("data3", "苏州").putExtra("data1", "北京"));
        quiet();
    }
}
