package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the google_mobile_ads Flutter plugin: it keeps native ad factories by id and
 * builds a native ad view from an ad when the Flutter side asks for one. No ad is loaded.
 */
public class GoogleMobileAdsPlugin {

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

    /**
     * With no plugin in the engine this throws NullPointerException; the real one returns false.
     */
    public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        plugin(engine).nativeAdFactories.put(factoryId, factory);
    }

    public static void unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        plugin(engine).nativeAdFactories.remove(factoryId);
    }

    private static GoogleMobileAdsPlugin plugin(FlutterEngine engine) {
        return (GoogleMobileAdsPlugin) engine.getPlugins().get(GoogleMobileAdsPlugin.class);
    }

    // Stands for the Flutter side's request for a native ad shown through the factory under factoryId.
    public NativeAdView loadNativeAd(String factoryId, NativeAd nativeAd, Map<String, Object> customOptions) {
        NativeAdFactory factory = nativeAdFactories.get(factoryId);
        if (factory == null) {
            throw new IllegalStateException("Can't find NativeAdFactory with id: " + factoryId);
        }
        return factory.createNativeAd(nativeAd, customOptions);
    }
}
