/*
 * Shared helper for showing images with Glide and for opening a PictureSelector gallery. One
 * instance is created lazily by getImagPrompt and reused. Each named wrapper forwards a fixed
 * option set to the ten-option ImageSwitcher. That method builds the picker and launches it for a
 * result, so the chosen media come back to the calling activity's result callback under
 * PictureConfig.CHOOSE_REQUEST.
 */
package com.belrotra.huisou.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.belrotra.huisou.R;

import java.util.List;

public class Imag_PromptNew {
    /**
     * This field is public and mutable, so callers can bypass getImagPrompt; the null check there
     * creates the instance only on first use.
     */
    public static Imag_PromptNew sImagPrompt;

    private int chooseMode = PictureMimeType.ofAll();   //选择图片或视频
    private int compressMode = 1;    //压缩模式   系统自带或第三方

    public static Imag_PromptNew getImagPrompt() {
        if (sImagPrompt == null) {
            sImagPrompt = new Imag_PromptNew();
        }
        return sImagPrompt;
    }

    /**
     * Loads res as a still bitmap decoded at a target size of 480 by 800. Both the source and the
     * resized result are cached on disk, and the image fades in over 500 ms.
     */
    public void glideIv(Context context, Object res, ImageView into) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
                .override(480, 800);

        Glide.with(context)
                .asBitmap() //加载gif时强制作为图片加载
                .load(res)
                .apply(requestOptions)
                .transition(new BitmapTransitionOptions().crossFade(500)) //定义淡入淡出效果
                .into(into);
    }

    // 图片选择
    public void ImageSwitcher(Context context, List<LocalMedia> selectList) {
        // Single pick with compression on, cropped at a 1:1 ratio under a circular dimmed layer.
        ImageSwitcher(context, 1, false, true, true, true, true, 1, 1, true, selectList);
    }

    // 图片选择带裁剪功能
    public void ImageenableCropSwitcher(Context context, List<LocalMedia> selectList) {
        // Crops at 16:9 with no circle; otherwise it matches the plain single pick.
        ImageSwitcher(context, 1, false, true, true, true, true, 16, 9, false, selectList);
    }

    // 图片选择,不裁剪
    public void ImageenableCropSwitcherNoCrop(Context context, List<LocalMedia> selectList) {
        // Crop is off here, so the 16:9 ratio is passed but only a crop would use it.
        ImageSwitcher(context, 1, false, true, true, false, true, 16, 9, false, selectList);
    }

    // 图片选择带裁剪功能,1:1
    public void ImageenableCropSwitchersquare(Context context, List<LocalMedia> selectList) {
        // Matches the plain single pick except that the 1:1 crop frame is not circular.
        ImageSwitcher(context, 1, false, true, true, true, true, 1, 1, false, selectList);
    }

    // 公司照片多选择带裁剪功能
    public void ImageCompanyPhotos(Context context, List<LocalMedia> selectList, int selectNum) {
        // Example: a selectNum of 6 allows up to six images in multi-select mode, each cropped at
        // 210:164.
        ImageSwitcher(context, selectNum, true, true, true, true, true, 210, 164, false, selectList);
    }

    // 用于与html交互 图片上传
    public void ImageHtmlSwitcher(Context context, List<LocalMedia> selectList) {
        // Crop and compression are both off, so the picked image is returned without either step.
        ImageSwitcher(context, 1, false, true, true, false, false, 1, 1, false, selectList);
    }

    /**
     * 图片选择
     *
     * @param maxSelectNum        图片最大可选数
     * @param enableMuiltSwitcher 是否可多选
     * @param enableCamera        是否支持相机功能
     * @param enableAnimation     是否有动画效果
     * @param enableCrop          是否裁剪
     * @param enableHighQuailty   是否压缩
     * @param withAspectRatioX    裁剪比例宽
     * @param withAspectRatioY    裁剪比例高
     * @param isCircle            是否圆形裁剪
     * @param selectList          已选图片的list集合
     */
    public void ImageSwitcher(Context context, int maxSelectNum, boolean enableMuiltSwitcher, boolean enableCamera,
                              boolean enableAnimation, boolean enableCrop, boolean enableHighQuailty,
                              int withAspectRatioX, int withAspectRatioY, boolean isCircle, List<LocalMedia> selectList) {

        // context is cast to Activity, so passing any other Context type throws
        // ClassCastException; the result is delivered to that activity. Multi-select maps to
        // selection mode 2 and single select to 1. The compressGrade of 4 and the 3000 KB cap are
        // the same for every caller.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage()) //1.选择图片 ofVideo(视频)ofAudio(音频)ofAll(全部)
                .theme(R.style.picture_white_style)     //主题样式设置
                .maxSelectNum(maxSelectNum)
                .selectionMode(enableMuiltSwitcher ? 2 : 1)  //单选或多选
                .previewImage(true)                                //预览图片
                .compressGrade(4)                              //压缩级别
                .isCamera(enableCamera)                        //是否显示拍照按钮
                .isZoomAnim(enableAnimation)                   //图片列表点击 缩放效果
                .enableCrop(enableCrop)                        //是否裁剪
                .compress(enableHighQuailty)                   //是否压缩
                .compressMode(compressMode)                    //压缩模式
                .withAspectRatio(withAspectRatioX, withAspectRatioY)  //裁剪比例
                .circleDimmedLayer(isCircle)                   // 是否圆形裁剪
                .selectionMedia(selectList)                 //选中的图片，传入已获取的数据
                .compressMaxKB(3000)                           //压缩后最大KB
                .forResult(PictureConfig.CHOOSE_REQUEST);      //188  返回码
    }
}
