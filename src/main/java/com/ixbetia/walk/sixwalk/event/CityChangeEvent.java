/*
 * Event carrying the newly chosen city entry; data can be reached directly or through the getter
 * and setter.
 */
package com.ixbetia.walk.sixwalk.event;

import com.ixbetia.walk.sixwalk.bean.CityMapperBean;

public class CityChangeEvent {

    public CityMapperBean.SysCitylist data;

    public CityChangeEvent(CityMapperBean.SysCitylist data) {
        this.data = data;
    }

    public CityMapperBean.SysCitylist getData() {
        return data;
    }

    public void setData(CityMapperBean.SysCitylist data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Relies on SysCitylist's own toString; a null city prints data=null.
        return "CityChangeEvent{" +
                "data=" + data +
                '}';
    }
}
