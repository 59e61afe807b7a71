/*
 * Loads each banner page's image by passing the context, path and view to Imag_PromptNew's shared
 * instance through glideIv.
 */
package com.belrotra.network.custom;

import android.content.Context;
import android.widget.ImageView;

import com.belrotra.huisou.tools.Imag_PromptNew;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载(网址或本地资源id)
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Imag_PromptNew.getImagPrompt().glideIv(context, path, imageView);
    }
}
