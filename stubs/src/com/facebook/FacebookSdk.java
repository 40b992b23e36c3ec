// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which is served but needs an
// app id, its own init provider and the network. Initialising does nothing.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean flag) {
    }

    public static void fullyInitialize() {
    }

    /**
     * Always true in this stub; the SDK reads the app's setting, which defaults to true.
     */
    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
