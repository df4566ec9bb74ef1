/*
 * The presenter loads a user's info, sends a type plus nickName string update, or uploads an
 * avatar. The view has three callbacks: one takes an AuserBean and two take a UserInfoBean.
 */
package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.AuserBean;
import com.ixbetia.walk.sixwalk.bean.UserInfoBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

import okhttp3.MultipartBody;

public interface UserInfoContract {

    interface UserInfoPresenter extends MvpPresenter<UserInfoView> {
        void loadUserInfo(String userId);
        void updateUserInfo(String userId, String type, String nickName);
        /**
         * The file arrives as an OkHttp MultipartBody.Part, so the caller must build the form part
         * before calling.
         */
        void uploadAvatar(String userId, String type, MultipartBody.Part file);
    }

    interface UserInfoView extends MvpView {
        void showAuser(AuserBean bean);
        void showUserInfo(UserInfoBean bean);
        void updateUserInfo(UserInfoBean bean);
    }
}
