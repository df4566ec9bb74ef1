/*
 * Plain holder of an id, a pager number and a position String, with getters and setters; unlike
 * the other beans it does not implement Serializable.
 */
package com.ixbetia.walk.sixwalk.bean;

public class PagerBean {
    private int    id;
    private int    pager;
    private String position;

    public int getId() {
        return id;
    }

    public int getPager() {
        return pager;
    }

    public String getPosition() {
        return position;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
