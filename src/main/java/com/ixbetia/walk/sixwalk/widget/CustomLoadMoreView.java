package com.ixbetia.walk.sixwalk.widget;

/**
 * The same load-more row as LoadMoreView, under the name some screens use.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
