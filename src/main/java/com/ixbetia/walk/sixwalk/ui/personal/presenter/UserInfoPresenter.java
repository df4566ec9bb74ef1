/*
 * Three requests go through UserRepository: fetching the profile, changing one field, and
 * uploading an avatar as a multipart part. Each builds the shared chain of schedulers, the view's
 * bindLifecycle, and a raw Observer that casts in onNext and forwards to onResult. Fetching yields
 * an AuserBean, while the two write operations yield UserInfoBean but go to different view
 * methods. Every failure is only logged under "Night".
 */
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
 * Presenter for the user profile. Each method sends one UserRepository request keyed by userId and
 * passes the result to the view.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.UserInfoView>
        implements UserInfoContract.UserInfoPresenter {

    /**
     * Assigned in the constructor and used by all three methods.
     */
    UserRepository userService;

    public UserInfoPresenter(UserRepository userService) {
        this.userService = userService;
    }

    @Override
    public void loadUserInfo(String userId) {
        // The view must be attached before this call, because bindLifecycle is called on it while
        // the chain is built.
        userService.getUser(userId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AuserBean user) {
                        // The profile arrives as AuserBean, a different type from the UserInfoBean
                        // returned by the two update calls.
                        view.showAuser(user);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed fetch is logged and the view gets no callback.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // An emission that is not an AuserBean makes this cast throw
                        // ClassCastException.
                        onResult((AuserBean) o);
                    }
                });
    }

    @Override
    public void updateUserInfo(String userId, String type, String nickName) {
        // type and nickName are passed to updateUserInfo in this order, and the result goes to
        // showUserInfo.
        userService.updateUserInfo(userId, type, nickName)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(UserInfoBean userInfoBean) {
                        // Field edits are routed to showUserInfo, while avatar uploads below go to
                        // view.updateUserInfo instead.
                        view.showUserInfo(userInfoBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed update is only logged, so the view is not told it failed.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((UserInfoBean) o);
                    }
                });
    }

    @Override
    public void uploadAvatar(String userId, String type, MultipartBody.Part file) {
        // The multipart part is passed unchanged, together with userId and type, in that order.
        userService.uploadIcon(userId, type, file)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(UserInfoBean userInfoBean) {
                        // This calls the view's updateUserInfo, not this presenter's method of the
                        // same name, which reports through showUserInfo.
                        view.updateUserInfo(userInfoBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed upload is logged and no view method is called.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // An emission that is not a UserInfoBean makes this cast throw
                        // ClassCastException.
                        onResult((UserInfoBean) o);
                    }
                });
    }

}
