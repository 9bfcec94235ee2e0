/*
 * Dagger factory that creates a new ServiceClient on every get(), passing a Context and a
 * ServiceComponent taken from their Providers at call time.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceClientFactory implements Factory<ServiceClient> {
    private final Provider<Context> contextProvider;
    private final Provider<ServiceComponent> componentProvider;

    public ServiceClientFactory(Provider<Context> contextProvider, Provider<ServiceComponent> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    public static ServiceClientFactory create(Provider<Context> contextProvider, Provider<ServiceComponent> componentProvider) {
        return new ServiceClientFactory(contextProvider, componentProvider);
    }

    public static ServiceClient newInstance(Context context, Object component) {
        // The component is typed as Object and cast, so an argument that is not a ServiceComponent
        // throws ClassCastException here.
        return new ServiceClient(context, (ServiceComponent) component);
    }

    @Override
    public ServiceClient get() {
        return newInstance(this.contextProvider.get(), this.componentProvider.get());
    }
}
