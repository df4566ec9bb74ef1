/*
 * Declares two body-less POST endpoints, one for a special-event banner and one for an update
 * check, both returning MainBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.MainBean;

import retrofit2.http.POST;

public interface MainApi {
    /**
     * There are no fields, so no FormUrlEncoded annotation is needed.
     */
    @POST("/guoxueFrontBanner/getSpecialEvent")
    io.reactivex.Observable<MainBean> fetchSpecialEvent();

    @POST("/checkUpdates")
    io.reactivex.Observable<MainBean> checkUpdates();
}
