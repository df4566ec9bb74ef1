/*
 * Declares a form POST to /getCategoryContent that sends only parentIds, with no paging fields,
 * and parses the reply into StudyBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.StudyBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StudyApi {

    /**
     * 获取国学页中页面数据
     */
    @FormUrlEncoded
    @POST("/getCategoryContent")
    io.reactivex.Observable<StudyBean> fetchStudyContent(
            @Field("parentIds") String parentIds
    );

}
