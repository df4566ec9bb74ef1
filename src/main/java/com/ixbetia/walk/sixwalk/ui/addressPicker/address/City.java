package com.ixbetia.walk.sixwalk.ui.addressPicker.address;

import java.util.List;

/**
 * A city with its counties. Filled by Gson from assets/address.txt.
 */
public class City {
    private String areaName;
    private List<County> counties;

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
