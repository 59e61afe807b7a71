/*
 * Tests for the company's own lines: one line is added through the line form, one is edited from
 * its details screen, and the form refuses a line with no destination. Each test starts from the
 * state set up by storedCompany and drives the screens by setting field text and clicking. It then
 * checks both the rendered list, through shown, and the server's copy, through line. The first
 * test goes on to search the new route, so a stored line must also be findable by origin and
 * destination.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NewMyLine_ActivityNewTest extends CompanyAppTest {

    /** The field with this id in the row-th row that the form added under container. */
    private static void row(Activity a, int container, int row, int id, String s) {
        ((TextView) ((ViewGroup) a.findViewById(container)).getChildAt(row).findViewById(id)).setText(s);
    }

    private static String shown(Activity l) {
        // The whole rendered text of the lines list, matched exactly in the first test, so the two
        // stored lines read as "苏州\n上海  嘉定  \n苏州\n南京  \n".
        return texts(l.findViewById(R.id.Rcv_recycwap));
    }

    private JsonObject line(int index) {
        // Asks the server for the list again on every call, with transferLine included, so it
        // reflects what the last submit stored; the index is the position in the returned data
        // array.
        return call("GET", "exclusive?include=transferLine", null).getAsJsonArray("data").get(index).getAsJsonObject();
    }

    @Test
    public void aLineAddedFromMyLinesIsListedAndFoundByRouteSearch() {
        storedCompany();
        NewMyLine_ActivityNew lines = open(mineItem(3), NewMyLine_ActivityNew.class);
        // Both stored lines must be listed before the add button is used, so the new line can be
        // expected after them.
        until(() -> shown(lines).equals("苏州\n上海  嘉定  \n苏州\n南京  \n"));
        click(lines, R.id.Txt_increase_shuttle);
        NewLineInformation_ActivityNew add = open(lines, NewLineInformation_ActivityNew.class);
        // The rows are only filled once the form has its cardItem.
        until(() -> add.cardItem != null);
        row(add, R.id.Ll_Line, 0, R.id.Edt_line, "苏州");
        row(add, R.id.Ll_Line, 0, R.id.Edt_line1, "杭州");
        row(add, R.id.Ll_Circuit_description, 0, R.id.Edt_line, "每日发车");
        row(add, R.id.Ll_direct_aging, 0, R.id.Edt_line, "次日达");
        // The shipping charge row holds two values; the second one, 300, is read back from the
        // server as element 1 of the first price entry.
        row(add, R.id.Ll_shipping_charge, 0, R.id.Edt_line, "2");
        row(add, R.id.Ll_shipping_charge, 0, R.id.Edt_line1, "300");
        row(add, R.id.LL_increase_transfer, 0, R.id.Edt_line, "杭中转");
        row(add, R.id.LL_increase_transfer, 0, R.id.Edt_line1, "萧山");
        click(add, R.id.Txt_keyword);
        clickInDialog(R.id.Rl_pickerview_opposite);
        assertEquals("冷链", text(add, R.id.Txt_keyword));
        click(add, R.id.Txt_submit);
        // Once submitted, the new line shows at the end of the list, after the two stored ones,
        // and is therefore read back as line(2).
        until(() -> shown(lines).endsWith("苏州\n杭州  \n"));
        JsonObject stored = line(2);
        assertEquals("冷链", stored.getAsJsonObject("keyword").get("name").getAsString());
        assertEquals("萧山", stored.getAsJsonObject("transferLine").getAsJsonArray("data").get(0).getAsJsonObject().get("area").getAsString());
        assertEquals("300", stored.getAsJsonArray("price").get(0).getAsJsonArray().get(1).getAsJsonObject().get("price").getAsString());

        // type 1 with data3 as origin and data1 as destination asks for the route just added; the
        // company's abbreviation in the results shows the line was found.
        Search_ActivityNew search = launch(Search_ActivityNew.class, new Intent(app, Search_ActivityNew.class)
                .putExtra("type", 1).putExtra("data3", "苏州").putExtra("data1", "杭州"));
        until(() -> texts(search.findViewById(R.id.Rv_refresh)).contains("顺达"));
    }

    @Test
    public void aLineIsEditedFromItsDetails() {
        storedCompany();
        NewMyLine_ActivityNew lines = launch(NewMyLine_ActivityNew.class);
        RecyclerView rows = lines.findViewById(R.id.Rcv_recycwap);
        // The list holds the two stored lines; clicking the second opens that line's details.
        until(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        SpecialDetails_Actiivty details = open(lines, SpecialDetails_Actiivty.class);
        assertTrue(texts(details.findViewById(R.id.Rv_nonstop)).contains("次日达"));
        click(details, R.id.Rl_compile);
        NewLineInformation_ActivityNew edit = open(details, NewLineInformation_ActivityNew.class);
        row(edit, R.id.Ll_direct_aging, 0, R.id.Edt_line, "48小时");
        click(edit, R.id.Txt_submit);
        until(details::isFinishing);
        assertEquals("48小时", line(1).getAsJsonArray("aging").get(0).getAsString());
        assertEquals("南京", line(1).getAsJsonArray("to").get(0).getAsJsonObject().getAsJsonArray("to").get(0).getAsString());
    }

    @Test
    public void theFormRefusesALineWithoutDestination() {
        storedCompany();
        // Only the origin is filled, so submitting trips the destination check before anything is
        // sent.
        NewLineInformation_ActivityNew add = launch(NewLineInformation_ActivityNew.class);
        row(add, R.id.Ll_Line, 0, R.id.Edt_line, "苏州");
        click(add, R.id.Txt_submit);
        assertEquals("请输入直达路线", toast());
    }
}
