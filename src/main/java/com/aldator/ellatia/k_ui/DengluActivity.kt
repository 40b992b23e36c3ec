/*
 * Signs the user in and trades the Firebase identity for the app's own account. FirebaseUI returns
 * through signInLauncher, and the phone flow returns through onResume with the phoneSignIn flag;
 * both go to login. login fetches a fresh ID token and calls presenter.loginExternalAccount. On
 * success, onLoggedIn saves the user, publishes it and leaves through goOn. Every failure path
 * hides the progress dialog: a failed token request, the presenter's failure callback, and
 * networkError.
 */
package com.aldator.ellatia.k_ui

import android.content.Intent
import android.provider.Settings
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.FirebaseAuthUIAuthenticationResult
import com.google.firebase.auth.FirebaseAuth
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import app.databinding.ActivityLoginBinding
import app.ellatia.request.UserProfileRequest
import app.settings.UserManager
import storage.KeyValueStore

/**
 * Login screen. Signing in goes through the FirebaseUI sign-in screen (or KPhoneActivity's phone
 * sign-in); the Firebase user and its ID token are then exchanged for the app's own account
 * (loginExternalAccount), which is saved as the signed-in user. Started with "is_launch_go" true
 * (first launch only), it goes on to MainActivity when it is done.
 */
class DengluActivity : XiaoShuoBaseActivity<UserProfileRequest<DengluActivity>, ActivityLoginBinding>(R.layout.activity_login) {

    /** Set while KPhoneActivity's phone sign-in is open, so onResume logs in once it returns. */
    private var phoneSignIn = false

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, hence this
     * property initializer. Only RESULT_OK signs in; a cancelled sign-in leaves the screen as it is.
     */
    private val signInLauncher = registerForActivityResult(FirebaseAuthUIActivityResultContract()) { result: FirebaseAuthUIAuthenticationResult ->
        if (result.resultCode == RESULT_OK) {
            login()
        }
    }

    override fun initViews() {
        // Going back also goes through goOn, so a first launch still reaches MainActivity without
        // a sign-in.
        binding.ivBack.setOnClickListener { goOn() }
        binding.signIn.setOnClickListener {
            signInLauncher.launch(
                AuthUI.getInstance().createSignInIntentBuilder()
                    .setAvailableProviders(listOf(AuthUI.IdpConfig.GoogleBuilder().build(), AuthUI.IdpConfig.EmailBuilder().build()))
                    .build()
            )
        }
        binding.phoneSignIn.setOnClickListener {
            // Set before the phone activity starts, so that the next onResume knows it is a return
            // from it.
            phoneSignIn = true
            KPhoneActivity.startLogin(this)
        }
    }

    override fun initObservers() {
        // A refused login raises networkError, so the progress dialog does not stay on screen.
        MyApplication.getInstance().dataViewModel.networkError.observe(this) { hasNetworkError ->
            if (hasNetworkError) {
                hideProgressDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // KPhoneActivity finishes once the phone user is signed in to Firebase; a return without a
        // Firebase user (the user backed out) does nothing.
        if (phoneSignIn) {
            // Cleared first, so later resumes don't log in again.
            phoneSignIn = false
            if (FirebaseAuth.getInstance().currentUser != null) {
                login()
            }
        }
    }

    /**
     * Exchanges the signed-in Firebase user for the app's account: the device's ANDROID_ID, the
     * stored sysId, the Firebase uid and a freshly refreshed ID token.
     */
    private fun login() {
        val currentUser = FirebaseAuth.getInstance().currentUser ?: return
        showProgressDialog()
        // true forces a token refresh, so the server never gets an expired cached token.
        currentUser.getIdToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // ANDROID_ID can be null, and orEmpty then sends an empty device id.
                val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
                // 0 when no sysId has been stored.
                val sysId = KeyValueStore.mmkv().decodeInt("sysId", 0)
                presenter.loginExternalAccount(
                    deviceId,
                    sysId.toString(),
                    currentUser.uid,
                    task.result?.token.toString(),
                    { activity, userInfo -> activity.onLoggedIn(userInfo) },
                    { activity, _ -> activity.hideProgressDialog() }
                )
            } else {
                // Without a token there is nothing to log in with, so the Firebase user is signed
                // out again.
                hideProgressDialog()
                FirebaseAuth.getInstance().signOut()
            }
        }
    }

    private fun onLoggedIn(userInfo: UserInfo) {
        hideProgressDialog()
        // The user is saved before it is published, so observers that read UserManager see the new
        // account.
        UserManager.saveUserInfo(userInfo)
        MyApplication.getInstance().dataViewModel.userInfo.value = userInfo
        goOn()
    }

    /** Leaves the screen: to MainActivity on the first launch, back where it came from otherwise. */
    private fun goOn() {
        if (intent.getBooleanExtra("is_launch_go", false)) {
            // Only the first launch goes on to MainActivity; otherwise finish returns to the
            // screen below.
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
