/*
 * Lets the signed-in user turn an automatic-purchase flag on or off. The screen reads the flag
 * from the key-value store into a switch and writes every switch change back under the same key.
 * The top-right action opens an explanation dialog.
 */
package com.aldator.ellatia.k_ui.autopay

import android.os.Bundle
import app.databinding.ActivityAutoPayManagerBinding
import app.dialog.AutoPayExplainDialog
import app.ellatia.request.AutoPurchaseRequest
import app.settings.UserManager
import com.aldator.ellatia.R
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import storage.KeyValueStore

class AutoPayActivity : XiaoShuoBaseActivity<AutoPurchaseRequest, ActivityAutoPayManagerBinding>(R.layout.activity_auto_pay_manager) {
    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        setTitleText(getString(R.string.auto_pay_manager))
        setTopRightText(getString(R.string.explain))
        setTopRightClick{
            AutoPayExplainDialog.create(this);
        }

        // The key is the user id followed by a fixed suffix, so each account keeps its own flag
        // even on a shared device.
        val boo = KeyValueStore.mmkv.decodeBool(UserManager.getUserId() + "open_all_auto_pay")
        binding.switchAutoPay.setChecked(boo);
    }
    override fun initListeners() {
        binding.switchAutoPay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                KeyValueStore.mmkv.putBoolean(UserManager.getUserId() + "open_all_auto_pay", true)
            }else{
                KeyValueStore.mmkv.putBoolean(UserManager.getUserId() + "open_all_auto_pay", false)
            }

        }
    }

}
