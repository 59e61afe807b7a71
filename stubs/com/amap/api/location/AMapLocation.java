// Stand-in for the AMap (Gaode) location SDK: a location fix with the region code, city and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String adCode = "";
    private String city = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The stand-in's fix never fails. */
    public int getErrorCode() {
        return 0;
    }
}
