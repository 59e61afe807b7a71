// Stand-in for the AMap (Gaode) 3D map SDK: a marker added to the map, holding its options.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
