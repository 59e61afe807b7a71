/*
 * Tests for the pages reached from the mine tab and the help centre: the about page, a help
 * entry's HTML, the privacy page and the proposal form. mine() logs in, accepts the agreement,
 * opens the main screen, switches to the mine tab and waits until its list has items. The tests
 * then open the mine list's rows by position: row 0 is the about page and row 1 the proposal form.
 * Pages are checked through Robolectric shadows for WebView content and toasts, and through the
 * fake server's store for stored proposals.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.network.SharedUtil;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class PlatformPagesTest extends AppTest {


    private static void click(Activity a, int id) {
        // Running the tasks already queued on the main looper first lets work posted by earlier
        // steps finish before the click is delivered.
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    private MainActivityNewNew mine() {
        loggedIn("13800000002", "secret1");
        SharedUtil.saveInt("agree", 1);
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        click(main, R.id.Ll_mine);
        // The list only exists once the mine tab's view is created, so the null check must come
        // before getAdapter is read.
        until(() -> main.findViewById(R.id.Rcv_recycwaptwwo) != null
                && ((RecyclerView) main.findViewById(R.id.Rcv_recycwaptwwo)).getAdapter().getItemCount() > 0);
        return main;
    }


    @Test
    public void aboutThePlatformShowsNameVersionAndServicePhone() {
        MainActivityNewNew main = mine();
        row(main.getWindow().getDecorView(), R.id.Rcv_recycwaptwwo, 0).performClick();
        OnThePlatform_ActivityNew about = follow(main, OnThePlatform_ActivityNew.class);
        // The page's text is read only after the service phone line appears, so the later checks
        // see the filled page.
        until(() -> texts(about.getWindow().getDecorView()).contains("客服电话：400-800-1234"));
        String shown = texts(about.getWindow().getDecorView());
        // Passing the page text as the message prints it if any of the three parts is missing.
        assertTrue(shown, shown.contains("名称：汇搜物流") && shown.contains("版本号：1.0.0") && shown.contains("所属公司："));
    }

    @Test
    public void helpCentreListsTheEntriesAndOpensOne() {
        NewHelpCenter_ActivityNew help = launch(NewHelpCenter_ActivityNew.class);
        View entry = row(help.getWindow().getDecorView(), R.id.Rcv_recycwap, 1);
        assertTrue(texts(entry).contains("如何进行认证"));
        entry.performClick();
        NewHelpHtml_ActivityNew page = follow(help, NewHelpHtml_ActivityNew.class);
        // The help page is loaded with loadDataWithBaseURL, so the shadow's last data is the
        // entry's HTML body.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("上传所需证件照片"));
    }

    @Test
    public void privacyPageShowsTheAppsOwnPage() throws Exception {
        MainActivityNewNew main = mine();
        click(main, R.id.ly_mine_privacy);
        NewLabesHtml_ActivityNew page = follow(main, NewLabesHtml_ActivityNew.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/user.html", url);
        // Cutting the asset prefix from the loaded URL leaves the asset path, here user.html, so
        // the test also proves the bundled file holds the privacy text.
        try (InputStream in = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    @Test
    public void proposalNeedsTitleAndContentAndIsStored() {
        MainActivityNewNew main = mine();
        row(main.getWindow().getDecorView(), R.id.Rcv_recycwaptwwo, 1).performClick();
        NewMyProposal_ActivityNew form = follow(main, NewMyProposal_ActivityNew.class);
        // With both fields empty the title is checked first; the content message only appears once
        // a title is typed.
        click(form, R.id.Txt_confirm);
        assertEquals("建议标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.Edt_title)).setText("希望增加冷链专线");
        click(form, R.id.Txt_confirm);
        assertEquals("建议内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server, so the guest book is still empty.
        assertTrue(server.store().guestBook().isEmpty());
        ((EditText) form.findViewById(R.id.Edt_content)).setText("苏州到重庆的冷链线路太少");
        click(form, R.id.Txt_confirm);
        until(form::isFinishing);
        // The single proposal is the first guest book entry and keeps both fields as typed.
        JsonObject stored = server.store().guestBook().get(0);
        assertEquals("希望增加冷链专线", stored.get("title").getAsString());
        assertEquals("苏州到重庆的冷链线路太少", stored.get("content").getAsString());
    }
}
