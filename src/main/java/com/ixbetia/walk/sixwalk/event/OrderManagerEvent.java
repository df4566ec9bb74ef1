/*
 * Event that pairs an order entity with an int state; both fields are public, so the getters and
 * setters are only other ways to reach the same values.
 */
package com.ixbetia.walk.sixwalk.event;

import com.ixbetia.walk.sixwalk.bean.OrderEntityBean;

public class OrderManagerEvent {
    public OrderEntityBean data;
    public int state;

    public OrderManagerEvent(OrderEntityBean data, int state) {
        this.data = data;
        this.state = state;
    }

    public OrderEntityBean getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public void setData(OrderEntityBean data) {
        this.data = data;
    }

    public void setState(int state) {
        this.state = state;
    }
}
