/*
 * Checks that zaf and zav each hold one descriptor, zaa, with the name and version shown, plus a
 * one-element array, zab.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FeatureDescriptorsTest {

    @Test
    public void eachDescriptorHoldsItsOneFeature() {
        assertEquals("CLIENT_TELEMETRY", zaf.zaa.getName());
        assertEquals(1L, zaf.zaa.getVersion());
        assertArrayEquals(new Object[]{zaf.zaa}, zaf.zab);
        // assertSame goes beyond assertArrayEquals: the array must hold the identical object, not
        // an equal one.
        assertSame(zaf.zaa, zaf.zab[0]);
        assertEquals("moduleinstall", zav.zaa.getName());
        assertEquals(7L, zav.zaa.getVersion());
        assertArrayEquals(new Object[]{zav.zaa}, zav.zab);
        assertSame(zav.zaa, zav.zab[0]);
    }
}
