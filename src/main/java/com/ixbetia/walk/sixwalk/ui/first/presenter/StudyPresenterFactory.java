/*
 * Dagger factory for StudyPresenter. Each get call creates a new presenter from the repository
 * supplied by studyServiceProvider, then applies the members injector to it before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.StudyRepository;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyPresenterFactory implements Factory<StudyPresenter> {

    private final MembersInjector<StudyPresenter> membersInjector;

    private final Provider<StudyRepository> studyServiceProvider;

    public StudyPresenterFactory(MembersInjector<StudyPresenter> membersInjector ,Provider<StudyRepository> studyServiceProvider) {
        // Active only when Java assertions are enabled; otherwise null arguments pass through
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert studyServiceProvider != null;
        this.studyServiceProvider = studyServiceProvider;
    }


    @Override
    public StudyPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new StudyPresenter(studyServiceProvider.get()));
    }


    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<StudyPresenter> create (MembersInjector<StudyPresenter> membersInjector, Provider<StudyRepository> studyServiceProvider) {
        return  new StudyPresenterFactory(membersInjector, studyServiceProvider);
    }
}
