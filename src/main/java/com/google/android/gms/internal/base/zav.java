/*
 * Holds the moduleinstall Feature at version 7, the only element of zab.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zav {

    public static final Feature[] zab;

    public static final Feature zaa;

    static {
        zaa = new Feature("moduleinstall", 7L);
        zab = new Feature[]{zaa};
    }
}
