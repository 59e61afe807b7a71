// Stand-in for the AMap (Gaode) 3D map SDK: the texture map view is a plain view like MapView, holding an AMap that stores what is set.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
