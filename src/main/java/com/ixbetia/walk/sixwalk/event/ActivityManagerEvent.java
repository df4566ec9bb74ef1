/*
 * Wraps a single ActivityBean.ActivityCostlist so it travels as one event object; the setter lets
 * a handler replace it.
 */
package com.ixbetia.walk.sixwalk.event;

import com.ixbetia.walk.sixwalk.bean.ActivityBean;

/**
 * 活动管理
 *
 *
 */
public class ActivityManagerEvent {

    private ActivityBean.ActivityCostlist data;

    public ActivityManagerEvent(ActivityBean.ActivityCostlist data) {
        this.data = data;
    }

    public ActivityBean.ActivityCostlist getData() {
        return data;
    }

    public void setData(ActivityBean.ActivityCostlist data) {
        this.data = data;
    }
}
