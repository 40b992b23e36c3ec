// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not served here.
package com.firebase.ui.auth;

import androidx.annotation.Nullable;

public class IdpResponse {

    private final String email;

    IdpResponse(String email) {
        this.email = email;
    }

    @Nullable
    public String getEmail() {
        return email;
    }
}
