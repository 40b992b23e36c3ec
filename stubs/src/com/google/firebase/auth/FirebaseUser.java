// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served here. The
// ID token is made locally: "local-id-token." followed by the uid.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String displayName;
    private final String email;

    /** Ids of the linked providers, e.g. "phone". */
    final List<String> providers = new ArrayList<>();

    FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> data = new ArrayList<>();
        for (String providerId : providers) {
            data.add(() -> providerId);
        }
        return data;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("local-id-token." + uid));
    }

    /** Links the phone of a credential whose code checks out (see FirebaseAuth.signInWithCredential). */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        Exception error = PhoneAuthProvider.check((PhoneAuthCredential) credential);
        if (error != null) {
            return Tasks.forException(error);
        }
        // In this stub a second link adds "phone" again and unlink removes one copy, never
        // failing; the library refuses to link a provider that is already linked or to unlink one
        // that is not.
        providers.add(PhoneAuthProvider.PROVIDER_ID);
        return Tasks.<AuthResult>forResult(() -> this);
    }

    public Task<AuthResult> unlink(String provider) {
        providers.remove(provider);
        return Tasks.<AuthResult>forResult(() -> this);
    }
}
