package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AccountBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * register and modifyPassword post the same three field names, so the two requests differ only by
 * path. A null String argument is left out of the form rather than sent empty.
 */
public interface AccountApi {

    /**
     * 发送验证码
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("/averageUser/sendMessage")
    io.reactivex.Observable<AccountBean> sendVerificationCode(
            @Field("phone") String phone,
            @Field("type") String type
    );

    /**
     * 注册
     * @param phone 手机号
     * @param password 密码
     * @param verificationCode 验证码
     */
    @FormUrlEncoded
    @POST("/averageUser/register")
    io.reactivex.Observable<AccountBean> register(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("verificationCode") String verificationCode
    );

    /**
     * 忘记时修改密码
     * @param phone 手机号
     * @param password 密码
     * @param verificationCode 验证码
     */
    @FormUrlEncoded
    @POST("/averageUser/modifyPassword")
    io.reactivex.Observable<AccountBean> modifyPassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("verificationCode") String verificationCode
    );

}
