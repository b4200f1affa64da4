/*
 * The real SDK loads over the network and calls back later. Here loadAd decides at once and calls
 * onAdLoaded before returning.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial (not served here); no ad network is reached. An ad
 * with a non-empty unit id counts as loaded when loadAd is called; with an empty one it stays
 * unloaded. show() logs the unit id and then reports the ad closed, as if the user closed it.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded && adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "shown and closed: " + adUnitId);
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
