// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which is served but does not run
// on a plain JVM (logEvent needs com.appsflyer:lvl, not served). Events go nowhere and the
// listener is never called.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
    }
}
