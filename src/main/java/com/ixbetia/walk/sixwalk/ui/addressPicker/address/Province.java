package com.ixbetia.walk.sixwalk.ui.addressPicker.address;

import java.util.List;

/**
 * A province with its cities. Filled by Gson from assets/address.txt.
 */
public class Province {
    private String areaName;
    private List<City> cities;

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
