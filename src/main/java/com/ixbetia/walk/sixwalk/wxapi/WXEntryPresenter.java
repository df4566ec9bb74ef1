/*
 * Runs the two web requests of the login chain for the entry screen and reports each result back
 * to the view. Both methods build the same pipeline: the repository call goes through the app's
 * scheduler transformer and the view's lifecycle binding before it is subscribed to. onNext
 * forwards the single WXBean to the view, and onError logs the error and closes the view.
 * requestAccessToken has to come first, because its result supplies the access token and openid
 * that getUserInfo needs; the activity makes that second call from onAccessTokenLoaded.
 */
package com.ixbetia.walk.sixwalk.wxapi;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.api.WechatRepository;
import com.ixbetia.walk.sixwalk.bean.WXBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WXEntryPresenter extends BasePresenter<WXEntryContract.View> implements WXEntryContract.Presenter {

    private WechatRepository repository;

    @Inject
    WXEntryPresenter(WechatRepository wechatRepository){
        this.repository = wechatRepository;
    }

    public void getUserInfo(String access_token, String openid){
        repository.getWechatUserInfo(access_token,openid)
                .compose(RxSchedulers.<WXBean>getSchedulers())
                .compose(view.<WXBean>bindLifecycle())
                .subscribe(new Observer<WXBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXBean wxBean) {
                        // The profile goes to the view unchecked; the view tests errcode before
                        // saving it.
                        view.onUserInfoLoaded(wxBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("Night","----something error----"+e.toString());
                        // A failed request closes the screen from here, because the view's success
                        // handler, which would otherwise decide, is never reached.
                        view.finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The last argument is the grant type, passed through unchanged; the activity always sends
     * "authorization_code".
     */
    public void requestAccessToken(String appid, String secret, String code, String authorization_code) {
        repository.getWechatAccessToken(appid,secret,code,authorization_code)
                .compose(RxSchedulers.<WXBean>getSchedulers())
                .compose(view.<WXBean>bindLifecycle())
                .subscribe(new Observer<WXBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXBean wxBean) {
                        // A non-zero errcode still arrives here as a normal value, and the view
                        // decides whether to continue.
                        view.onAccessTokenLoaded(wxBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("Night","----something error----"+e.toString());
                        view.finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
