/*
 * Runs Firebase phone-number verification either to sign a user in or to link a phone to the
 * account already signed in, chosen by an int extra set by the companion starters. initData reads
 * that type and builds the verification callbacks. The send button starts verification, and
 * onCodeSent stores the verification ID and resend token and restarts a 60-second countdown shown
 * on that button. The verify button turns the typed code into a credential. Both sign-in and link
 * results end in finishIfPhoneLinked, which closes the screen once the current user has a phone
 * provider; the same check runs on every resume.
 */
package com.aldator.ellatia.k_ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldator.ellatia.R
import app.databinding.ActivityPhoneBinding
import app.ellatia.request.UserProfileRequest
import toast.ToastUtils.show
import java.util.concurrent.TimeUnit

class KPhoneActivity : XiaoShuoBaseActivity<UserProfileRequest<KPhoneActivity>,ActivityPhoneBinding>(R.layout.activity_phone) {


    val logTag = "PhoneActivity_"
    val phoneProviderId = "phone"
    /**
     * Starts empty, so onVerifyClick ignores taps until onCodeSent stores a real ID.
     */
    private var verificationId: String? = ""
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private lateinit var auth: FirebaseAuth
    /**
     * Stored by onCodeSent; resendCode can pass it back so Firebase sends another SMS for the same
     * verification.
     */
    private var resendToken: ForceResendingToken? = null
    /**
     * Defaults to 0 when the extra is absent, and 0 matches neither branch in
     * verifyPhoneNumberWithCode.
     */
    var type = 0

    override fun showBindPhoneTip() {
        val bindPhone = getString(R.string.bind_phone_numbert)
        setTitleText(bindPhone)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a user who already has a phone provider leaves at once,
        // including after returning from another screen.
        finishIfPhoneLinked()
    }

    override fun onInitBundle(extras: Bundle?){
    }

    override fun initData() {
        type = intent.getIntExtra(EXTRA_TYPE, 0)
        auth = Firebase.auth
        // Both options builders read this lateinit field, so it must be assigned before any send
        // request is made.
        callbacks = object :  PhoneAuthProvider.OnVerificationStateChangedCallbacks (){

            // Instant verification or auto-retrieval arrives here without a typed code: the bind
            // flow links it to the current user, any other type signs in with it.
            override fun onVerificationCompleted(credential : PhoneAuthCredential ) {
                Log.d(logTag, "onVerificationCompleted:$credential")
                if (type == TYPE_BIND) linkCredential(credential) else signInWithCredential(credential)
            }

            override fun onVerificationFailed(e : FirebaseException ) {
                Log.w(logTag, "onVerificationFailed", e)

                // Closes the dialog opened by onSendCodeClick, since no code will arrive for this
                // attempt.
                hideProgressDialog()
                show(e.message)

                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                }
            }

            override fun onCodeSent(verificationId : String, token : PhoneAuthProvider.ForceResendingToken ) {
                Log.d(logTag, "onCodeSent:$verificationId")
                Log.d(logTag, "onCodeSent:$token")

                // Save verification ID and resending token
                this@KPhoneActivity.verificationId = verificationId
                resendToken = token

                // Cancelling first makes a second code request restart the countdown from the full
                // 60 seconds instead of overlapping the running timer.
                countDownTimer.cancel()
                countDownTimer.start()

                hideProgressDialog()
            }
        }
    }

    override fun initListener() {
        binding.sendCodeButton.setOnClickListener { view -> onSendCodeClick(view) }
        binding.verifyButton.setOnClickListener { view -> onVerifyClick(view) }
    }

    /**
     * The bind flow requires a signed-in user; the non-null assertion throws if currentUser is
     * null.
     */
    private fun linkCredential(credential: AuthCredential) {
        // Attempts to link the phone authentication credential with the current user.
        auth.currentUser!!.linkWithCredential(credential)
            .addOnCompleteListener(this) { task -> onLinkComplete(task) }
    }

    private fun signInWithCredential(credential: PhoneAuthCredential) {
        // Sign in and update the UI accordingly.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task -> onSignInComplete(task) }
    }

    /**
     * Uses the same options as sendCodeToPhone and adds the token only when one was saved; with
     * null it behaves like a first request.
     */
    private fun resendCode(phoneNumber: String, token: ForceResendingToken?) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout duration
            .setActivity(this)             // Activity for callback binding
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
        if (token != null) {
            options.setForceResendingToken(token)
        }
        PhoneAuthProvider.verifyPhoneNumber(options.build())
    }

    private fun sendCodeToPhone(phoneNumber: String) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout duration
            .setActivity(this)             // Activity for callback binding
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun verifyPhoneNumberWithCode(verificationId: String?, code: String) {
        // Non-null is guaranteed here only because onVerifyClick returns early on a null or empty
        // ID.
        val credential = PhoneAuthProvider.getCredential(verificationId!!, code)
        Log.e(logTag, "verifyPhoneNumberWithCode: $credential" )

        if ( type == TYPE_LOGIN){
            signInWithCredential(credential)
        }else if ( type == TYPE_BIND){
            linkCredential(credential)
        }
    }

    private fun onSendCodeClick(view: View) {
        // The user types digits without the plus sign; for example, " 15551234567 " becomes
        // "+15551234567". The dialog shown next is hidden by onCodeSent or onVerificationFailed.
        sendCodeToPhone("+"+binding.phoneEdit.text.toString().trim())
        showProgressDialog()
    }

    private fun onVerifyClick(view: View) {
        if (verificationId.isNullOrEmpty()) {
            return
        }

        val code = binding.codeEdit.text.toString().trim()
        verifyPhoneNumberWithCode(verificationId, code)
        showProgressDialog()
    }

    /**
     * The default argument reads auth.currentUser at call time, so callers see the user as it is
     * after sign-in or linking. A null user leaves the screen open. finish is called for each
     * provider entry whose id is "phone".
     */
    private fun finishIfPhoneLinked(user: FirebaseUser? = auth.currentUser) {
        if (user != null) {
            for (profile in user.providerData) {
                if (profile.providerId == phoneProviderId) {
                    finish()
                }
            }
        }
    }

    /**
     * Counts down 60,000 ms in 1,000 ms ticks; the button shows the whole seconds left, for
     * example "59" at 59,400 ms, since the integer division truncates.
     */
    var countDownTimer= object :CountDownTimer(60 * 1000, 1000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeButton.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            // Restores the normal label when the countdown ends.
            binding.sendCodeButton.text = getString(R.string.get_code)

        }
    }

    /**
     * On success the new phone provider makes finishIfPhoneLinked close the screen. On failure the
     * Firebase message is shown, for example when the number is already linked elsewhere.
     */
    private fun onLinkComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            Log.d(logTag, "linkWithCredential:success")
            finishIfPhoneLinked()
        } else {
            task.exception?.let { show(it.message) }
            Log.w(logTag, "linkWithCredential:failure", task.exception)
        }
        hideProgressDialog()
    }

    /**
     * Invalid-credential errors, such as a wrong code, show Firebase's own message; any other
     * exception shows the generic code_error text. In every case the dialog is hidden afterwards.
     */
    private fun onSignInComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            Log.d(logTag, "signInWithCredential:success")
            finishIfPhoneLinked()
        } else {
            Log.w(logTag, "signInWithCredential:failure", task.exception)
            if (task.exception is FirebaseAuthInvalidCredentialsException) {
                task.exception?.let { show(it.message) }
            } else if (task.exception != null) {
                show(getString(R.string.code_error))
            }
        }
        hideProgressDialog()
    }

    private fun logTaskResult(task: Task<AuthResult>) {
        if (task.isSuccessful) {

        }
    }

    private fun unlinkProvider(provider: String) {
        val user = Firebase.auth.currentUser
        if (user != null) {
            val unlinkTask = user.unlink(provider)
            if (unlinkTask != null) {
                unlinkTask.addOnCompleteListener(this) { task -> logTaskResult(task) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that onTick no longer writes to the binding after the activity is
        // destroyed.
        countDownTimer.cancel()
    }

    companion object{

        const val TYPE_LOGIN = 1
        const val TYPE_BIND = 2

        const val EXTRA_TYPE = "TYPE"

        fun startBind(context: Context) {
            start(context,TYPE_BIND)
        }
        fun startLogin(context: Context) {
            start(context,TYPE_LOGIN)
        }

        /**
         * The type extra set here is read back in initData through EXTRA_TYPE.
         */
        private fun start(context: Context, type: Int) {
            val intent = Intent(context, KPhoneActivity::class.java).putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }

    }



}
