package com.belrotra.huisou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewMessageDetails_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;

import org.junit.Test;

public class Information_FragmentNewTest extends HomeAppTest {

    /**
     * The owner's unread count as stored on the server.
     */
    private int unread(String phone) {
        return server.store().user(phone).get("notification_count").getAsInt();
    }

    @Test
    public void aCallFromTheResultsIsCountedListedOpenedAndThenShownRead() {
        company("13900000001", "沪线物流", 320500, "苏州", "上海");
        caller("13800000009");
        Search_ActivityNew s = launch(Search_ActivityNew.class, new Intent(app, Search_ActivityNew.class)
                .putExtra("type", 1).putExtra("data3", "苏州").putExtra("data1", "上海"));
        RecyclerView results = s.findViewById(R.id.Rv_refresh);
        until(() -> count(results) == 1);
        click(item(results, 0).findViewById(R.id.Rl_collect));
        click(popup().getContentView().findViewById(R.id.Ll_phoneone));
        click(popup().getContentView().findViewById(R.id.Txt_confirm));
        // Going off-hook is what makes the server count the call for the company's owner.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        until(() -> unread("13900000001") == 1);

        // Switches to the owner's account to read the message.
        loggedIn("13900000001", "secret1");
        MainActivityNewNew m = main();
        TextView badge = m.findViewById(R.id.Txt_informationnum);
        // The badge stays hidden until the Mine tab is opened and the count is loaded.
        assertEquals(View.GONE, badge.getVisibility());
        click(m.findViewById(R.id.Ll_mine));
        until(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        click(m.findViewById(R.id.Ll_information));
        RecyclerView list = tab(m, Information_FragmentNew.class).findViewById(R.id.Rv_refresh);
        until(() -> count(list) == 1);
        assertTrue(texts(item(list, 0)).contains("来电提醒"));
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.tv_unread).getVisibility());
        click(item(list, 0));
        NewMessageDetails_ActivityNew d = next(m, NewMessageDetails_ActivityNew.class);
        until(() -> ((TextView) d.findViewById(R.id.tv_content)).getText().toString().contains("13800000009"));
        assertEquals("来电提醒", ((TextView) d.findViewById(R.id.tv_type_tips)).getText().toString());
        // Opening the details marks the message read on the server, so the count drops to 0.
        assertEquals(0, unread("13900000001"));
        // Leaving the tab and coming back reloads the list, so the unread mark follows the server.
        click(m.findViewById(R.id.Ll_home_page));
        click(m.findViewById(R.id.Ll_information));
        // settle instead of until, because the unread mark must already be gone after the reload.
        settle(500);
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.tv_unread).getVisibility());
        click(m.findViewById(R.id.Ll_mine));
        // Visiting Mine again reloads the count, which is now 0, so the badge hides.
        until(() -> badge.getVisibility() == View.GONE);
    }
}
