/*
 * Dagger factory that builds a new ServiceComponent on every get(), from a Context and two m1.a_2
 * values pulled from their Providers at call time. create wraps the providers, and newInstance
 * builds from values directly.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextComponentFactory implements Factory<ServiceComponent> {
    private final Provider<m1.a_2> arg1Provider;
    private final Provider<m1.a_2> arg2Provider;
    private final Provider<Context> contextProvider;

    /**
     * The parameter order (context, then the two m1.a_2 providers) differs from the field order;
     * arg1 and arg2 share a type, so swapping them would still compile.
     */
    public ContextComponentFactory(Provider<Context> contextProvider, Provider<m1.a_2> arg1Provider, Provider<m1.a_2> arg2Provider) {
        this.contextProvider = contextProvider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
    }

    public static ContextComponentFactory create(Provider<Context> contextProvider, Provider<m1.a_2> arg1Provider, Provider<m1.a_2> arg2Provider) {
        return new ContextComponentFactory(contextProvider, arg1Provider, arg2Provider);
    }

    public static ServiceComponent newInstance(Context context, m1.a_2 arg1, m1.a_2 arg2) {
        return new ServiceComponent(context, arg1, arg2);
    }

    @Override
    public ServiceComponent get() {
        // Nothing is cached, so each call asks all three providers again.
        return newInstance(this.contextProvider.get(), this.arg1Provider.get(), this.arg2Provider.get());
    }
}
