/*
 * Drives the main window through its tab bar, login gate, token expiry, update dialog and back-key
 * exit, judging each outcome by which fragment is visible and which activity was started. Each
 * test launches MainActivityNewNew, clicks a tab or key, lets the looper run with settle or until,
 * then reads the fragment manager, the started-intent queue, the latest dialog or the latest
 * toast.
 */
package com.belrotra.huisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.NewMyProposal_ActivityNew;
import com.belrotra.huisou.dlg.UpdateAppNew;
import com.belrotra.huisou.fragment.HomePage_FragmentNew;
import com.belrotra.huisou.fragment.Information_FragmentNew;
import com.belrotra.huisou.fragment.Mine_FragmentNew;
import com.belrotra.huisou.fragment.Search_New_FragmentNew;
import com.belrotra.network.SharedUtil;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityNewNewTest extends AppTest {

    @Before
    public void agreed() {
        SharedUtil.saveInt("agree", 1);
    }

    private static Fragment shown(MainActivityNewNew main) {
        // Returns the first visible fragment in the manager's order, or null when none is visible,
        // so an instanceof check then fails the assertion.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    @Test
    public void theHomeTabShowsAtStartAndTheOthersNeedALogin() {
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        settle(300);
        assertTrue(shown(main) instanceof HomePage_FragmentNew);
        // Without a login each of these tabs starts the login screen and leaves home showing;
        // getNextStartedActivity removes the intent it returns, so each round checks the intent
        // its own click started.
        for (int tab : new int[]{R.id.Ll_information, R.id.Ll_collect, R.id.Ll_mine}) {
            main.findViewById(tab).performClick();
            settle(100);
            assertEquals(NewLogIn_ActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(shown(main) instanceof HomePage_FragmentNew);
        }
    }

    @Test
    public void aLoggedInUserSwitchesTabs() {
        loggedIn("13800000002", "secret2");
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        main.findViewById(R.id.Ll_information).performClick();
        settle(300);
        assertTrue(shown(main) instanceof Information_FragmentNew);
        main.findViewById(R.id.Ll_collect).performClick();
        settle(300);
        assertTrue(shown(main) instanceof Search_New_FragmentNew);
        main.findViewById(R.id.Ll_mine).performClick();
        settle(300);
        assertTrue(shown(main) instanceof Mine_FragmentNew);
        main.findViewById(R.id.Ll_home_page).performClick();
        settle(100);
        assertTrue(shown(main) instanceof HomePage_FragmentNew);
        // Null means none of the four tab clicks started any activity, the login screen included.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aTokenThatNoLongerWorksLeadsBackToTheLogin() {
        loggedIn("13800000003", "secret3");
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        // The token is replaced after the main window has started, so the proposal's submit is the
        // request that carries the stale value.
        SharedUtil.saveString("access_token", "stale");
        NewMyProposal_ActivityNew proposal = launch(NewMyProposal_ActivityNew.class);
        ((EditText) proposal.findViewById(R.id.Edt_title)).setText("建议");
        ((EditText) proposal.findViewById(R.id.Edt_content)).setText("内容");
        click(proposal.findViewById(R.id.Txt_confirm));
        // The default of 1 keeps the wait going while Is_Login is absent; it ends only once a
        // stored 0 shows the app logged the user out.
        until(() -> SharedUtil.getInt("Is_Login", 1) == 0);
        assertEquals(NewLogIn_ActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof HomePage_FragmentNew);
    }

    @Test
    public void theUpdateDialogShowsOnlyForANewerVersion() {
        launch(MainActivityNewNew.class);
        settle(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        // With the server's default settings no update dialog appears; a null latest dialog also
        // passes here.
        assertFalse(d instanceof UpdateAppNew);
        // Changing the platform settings between the two launches is what makes the second
        // launch's version check differ from the first.
        server.store().settings().getAsJsonObject("platform").addProperty("app_version", "v1.0.1");
        server.store().settings().getAsJsonObject("platform").addProperty("update_des", "修复已知问题");
        launch(MainActivityNewNew.class);
        until(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppNew);
        assertEquals("修复已知问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_des)).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only toasts; the second follows without advancing the
        // clock, so it falls within the two-second window.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // System.exit consults the installed SecurityManager's checkExit first, so throwing there
        // turns the exit into a catchable SecurityException; checkPermission accepts everything so
        // other checks, and restoring the old manager, still pass.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
            @Override public void checkPermission(Permission perm) { }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not leave");
        } catch (SecurityException left) {
            assertEquals("exit", left.getMessage());
        } finally {
            // Restoring in finally keeps later tests free of this manager even when the assertion
            // fails.
            System.setSecurityManager(before);
        }
    }
}
