package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.FeedbackBean;

/**
 * 用户反馈
 */

public class FeedbackRepository {

    private CollectCommentApi api;
    public static FeedbackRepository instance;

    public FeedbackRepository(CollectCommentApi api) {
        this.api = api;
    }

    /**
     * Only the first call builds the instance. Later calls ignore their api argument.
     */
    public static FeedbackRepository getInstance(CollectCommentApi api) {
        if (instance == null) {
            instance = new FeedbackRepository(api);
        }
        return instance;
    }

    /**
     * The four submit methods differ only in how many fields they pass on. Each forwards its
     * arguments in the same order to the CollectCommentApi call with as many fields: two
     * deleteCollect, three commentList, four editCollect, five editComment.
     */
    public io.reactivex.Observable<FeedbackBean> submitFeedback(String userId, String content) {
        return api.deleteCollect(userId, content);
    }

    public io.reactivex.Observable<FeedbackBean> submitFeedbackWithContact(String userId, String content, String contact) {
        return api.commentList(userId, content, contact);
    }

    public io.reactivex.Observable<FeedbackBean> submitFeedbackWithDetails(String userId, String content, String contact, String details) {
        return api.editCollect(userId, content, contact, details);
    }

    public io.reactivex.Observable<FeedbackBean> submitFeedbackWithAttachments(String userId, String content, String contact, String details, String attachments) {
        return api.editComment(userId, content, contact, details, attachments);
    }

}
