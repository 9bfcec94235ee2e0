/*
 * Pairs a context with a ServiceComponent, both held in final fields that only the constructor
 * sets.
 */
package app.di;

import android.content.Context;

public final class ServiceClient {
    public final Context context;
    public final ServiceComponent component;

    public ServiceClient(Context context, ServiceComponent component) {
        this.context = context;
        this.component = component;
    }
}
