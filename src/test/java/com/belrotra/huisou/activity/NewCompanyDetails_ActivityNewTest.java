/*
 * Tests the owner's own company page. Opened from the Mine tab, it shows the stored company, and
 * each of its four entries starts the matching screen with the company id. The information form is
 * also checked as it edits the stored company. Server state is built by storedCompany and read
 * back through call with the owner's token.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrotra.huisou.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NewCompanyDetails_ActivityNewTest extends CompanyAppTest {

    @Test
    public void mineOpensMyCompanyWhichShowsItAndLeadsToItsParts() {
        int id = storedCompany();
        // Item 2 of the Mine list opens the owner's company page.
        NewCompanyDetails_ActivityNew page = open(mineItem(2), NewCompanyDetails_ActivityNew.class);
        until(() -> text(page, R.id.Txt_short_name).equals("顺达"));
        assertEquals("苏州顺达物流有限公司", text(page, R.id.Txt_full_name));
        assertEquals("江苏省苏州市姑苏区·金门路1号", text(page, R.id.Txt_address));
        assertEquals("13900000001  王经理\n13900000002  李经理", text(page, R.id.Txt_phone));
        int[] entries = {R.id.Rl_company_information, R.id.Rl_company_photos, R.id.Rl_branch, R.id.Rl_my_line};
        Class<?>[] screens = {StationInformation_ActivityNew.class, NewCompanyPhotos_ActivityNew.class,
                NewBranchList_ActivityNew.class, NewMyLine_ActivityNew.class};
        // next consumes each intent, so every turn checks only the screen its own click started;
        // ids are compared as Strings because the extra may be an int or a String.
        for (int i = 0; i < entries.length; i++) {
            click(page, entries[i]);
            Intent next = next(page);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(id), String.valueOf(next.getExtras().get("company_id")));
        }
    }

    @Test
    public void theFormEditsTheStoredCompany() {
        int id = storedCompany();
        NewCompanyDetails_ActivityNew page = launch(NewCompanyDetails_ActivityNew.class,
                new Intent(app, NewCompanyDetails_ActivityNew.class).putExtra("company_id", String.valueOf(id)));
        click(page, R.id.Rl_company_information);
        StationInformation_ActivityNew f = open(page, StationInformation_ActivityNew.class);
        until(() -> text(f, R.id.Edt_abbreviation_company).equals("顺达"));
        assertEquals("0512-6000001", text(f, R.id.Edt_One_Circuit1));
        assertEquals("李经理", text(f, R.id.Edt_phoneNameTwo));
        // The region label shows names for the stored province, city and district codes.
        assertEquals("江苏省苏州市姑苏区", text(f, R.id.Txt_choose_address));
        type(f, R.id.Edt_abbreviation_company, "顺达快运");
        click(f, R.id.Txt_nextstep);
        // By the time the next step starts, the edit is saved: it passes the id on as an int
        // extra, and the server holds the new short name with the district unchanged.
        assertEquals(id, next(f).getIntExtra("company_id", 0));
        JsonObject stored = call("GET", "companies/" + id, null);
        assertEquals("顺达快运", stored.get("short_name").getAsString());
        assertEquals(320508, stored.get("district").getAsInt());
        assertTrue(f.isFinishing());
    }
}
