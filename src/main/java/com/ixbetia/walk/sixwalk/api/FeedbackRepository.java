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
     * The four submit methods differ only in how many fields they pass on. Each forwards to the
     * CollectCommentApi method of the same name with its arguments in the same order.
     */
    public io.reactivex.k<FeedbackBean> submitFeedback(String userId, String content) {
        return api.submitFeedback(userId, content);
    }

    public io.reactivex.k<FeedbackBean> submitFeedbackWithContact(String userId, String content, String contact) {
        return api.submitFeedbackWithContact(userId, content, contact);
    }

    public io.reactivex.k<FeedbackBean> submitFeedbackWithDetails(String userId, String content, String contact, String details) {
        return api.submitFeedbackWithDetails(userId, content, contact, details);
    }

    public io.reactivex.k<FeedbackBean> submitFeedbackWithAttachments(String userId, String content, String contact, String details, String attachments) {
        return api.submitFeedbackWithAttachments(userId, content, contact, details, attachments);
    }

}
