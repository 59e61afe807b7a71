/*
 * Exercises the address editor and the region choosers against the server's region settings, whose
 * provinces come in the order 江苏省, 上海市, 浙江省, 重庆市. The editor tests open it from the member
 * information screen, turn the region picker's wheels by reflection, and check the shown text and
 * the province, city, district and address stored for the user. The chooser tests register an
 * Events object on EventBus and check the city or district event each chooser posts before
 * finishing.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.R;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CitybenNew;
import com.belrotra.network.SharedUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The address (NewModificationAddress_ActivityNew and its region picker) and the three region choosers. */
public class AddressTest extends AccountTest {
    static final String PHONE = "13900000006";

    private static void collect(View v, List<NumberPicker> into) {
        // Depth-first in child order, so the list holds the pickers in layout order: province,
        // city, then district for this dialog.
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    /** Turns the picker's wheels to these rows, as a user's swipe does, and taps 完成. */
    private static void pick(int... rows) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), wheels);
        for (int i = 0; i < rows.length; i++)
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, rows[i]), ClassParameter.from(boolean.class, true));
        click(d.findViewById(R.id.Rl_pickerview_opposite));
    }

    private NewModificationAddress_ActivityNew address(NewMemberInformation_ActivityNew info) {
        click(info, R.id.Rl_company_address);
        NewModificationAddress_ActivityNew a = follow(info, NewModificationAddress_ActivityNew.class);
        // The clicks that follow run only once the screen's cardItem is set.
        until(() -> a.cardItem != null);
        return a;
    }

    @Test
    public void theChosenRegionAndAddressAreSavedAndShown() {
        NewMemberInformation_ActivityNew info = information(PHONE);
        NewModificationAddress_ActivityNew a = address(info);
        click(a, R.id.Rl_company_address);
        // Row 2 of the provinces is 浙江省, row 0 of its cities 杭州市 and row 1 of its districts 西湖区,
        // giving 浙江省杭州市西湖区 and the codes 330000, 330100 and 330106 checked below.
        pick(2, 0, 1);
        assertEquals("浙江省杭州市西湖区", text(a, R.id.Txt_company_address));
        type(a, R.id.edt_name, "文三路1号");
        click(a, R.id.tv_confirm);
        until(a::isFinishing);
        // Back on the information screen only the typed street shows, not the region.
        assertEquals("文三路1号", text(info, R.id.Txt_company_address));
        JsonObject u = server.store().user(PHONE);
        assertEquals(330000, u.get("province").getAsInt());
        assertEquals(330100, u.get("city").getAsInt());
        assertEquals(330106, u.get("district").getAsInt());
        assertEquals("文三路1号", u.get("address").getAsString());
    }

    @Test
    public void anAddressNeedsItsTextAndARegion() {
        NewModificationAddress_ActivityNew a = address(information(PHONE));
        click(a, R.id.tv_confirm);
        // The empty address is refused first, before the missing region comes into play.
        assertEquals("请输入公司详细地址", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_name, "文三路1号");
        click(a, R.id.tv_confirm);
        settle(500);
        assertFalse(a.isFinishing());
        // Without a region the address is not sent: the screen stays open and the stored address
        // is still JSON null.
        assertTrue(server.store().user(PHONE).get("address").isJsonNull());
    }

    public static class Events {
        final List<BaseEventBenNew> seen = new ArrayList<>();

        @Subscribe
        public void on(BaseEventBenNew e) {
            seen.add(e);
        }
    }

    @Test
    public void theProvinceAndCityChoosersPickACity() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        ProvinceChooes_ActivityNew provinces = launch(ProvinceChooes_ActivityNew.class);
        RecyclerView list = provinces.findViewById(R.id.Rv_refresh);
        // Both counts are awaited, the adapter's total and the laid-out children, because the
        // click below goes to a child view.
        until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        assertEquals("江苏省\n上海市\n浙江省\n重庆市\n", texts(list));
        click(list.getChildAt(2));
        NewCityChooes_ActivityNew cities = follow(provinces, NewCityChooes_ActivityNew.class);
        RecyclerView cityList = cities.findViewById(R.id.Rv_refresh);
        settle(100);
        assertEquals("杭州市\n宁波市\n", texts(cityList));
        click(cityList.getChildAt(0));
        // Picking 杭州市 stores its code as a string, posts the name without 市 and closes both
        // choosers.
        assertEquals("330100", SharedUtil.getString("CityCode", ""));
        BaseEventBenNew chosen = events.seen.get(0);
        assertEquals("杭州", chosen.city);
        assertEquals(330100, chosen.code);
        assertTrue(cities.isFinishing() && provinces.isFinishing());
    }

    @Test
    public void theDistrictChooserPicksADistrict() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // regions[2] is 浙江省 and its city[0] is 杭州市, whose district array becomes the chooser's
        // data extra; the ArrayList is cast so putExtra takes the Serializable overload.
        JsonArray hangzhou = server.store().settings().getAsJsonArray("regions").get(2).getAsJsonObject()
                .getAsJsonArray("city").get(0).getAsJsonObject().getAsJsonArray("district");
        ArrayList<CitybenNew.ProvinceBean.CityBean.DistrictBean> districts = new Gson().fromJson(hangzhou,
                new TypeToken<ArrayList<CitybenNew.ProvinceBean.CityBean.DistrictBean>>() {}.getType());
        Intent i = new Intent(app, NewDistrictChooes_ActivityNew.class).putExtra("data", (Serializable) districts);
        NewDistrictChooes_ActivityNew a = launch(NewDistrictChooes_ActivityNew.class, i);
        RecyclerView list = a.findViewById(R.id.Rv_refresh);
        settle(100);
        assertEquals("上城区\n西湖区\n", texts(list));
        click(list.getChildAt(1));
        assertEquals("西湖区", events.seen.get(0).city);
        assertEquals(330106, events.seen.get(0).code);
        assertTrue(a.isFinishing());
    }
}
