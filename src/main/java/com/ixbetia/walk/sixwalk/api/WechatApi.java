/*
 * Declares the two form POSTs of the login flow. fetchWechatAccessToken trades appid, secret, an
 * authorization code and grant_type for an access token. fetchWechatUserInfo then sends that
 * access_token with an openid, so the token call must finish first.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.WXBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WechatApi {

    /**
     * 通过access token换取微信登录用户信息
     */
    @FormUrlEncoded
    @POST("/sns/userinfo")
    io.reactivex.Observable<WXBean> fetchWechatUserInfo(
            @Field("access_token") String accessToken,
            @Field("openid") String openid
    );

    /**
     * 通过code和appid等参数获取access token
     */
    @FormUrlEncoded
    @POST("/sns/oauth2/access_token")
    io.reactivex.Observable<WXBean> fetchWechatAccessToken(
            @Field("appid") String appId,
            @Field("secret") String secret,
            @Field("code") String code,
            @Field("grant_type") String grantType
    );

}
