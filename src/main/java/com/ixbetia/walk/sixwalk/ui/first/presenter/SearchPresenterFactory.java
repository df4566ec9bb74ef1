/*
 * Dagger factory for SearchPresenter. Each get call builds a new presenter around the repository
 * from searchServiceProvider, then runs the members injector on it before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.SearchRepository;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {

    private final MembersInjector<SearchPresenter> membersInjector;

    private final Provider<SearchRepository> searchServiceProvider;

    public SearchPresenterFactory(MembersInjector<SearchPresenter> membersInjector ,Provider<SearchRepository> searchServiceProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert searchServiceProvider != null;
        this.searchServiceProvider = searchServiceProvider;
    }


    @Override
    public SearchPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchPresenter(searchServiceProvider.get()));
    }


    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<SearchPresenter> create (MembersInjector<SearchPresenter> membersInjector, Provider<SearchRepository> searchServiceProvider) {
        return  new SearchPresenterFactory(membersInjector, searchServiceProvider);
    }
}
