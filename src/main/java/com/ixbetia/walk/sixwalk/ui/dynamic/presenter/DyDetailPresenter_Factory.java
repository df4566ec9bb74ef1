/*
 * Supplies DyDetailPresenter instances by taking a DetailRepository from apiProvider, building a
 * new presenter around it and applying membersInjector before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.presenter;

import com.ixbetia.walk.sixwalk.api.DetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DyDetailPresenter_Factory implements Factory<DyDetailPresenter> {
	private final MembersInjector<DyDetailPresenter> membersInjector;
	private final Provider<DetailRepository> apiProvider;

	public DyDetailPresenter_Factory(MembersInjector<DyDetailPresenter> membersInjector,
	Provider<DetailRepository> apiProvider) {
		// These are Java assertions, so without assertions enabled at runtime the checks are
		// skipped and the fields store whatever was passed.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	@Override
	public DyDetailPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new DyDetailPresenter(apiProvider.get()));
	}

	/**
	 * Static shorthand for the constructor.
	 */
	public static Factory<DyDetailPresenter> create(MembersInjector<DyDetailPresenter> membersInjector,
	Provider<DetailRepository> apiProvider) {
		return new DyDetailPresenter_Factory(membersInjector, apiProvider);
	}
}
