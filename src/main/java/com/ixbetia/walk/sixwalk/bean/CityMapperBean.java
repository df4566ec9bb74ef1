/*
 * Wraps a response code, a message and a list of SysCitylist cities, each an int id, a name and a
 * citySort string. The outer class has no toString of its own, so printing it shows the default
 * identity string, while each city prints its three fields. Both classes are Serializable, and
 * SysCitylist reports view type 0 to a multi-type adapter.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CityMapperBean implements Serializable {
    private static final long serialVersionUID = 3520351886989227273L;

    private String code;
    private String Message;
    private List<SysCitylist> sysCitylist;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public List<SysCitylist> getSysCitylist() {
        return sysCitylist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSysCitylist(List<SysCitylist> sysCitylist) {
        this.sysCitylist = sysCitylist;
    }

    public static class SysCitylist implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = 4710526270705200548L;
        private int id;
        private String cityName;
        /**
         * Held as a string, so sorting by it as a String compares text: "10" comes before "9"
         * unless the caller parses it first.
         */
        private String citySort;

        public int getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCitySort() {
            return citySort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCitySort(String citySort) {
            this.citySort = citySort;
        }


        @Override
        public String toString() {
            return "SysCitylist{" +
                    "id=" + id +
                    ", cityName='" + cityName + '\'' +
                    ", citySort='" + citySort + '\'' +
                    '}';
        }


        @Override
        public int getItemType() {
            return 0;
        }
    }
}
