/*
 * Declares the Retrofit POSTs behind HomeRepository: the city list, banners for an institution,
 * headlines, and content for parent categories.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * It has no body fields, so it has no form encoding.
     */
    @POST("/sysCityMapper/inquireSysCityMapperAll")
    io.reactivex.Observable<CityMapperBean> listCities();

    @FormUrlEncoded
    @POST("/guoxueFrontBanner/frontBanner")
    io.reactivex.Observable<FirstBean> listBanners(@Field("institution") String institution);

    @POST("/headlineNews/listHeadlineNews")
    io.reactivex.Observable<StudyBean> listHeadlines();

    /**
     * parentIds is a single String field; HomeRepository fills it from one parentId argument.
     */
    @FormUrlEncoded
    @POST("/getCategoryContent")
    io.reactivex.Observable<StudyBean> listCategoryContent(@Field("parentIds") String parentIds);
}
