/*
 * Wraps a response code, a message and a list of Area entries, each carrying a name and reporting
 * view type 0 to a multi-type list adapter. Both classes are Serializable, so the list can be
 * passed as one serialized object.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AreaBean implements Serializable {
    private static final long serialVersionUID = -2331907226737114490L;

    private String code;
    private String Message;
    /**
     * Public as well as exposed through getArea and setArea, so code can replace the list without
     * the setter.
     */
    public List<Area> area;

    public List<Area> getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public String toString() {
        // Prints only code, not Message or the area list.
        return "AreaBean{" +
                "code='" + code + '\'' +
                '}';
    }

    public static class Area implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -8380771332441767288L;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
