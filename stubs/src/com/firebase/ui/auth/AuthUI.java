// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not served here. Sign-out and
// delete clear the local user of the FirebaseAuth stand-in. The sign-in Intent targets no screen:
// FirebaseAuthUIActivityResultContract completes the sign-in itself when launched.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public final class AuthUI {

    private static final AuthUI instance = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return instance;
    }

    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public Task<Void> delete(Context context) {
        // Only the local user is cleared in this stub; the library also deletes the user's
        // Firebase account before signing out.
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static final class IdpConfig {

        private IdpConfig() {
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        public static final class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public final class SignInIntentBuilder {

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            // The list is ignored in this stub, unlike the library, which keeps it and offers
            // those providers on its sign-in screen.
            return this;
        }

        public Intent build() {
            return new Intent();
        }
    }
}
