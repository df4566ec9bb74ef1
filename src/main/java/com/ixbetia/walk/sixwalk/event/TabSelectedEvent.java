/*
 * Event that reports the index of a selected tab to listeners.
 */
package com.ixbetia.walk.sixwalk.event;

public class TabSelectedEvent {

    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
