/*
 * Shared helpers for the home, search and message tests, built on AppTest. caller and main set up
 * a logged-in user and the main screen in its agreed state. tab finds a fragment's view and next
 * waits for a started activity before following it. count, item, popup and started read lists, the
 * latest popup window and started intents through Robolectric shadows.
 */
package com.belrotra.huisou.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.network.SharedUtil;

/** Screen helpers of the home, search and message tests. */
public abstract class HomeAppTest extends AppTest {


    /** Logged in as NewLogIn_ActivityNew leaves it, with the phone it saves. */
    protected void caller(String phone) {
        loggedIn(phone, "secret1");
        SharedUtil.saveString("phone", phone);
    }

    protected MainActivityNewNew main() {
        // agree is saved as 1, as the splash leaves it after its privacy dialog is accepted.
        SharedUtil.saveInt("agree", 1);
        return launch(MainActivityNewNew.class);
    }

    protected static View tab(MainActivityNewNew m, Class<?> type) {
        // Returns the view of the first fragment of the given type; if there is none, an
        // AssertionError names the type.
        for (androidx.fragment.app.Fragment f : m.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the activity to ask Android to start the expected one, then starts it. */
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        // peekNextStartedActivity leaves the intent queued, so follow can still take it.
        until(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    protected static int count(RecyclerView rv) {
        // -1 tells "no adapter yet" apart from an empty list, which gives 0.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    protected static View item(RecyclerView rv, int position) {
        // A view holder only exists once the row is laid out, so it is waited for before its
        // itemView is read.
        until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Intent started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // started intent or null.
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }
}
