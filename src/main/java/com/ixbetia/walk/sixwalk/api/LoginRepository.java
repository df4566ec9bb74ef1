/*
 * Gives one shared object for the login calls, forwarding each to the matching LoginApi method.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.LoginBean;

public class LoginRepository {
    public static LoginRepository instance;

    private LoginApi api;

    public LoginRepository(LoginApi api) {
        this.api = api;
    }

    /**
     * The first call sets the api. Later calls reuse it and drop theirs.
     */
    public static LoginRepository getInstance(LoginApi api) {
        if (instance == null) {
            instance = new LoginRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<LoginBean> weChatLogin(String loginInfo) {
        return api.weChatLogin(loginInfo);
    }

    /**
     * phoneNum is sent as the phone field.
     */
    public io.reactivex.Observable<LoginBean> login(String phoneNum, String password) {
        return api.login(phoneNum, password);
    }

    /**
     * Forwards the three profile values in the order of LoginApi.getToken.
     */
    public io.reactivex.Observable<LoginBean> getToken(String userId, String nickName, String portraitUri) {
        return api.getToken(userId, nickName, portraitUri);
    }
}
