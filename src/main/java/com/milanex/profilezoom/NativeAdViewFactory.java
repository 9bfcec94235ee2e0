/*
 * Builds the view for one native ad. The layout and the text limits are picked from the name given
 * at construction. The layout's child views are registered as the NativeAdView's asset views and
 * filled from the NativeAd. Headline and body are truncated, and views whose asset is null are
 * hidden; customOptions is not read.
 */
package com.milanex.profilezoom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.util.Map;

class NativeAdViewFactory implements GoogleMobileAdsPlugin.NativeAdFactory {

  private final LayoutInflater layoutInflater;
  /**
   * An unknown name falls back to the list-tile layout with the 25/107 text limits.
   */
  private final String layoutName;

  NativeAdViewFactory(LayoutInflater layoutInflater,
                      String layoutName) {
    this.layoutInflater = layoutInflater;
    this.layoutName = layoutName;
  }

  @Override
  public NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions){
    // Inflated with no parent; a known name replaces this view with a second inflate, so it
    // survives only for an unknown name.
    NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_list_tile, null); //by default

    if (layoutName.equals("nativeAdListTile")) {
      nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_list_tile, null);
    } else if (layoutName.equals("nativeAdListTile2")) {
      nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_list_tile2, null);
    } else if (layoutName.equals("nativeAdListTile2Dark")) {
      nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_list_tile2_dark, null);
    } else if (layoutName.equals("nativeAdRectangular")) {
      nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_rectangular, null);
    } else if (layoutName.equals("nativeAdRectangularDark")) {
      nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_rectangular_dark, null);
    } else if (layoutName.equals("nativeAdListTileDark")) {
      nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.my_native_list_tile_dark, null);
    }


    // Limits count String characters; for example, a 40-character headline with limit 25 shows its
    // first 25 characters plus "...", 28 in all.
    int headLineLength = 33; //default length
    int nativeAdBodyLength = 127; //default length

    // Every chosen layout must contain the headline, body, call-to-action, price, stars, store and
    // advertiser views, since those are used below without null checks.
    final MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
    final TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
    final View bodyView = nativeAdView.findViewById(R.id.ad_body);
    final View callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action);
    final View iconView = nativeAdView.findViewById(R.id.ad_app_icon);
    final View priceView = nativeAdView.findViewById(R.id.ad_price);
    final View starRatingView = nativeAdView.findViewById(R.id.ad_stars);
    final View storeView = nativeAdView.findViewById(R.id.ad_store);
    final View advertiserView = nativeAdView.findViewById(R.id.ad_advertiser);

    // only the rectangular layouts keep the default text limits
    if (layoutName.equals("nativeAdListTile") || layoutName.equals("nativeAdListTileDark")) {
      headLineLength = 25;
      nativeAdBodyLength = 107;
    } else if (layoutName.equals("nativeAdListTile2") || layoutName.equals("nativeAdListTile2Dark")) {
      headLineLength = 25;
      nativeAdBodyLength = 107;
    } else if (!(layoutName.equals("nativeAdRectangular") || layoutName.equals("nativeAdRectangularDark"))) {
      headLineLength = 25;
      nativeAdBodyLength = 107;
    }

    // Registering each child tells the ads SDK which view shows which asset.
    nativeAdView.setMediaView(mediaView);
    nativeAdView.setHeadlineView(headlineView);
    nativeAdView.setBodyView(bodyView);
    nativeAdView.setCallToActionView(callToActionView);
    nativeAdView.setIconView(iconView);
    nativeAdView.setPriceView(priceView);
    nativeAdView.setStarRatingView(starRatingView);
    nativeAdView.setStoreView(storeView);
    nativeAdView.setAdvertiserView(advertiserView);

    ((TextView) nativeAdView.getHeadlineView())
            .setText(nativeAd.getHeadline().length() > headLineLength ? nativeAd.getHeadline().substring(0,headLineLength) + "..." : nativeAd.getHeadline());
    // Only the media and icon views are checked for absence.
    if (nativeAdView.getMediaView() != null) {
      nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
    }

    // INVISIBLE keeps the view's space so the layout does not shift, while a missing icon below
    // uses GONE and frees its space.
    if (nativeAd.getBody() == null) {
      nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      nativeAdView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody().length() > nativeAdBodyLength ? nativeAd.getBody().substring(0,nativeAdBodyLength) + "..." : nativeAd.getBody());
    }

    if (nativeAd.getCallToAction() == null) {
      nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) nativeAdView.getCallToActionView())
              .setText(nativeAd.getCallToAction());
    }

    if (nativeAd.getIcon() == null) {
      if (nativeAdView.getIconView() != null) {
        nativeAdView.getIconView().setVisibility(View.GONE);
      }
    } else {
      if (nativeAdView.getIconView() != null) {
        ((ImageView) nativeAdView.getIconView())
                .setImageDrawable(nativeAd.getIcon().getDrawable());
        nativeAdView.getIconView().setVisibility(View.VISIBLE);
      }
    }

    if (nativeAd.getPrice() == null) {
      nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      // A price of exactly "0" is shown as "Free"; any other string, such as "0.99", is shown
      // unchanged.
      nativeAdView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice().equals("0") ? "Free" : nativeAd.getPrice());
    }

    if (nativeAd.getStore() == null) {
      nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      nativeAdView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
    }

    // The Double rating is narrowed to float for RatingBar.
    if (nativeAd.getStarRating() == null) {
      nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) nativeAdView.getStarRatingView())
              .setRating(nativeAd.getStarRating().floatValue());
      nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    if (nativeAd.getAdvertiser() == null) {
      nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
      ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
    }

    // Called after every asset view is registered and filled, so the ad binds to the finished
    // view.
    nativeAdView.setNativeAd(nativeAd);
    return nativeAdView;
  }
}
