// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); see AppsFlyerLib.
package com.appsflyer;

public interface AFInAppEventParameterName {

    String REVENUE = "af_revenue";
}
