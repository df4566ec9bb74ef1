/*
 * Keeps one shared object over WechatApi. The user-info method needs the token and openid that the
 * access-token method's reply supplies.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.WXBean;

public class WechatRepository {

    private WechatApi api;
    public static WechatRepository instance;

    public WechatRepository(WechatApi api) {
        this.api = api;
    }

    public static WechatRepository getInstance(WechatApi api) {
        if (instance == null) {
            instance = new WechatRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<WXBean> getWechatUserInfo(String access_token, String openId) {
        return api.fetchWechatUserInfo(access_token, openId);
    }

    /**
     * The four strings go to appid, secret, code and grant_type by position, so their order must
     * be kept.
     */
    public io.reactivex.Observable<WXBean> getWechatAccessToken(String appId,
                                                       String secret,
                                                       String code,
                                                       String grant_type) {
        return api.fetchWechatAccessToken(appId,
                secret,
                code,
                grant_type);
    }

}
