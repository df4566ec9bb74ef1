package com.ixbetia.walk.sixwalk.ui.addressPicker.address;

/**
 * A county (district). Filled by Gson from assets/address.txt.
 */
public class County {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
