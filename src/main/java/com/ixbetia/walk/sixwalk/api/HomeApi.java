package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * No form fields are sent with this request.
     */
    @POST("/sysCityMapper/inquireSysCityMapperAll")
    io.reactivex.k<CityMapperBean> listCities();

    @FormUrlEncoded
    @POST("/guoxueFrontBanner/frontBanner")
    io.reactivex.k<FirstBean> listBanners(@Field("institution") String institution);

    @POST("/headlineNews/listHeadlineNews")
    io.reactivex.k<StudyBean> listHeadlines();

    /**
     * The key is plural, parentIds. HomeRepository passes its single parentId string here.
     */
    @FormUrlEncoded
    @POST("/getCategoryContent")
    io.reactivex.k<StudyBean> listCategoryContent(@Field("parentIds") String parentIds);
}
