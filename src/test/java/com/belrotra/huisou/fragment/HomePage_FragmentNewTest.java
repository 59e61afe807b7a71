/*
 * Tests for the home tab: the city's company list with its ad and banner and paging, reloading
 * after a city is picked, the route search with its login gate, and calling a company. Companies
 * are seeded on the server, the main screen is opened through HomeAppTest, and the home fragment's
 * view is found with tab. Results are read from views, popups, started intents, toasts and the
 * fake server's store.
 */
package com.belrotra.huisou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewCityChooes_ActivityNew;
import com.belrotra.huisou.activity.NewCompanyDetailsTwo_ActivityNew;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.ProvinceChooes_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;
import com.belrotra.network.SharedUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomePage_FragmentNewTest extends HomeAppTest {

    private View home(MainActivityNewNew m) {
        return tab(m, HomePage_FragmentNew.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomePageShowsTheCitysCompaniesAdAndBannerAndPagesOnLoadMore() {
        // %02d pads the index, so i=3 gives phone 13900000003 and name 苏州3物流; sixteen companies
        // share city 320500.
        for (int i = 0; i < 16; i++) company(String.format("139000000%02d", i), "苏州" + i + "物流", 320500, "苏州", "上海");
        company("13911110000", "沪上物流", 310100, "上海", "北京");
        View home = home(main());
        RecyclerView rv = home.findViewById(R.id.Rv_refresh);
        // The first page shows 14 items, load more adds one to make 15, a second load more adds
        // none, and a refresh goes back to the first page.
        until(() -> count(rv) == 14);
        assertEquals("苏州0物流", text(home, R.id.Txt_company));
        assertEquals("苏州", text(home, R.id.tv_from));
        assertEquals("上海", text(home, R.id.tv_to));
        // The banner's first child is its ViewPager, whose adapter holds the two banner pages.
        assertEquals(2, ((ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        TwinklingRefreshLayout refresh = home.findViewById(R.id.refresh);
        refresh.startLoadMore();
        until(() -> count(rv) == 15);
        refresh.startLoadMore();
        // No change is expected, so the test settles for a fixed time instead of waiting on a
        // condition.
        settle(500);
        assertEquals(15, count(rv));
        refresh.startRefresh();
        until(() -> count(rv) == 14);
    }

    @Test
    public void pickingACityReloadsTheHomeListForIt() {
        company("13900000001", "苏州物流", 320500, "苏州", "上海");
        company("13900000002", "沪上物流", 310100, "上海", "北京");
        MainActivityNewNew m = main();
        View home = home(m);
        until(() -> "苏州物流".equals(text(home, R.id.Txt_company)));
        click(home.findViewById(R.id.Rl_search));
        until(() -> popup() != null && popup().isShowing());
        // The popup counts the 2 seeded companies.
        assertEquals("2条", text(popup().getContentView(), R.id.tv_special));
        click(popup().getContentView().findViewById(R.id.tv_address));
        ProvinceChooes_ActivityNew p = follow(m, ProvinceChooes_ActivityNew.class);
        RecyclerView provinces = p.findViewById(R.id.Rv_refresh);
        // After provinces 1 and then city 0 are picked, CityCode becomes 310100 and the list
        // reloads with that city's company.
        until(() -> count(provinces) == 4);
        click(item(provinces, 1));
        NewCityChooes_ActivityNew c = follow(p, NewCityChooes_ActivityNew.class);
        click(item(c.findViewById(R.id.Rv_refresh), 0));
        assertEquals("310100", SharedUtil.getString("CityCode", ""));
        until(() -> "沪上物流".equals(text(home, R.id.Txt_company)));
        assertEquals("上海", text(home, R.id.ev_delivery_city));
        assertEquals("上海", text(home, R.id.tv_from));
        // Both picker screens finish once the city is chosen.
        assertTrue(p.isFinishing() && c.isFinishing());
    }

    @Test
    public void theRouteSearchListsTheCompaniesOnThatRouteAndOpensOne() {
        int a = company("13900000001", "沪线物流", 320500, "苏州", "上海");
        company("13900000002", "渝线物流", 320500, "苏州", "重庆");
        caller("13800000009");
        MainActivityNewNew m = main();
        View home = home(m);
        ((EditText) home.findViewById(R.id.ev_delivery_city)).setText("上海");
        ((EditText) home.findViewById(R.id.ev_receiving_city)).setText("苏州");
        // The swap makes 苏州 the origin and 上海 the destination, which only 沪线物流 runs; tv_from
        // reading 苏州 confirms the swap reached the search screen.
        click(home.findViewById(R.id.Img_exchange));
        click(home.findViewById(R.id.Txt_search));
        Search_ActivityNew s = follow(m, Search_ActivityNew.class);
        RecyclerView rv = s.findViewById(R.id.Rv_refresh);
        until(() -> count(rv) == 1 && "苏州".equals(text(s.getWindow().getDecorView(), R.id.tv_from)));
        assertTrue(texts(item(rv, 0)).contains("沪线物流"));
        click(item(rv, 0));
        Intent open = started(s);
        assertEquals(NewCompanyDetailsTwo_ActivityNew.class.getName(), open.getComponent().getClassName());
        // The company id is passed as a string extra.
        assertEquals("" + a, open.getStringExtra("id"));
    }

    @Test
    public void theRouteSearchAsksALoggedOutUserToLogIn() {
        MainActivityNewNew m = main();
        // No caller is set, so the search is made while logged out.
        click(home(m).findViewById(R.id.Txt_search));
        follow(m, NewLogIn_ActivityNew.class);
    }

    @Test
    public void callingTheCompanyNotesTheCallForItsOwner() {
        company("13900000002", "苏州物流", 320500, "苏州", "上海");
        company("13900000001", "沪线物流", 320500, "苏州", "上海");
        caller("13800000009");
        MainActivityNewNew m = main();
        View home = home(m);
        RecyclerView rv = home.findViewById(R.id.Rv_refresh);
        until(() -> count(rv) == 1);
        click(item(rv, 0).findViewById(R.id.Rl_collect));
        // The call popup shows the company's landline.
        assertEquals("0512-60000001", text(popup().getContentView(), R.id.tv_phoneone));
        click(popup().getContentView().findViewById(R.id.Ll_phoneone));
        click(popup().getContentView().findViewById(R.id.Txt_confirm));
        Intent dial = started(m);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0512-60000001", dial.getDataString());
        // Moving the call state to off-hook is what follows the dial here; after it the owner's
        // notification count reaches 1 and a success toast is shown.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        until(() -> server.store().user("13900000001").get("notification_count").getAsInt() == 1);
        until(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callingLoggedOutShowsTheReminderInstead() {
        company("13900000001", "沪线物流", 320500, "苏州", "上海");
        MainActivityNewNew m = main();
        View home = home(m);
        until(() -> "沪线物流".equals(text(home, R.id.Txt_company)));
        // Without a login, confirming the call popup opens the login screen instead of dialling.
        click(home.findViewById(R.id.Rl_collect));
        click(popup().getContentView().findViewById(R.id.Txt_confirm));
        follow(m, NewLogIn_ActivityNew.class);
    }
}
