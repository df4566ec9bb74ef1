/*
 * Holds the view given to attachView until detachView, so subclasses read view, which is null
 * before attach and after detach.
 */
package com.ixbetia.walk.sixwalk.ui.base;

public class BasePresenter<T extends MvpContract.MvpView> implements MvpContract.MvpPresenter<T> {

    protected T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
