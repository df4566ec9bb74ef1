/*
 * Gives one shared object for the special-event and update-check requests, forwarding to a
 * MainApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.MainBean;

public class MainRepository {
    public static MainRepository instance;

    private MainApi api;

    public MainRepository(MainApi api) {
        this.api = api;
    }

    /**
     * Only the first caller's api is ever used. Later arguments are ignored.
     */
    public static MainRepository getInstance(MainApi api) {
        if (instance == null) {
            instance = new MainRepository(api);
        }
        return instance;
    }

    /**
     * Takes no arguments and returns MainApi's Observable as is.
     */
    public io.reactivex.Observable<MainBean> fetchSpecialEvent() {
        return api.fetchSpecialEvent();
    }

    public io.reactivex.Observable<MainBean> checkUpdates() {
        return api.checkUpdates();
    }
}
