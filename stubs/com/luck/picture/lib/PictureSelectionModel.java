// Stand-in for PictureSelector 2.x's PictureSelectionModel: keeps the picker options and opens the system's image picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int themeStyleId;
    private int maxSelectNum = 9;
    private int selectionMode = 2;
    private boolean previewImage;
    private int compressGrade;
    private boolean isCamera;
    private boolean zoomAnim;
    private boolean enableCrop;
    private boolean compress;
    private int compressMode;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean circleDimmedLayer;
    private List<LocalMedia> selectionMedia = new ArrayList<>();
    private int compressMaxKB;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** 1 single, 2 multiple. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel compressGrade(int compressGrade) {
        this.compressGrade = compressGrade;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        this.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressMode(int compressMode) {
        this.compressMode = compressMode;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : selectionMedia;
        return this;
    }

    public PictureSelectionModel compressMaxKB(int compressMaxKB) {
        this.compressMaxKB = compressMaxKB;
        return this;
    }

    /** Opens the system's picker; the result comes back to the activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == 1 ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker gets only the mime type and, for mode 2 with a count above 1,
        // permission to pick several. It does not enforce the count. Theme, crop, compression,
        // camera, preview and preselected media are stored but never read here, whereas
        // PictureSelector applies them in its own picker screen.
        if (selectionMode == 2 && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
