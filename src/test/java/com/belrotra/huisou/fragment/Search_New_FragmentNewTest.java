/*
 * Robolectric tests of searching companies by condition, from the tab that MainActivityNewNew
 * opens through Ll_collect and from NewConditionsSearch_ActivityNew. companies() seeds three
 * companies in city 320500 and a caller, and the screen waits for a list of three entries.
 * Conditions are typed into edit texts or picked on a NumberPicker dialog, and
 * Txt_increase_shuttle starts Search_ActivityNew. results() checks that activity's type extra and
 * returns its list, which the tests poll for the expected count.
 */
package com.belrotra.huisou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewConditionsSearch_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class Search_New_FragmentNewTest extends HomeAppTest {

    private View searchTab(MainActivityNewNew m) {
        click(m.findViewById(R.id.Ll_collect));
        View tab = tab(m, Search_New_FragmentNew.class);
        // The tab is used only after its Rcv_recycwap list holds three entries; the settle then
        // lets layout finish before clicks.
        until(() -> count(tab.findViewById(R.id.Rcv_recycwap)) == 3);
        settle(300);
        return tab;
    }

    /** Picks the item at index in the condition's picker and confirms it. */
    private static void pick(View condition, int index) {
        click(condition);
        Dialog d = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog's view tree takes the value; Rl_pickerview_opposite
        // then confirms the choice.
        wheel(d.getWindow().getDecorView()).setValue(index);
        click(d.findViewById(R.id.Rl_pickerview_opposite));
    }

    private static NumberPicker wheel(View v) {
        // The search is depth-first in child order and gives null when the tree holds no
        // NumberPicker, in which case pick() fails.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = wheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private void companies() {
        // Arguments after the city pair are key and value pairs. Only the first company has
        // destination 上海 together with a 9.6米 car type, a forth_back_line and keyword_id 1, so the
        // first test expects only it.
        company("13900000001", "冷藏物流", 320500, "苏州", "上海", "keyword_id", "1", "forth_back_line", "上海→苏州",
                "car_type", "9.6米厢车", "combine_time", "每天");
        company("13900000002", "整车物流", 320500, "苏州", "上海", "keyword_id", "2", "car_type", "9.6米厢车");
        company("13900000003", "渝线物流", 320500, "苏州", "重庆", "keyword_id", "1", "forth_back_line", "有");
        caller("13800000009");
    }

    private static RecyclerView results(Activity from) {
        Search_ActivityNew s = next(from, Search_ActivityNew.class);
        // Each search must start Search_ActivityNew with type 2; the list it returns fills
        // asynchronously.
        assertEquals(2, s.getIntent().getIntExtra("type", 0));
        return s.findViewById(R.id.Rv_refresh);
    }

    @Test
    public void theSearchTabListsTheCompaniesMeetingEveryCondition() {
        companies();
        MainActivityNewNew m = main();
        View tab = searchTab(m);
        assertTrue(texts(tab).contains("物流园区"));
        type(tab, R.id.ev_vertical, "上海");
        type(tab, R.id.ev_cartype, "9.6米");
        pick(tab.findViewById(R.id.tv_other), 0);
        // Index 0 of the tv_other picker puts 冷链 in the field.
        assertEquals("冷链", ((TextView) tab.findViewById(R.id.tv_other)).getText().toString());
        pick(tab.findViewById(R.id.tv_Platform_certification), 0);
        click(tab.findViewById(R.id.img_true));
        click(tab.findViewById(R.id.Txt_increase_shuttle));
        RecyclerView rv = results(m);
        until(() -> count(rv) == 1);
        assertTrue(texts(item(rv, 0)).contains("冷藏物流"));
    }

    @Test
    public void emptyConditionsListEveryCompanyAndUnmetOnesNone() {
        companies();
        MainActivityNewNew m = main();
        View tab = searchTab(m);
        click(tab.findViewById(R.id.Txt_increase_shuttle));
        RecyclerView all = results(m);
        until(() -> count(all) == 3);
        // With certification at index 1 no seeded company matches, so the new result screen shows
        // tv_hid instead of rows.
        pick(tab.findViewById(R.id.tv_Platform_certification), 1);
        click(tab.findViewById(R.id.Txt_increase_shuttle));
        Search_ActivityNew none = next(m, Search_ActivityNew.class);
        until(() -> none.findViewById(R.id.tv_hid).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theConditionsScreenSearchesByCompanyName() {
        companies();
        NewConditionsSearch_ActivityNew c = launch(NewConditionsSearch_ActivityNew.class);
        until(() -> count(c.findViewById(R.id.Rcv_recycwap)) == 3);
        // type() looks the id up under the given root, so the decor view lets it find a view on an
        // activity.
        type(c.getWindow().getDecorView(), R.id.et_companyname, "整车");
        click(c.findViewById(R.id.Txt_increase_shuttle));
        RecyclerView rv = results(c);
        until(() -> count(rv) == 1);
        assertTrue(texts(item(rv, 0)).contains("整车物流"));
    }
}
