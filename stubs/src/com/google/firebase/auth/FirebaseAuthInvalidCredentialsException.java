// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served here.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        // This stub extends FirebaseException directly and drops errorCode; the library's extends
        // FirebaseAuthException, which keeps the code for getErrorCode.
        super(detailMessage);
    }
}
