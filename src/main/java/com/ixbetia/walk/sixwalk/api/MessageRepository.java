/*
 * Gives one shared object for the SMS-code login flow and the token and WeChat calls, forwarding
 * each to MessageApi. sendLoginMessage and codeLogin yield MessageBean, while getToken and
 * weChatLogin yield LoginBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.MessageBean;

public class MessageRepository {
    public static MessageRepository instance;

    private MessageApi api;

    public MessageRepository(MessageApi api) {
        this.api = api;
    }

    /**
     * The first call's api wins. Later calls return the same repository.
     */
    public static MessageRepository getInstance(MessageApi api) {
        if (instance == null) {
            instance = new MessageRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<MessageBean> sendLoginMessage(String phoneNum) {
        return api.sendLoginMessage(phoneNum);
    }

    /**
     * Forwards the code that the user received after sendLoginMessage, along with the same phone
     * number.
     */
    public io.reactivex.Observable<MessageBean> codeLogin(String phoneNum, String code) {
        return api.codeLogin(phoneNum, code);
    }

    public io.reactivex.Observable<LoginBean> getToken(String userId, String nickName, String portraitUri) {
        return api.getToken(userId, nickName, portraitUri);
    }

    /**
     * Duplicates LoginRepository.weChatLogin through MessageApi.
     */
    public io.reactivex.Observable<LoginBean> weChatLogin(String loginInfo) {
        return api.weChatLogin(loginInfo);
    }
}
