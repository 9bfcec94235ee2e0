/*
 * Runs the native ad path end to end as a test that prints instead of asserting. It launches
 * MainActivity and renders one sample ad through every factory id, then an ad without a body. It
 * then destroys the activity and counts the ids that still answer. For each view it lists the text
 * and rating assets by resource name, with their text, their rating or "(hidden)".
 */
package com.milanex.profilezoom;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start, with Robolectric as Android (see README.md). */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) controller.get().getFlutterEngine()
                .getPlugins().get(GoogleMobileAdsPlugin.class);
        // A full sample ad with no icon or media; its price "0" should print as "Free".
        NativeAd ad = new NativeAd("Zoom into any profile picture in full size",
                "See profile pictures in full resolution, save them to your gallery and share them with friends in one tap, with no sign-in.",
                "Install", null, "0", "Google Play", 4.5, "Milanex", null);
        for (String id : MainActivityTest.IDS) {
            print(id, plugin.loadNativeAd(id, ad, null));
        }
        // Here body, price, store, rating and advertiser are all null, which shows how absent
        // assets print.
        print("nativeAdListTile, ad without body", plugin.loadNativeAd("nativeAdListTile",
                new NativeAd("Profile Zoom", null, "Open", null, null, null, null, null, null), null));

        controller.destroy();
        // Counts ids whose factory still answers after destroy; a missing factory throws, so left
        // stays 0 when every factory was unregistered.
        int left = 0;
        for (String id : MainActivityTest.IDS) {
            try {
                plugin.loadNativeAd(id, ad, null);
                left++;
            } catch (IllegalStateException noFactory) {
            }
        }
        System.out.println("Activity destroyed; factories left: " + left);
    }

    private static void print(String id, NativeAdView view) {
        System.out.println(id + ":");
        // The icon and media views are left out, so only text and rating assets are listed.
        for (View asset : new View[]{view.getHeadlineView(), view.getBodyView(), view.getCallToActionView(),
                view.getPriceView(), view.getStoreView(), view.getAdvertiserView(), view.getStarRatingView()}) {
            // "(hidden)" covers both INVISIBLE and GONE; a RatingBar prints its float rating, and
            // every other asset is cast to TextView.
            Object shown = asset.getVisibility() != View.VISIBLE ? "(hidden)"
                    : asset instanceof RatingBar ? ((RatingBar) asset).getRating() : ((TextView) asset).getText();
            // getResourceEntryName turns the view's id back into its layout name, for example
            // ad_headline.
            System.out.println("  " + view.getResources().getResourceEntryName(asset.getId()) + ": " + shown);
        }
    }
}
