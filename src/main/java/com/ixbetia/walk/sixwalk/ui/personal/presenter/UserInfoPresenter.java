package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.api.UserRepository;
import com.ixbetia.walk.sixwalk.bean.AuserBean;
import com.ixbetia.walk.sixwalk.bean.UserInfoBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.UserInfoContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MultipartBody;

/**
 * Presenter for the user profile. Each method sends one UserRepository request keyed by openId and
 * passes the result to the view.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.UserInfoView>
        implements UserInfoContract.UserInfoPresenter {

    UserRepository userService;

    public UserInfoPresenter(UserRepository userService) {
        this.userService = userService;
    }

    @Override
    public void loadUserInfo(String openId) {
        // The view must be attached before this runs, because bindLifecycle is called on it while
        // the chain is built. getUser emits AuserBean, not UserInfoBean, and its result goes to
        // showAuser.
        userService.getUser(openId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AuserBean user) {
                        view.showAuser(user);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((AuserBean) o);
                    }
                });
    }

    @Override
    public void updateUserInfo(String openId, String name, String sex) {
        // name and sex are passed to updateUserInfo in this order, and the result goes to
        // showUserInfo.
        userService.updateUserInfo(openId, name, sex)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(UserInfoBean userInfoBean) {
                        view.showUserInfo(userInfoBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((UserInfoBean) o);
                    }
                });
    }

    @Override
    public void uploadAvatar(String openId, String channel, MultipartBody.Part file) {
        // file is passed to uploadIcon as it is. The result reaches the view's updateUserInfo, not
        // showUserInfo.
        userService.uploadIcon(openId, channel, file)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(UserInfoBean userInfoBean) {
                        view.updateUserInfo(userInfoBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((UserInfoBean) o);
                    }
                });
    }

}
