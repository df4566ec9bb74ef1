/*
 * Runs login requests against a LoginRepository and hands each LoginBean to the matching
 * LoginContract.LoginView callback. Every method builds the same chain: repository call,
 * RxSchedulers transformer, the view's bindLifecycle transformer, then an observer that forwards
 * onNext results. The view field from BasePresenter is dereferenced when the chain is assembled,
 * so it must be attached first. Errors are logged and not passed to the view.
 */
package com.ixbetia.walk.sixwalk.ui.login.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.LoginRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.login.contract.LoginContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenterImpl extends BasePresenter<LoginContract.LoginView>
        implements LoginContract.LoginPresenter {

    /**
     * Injected once through the package-private constructor by LoginPresenterFactory.
     */
    private LoginRepository loginService;

    LoginPresenterImpl(LoginRepository loginService) {
        this.loginService = loginService;
    }

    /**
     * Sends account and password to login; each emitted LoginBean goes to onLogin.
     */
    public void login(String account, String password) {

        loginService.login(account, password)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<LoginBean>() {
                    // The Disposable is discarded, so no request can be cancelled from this
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.onLogin(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only writes a log line tagged Night with the exception text;
                        // onLogin is not called.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRongToken(String userId, String nickName, String portraitUri) {

        // Arguments go to getToken in the order userId, nickName, portraitUri, and the result
        // reaches onTokenLogin.
        loginService.getToken(userId, nickName, portraitUri)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.onTokenLogin(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in login(), a getToken failure is logged only and onTokenLogin never
                        // runs for it.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes a single prebuilt string and passes it on unchanged; this presenter does no parsing or
     * checking of loginInfo.
     */
    public void loginWithUserInfo(String loginInfo) {

        // Sends loginInfo to weChatLogin and delivers the result to onWeChatLogin.
        loginService.weChatLogin(loginInfo)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.onWeChatLogin(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed weChatLogin request is logged and onWeChatLogin is not called.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
