/*
 * Gives callers one shared object that forwards city, banner, headline and category-content
 * requests to HomeApi and returns each Observable as it is.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;

public class HomeRepository {
    public static HomeRepository instance;
    private HomeApi api;

    public HomeRepository(HomeApi api) {
        this.api = api;
    }

    /**
     * After the first call the api argument is ignored and the first instance is returned.
     */
    public static HomeRepository getInstance(HomeApi api) {
        if (instance == null) {
            instance = new HomeRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<CityMapperBean> listCities() {
        return api.listCities();
    }

    public io.reactivex.Observable<FirstBean> listBanners(String institution) {
        return api.listBanners(institution);
    }

    public io.reactivex.Observable<StudyBean> listHeadlines() {
        return api.listHeadlines();
    }

    /**
     * The single parentId is passed on unchanged as the parentIds form field.
     */
    public io.reactivex.Observable<StudyBean> listCategoryContent(String parentId){
        return api.listCategoryContent(parentId);
    }
}
