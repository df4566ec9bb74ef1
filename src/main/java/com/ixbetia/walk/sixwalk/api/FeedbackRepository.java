/*
 * Exposes one shared object over CollectCommentApi with four pass-through calls for collection
 * deletion and editing, a paged comment list, and comment posting. Every reply is typed as
 * FeedbackBean, and no call is made until the returned Observable is subscribed.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.FeedbackBean;

/**
 * 用户反馈
 */

public class FeedbackRepository {

    /**
     * Set only by the constructor and used by every method.
     */
    private CollectCommentApi api;
    public static FeedbackRepository instance;

    public FeedbackRepository(CollectCommentApi api) {
        this.api = api;
    }

    /**
     * The instance is created on the first call; later calls return it and ignore the api they
     * receive.
     */
    public static FeedbackRepository getInstance(CollectCommentApi api) {
        if (instance == null) {
            instance = new FeedbackRepository(api);
        }
        return instance;
    }

    /**
     * Each method forwards its arguments in the same order to the CollectCommentApi call of the
     * same name.
     */
    public io.reactivex.Observable<FeedbackBean> deleteCollect(String collectId, String status) {
        return api.deleteCollect(collectId, status);
    }

    public io.reactivex.Observable<FeedbackBean> commentList(String informationId, String limit, String currentPage) {
        return api.commentList(informationId, limit, currentPage);
    }

    public io.reactivex.Observable<FeedbackBean> editCollect(String userId, String collectId, String collectName, String status) {
        return api.editCollect(userId, collectId, collectName, status);
    }

    public io.reactivex.Observable<FeedbackBean> editComment(String userId, String icon, String nickName, String informationId, String comment) {
        return api.editComment(userId, icon, nickName, informationId, comment);
    }

}
