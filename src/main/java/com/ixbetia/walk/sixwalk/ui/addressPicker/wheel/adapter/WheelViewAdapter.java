package com.ixbetia.walk.sixwalk.ui.addressPicker.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮组件的数据源插槽
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 获取显示用的条目
     *
     * @param index
     * @param cachedView
     * 被复用的缓存条目
     * @param parent
     * @return wheel item View.
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * 获取条目中空白的View
     *
     * @param cachedView
     *            the old view for reuse if possible
     * @param parent
     *            the parent that this view will eventually be attached to
     * @return the wheel empty item view
     */
    View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     *
     * @param observer
     *            the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer
     *            the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
