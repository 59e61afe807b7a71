/*
 * Checks how the main window's voice search turns dictated text into a route search (type 1), a
 * company-name search (type 2), an explanatory toast, or a login screen for a logged-out user. say
 * prepares two companies and a logged-in caller, opens the main window and feeds the dialog;
 * results follows the started search screen and returns the text of its single result row.
 */
package com.belrotra.huisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;
import com.belrotra.huisou.fragment.HomeAppTest;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main window's search button: the dictation dialog's result opens the route or the name search. */
public class VoiceSearchTest extends HomeAppTest {

    private MainActivityNewNew say(String... parts) {
        // The two companies share an origin and differ only in destination, so a route to 重庆, or
        // either name, matches one row, which results waits for.
        company("13900000001", "顺丰物流", 320500, "苏州", "上海");
        company("13900000002", "渝线物流", 320500, "苏州", "重庆");
        caller("13800000009");
        MainActivityNewNew m = main();
        hear(m, parts);
        return m;
    }

    /** One text as the dialog hands it back; several as the recognizer's results in turn, the last one last. */
    private static void hear(MainActivityNewNew m, String... parts) {
        // The search button is looked up inside the parent of the Mine tab, the container that
        // holds both.
        click(((android.view.View) m.findViewById(R.id.Ll_mine).getParent()).findViewById(R.id.Rl_search));
        RecognizerDialog d = (RecognizerDialog) ShadowDialog.getLatestDialog();
        // Reading the dialog's private listener lets several results be delivered in sequence.
        RecognizerDialogListener l = ReflectionHelpers.getField(d, "listener");
        if (parts.length == 1) d.submit(parts[0]);
        else for (int i = 0; i < parts.length; i++)
            l.onResult(new RecognizerResult("{\"sn\":" + i + ",\"ws\":[{\"cw\":[{\"w\":\"" + parts[i] + "\"}]}]}"), i == parts.length - 1);
    }

    private static String results(MainActivityNewNew m, int type) {
        Search_ActivityNew s = next(m, Search_ActivityNew.class);
        // A missing extra reads as 0, which matches neither search type.
        assertEquals(type, s.getIntent().getIntExtra("type", 0));
        RecyclerView rv = s.findViewById(R.id.Rv_refresh);
        until(() -> count(rv) == 1);
        return texts(item(rv, 0));
    }

    @Test
    public void aToBOpensTheRouteSearch() {
        assertTrue(results(say("苏州到重庆的物流。"), 1).contains("渝线物流"));
    }

    @Test
    public void aCompanyNameOpensTheNameSearch() {
        assertTrue(results(say("顺丰物流。"), 2).contains("顺丰物流"));
    }

    @Test
    public void theSearchWaitsForTheLastResultOfTheSpeech() {
        assertTrue(results(say("顺丰", "物流。"), 2).contains("顺丰物流"));
    }

    @Test
    public void theDestinationIsAllThatFollowsTo() {
        MainActivityNewNew m = say("苏州到重庆");
        assertEquals("重庆", started(m).getStringExtra("data1"));
        hear(m, "苏州到");
        // Nothing after 到 gives an empty data1 rather than a missing one.
        assertEquals("", started(m).getStringExtra("data1"));
        hear(m, "苏州的物流到重庆。");
        // Here 到 follows other words, and the trailing 。 is not kept in data1.
        assertEquals("重庆", started(m).getStringExtra("data1"));
    }

    @Test
    public void otherWordsAreExplained() {
        MainActivityNewNew m = say("你好。");
        until(() -> ShadowToast.getLatestToast() != null);
        android.widget.TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString().startsWith("请严格按照以下格式进行语音搜索"));
        assertNull(started(m));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        MainActivityNewNew m = main();
        click(((android.view.View) m.findViewById(R.id.Ll_mine).getParent()).findViewById(R.id.Rl_search));
        follow(m, NewLogIn_ActivityNew.class);
    }
}
