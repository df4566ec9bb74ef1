/*
 * Dagger factory for OrderPresenter. Every get call obtains a repository from the provider,
 * creates a new presenter with it, and returns that presenter after member injection.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.api.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory {

    private final MembersInjector<OrderPresenter> membersInjector;
    private final Provider<OrderRepository> serviceProvider;

    public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector,
                                 Provider<OrderRepository> serviceProvider) {
        // Checked only when Java assertions are on. With them off, nulls reach newInstance and
        // fail there.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public OrderPresenter newInstance() {
        // Creates a separate presenter per call, each with whatever repository serviceProvider
        // returns at that moment.
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(serviceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<OrderPresenter> create(
            MembersInjector<OrderPresenter> membersInjector,
            Provider<OrderRepository> serviceProvider) {
        // Static helper returning the factory typed as Factory<OrderPresenter>.
        return new OrderPresenterFactory(membersInjector, serviceProvider);
    }
}
