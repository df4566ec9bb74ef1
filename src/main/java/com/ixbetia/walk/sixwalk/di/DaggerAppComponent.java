/*
 * The builder collects an AppContextHolder and a NetworkModule, rejecting null in each setter and
 * an unset value in build(). It then returns a component from DaggerAppComponent2 configured with
 * a new ActivityModule.
 */
package com.ixbetia.walk.sixwalk.di;

import com.ixbetia.walk.sixwalk.network.AppContextHolder;
import com.ixbetia.walk.sixwalk.network.NetworkModule;

import dagger.internal.Preconditions;

/**
 * The component MainApplication builds. It turns the application's NetworkModule into the
 * ActivityModule that DaggerAppComponent2 reads its repositories from, and returns that
 * component, which wires every screen to its presenter.
 */
public final class DaggerAppComponent {

    /**
     * Private, so the class is used only through builder().
     */
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppContextHolder appContextHolder;
        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder initialize(AppContextHolder appContextHolder) {
            // checkNotNull throws NullPointerException at once, so a null never reaches build().
            this.appContextHolder = Preconditions.checkNotNull(appContextHolder);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Both values must be set before build(); the order of the setter calls does not matter.
         */
        public AppComponent build() {
            if (appContextHolder == null) {
                throw new IllegalStateException(AppContextHolder.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            // Each build() call creates a fresh ActivityModule, and with it a fresh client builder
            // provider.
            return DaggerAppComponent2.builder().module(new ActivityModule(networkModule)).build();
        }
    }
}
