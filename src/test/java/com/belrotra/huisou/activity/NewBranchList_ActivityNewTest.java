/*
 * Checks a stored company's branch list against the server. A branch added through the form,
 * edited through its details and deleted from its details each shows up in the list, whose rows
 * are read as one newline-joined text. stored reads the branches back over HTTP with the owner's
 * token, so UI results are compared with server state. The form's validation is checked
 * separately, with nothing saved.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.R;
import com.google.gson.JsonArray;

import org.junit.Test;

public class NewBranchList_ActivityNewTest extends CompanyAppTest {

    private NewBranchList_ActivityNew list(int id) {
        // The company id goes in as an int extra.
        return launch(NewBranchList_ActivityNew.class, new Intent(app, NewBranchList_ActivityNew.class).putExtra("company_id", id));
    }

    private static String shown(NewBranchList_ActivityNew l) {
        return texts(l.findViewById(R.id.Rcv_recycwap));
    }

    private JsonArray stored() {
        return call("GET", "company_sub", null).getAsJsonArray("data");
    }

    @Test
    public void branchesAreAddedEditedAndDeletedAndTheListFollows() {
        NewBranchList_ActivityNew l = list(storedCompany());
        // The two branches from storedCompany are listed in creation order.
        until(() -> shown(l).equals("上海分公司\n南京分公司\n"));
        click(l, R.id.Txt_increase_shuttle);
        NewCompanyInfoActivityNew add = open(l, NewCompanyInfoActivityNew.class);
        type(add, R.id.Edt_company_name, "杭州分公司");
        type(add, R.id.Edt_company_address, "杭州萧山");
        type(add, R.id.Edt_telephone, "0571-1");
        type(add, R.id.Edt_phone_number, "13900000005");
        type(add, R.id.Edt_linkman, "孙");
        click(add, R.id.Txt_confirm);
        // The new branch appears last, and the form closes once it has been saved.
        until(() -> shown(l).endsWith("杭州分公司\n"));
        assertTrue(add.isFinishing());

        RecyclerView rows = l.findViewById(R.id.Rcv_recycwap);
        // Child 2 is the third row, the branch just added.
        rows.getChildAt(2).performClick();
        NewBranchDetails_ActivityNew details = open(l, NewBranchDetails_ActivityNew.class);
        assertEquals("杭州萧山", text(details, R.id.Txt_company_address));
        click(details, R.id.Rl_compile);
        NewCompanyInfoActivityNew edit = open(details, NewCompanyInfoActivityNew.class);
        assertEquals("13900000005", text(edit, R.id.Edt_phone_number));
        type(edit, R.id.Edt_company_name, "杭州萧山分公司");
        click(edit, R.id.Txt_confirm);
        until(() -> shown(l).endsWith("杭州萧山分公司\n"));
        // Saving an edit closes the details screen and reloads the list; the telephone, which was
        // left untouched, must still be stored on the server.
        assertTrue(details.isFinishing());
        assertEquals("0571-1", stored().get(2).getAsJsonObject().getAsJsonArray("tel").get(0).getAsString());

        // Deleting the first branch leaves the other two in their order.
        rows.getChildAt(0).performClick();
        NewBranchDetails_ActivityNew first = open(l, NewBranchDetails_ActivityNew.class);
        click(first, R.id.Rl_clear);
        until(() -> shown(l).equals("南京分公司\n杭州萧山分公司\n"));
        assertEquals("删除分公司成功", toast());
        assertEquals(2, stored().size());
    }

    @Test
    public void theFormRefusesABranchWithoutContact() {
        storedCompany();
        NewCompanyInfoActivityNew add = launch(NewCompanyInfoActivityNew.class);
        type(add, R.id.Edt_company_name, "杭州分公司");
        type(add, R.id.Edt_company_address, "杭州萧山");
        type(add, R.id.Edt_telephone, "0571-1");
        type(add, R.id.Edt_phone_number, "13900000005");
        click(add, R.id.Txt_confirm);
        assertEquals("请输入联系人", toast());
        // Waits so that any request the refused form might have sent would land before the server
        // count is read.
        settle(500);
        assertEquals(2, stored().size());
    }
}
