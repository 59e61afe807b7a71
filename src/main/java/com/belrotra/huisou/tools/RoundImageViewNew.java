/*
 * Image view that clips its drawing to a rectangle with 12-pixel rounded corners. onLayout caches
 * the view size, and onDraw builds the clip path from it before letting ImageView draw.
 */
package com.belrotra.huisou.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundImageViewNew extends ImageView {
    float width,height;
    public RoundImageViewNew(Context context) {
        this(context,null);
    }


    public RoundImageViewNew(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundImageViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Canvas.clipPath is not supported with hardware acceleration before API 18, so on older
        // devices this view draws in software.
        if (Build.VERSION.SDK_INT  < 18){
            setLayerType(LAYER_TYPE_SOFTWARE,null);
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views 12 px or less on either side draw unclipped. For a 100×50 view, the straight edges
        // run from x 12 to 88 and from y 12 to 38, with quadratic curves through each corner
        // point.
        if (width>12 && height>12){
            Path path = new Path();
            path.moveTo(12,0);
            path.lineTo(width-12,0);
            path.quadTo(width,0,width,12);
            path.lineTo(width,height-12);
            path.quadTo(width,height,width-12,height);
            path.lineTo(12,height);
            path.quadTo(0,height,0,height-12);
            path.lineTo(0,12);
            path.quadTo(0,0,12,0);
            // The clip must be set before super.onDraw so the image is drawn inside it.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
