/*
 * Declares the callbacks a login view receives; LoginPresenterImpl delivers each LoginBean to
 * onLogin, onTokenLogin or onWeChatLogin, one per request type.
 */
package com.ixbetia.walk.sixwalk.ui.login.contract;

import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public interface LoginContract {

    interface LoginView extends MvpContract.MvpView {

        void onLogin(LoginBean bean);

        void onTokenLogin(LoginBean bean);

        void onWeChatLogin(LoginBean bean);
    }

    interface LoginPresenter extends MvpContract.MvpPresenter<LoginView> {
    }
}
