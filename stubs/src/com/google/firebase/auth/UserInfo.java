// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served here.
package com.google.firebase.auth;

/**
 * Declares only getProviderId, unlike Firebase's UserInfo.
 */
public interface UserInfo {

    String getProviderId();
}
