package com.ixbetia.walk.sixwalk.ui.login.contract;

import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.MessageBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public interface MessageContract {

    /**
     * Message requests report a MessageBean. Token and WeChat login requests report a LoginBean.
     */
    interface MessageView extends MvpContract.MvpView {

        void onLoginCodeSent(MessageBean bean);

        void onLoginResult(LoginBean bean);

        void onWeChatLogin(LoginBean bean);

        void onCodeLogin(MessageBean bean);
    }

    interface MessagePresenter extends MvpContract.MvpPresenter<MessageView> {
    }
}
