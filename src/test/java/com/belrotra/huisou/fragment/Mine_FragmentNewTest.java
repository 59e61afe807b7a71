/*
 * Robolectric tests of the tab that MainActivityNewNew shows after a click on Ll_mine, for a user
 * logged in as PHONE against the test server. mine() must run first in each test: it sets the
 * field main, which text(), item() and popup() all read, and it waits until the user's data has
 * arrived. Tests that need server state, such as platform years or a pending authentication, write
 * it to server.store() before calling mine(), so the first fetch already carries it. Each test
 * then clicks rows or buttons and checks the toast, the popup, the started intent and its extras,
 * or the server's records.
 */
package com.belrotra.huisou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.AccountTest;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.NewMemberCertification_ActivityNew;
import com.belrotra.huisou.activity.NewMemberInformation_ActivityNew;
import com.belrotra.huisou.model.UserBeanNew;
import com.belrotra.network.SharedUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Mine_FragmentNewTest extends AccountTest {
    /**
     * Every test logs in with this phone, and mine() waits for it to appear in Txt_companyname as
     * the sign that the user data has loaded.
     */
    static final String PHONE = "13900000004";
    private MainActivityNewNew main;

    /** The Mine tab of a logged-in user, once GET user has filled it. */
    private View mine() {
        SharedUtil.saveInt("agree", 1);
        loggedIn(PHONE, "secret1");
        main = launch(MainActivityNewNew.class);
        click(main, R.id.Ll_mine);
        // Both conditions are needed: the phone shows that the user was fetched, and ServicePhone
        // must be stored before the contact popup can show the number.
        until(() -> PHONE.equals(text(R.id.Txt_companyname)) && SharedUtil.getString("ServicePhone", null) != null);
        return main.findViewById(R.id.Rcv_recycwap);
    }

    private String text(int id) {
        TextView v = main.findViewById(id);
        // Gives null rather than failing when the view is not in main's current layout, so
        // assertEquals can compare with it directly.
        return v == null ? null : v.getText().toString();
    }

    private void item(int list, int index) {
        RecyclerView rv = main.findViewById(list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so index
        // must be a row already on screen.
        click(rv.findViewHolderForAdapterPosition(index).itemView);
    }

    private String popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return texts(p.getContentView());
    }

    private Intent started() {
        // Each call takes the next queued start, or null once none are left, so consecutive calls
        // match earlier clicks in order.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theMineTabShowsTheUserAndItsMenus() {
        View menu = mine();
        assertEquals("未认证", text(R.id.Txt_approve));
        assertEquals("0", text(R.id.Txt_mycollect));
        // texts() joins the labels with newlines, and removing each ">" line leaves only the four
        // row labels in adapter order.
        assertEquals("会员信息\n会员认证\n公司信息\n我的专线\n", texts(menu).replace(">\n", ""));
        assertEquals("关于平台\n我的建议\n联系客服\n", texts(main.findViewById(R.id.Rcv_recycwaptwwo)).replace(">\n", ""));
        item(R.id.Rcv_recycwap, 0);
        Intent info = started();
        assertEquals(NewMemberInformation_ActivityNew.class.getName(), info.getComponent().getClassName());
        assertEquals(PHONE, ((UserBeanNew) info.getSerializableExtra("User")).getPhone());
        item(R.id.Rcv_recycwap, 1);
        Intent certification = started();
        assertEquals(NewMemberCertification_ActivityNew.class.getName(), certification.getComponent().getClassName());
        // The default of -1 makes the check fail if the extra is missing.
        assertEquals(0, certification.getIntExtra("type", -1));
        item(R.id.Rcv_recycwap, 2);
        // Row 2 starts nothing for this uncertified user; it only shows a toast.
        assertEquals("请先进行认证", ShadowToast.getTextOfLatestToast());
        item(R.id.Rcv_recycwaptwwo, 2);
        // Row 2 of the second list opens a popup whose number is the ServicePhone value that
        // mine() waited for.
        assertTrue(popup().contains("客服电话：\n400-800-1234"));
    }

    @Test
    public void theTabsMakeTheirViewsAgainAsABackStackWould() {
        mine();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // commitNow applies each detach and attach at once, so the fragment's view is
            // destroyed and rebuilt before the wait below.
            main.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        }
        until(() -> PHONE.equals(text(R.id.Txt_companyname)));
    }

    @Test
    public void aPlatformCertifiedUserSeesItsYears() {
        // The user is added and given 2 years before mine(), so the fetch made on entering the tab
        // already reports them.
        server.store().addUser(PHONE, "secret1");
        server.store().setPlatformAuthenticated(PHONE, 2);
        mine();
        click(main, R.id.Ll_approveType);
        assertEquals("您的平台认证为2年", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAuthenticationUnderReviewIsSaid() throws Exception {
        server.store().addUser(PHONE, "secret1");
        String token = server.store().login(PHONE, "secret1").access_token;
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/authentication").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer" + token);
        c.setDoOutput(true);
        c.getOutputStream().write("auth_type=101&company_name=%E6%B1%87%E6%90%9C".getBytes());
        // A 201 means the server stored the pending authentication before the app starts and reads
        // it.
        assertEquals(201, c.getResponseCode());
        View menu = mine();
        assertEquals("会员信息\n会员认证\n公司信息\n我的专线\n", texts(menu).replace(">\n", ""));
        item(R.id.Rcv_recycwap, 1);
        assertEquals("信息审核中", ShadowToast.getTextOfLatestToast());
        // The under-review toast replaces the certification screen, so nothing is queued.
        assertNull(started());
    }

    @Test
    public void loggingOutEndsTheTokenAndReturnsToTheHomeTab() {
        mine();
        // Read while still logged in, so the server can be checked for the token afterwards.
        String token = SharedUtil.getString("access_token", "");
        click(main, R.id.Txt_withdraw_account);
        toastShows("请登录后使用");
        // The default of 1 means only an explicitly stored 0 passes.
        assertEquals(0, SharedUtil.getInt("Is_Login", 1));
        assertNull(server.store().userByToken(token));
        assertEquals(NewLogIn_ActivityNew.class.getName(), started().getComponent().getClassName());
        settle(300);
        Fragment shown = null;
        // If several fragments are visible, the last one wins, and it must be the home page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        assertTrue(shown instanceof HomePage_FragmentNew);
    }

    @Test
    public void closingTheAccountDeletesTheUser() {
        mine();
        click(main, R.id.tv_close_account);
        assertTrue(popup().contains("您确定注销该账号并删除该账号下的所有资料？"));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.Txt_confirm));
        // The deletion reaches the server asynchronously, so the test polls the store instead of
        // checking once.
        until(() -> server.store().user(PHONE) == null);
        toastShows("请登录后使用");
        assertEquals(0, SharedUtil.getInt("Is_Login", 1));
    }
}
