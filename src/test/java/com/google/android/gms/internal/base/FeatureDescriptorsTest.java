package com.google.android.gms.internal.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FeatureDescriptorsTest {

    @Test
    public void eachDescriptorHoldsItsOneFeature() {
        assertEquals("CLIENT_TELEMETRY", zaf.zaa.name);
        assertEquals(1L, zaf.zaa.version);
        assertArrayEquals(new Object[]{zaf.zaa}, zaf.zab);
        assertEquals("moduleinstall", zav.zaa.name);
        assertEquals(7L, zav.zaa.version);
        assertArrayEquals(new Object[]{zav.zaa}, zav.zab);
    }
}
