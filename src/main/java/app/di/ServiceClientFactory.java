package app.di;

import android.content.Context;

public final class ServiceClientFactory implements e1.b_2<ServiceClient> {
    private final g7.a_2<Context> contextProvider;
    private final g7.a_2<ServiceComponent> componentProvider;

    public ServiceClientFactory(g7.a_2<Context> contextProvider, g7.a_2<ServiceComponent> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    public static ServiceClientFactory create(g7.a_2<Context> contextProvider, g7.a_2<ServiceComponent> componentProvider) {
        return new ServiceClientFactory(contextProvider, componentProvider);
    }

    /**
     * component is taken as Object and cast, so anything other than a ServiceComponent throws
     * ClassCastException here.
     */
    public static ServiceClient newInstance(Context context, Object component) {
        return new ServiceClient(context, (ServiceComponent) component);
    }

    @Override
    public ServiceClient get() {
        // Builds a new ServiceClient on every call; no instance is kept.
        return newInstance(this.contextProvider.get(), this.componentProvider.get());
    }
}
