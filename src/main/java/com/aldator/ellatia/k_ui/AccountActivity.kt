/*
 * Shows the signed-in account's id and e-mail address, and opens phone binding.
 */
package com.aldator.ellatia.k_ui

import com.google.firebase.auth.FirebaseAuth
import com.aldator.ellatia.R
import app.databinding.ActivityAccountBinding
import app.ellatia.request.ApiRequestBase
import app.settings.UserManager

/**
 * Account info of the signed-in user: the account id, the e-mail of the sign-in account, and the
 * entry that links a phone number to it (KPhoneActivity, which closes at once when one is already
 * linked).
 */
class AccountActivity : XiaoShuoBaseActivity<ApiRequestBase<AccountActivity>, ActivityAccountBinding>(R.layout.activity_account) {

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvUserId.text = "ID:" + UserManager.getUserId()
        // Empty when there is no Firebase user or the user has no e-mail address.
        binding.tvEmail.text = FirebaseAuth.getInstance().currentUser?.email.orEmpty()
        binding.bindPhone.setOnClickListener { KPhoneActivity.startBind(this) }
    }
}
