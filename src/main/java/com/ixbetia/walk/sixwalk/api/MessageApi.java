/*
 * Declares Retrofit endpoints for sending a login SMS code, logging in with that code, getting a
 * token and WeChat login. The first two return MessageBean and the last two return LoginBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.MessageBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {
    @FormUrlEncoded
    @POST("/averageUser/loginSendMessage")
    io.reactivex.Observable<MessageBean> sendLoginMessage(@Field("phone") String phone);

    /**
     * The Java parameter code is posted under the form name verificationCode.
     */
    @FormUrlEncoded
    @POST("/averageUser/codelogin")
    io.reactivex.Observable<MessageBean> codeLogin(@Field("phone") String phone, @Field("verificationCode") String code);

    /**
     * Same path and fields as LoginApi.getToken, so both interfaces reach one endpoint.
     */
    @FormUrlEncoded
    @POST("/customer/getToken")
    io.reactivex.Observable<LoginBean> getToken(@Field("userId") String userId, @Field("nickName") String nickName, @Field("portraitUri") String portraitUri);

    @FormUrlEncoded
    @POST("/wx/weChatLogin")
    io.reactivex.Observable<LoginBean> weChatLogin(@Field("logininfo") String loginInfo);
}
