// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not served here. Launching it
// opens no screen: it signs in the local user (uid "local-user", "Local User",
// local-user@localhost) in the FirebaseAuth stand-in and hands RESULT_OK back at once, through the
// launcher's callback on the main looper.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {

    private static final String LOCAL_UID = "local-user";
    private static final String LOCAL_NAME = "Local User";
    private static final String LOCAL_EMAIL = "local-user@localhost";

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public SynchronousResult<FirebaseAuthUIAuthenticationResult> getSynchronousResult(Context context, Intent input) {
        FirebaseAuth.getInstance().signInLocalUser(LOCAL_UID, LOCAL_NAME, LOCAL_EMAIL);
        return new SynchronousResult<>(new FirebaseAuthUIAuthenticationResult(Activity.RESULT_OK, new IdpResponse(LOCAL_EMAIL)));
    }

    @Override
    public FirebaseAuthUIAuthenticationResult parseResult(int resultCode, Intent intent) {
        // The response is always null in this stub, unlike the library, which reads it from the
        // result Intent.
        return new FirebaseAuthUIAuthenticationResult(resultCode, null);
    }
}
