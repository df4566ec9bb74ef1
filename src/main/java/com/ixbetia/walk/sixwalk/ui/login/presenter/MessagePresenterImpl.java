/*
 * Drives code-based and WeChat login through a MessageRepository and reports to a
 * MessageContract.MessageView. Text-message requests emit a MessageBean and token or WeChat
 * requests emit a LoginBean, and each method forwards its result to one view callback. All four
 * share one chain shape: repository call, RxSchedulers transformer, the view's bindLifecycle
 * transformer, then an observer that only acts on onNext. Because the inherited view field is read
 * while the chain is built, a view must be attached before any call. Failures are written to the
 * log only.
 */
package com.ixbetia.walk.sixwalk.ui.login.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.MessageRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.MessageBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.login.contract.MessageContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MessagePresenterImpl extends BasePresenter<MessageContract.MessageView>
        implements MessageContract.MessagePresenter {

    /**
     * Assigned once in the constructor that MessagePresenterFactory calls.
     */
    private MessageRepository messageService;

    MessagePresenterImpl(MessageRepository messageService) {
        this.messageService = messageService;
    }

    public void sendLoginCode(String phone) {

        // Calls sendLoginMessage with phone and passes the MessageBean to onLoginCodeSent. view
        // must be set before the call because it is read before subscribing.
        messageService
                .sendLoginMessage(phone)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<MessageBean>() {
                    // The Disposable is dropped, so the presenter keeps no handle on the pending
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        view.onLoginCodeSent(messageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged with tag Night and never reach the view;
                        // onLoginCodeSent runs only for emitted results.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loginWithCode(String phone, String code) {

        // Sends phone and code to codeLogin, and the MessageBean reaches onCodeLogin.
        messageService.codeLogin(phone, code)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<MessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        view.onCodeLogin(messageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code-login failures are logged only; the view hears nothing through
                        // onCodeLogin.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getToken with userId, nickName and portraitUri in that order and reports the LoginBean
     * through onLoginResult, unlike LoginPresenterImpl.getRongToken, which reaches onTokenLogin
     * instead.
     */
    public void requestChatToken(String userId, String nickName, String portraitUri) {

        messageService.getToken(userId, nickName, portraitUri)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.onLoginResult(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed token request is logged only; onLoginResult does not run.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loginWithWeChat(String loginInfo) {

        // Passes loginInfo to weChatLogin and delivers the LoginBean to onWeChatLogin.
        messageService.weChatLogin(loginInfo)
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
                        // A weChatLogin failure gives no view callback, only this log line.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
