package com.google.android.gms.internal.base;

import l4.d_2;

public final class zaf {

    public static final d_2[] zab;

    public static final d_2 zaa;

    static {
        d_2 feature = new d_2("CLIENT_TELEMETRY", 1L);
        zaa = feature;
        // zab holds the very object assigned to zaa, so both fields name one instance.
        zab = new d_2[]{feature};
    }
}
