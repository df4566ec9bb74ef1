package com.ixbetia.walk.sixwalk.bean;

/**
 * 搜索标签 bean: one keyword chip and whether it is selected.
 */
public class SearchTempBean {
    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setText(String text) {
        this.text = text;
    }
}
