/*
 * Both initialize methods do nothing here, while the real SDK starts its ad services.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's entry point (not served here); no ad network is reached.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
