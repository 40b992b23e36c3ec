// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); see AppsFlyerLib.
package com.appsflyer;

public interface AFInAppEventType {

    String PURCHASE = "af_purchase";
}
