// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served here. The
// signed-in user lives in process memory only; nothing is sent anywhere.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * A phone credential whose code is the one "sent" for its number (PhoneAuthProvider) signs in
     * the user of that number, uid "phone-" and the digits; any other code fails with
     * FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials are taken in this stub, and any other kind throws
        // ClassCastException; the library accepts other credential types too.
        PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
        Exception error = PhoneAuthProvider.check(phoneCredential);
        if (error != null) {
            return Tasks.forException(error);
        }
        FirebaseUser user = new FirebaseUser("phone-" + phoneCredential.verificationId.replace("+", ""), null, null);
        user.providers.add(PhoneAuthProvider.PROVIDER_ID);
        currentUser = user;
        return Tasks.<AuthResult>forResult(() -> user);
    }

    /**
     * Stand-in only (no such member in the library): signs in a local user, as the sign-in screens
     * of FirebaseUI do once a provider has answered. FirebaseAuthUIActivityResultContract calls it;
     * a test may call it to start signed in.
     */
    public Task<AuthResult> signInLocalUser(String uid, String displayName, String email) {
        FirebaseUser user = new FirebaseUser(uid, displayName, email);
        currentUser = user;
        return Tasks.<AuthResult>forResult(() -> user);
    }
}
