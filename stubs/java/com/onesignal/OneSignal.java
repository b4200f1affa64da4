/*
 * init does nothing here, where the real SDK starts push registration.
 */
package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push service (not served here); it registers nothing.
 */
public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public void init() {
        }
    }
}
