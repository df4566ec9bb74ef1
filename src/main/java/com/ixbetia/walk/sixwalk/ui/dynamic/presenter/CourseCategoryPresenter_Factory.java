/*
 * Supplies CourseCategoryPresenter instances. Each get call asks apiProvider for a
 * CategoryRepository, constructs a new presenter with it, and runs membersInjector on that
 * presenter before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.presenter;

import com.ixbetia.walk.sixwalk.api.CategoryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CourseCategoryPresenter_Factory implements Factory<CourseCategoryPresenter> {
	private final MembersInjector<CourseCategoryPresenter> membersInjector;
	private final Provider<CategoryRepository> apiProvider;

	public CourseCategoryPresenter_Factory(MembersInjector<CourseCategoryPresenter> membersInjector,
	Provider<CategoryRepository> apiProvider) {
		// These null checks are Java assertions, so they run only when assertions are enabled at
		// runtime.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	@Override
	public CourseCategoryPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new CourseCategoryPresenter(apiProvider.get()));
	}

	/**
	 * Static shorthand for the constructor.
	 */
	public static Factory<CourseCategoryPresenter> create(MembersInjector<CourseCategoryPresenter> membersInjector,
	Provider<CategoryRepository> apiProvider) {
		return new CourseCategoryPresenter_Factory(membersInjector, apiProvider);
	}
}
