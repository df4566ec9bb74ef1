package com.ixbetia.walk.sixwalk.event;

/**
 * 扩展参数管理
 *
 *
 */
public class ExtendManagerEvent {
    private String area;
    private int time = -1;
    private String ages;
    private int order = -1;

    public ExtendManagerEvent() {
    }

    public ExtendManagerEvent(String area, int time, String ages, int order) {
        this.area = area;
        this.time = time;
        this.ages = ages;
        this.order = order;
    }

    public ExtendManagerEvent(String area) {
        this.area = area;
    }

    /**
     * key 1 stores the value as time and key 3 as order. Any other key leaves every field at its
     * default. Example: (5, 3) gives order 5, time -1 (not set).
     */
    public ExtendManagerEvent(int value, int key) {
        if (key == 1) {
            this.time = value;
        } else if (key == 3) {
            this.order = value;
        }
    }

    /**
     * Only key 2 stores ages. Any other key yields an event with all fields unset.
     */
    public ExtendManagerEvent(String ages, int key) {
        if (key == 2) {
            this.ages = ages;
        }
    }

    /**
     * Takes in a spinner's event: the area from an event that sets neither time nor order (a
     * place, or null for 全部区域), time and order only when not -1, and ages always. A change to
     * one spinner therefore keeps the earlier choices.
     */
    public void merge(ExtendManagerEvent event) {
        if (event.time == -1 && event.order == -1) area = event.area;
        if (event.time != -1) time = event.time;
        if (event.order != -1) order = event.order;
        ages = event.ages;
    }

    public String getAges() {
        return ages;
    }

    public String getArea() {
        return area;
    }

    public int getOrder() {
        return order;
    }

    public int getTime() {
        return time;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // The int fields are quoted too, e.g. time='0'.
        return "ExtendManagerEvent{" +
                "area='" + area + '\'' +
                ", time='" + time + '\'' +
                ", ages='" + ages + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
