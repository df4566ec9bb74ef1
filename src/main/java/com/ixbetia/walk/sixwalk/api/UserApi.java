/*
 * Declares the user POSTs: fetching a profile, updating the nickname, and uploading an avatar. The
 * avatar call is multipart, but its id and type go in the URL query through QueryMap, not as body
 * parts. Only the image travels in the body.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AuserBean;
import com.ixbetia.walk.sixwalk.bean.UserInfoBean;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The Java parameter userId is sent as averageUserId by fetchUser and as id by updateUserInfo, so
 * the server field names differ between the two calls.
 */
public interface UserApi {

    /**
     * 获取用户信息
     *
     * @param userId 用户id
     */
    @FormUrlEncoded
    @POST("/averageUser/selectAverageUserById")
    io.reactivex.Observable<AuserBean> fetchUser(
            @Field("averageUserId") String userId
    );

    /**
     * 修改用户信息
     *
     * @param userId   用户id
     * @param type     修改类型
     * @param nickName 昵称
     */
    @FormUrlEncoded
    @POST("/averageUser/updateUserInformation")
    io.reactivex.Observable<UserInfoBean> updateUserInfo(
            @Field("id") String userId,
            @Field("type") String type,
            @Field("nickName") String nickName
    );

    /**
     * 修改用户头像
     *
     * @param params 参数：用户id，修改类型
     * @param file   用户头像文件
     */
    @Multipart
    @POST("/averageUser/updateIcon")
    io.reactivex.Observable<UserInfoBean> uploadIconMultipart(
            @QueryMap Map<String, String> params,
            @Part MultipartBody.Part file
    );

}
