package com.google.android.gms.internal.base;

import l4.d_2;

public final class zav {

    public static final d_2[] zab;

    public static final d_2 zaa;

    static {
        d_2 feature = new d_2("moduleinstall", 7L);
        zaa = feature;
        // A one-element array holding the same instance as zaa, not a copy.
        zab = new d_2[]{feature};
    }
}
