// Stand-in for Firebase Common (com.google.firebase:firebase-common), not served here.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String detailMessage) {
        super(detailMessage);
    }
}
