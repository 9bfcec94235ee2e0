/*
 * Flutter host activity that adds the Google Mobile Ads plugin to the engine. It then registers
 * six native ad factories, one per layout name, each a NativeAdViewFactory given that same name.
 * cleanUpFlutterEngine unregisters the same six names when the activity detaches. Each name is
 * both the key the plugin uses to find a factory and the value NativeAdViewFactory switches on. A
 * new layout therefore needs a matching register call, unregister call and factory branch.
 */
package com.milanex.profilezoom;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

public class MainActivity extends FlutterActivity{

    //To remove/unregister the NativeAdFactory when this activity detaches from the engine
    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdListTile");
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdListTile2");
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdListTile2Dark");
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdRectangular");
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdListTileDark");
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdRectangularDark");
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Registration looks the plugin up on the engine, so the plugin is added before any
        // factory is registered.
        flutterEngine.getPlugins().add(new GoogleMobileAdsPlugin());
        super.configureFlutterEngine(flutterEngine);
        // The activity's inflater is passed, so ad views inflate under the activity's theme.
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdListTile",   new NativeAdViewFactory(getLayoutInflater(), "nativeAdListTile"));
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdListTile2",   new NativeAdViewFactory(getLayoutInflater(), "nativeAdListTile2"));
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdRectangular",   new NativeAdViewFactory(getLayoutInflater(), "nativeAdRectangular"));
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdListTileDark",   new NativeAdViewFactory(getLayoutInflater(), "nativeAdListTileDark"));
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdListTile2Dark",   new NativeAdViewFactory(getLayoutInflater(), "nativeAdListTile2Dark"));
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdRectangularDark",   new NativeAdViewFactory(getLayoutInflater(), "nativeAdRectangularDark"));
    }
}
