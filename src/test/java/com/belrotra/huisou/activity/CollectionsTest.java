package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.belrotra.huisou.AppTest;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.fragment.Collect_FragmentNew;
import com.belrotra.huisou.fragment.Mine_FragmentNew;
import com.belrotra.network.SharedUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CollectionsTest extends AppTest {


    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    private JsonObject api(String path, String token, RequestBody body) throws Exception {
        Request r = new Request.Builder().url(server.url() + "/api/" + path).header("Authorization", "Bearer" + token)
                .post(body).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.get("application/json"), s);
    }

    /** A line company whose enterprise certification the server approved, with its company; returns the company id. */
    private int company(String phone) throws Exception {
        server.store().addUser(phone, "secret1");
        String t = server.store().login(phone, "secret1").access_token;
        int img = api("images", t, new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "id_card")
                .addFormDataPart("image", "l.png", RequestBody.create(MediaType.get("image/png"), new byte[]{1})).build())
                .get("id").getAsInt();
        api("authentication", t, json("{auth_type:101,company_name:'苏州顺达物流有限公司',business_license_id:" + img + "}"));
        assertTrue(server.store().review(phone));
        return api("companies", t, json("{short_name:'顺达物流',full_name:'苏州顺达物流有限公司',address:'金门路1号',"
                + "phone:'13900000009',province:320000,city:320500}")).get("id").getAsInt();
    }

    private void collectedBy(String phone, int company) throws Exception {
        loggedIn(phone, "secret1");
        api("collections", SharedUtil.getString("access_token", ""), json("{company_id:" + company + "}"));
    }

    private MainActivityNewNew mine() {
        SharedUtil.saveInt("agree", 1);
        MainActivityNewNew main = launch(MainActivityNewNew.class);
        click(main, R.id.Ll_mine);
        until(() -> main.findViewById(R.id.Rcv_recycwap) != null
                && ((RecyclerView) main.findViewById(R.id.Rcv_recycwap)).getAdapter().getItemCount() > 0);
        return main;
    }

    private static View row(View screen, int list, int i) {
        RecyclerView rv = screen.findViewById(list);
        until(() -> { rv.measure(0, 0); rv.layout(0, 0, 480, 4000); return rv.findViewHolderForAdapterPosition(i) != null; });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void myCollectionsListOpenAndCancel() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        Activity mine = mine();
        assertEquals("1", texts(mine.findViewById(R.id.Txt_mycollect)).trim());
        click(mine, R.id.rl_mycollect);
        NewCollect_ActivityNew list = follow(mine, NewCollect_ActivityNew.class);
        View r = row(list.getWindow().getDecorView(), R.id.Rv_refresh, 0);
        assertTrue(texts(r).contains("顺达物流"));
        r.performClick();
        assertEquals("" + id, shadowOf(list).getNextStartedActivity().getStringExtra("id"));
        r.findViewById(R.id.Rl_collect).performClick();
        until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> ((RecyclerView) list.findViewById(R.id.Rv_refresh)).getAdapter().getItemCount() == 0);
        assertEquals(0, server.store().user("13800000002").get("collection_count").getAsInt());
    }

    @Test
    public void collectFragmentListsAndCancels() throws Exception {
        collectedBy("13800000002", company("13900000001"));
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = c.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Collect_FragmentNew()).commitNow();
        View r = row(host.getWindow().getDecorView(), R.id.Rv_refresh, 0);
        assertTrue(texts(r).contains("顺达物流"));
        r.findViewById(R.id.Rl_collect).performClick();
        until(() -> ((RecyclerView) host.findViewById(R.id.Rv_refresh)).getAdapter().getItemCount() == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whoCollectedMeNeedsPlatformAuthentication() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        loggedIn("13900000001", "secret1");
        Activity mine = mine();
        row(mine.getWindow().getDecorView(), R.id.Rcv_recycwap, 4).performClick();
        assertEquals("请先进行平台认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mine).getNextStartedActivity());
        ShadowToast.reset();
        click(mine, R.id.Rl_bycollect);
        NewBeCollected_ActivityNew refused = follow(mine, NewBeCollected_ActivityNew.class);
        until(() -> "请先进行平台认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) refused.findViewById(R.id.Rv_refresh)).getAdapter().getItemCount());
    }

    @Test
    public void whoCollectedMeListsTheCollectorsOncePlatformAuthenticated() throws Exception {
        int id = company("13900000001");
        collectedBy("13800000002", id);
        loggedIn("13900000001", "secret1");
        server.store().setPlatformAuthenticated("13900000001", 1);
        Activity mine = mine();
        row(mine.getWindow().getDecorView(), R.id.Rcv_recycwap, 4).performClick();
        NewBeCollected_ActivityNew list = follow(mine, NewBeCollected_ActivityNew.class);
        assertTrue(texts(row(list.getWindow().getDecorView(), R.id.Rv_refresh, 0)).contains("13800000002"));
    }
}
