/*
 * Carries a context and two m1.a_2 values in public final fields, set once by the constructor and
 * never checked for null.
 */
package app.di;

import android.content.Context;

public final class ServiceComponent {
    public final Context context;
    public final m1.a_2 arg1;
    public final m1.a_2 arg2;

    public ServiceComponent(Context context, m1.a_2 arg1, m1.a_2 arg2) {
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
