package com.ixbetia.walk.sixwalk.bean;

/**
 * 个人中心 item bean: one entry of R.array.personal_item. id is its index in the array, type 1
 * for the first three entries and 2 for the rest, number set for type 1 only.
 */
public class PersonalBean {
    private int id;
    private String item;
    private int type;
    private int number;

    public int getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }
}
