/*
 * Only onAdLoaded and onAdClosed exist here. The real listener has further callbacks, such as one
 * for a failed load.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (not served here).
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
