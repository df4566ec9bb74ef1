/*
 * Event that hands a list of custom labels to whoever updates from it.
 */
package com.ixbetia.walk.sixwalk.event;

import com.ixbetia.walk.sixwalk.bean.CategoryTapBean;

import java.util.List;

/**
 * 更新数据
 */
public class CategoryEvent {


    public List<CategoryTapBean.Customlabel> mCustomlabels;

    /**
     * A null argument skips the assignment and leaves the field null anyway, so readers must still
     * check it for null.
     */
    public CategoryEvent(List<CategoryTapBean.Customlabel> customlabels) {
        if (customlabels != null) {
            mCustomlabels = customlabels;
        }
    }
}
