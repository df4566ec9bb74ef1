/*
 * Keeps one shared object over UserApi for profile fetch, nickname update and avatar upload. The
 * first two pass their arguments through unchanged. The upload first packs id and type into a
 * query map.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AuserBean;
import com.ixbetia.walk.sixwalk.bean.UserInfoBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class UserRepository {

    private UserApi api;
    public static UserRepository instance;

    public UserRepository(UserApi api) {
        this.api = api;
    }

    public static UserRepository getInstance(UserApi api) {
        if (instance == null) {
            instance = new UserRepository(api);
        }
        return instance;
    }

    /**
     * 获取用户
     *
     * @param userId 用户id
     */
    public io.reactivex.Observable<AuserBean> getUser(String userId) {
        return api.fetchUser(userId);
    }

    /**
     * 修改用户信息
     *
     * @param id       用户id
     * @param type     用户修改类型
     * @param nickName 用户昵称
     */
    public io.reactivex.Observable<UserInfoBean> updateUserInfo(String id, String type, String nickName) {
        return api.updateUserInfo(id, type, nickName);
    }

    /**
     * 上传修改用户头像
     *
     * @param id   用户id
     * @param type 用户修改类型
     * @param file 用户头像文件
     */
    public io.reactivex.Observable<UserInfoBean> uploadIcon(String id, String type, MultipartBody.Part file) {
        // With the map, for example id "42" and type "2", the request URL gains ?id=42&type=2 in
        // insertion order, while file is the only multipart part.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("type", type);
        return api.uploadIconMultipart(map, file);
    }
}
