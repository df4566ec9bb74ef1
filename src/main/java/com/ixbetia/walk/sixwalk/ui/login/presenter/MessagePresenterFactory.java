/*
 * Creates MessagePresenterImpl for Dagger, one new instance per get(), constructed with the
 * MessageRepository taken from serviceProvider and then passed through membersInjector.
 */
package com.ixbetia.walk.sixwalk.ui.login.presenter;

import com.ixbetia.walk.sixwalk.api.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenterImpl> {
    private final MembersInjector<MessagePresenterImpl> membersInjector;

    private final Provider<MessageRepository> serviceProvider;

    public MessagePresenterFactory(
            MembersInjector<MessagePresenterImpl> membersInjector,
            Provider<MessageRepository> serviceProvider) {
        // Asserts only run with assertions enabled; otherwise null providers are accepted and fail
        // later in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public MessagePresenterImpl get() {
        return createInstance();
    }

    /**
     * injectMembers returns the same instance it was given, after member injection, so the
     * constructor runs before any field injection.
     */
    public MessagePresenterImpl createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new MessagePresenterImpl(serviceProvider.get()));
    }

    public static Factory<MessagePresenterImpl> create(
            MembersInjector<MessagePresenterImpl> membersInjector,
            Provider<MessageRepository> serviceProvider) {
        return new MessagePresenterFactory(membersInjector, serviceProvider);
    }
}
