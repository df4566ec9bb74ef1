package com.ixbetia.walk.sixwalk.wxapi;

import com.ixbetia.walk.sixwalk.bean.WXBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public class WXEntryContract {

    interface Presenter extends MvpContract.MvpPresenter<View> {

    }

    interface View extends MvpContract.MvpView {

        void onAccessTokenLoaded(WXBean wxToKen);

        void onUserInfoLoaded(WXBean wxUserInfo);

        /** Leaves the login answer's screen, as a failed answer does. */
        void finish();
    }
}
