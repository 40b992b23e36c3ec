// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not served here.
package com.firebase.ui.auth;

import androidx.annotation.Nullable;

public class FirebaseAuthUIAuthenticationResult {

    private final Integer resultCode;
    private final IdpResponse idpResponse;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode, @Nullable IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    @Nullable
    public IdpResponse getIdpResponse() {
        return idpResponse;
    }
}
