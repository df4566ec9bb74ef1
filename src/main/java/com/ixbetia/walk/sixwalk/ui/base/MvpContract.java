/*
 * Screen–presenter contract: a presenter is attached to a view and later detached from it, and the
 * view offers reload plus an RxLifecycle transformer tied to its lifecycle.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface MvpContract {

    interface MvpView {
        void reload();


        /**
         * rxlifecycle
         */
        <T> LifecycleTransformer<T> bindLifecycle();
    }

    interface MvpPresenter<T extends MvpView> {
        /**
         * 绑定
         * @param view 视图
         */
        void attachView(T view);

        /**
         * 取消绑定
         */
        void detachView();
    }
}
