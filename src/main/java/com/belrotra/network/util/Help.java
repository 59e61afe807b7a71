/*
 * Wires pull-to-refresh layouts to a ReFresh target and shares web pages through the social SDK's
 * ShareAction. Both public share methods build a thumbnail, from a drawable id or from a URL, and
 * go through one private method. Its shared callback posts an EventSharBen when a share succeeds
 * and only logs errors and cancels. One Help is created lazily and reused.
 */
package com.belrotra.network.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belrotra.network.data.ReFresh;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新和分享的帮助类
 */
public class Help {
    private static Help sHelp;

    public static Help getHelp() {
        if (sHelp == null) {
            sHelp = new Help();
        }
        return sHelp;
    }

    //下拉刷新、上拉加载交给 target
    public void refresh(TwinklingRefreshLayout layout, final ReFresh target, Context context) {
        // Pull-down calls target.onRefresh and pull-up calls target.onLoadMore; an earlier
        // listener on the layout is replaced.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                target.onRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                target.onLoadMore();
            }
        });
    }

    //分享网页，缩略图是本地图片
    public void share(Context context, String url, String title, String description, int thumb, SHARE_MEDIA platform) {
        share(context, url, title, description, new UMImage(context, thumb), platform);
    }

    //分享网页，缩略图是网络图片
    public void share1(Context context, String url, String title, String description, String thumb, SHARE_MEDIA platform) {
        share(context, url, title, description, new UMImage(context, thumb), platform);
    }

    private void share(Context context, String url, String title, String description, UMImage thumb, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(thumb);
        // context must be an Activity, since it is cast to one for ShareAction.
        new ShareAction((Activity) context).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Created with the instance, so every share uses this one callback.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Every EventSharBen subscriber on the default bus receives this; errors and cancels
            // post nothing.
            EventBus.getDefault().post(new EventSharBen("share"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("Help", "share failed: " + platform, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("Help", "share cancelled: " + platform);
        }
    };
}
