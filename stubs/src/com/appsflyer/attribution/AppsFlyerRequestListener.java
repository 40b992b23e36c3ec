// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); see com.appsflyer.AppsFlyerLib.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int code, String message);
}
