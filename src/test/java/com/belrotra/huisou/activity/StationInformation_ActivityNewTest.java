/*
 * Tests for the company information form that a certified user without a company reaches from the
 * mine tab. fill types every field and picks the address from the picker dialog. A full form
 * creates the company on the server and opens the photos screen with its id. A blank address is
 * refused by the screen before any request, and a value the screen lets through can still be
 * refused by the server.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class StationInformation_ActivityNewTest extends CompanyAppTest {

    /** Mine → company information, as the certified user without a company reaches the form. */
    private StationInformation_ActivityNew fromMine() {
        certified();
        MainActivityNewNew main = mineItem(2);
        StationInformation_ActivityNew form = open(main, StationInformation_ActivityNew.class);
        // The form is filled only once its cardItem is loaded.
        until(() -> form.cardItem != null);
        return form;
    }

    private void fill(StationInformation_ActivityNew f) {
        type(f, R.id.Edt_abbreviation_company, "顺达");
        type(f, R.id.Edt_company_name1, "苏州顺达物流有限公司");
        type(f, R.id.Edt_company_nameone, "顺达物流");
        type(f, R.id.Edt_One_Circuit1, "0512-6000001");
        type(f, R.id.Edt_phoneOne, "13900000001");
        type(f, R.id.Edt_phoneNameOne, "王经理");
        click(f, R.id.Rl_choose_address);
        // Confirming the picker fills the address that the first test checks, 江苏省苏州市虎丘区.
        clickInDialog(R.id.Rl_pickerview_opposite);
        type(f, R.id.Edt_CompanyAddress, "金门路1号");
    }

    @Test
    public void theFormCreatesTheCompanyAndOpensItsPhotos() {
        StationInformation_ActivityNew f = fromMine();
        fill(f);
        assertEquals("江苏省苏州市虎丘区", text(f, R.id.Txt_choose_address));
        click(f, R.id.Txt_nextstep);
        Intent photos = next(f);
        assertEquals(NewCompanyPhotos_ActivityNew.class.getName(), photos.getComponent().getClassName());
        JsonObject user = server.store().user(PHONE);
        // The photos screen gets the same company_id the server just stored on the user.
        assertEquals(user.get("company_id").getAsInt(), photos.getIntExtra("company_id", 0));
        assertEquals("苏州顺达物流有限公司", user.get("company_name").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void theScreenRefusesAMissingFieldBeforeTheServer() {
        StationInformation_ActivityNew f = fromMine();
        fill(f);
        // A single space is enough to trip the address check, so the screen treats a
        // whitespace-only value as missing.
        type(f, R.id.Edt_CompanyAddress, " ");
        click(f, R.id.Txt_nextstep);
        assertEquals("请输入公司详细地址", toast());
        settle(500);
        // company_id stays JSON null, so no company was created.
        assertTrue(server.store().user(PHONE).get("company_id").isJsonNull());
    }

    @Test
    public void theServerRefusesWhatTheScreenLetsThrough() {
        StationInformation_ActivityNew f = fromMine();
        fill(f);
        // A text value in the operations duration passes the screen's checks but not the server's.
        type(f, R.id.Edt_operations_duration, "三年");
        click(f, R.id.Txt_nextstep);
        // The settle gives the server's answer time to arrive; the form then neither moves on nor
        // finishes.
        settle(1500);
        assertNull(shadowOf(f).getNextStartedActivity());
        assertFalse(f.isFinishing());
        assertTrue(server.store().user(PHONE).get("company_id").isJsonNull());
    }
}
