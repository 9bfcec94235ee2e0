/*
 * Drives MainActivity through Robolectric's lifecycle and checks that every id in IDS has a native
 * ad factory while the activity is up, and that none remains after destroy.
 */
package com.milanex.profilezoom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.ads.nativead.NativeAd;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The six factory ids, shared with NativeAdViewFactoryTest and Start; the Dark ids are
     * expected to render a different background.
     */
    static final String[] IDS = {"nativeAdListTile", "nativeAdListTile2", "nativeAdRectangular",
            "nativeAdListTileDark", "nativeAdListTile2Dark", "nativeAdRectangularDark"};

    @Test
    public void launchRegistersTheSixFactoriesAndDestroyUnregistersThem() {
        // setup runs create, start and resume, so the engine and its registered factories exist
        // before the loop.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) controller.get().getFlutterEngine()
                .getPlugins().get(GoogleMobileAdsPlugin.class);
        // Only a headline is set; the factories must cope with every other asset being null.
        NativeAd ad = new NativeAd("Headline", null, null, null, null, null, null, null, null);
        for (String id : IDS) {
            assertNotNull(id, plugin.loadNativeAd(id, ad, null));
        }

        controller.destroy();
        for (String id : IDS) {
            // The plugin throws IllegalStateException when no factory is under an id, so each
            // throw means that id was unregistered.
            assertThrows(id, IllegalStateException.class, () -> plugin.loadNativeAd(id, ad, null));
        }
    }
}
