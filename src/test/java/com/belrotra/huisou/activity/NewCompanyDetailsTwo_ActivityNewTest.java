/*
 * Exercises the public company page as a second user sees it. page stores the company as the
 * owner, logs in another user and opens the page with the id as a String extra. The collect, like,
 * share and call buttons are checked both on screen and, through ext, against the server's
 * company_ext counters. ext uses the owner's token kept by CompanyAppTest while the app acts as
 * the viewer, and it needs the id field that page sets, so page must run first.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NewCompanyDetailsTwo_ActivityNewTest extends CompanyAppTest {
    private int id;

    /** The owner stores the company; another user opens its page as a tap in a list does. */
    private NewCompanyDetailsTwo_ActivityNew page() {
        id = storedCompany();
        loggedIn("13800000022", "secret2");
        NewCompanyDetailsTwo_ActivityNew p = launch(NewCompanyDetailsTwo_ActivityNew.class,
                new Intent(app, NewCompanyDetailsTwo_ActivityNew.class).putExtra("id", String.valueOf(id)));
        // The short name label is the sign that the company request has been answered.
        until(() -> text(p, R.id.Txt_companyname).equals("公司简称：顺达"));
        return p;
    }

    private JsonObject ext() {
        return call("GET", "companies/" + id, null).getAsJsonObject("company_ext");
    }

    @Test
    public void thePageShowsTheStoredCompany() {
        NewCompanyDetailsTwo_ActivityNew p = page();
        String all = texts(p.getWindow().getDecorView());
        for (String s : new String[]{"公司名称：苏州顺达物流有限公司", "0512-6000001", "13900000001  王经理\n13900000002  李经理",
                "江苏省苏州市姑苏区·金门路1号", "上海分公司", "南京分公司", "上海 嘉定 ", "南京 ", "沪中转", "浦东", "冷链", "专业苏州至上海专线"})
            assertTrue(s + " in " + all, all.contains(s));
        // Opening the page once counts one view.
        assertEquals("1", text(p, R.id.Txt_homewatching));
    }

    @Test
    public void collectingTwiceIsRefusedAndTheCollectionsListUncollects() {
        NewCompanyDetailsTwo_ActivityNew p = page();
        click(p, R.id.LL_homecollect);
        until(() -> "已收藏".equals(text(p, R.id.Txt_compile)));
        assertEquals("收藏成功", toast());
        // A second collect is refused by the server, and the stored count stays at one.
        click(p, R.id.LL_homecollect);
        until(() -> "您已收藏过此公司".equals(toast()));
        assertEquals(1, ext().get("collection_times").getAsInt());
        // The collections list runs as the viewer who collected, and cancelling there must bring
        // the server count back to zero.
        NewCollect_ActivityNew list = launch(NewCollect_ActivityNew.class);
        RecyclerView rows = list.findViewById(R.id.Rv_refresh);
        until(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.Rl_collect).performClick();
        until(() -> ext().get("collection_times").getAsInt() == 0);
        // Relaunching with the same intent shows state reloaded from the server, which is now not
        // collected.
        NewCompanyDetailsTwo_ActivityNew again = launch(NewCompanyDetailsTwo_ActivityNew.class, p.getIntent());
        until(() -> "收藏".equals(text(again, R.id.Txt_compile)));
    }

    @Test
    public void likingTwiceTakesTheLikeBack() {
        NewCompanyDetailsTwo_ActivityNew p = page();
        click(p, R.id.Ll_homethumbs);
        until(() -> text(p, R.id.Txt_homethumbs).equals("1"));
        assertEquals(1, ext().get("support_times").getAsInt());
        // A second like removes the first, both on screen and on the server.
        click(p, R.id.Ll_homethumbs);
        until(() -> text(p, R.id.Txt_homethumbs).equals("0"));
        assertEquals(0, ext().get("support_times").getAsInt());
    }

    @Test
    public void sharingToAnInstalledClientRaisesTheShareCount() {
        // Installing a package under this name makes the share target behind Ll_wechat count as
        // installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        NewCompanyDetailsTwo_ActivityNew p = page();
        click(p, R.id.Ll_homeshare);
        popup().findViewById(R.id.Ll_wechat).performClick();
        until(() -> text(p, R.id.Txt_homeshare).equals("1"));
        assertEquals(1, ext().get("share_times").getAsInt());
    }

    @Test
    public void sharingToAMissingClientSharesNothing() {
        NewCompanyDetailsTwo_ActivityNew p = page();
        click(p, R.id.Ll_homeshare);
        // No package for this target is installed, so after a pause neither the label nor the
        // server count changes.
        popup().findViewById(R.id.Ll_qq).performClick();
        settle(1000);
        assertEquals("0", text(p, R.id.Txt_homeshare));
        assertEquals(0, ext().get("share_times").getAsInt());
    }

    @Test
    public void callingAPhoneShownDialsIt() {
        NewCompanyDetailsTwo_ActivityNew p = page();
        click(p, R.id.Txt_phone_number);
        // The phone popup lists both mobile numbers. The second is picked and then confirmed in
        // the popup that replaces it, which popup() reads afresh.
        View choice = popup();
        assertEquals("13900000002", ((android.widget.TextView) choice.findViewById(R.id.tv_phonetwo)).getText().toString());
        choice.findViewById(R.id.Ll_phonetwo).performClick();
        popup().findViewById(R.id.Txt_confirm).performClick();
        // Confirming dials directly, with ACTION_CALL and a tel: URI.
        Intent dial = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }
}
