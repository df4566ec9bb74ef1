/*
 * Declares Retrofit endpoints for WeChat login, phone and password login, and fetching a token.
 * Each posts form fields and returns an Observable of LoginBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.LoginBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * The whole login payload goes in one form field named logininfo, so the caller builds that
     * string.
     */
    @FormUrlEncoded
    @POST("/wx/weChatLogin")
    io.reactivex.Observable<LoginBean> weChatLogin(@Field("logininfo") String loginInfo);

    @FormUrlEncoded
    @POST("/averageUser/login")
    io.reactivex.Observable<LoginBean> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Posts userId, nickName and portraitUri. MessageApi declares the same path with the same
     * fields.
     */
    @FormUrlEncoded
    @POST("/customer/getToken")
    io.reactivex.Observable<LoginBean> getToken(@Field("userId") String userId, @Field("nickName") String nickName, @Field("portraitUri") String portraitUri);
}
