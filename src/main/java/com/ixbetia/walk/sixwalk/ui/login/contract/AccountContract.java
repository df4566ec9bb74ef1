package com.ixbetia.walk.sixwalk.ui.login.contract;

import com.ixbetia.walk.sixwalk.bean.AccountBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Results of account requests arrive here through this view.
 */
public interface AccountContract {

    interface AccountView extends MvpContract.MvpView {

        /**
         * Delivers the result of AccountPresenterImpl.sendVerifyCode.
         */
        void onAccountLogin(AccountBean bean);

        /**
         * Serves both register and resetPassword in AccountPresenterImpl.
         */
        void onAccountRegister(AccountBean bean);
    }

    interface AccountPresenter extends MvpContract.MvpPresenter<AccountView> {
    }
}
