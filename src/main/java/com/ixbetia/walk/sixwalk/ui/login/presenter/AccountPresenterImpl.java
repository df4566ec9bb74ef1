/*
 * Turns account actions into repository requests and reports the results to an
 * AccountContract.AccountView. Each public method makes one AccountRepository call, applies the
 * shared RxSchedulers transformer and the view's bindLifecycle transformer, then subscribes an
 * observer whose onNext forwards the AccountBean to the view. The inherited view field must be set
 * before any method runs, since it is read while the chain is built. Failures reach only the log,
 * never the view.
 */
package com.ixbetia.walk.sixwalk.ui.login.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.AccountRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.AccountBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.login.contract.AccountContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountPresenterImpl extends BasePresenter<AccountContract.AccountView>
        implements AccountContract.AccountPresenter {

    /**
     * Set once by the constructor, which AccountPresenterFactory calls with the injected
     * repository.
     */
    private AccountRepository accountService;

    AccountPresenterImpl(AccountRepository accountService) {
        this.accountService = accountService;
    }

    /**
     * Sends phone and code to sendVerificationCode; the AccountBean arrives in onAccountLogin, not
     * in a separate verify callback.
     */
    public void sendVerifyCode(String phone, String code) {

        accountService.sendVerificationCode(phone, code)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<AccountBean>() {
                    // The Disposable is not kept, so this presenter holds no handle to cancel the
                    // request itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountBean accountBean) {
                        view.onAccountLogin(accountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the stream with only a log entry tagged Night; the view gets
                        // no callback for a failed request.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void register(String phone, String password, String code) {

        // Calls register and reports through onAccountRegister, the same callback resetPassword() uses.
        accountService.register(phone, password, code)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<AccountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountBean accountBean) {
                        view.onAccountRegister(accountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses modifyPassword but reports through onAccountRegister, so the view cannot tell a reset
     * result from a register result by callback alone.
     */
    public void resetPassword(String phone, String password, String code) {

        accountService.modifyPassword(phone, password, code)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<AccountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountBean accountBean) {
                        view.onAccountRegister(accountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
