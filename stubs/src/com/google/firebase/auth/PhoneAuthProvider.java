// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served here. No SMS
// is ever sent: verifyPhoneNumber keeps a random 6-digit code for the number in memory and posts
// onCodeSent to the main looper, with the phone number itself as the verification id. A test
// reads the code with getSentCode and may drive the other callbacks through getCallbacks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";

    private static final Random random = new Random();
    private static final Map<String, String> sentCodes = new HashMap<>();
    private static final Map<String, OnVerificationStateChangedCallbacks> pendingCallbacks = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        // Any number gets a code in this stub, even an ill-formed one; the library reports a bad
        // number through onVerificationFailed instead of onCodeSent.
        sentCodes.put(options.phoneNumber, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        pendingCallbacks.put(options.phoneNumber, options.callbacks);
        new Handler(Looper.getMainLooper()).post(() ->
                options.callbacks.onCodeSent(options.phoneNumber, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Stand-in only: the code last "sent" to the number, or null. */
    public static String getSentCode(String phoneNumber) {
        return sentCodes.get(phoneNumber);
    }

    /** Stand-in only: the callbacks of the last verification of the number, or null. */
    public static OnVerificationStateChangedCallbacks getCallbacks(String phoneNumber) {
        return pendingCallbacks.get(phoneNumber);
    }

    /** Null when the credential's code is the one sent for its number, else the error. */
    static Exception check(PhoneAuthCredential credential) {
        // In this stub a code stays good for any number of sign-ins until the number is verified
        // again; the library's codes expire.
        if (credential.smsCode.equals(sentCodes.get(credential.verificationId))) {
            return null;
        }
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The verification code is invalid.");
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }
}
