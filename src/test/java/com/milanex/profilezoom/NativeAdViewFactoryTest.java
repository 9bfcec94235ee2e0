/*
 * Checks NativeAdViewFactory's rendering. Headline and body are cut to layout-specific lengths,
 * the media view is sized, and the background follows the dark ids. Every other asset is copied
 * through. Factories are reached either through the plugin after MainActivity registers them or by
 * building one directly with render. Unknown layout names fall back to the list-tile limits,
 * missing assets are hidden, and a price of "0" shows "Free".
 */
package com.milanex.profilezoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewFactoryTest {
    /**
     * 36 characters repeated 4 times gives 144, longer than every limit tested, so each headline
     * and body is cut.
     */
    private static final String TEXT = "abcdefghijklmnopqrstuvwxyz0123456789".repeat(4);

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Builds a factory by layout name without the plugin, and sets only headline, body and price.
     */
    private NativeAdView render(String layoutName, String headline, String body, String price) {
        return new NativeAdViewFactory(activity.getLayoutInflater(), layoutName)
                .createNativeAd(new NativeAd(headline, body, null, null, price, null, null, null, null), null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRegisteredIdRendersItsOwnLayoutFromTheAd() {
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) activity.getFlutterEngine()
                .getPlugins().get(GoogleMobileAdsPlugin.class);
        ColorDrawable icon = new ColorDrawable(0xff2196f3);
        MediaContent media = new MediaContent() {};
        NativeAd ad = new NativeAd(TEXT, TEXT, "Install", new NativeAd.Image(icon), "0.00", "Store", 3.5, "Advertiser", media);
        // The light list tile's background color, the reference for telling dark ids apart.
        int light = ((ColorDrawable) plugin.loadNativeAd("nativeAdListTile", ad, null).getBackground()).getColor();
        for (String id : MainActivityTest.IDS) {
            NativeAdView view = plugin.loadNativeAd(id, ad, null);
            boolean rectangular = id.startsWith("nativeAdRectangular");
            // The headline keeps 33 characters on rectangular layouts and 25 otherwise, then gets
            // "..."; for example, the list tile shows "abcdefghijklmnopqrstuvwxy...".
            assertEquals(id, TEXT.substring(0, rectangular ? 33 : 25) + "...", text(view, R.id.ad_headline));
            // The body limits are 127 and 107 characters. Since TEXT repeats every 36 characters,
            // 107 covers two full runs plus 35 more.
            assertEquals(id, TEXT.substring(0, rectangular ? 127 : 107) + "...", text(view, R.id.ad_body));
            // A width of -1 is MATCH_PARENT, so only rectangular layouts stretch the media view
            // across.
            assertEquals(id, rectangular, view.getMediaView().getLayoutParams().width == -1);
            // Dark ids must differ from the light tile's color, and light ids must match it.
            assertEquals(id, id.endsWith("Dark"), ((ColorDrawable) view.getBackground()).getColor() != light);
            assertEquals("Install 0.00 Store Advertiser", text(view, R.id.ad_call_to_action) + " " + text(view, R.id.ad_price)
                    + " " + text(view, R.id.ad_store) + " " + text(view, R.id.ad_advertiser));
            // The Double 3.5 must reach the RatingBar exactly, as float 3.5.
            assertEquals(3.5f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0f);
            assertSame(icon, ((ImageView) view.findViewById(R.id.ad_app_icon)).getDrawable());
            assertSame(media, view.getMediaView().getMediaContent());
        }
    }

    @Test
    public void unknownNamesTakeTheListTileLimits() {
        NativeAdView unknown = render("someOtherName", TEXT, TEXT, null);
        assertEquals(TEXT.substring(0, 25) + "...", text(unknown, R.id.ad_headline));
        assertEquals(TEXT.substring(0, 107) + "...", text(unknown, R.id.ad_body));
    }

    @Test
    public void missingAssetsAreHidden() {
        NativeAdView missing = render("nativeAdListTile", "Headline", null, null);
        for (int id : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store,
                R.id.ad_stars, R.id.ad_advertiser}) {
            // Absent text and rating assets become INVISIBLE, so they keep their space, while the
            // missing icon below becomes GONE and gives its space up.
            assertEquals(View.INVISIBLE, missing.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, missing.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void aPriceOfExactlyZeroShowsFree() {
        // Only the exact string "0" becomes "Free"; "0.00" in the first test is shown as given.
        assertEquals("Free", text(render("nativeAdListTile", "Headline", null, "0"), R.id.ad_price));
    }
}
