/*
 * Holds the CLIENT_TELEMETRY Feature at version 1, the only element of zab.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zaf {

    public static final Feature[] zab;

    public static final Feature zaa;

    static {
        zaa = new Feature("CLIENT_TELEMETRY", 1L);
        zab = new Feature[]{zaa};
    }
}
