/*
 * Keeps one shared object that fetches category content through StudyApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.StudyBean;

public class StudyRepository {

    private StudyApi api;
    public static StudyRepository instance;

    public StudyRepository(StudyApi api) {
        this.api = api;
    }

    public static StudyRepository getInstance(StudyApi api) {
        if (instance == null) {
            instance = new StudyRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<StudyBean> getStudyContent(String parentIds) {
        // No paging is sent, so the server decides how many items come back.
        return api.fetchStudyContent(parentIds);
    }

}
