/*
 * Wraps an AccountApi so callers can request the verification-code, registration and
 * password-reset calls through one shared object. Each method passes its arguments through
 * unchanged and in the same order, so nothing is checked here. The returned Observable performs
 * the POST only when it is subscribed.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AccountBean;

public class AccountRepository {

    private AccountApi api;
    /**
     * Public and mutable, so it is null until the first getInstance call, and any code may replace
     * it.
     */
    public static AccountRepository instance;

    public AccountRepository(AccountApi api) {
        this.api = api;
    }

    /**
     * Builds the instance on the first call only. Later calls return that same object and ignore
     * the api they pass, so the first caller's AccountApi serves every account request.
     */
    public static AccountRepository getInstance(AccountApi api) {
        if (instance == null) {
            instance = new AccountRepository(api);
        }
        return instance;
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public io.reactivex.Observable<AccountBean> sendVerificationCode(String phone, String type) {
        // type is forwarded as given; which values the server accepts is not decided here.
        return api.sendVerificationCode(phone, type);
    }

    /**
     * 注册
     *
     * @param phone            手机号
     * @param password         密码
     * @param verificationCode 验证码
     */
    public io.reactivex.Observable<AccountBean> register(String phone, String password, String verificationCode) {
        return api.register(phone, password, verificationCode);
    }

    /**
     * 忘记密码时修改密码
     *
     * @param phone            手机号
     * @param verificationCode 验证码
     * @param password         输入新密码
     */
    public io.reactivex.Observable<AccountBean> modifyPassword(String phone, String password, String verificationCode) {
        return api.modifyPassword(phone, password, verificationCode);
    }

}
