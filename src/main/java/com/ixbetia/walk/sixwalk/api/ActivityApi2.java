/*
 * Declares the Retrofit POST endpoints for finding activities, each answered as an RxJava
 * Observable of ExtendBean. The endpoints cover hot search keys, second-level categories,
 * activities under a top category, and keyword search. ActivityRepository2 forwards its calls to
 * these methods. Every path begins with a slash, so Retrofit resolves it from the host root of the
 * base URL.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ExtendBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动检索API
 */
public interface ActivityApi2 {

    @POST("/hotKey/get")
    io.reactivex.Observable<ExtendBean> listHotKeys();

    @FormUrlEncoded
    @POST("/categoryTwoList")
    io.reactivex.Observable<ExtendBean> listCategoryTwo(@Field("parentId") int parentId, @Field("module") int module);

    /**
     * Retrofit leaves out any String field passed as null, so an unset filter is absent from the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/activity/ixbetiaActivityByCategoryId")
    io.reactivex.Observable<ExtendBean> listActivitiesByCategory(@Field("topCategory") int topCategory,
                                                        @Field("destination") String destination,
                                                        @Field("days") String days,
                                                        @Field("activityAge") String activityAge,
                                                        @Field("sorting") String sorting,
                                                        @Field("limit") int limit,
                                                        @Field("currentPage") int currentPage);

    /**
     * Takes the same filter fields as listActivitiesByCategory plus keyword, but topCategory comes
     * after sorting here, so the argument order differs between the two.
     */
    @FormUrlEncoded
    @POST("/activity/queryAccordingLabel")
    io.reactivex.Observable<ExtendBean> searchActivities(@Field("keyword") String keyword,
                                                @Field("destination") String destination,
                                                @Field("days") String days,
                                                @Field("activityAge") String activityAge,
                                                @Field("sorting") String sorting,
                                                @Field("topCategory") int topCategory,
                                                @Field("limit") int limit,
                                                @Field("currentPage") int currentPage);
}
