package com.ixbetia.walk.sixwalk.wxapi;

import com.ixbetia.walk.sixwalk.bean.WXBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public class WXEntryContract {

    interface Presenter extends MvpContract.MvpPresenter<View2> {

    }

    interface View2 extends MvpContract.MvpView {

        void onAccessTokenLoaded(WXBean wxToKen);

        void onUserInfoLoaded(WXBean wxUserInfo);
    }
}
