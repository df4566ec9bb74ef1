package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.AuserBean;
import com.ixbetia.walk.sixwalk.bean.UserInfoBean;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpView;

public interface UserInfoContract {

    interface UserInfoPresenter extends MvpPresenter {
    }

    /**
     * AuserBean and UserInfoBean arrive through separate callbacks, and updateUserInfo also takes
     * a UserInfoBean.
     */
    interface UserInfoView extends MvpView {
        void showAuser(AuserBean bean);
        void showUserInfo(UserInfoBean bean);
        void updateUserInfo(UserInfoBean bean);
    }
}
