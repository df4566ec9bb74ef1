/*
 * Supplies FeedbackPresenter instances. Each get call builds a new presenter around the
 * FeedbackRepository that apiProvider returns, then passes it through membersInjector before
 * handing it out.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.presenter;

import com.ixbetia.walk.sixwalk.api.FeedbackRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
	private final MembersInjector<FeedbackPresenter> membersInjector;
	private final Provider<FeedbackRepository> apiProvider;

	public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> membersInjector,
	Provider<FeedbackRepository> apiProvider) {
		// These are Java assertions, so without assertions enabled at runtime the checks are
		// skipped and the fields take whatever was passed.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	@Override
	public FeedbackPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter(apiProvider.get()));
	}

	/**
	 * Static shorthand for the constructor.
	 */
	public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector,
	Provider<FeedbackRepository> apiProvider) {
		return new FeedbackPresenter_Factory(membersInjector, apiProvider);
	}
}
