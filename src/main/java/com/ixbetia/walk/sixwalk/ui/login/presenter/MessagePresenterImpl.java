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

/**
 * Sends message and token requests through MessageRepository. Message replies arrive as
 * MessageBean and login replies as LoginBean.
 */
public class MessagePresenterImpl extends BasePresenter<MessageContract.MessageView>
        implements MessageContract.MessagePresenter {

    private MessageRepository messageService;

    /**
     * Package-private, so creation goes through MessagePresenterFactory, which injects members
     * afterwards.
     */
    MessagePresenterImpl(MessageRepository messageService) {
        this.messageService = messageService;
    }

    public void loadMessages(String account) {

        // Calls sendLoginMessage with account and passes the MessageBean to onMessageLoaded. view
        // must be set before the call because it is read before subscribing.
        messageService
                .sendLoginMessage(account)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<MessageBean>() {
                    // The Disposable is discarded, so this presenter holds no handle for
                    // cancelling.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        view.onMessageLoaded(messageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged only, and the view is not notified.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void sendMessage(String phone, String codeFlag) {

        // Sends phone and codeFlag to codeLogin, and the MessageBean reaches onMessageSent.
        messageService.codeLogin(phone, codeFlag)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<MessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        view.onMessageSent(messageBean);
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

    public void sendMessageWithLogin(String client_id, String grant_type, String username) {

        // getToken yields a LoginBean rather than a MessageBean, so the result goes to
        // onLoginResult.
        messageService.getToken(client_id, grant_type, username)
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
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void resendMessage(String codeFlag) {

        // Passes codeFlag to weChatLogin and delivers the LoginBean to onLoginRefresh.
        messageService.weChatLogin(codeFlag)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.onLoginRefresh(loginBean);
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
