/*
 * initViews wires the whole screen. It hooks the back button, the title and JavaScript, then sets
 * a WebViewClient that checks every navigation for a paymentId. A chrome client mirrors the load
 * progress into the progress bar, and last of all the pay_url page is loaded.
 */
package com.aldator.ellatia.k_ui.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldator.ellatia.R
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityWebBinding
import app.ellatia.request.ApiRequestBase

/**
 * PayPal checkout of an order: opens the order's pay_url (extras "pay_url" and "orderNum") in a web
 * page. PayPal sends an approved payment on to the order's return address with the payment's id in
 * the query ("paymentId"); only then does the screen finish with RESULT_OK and that "paymentId"
 * (and "orderNum"), for the caller to have the server validate. Leaving the page any other way
 * finishes with RESULT_CANCELED and no data.
 */
class PayPalActivity : XiaoShuoBaseActivity<ApiRequestBase<PayPalActivity>, ActivityWebBinding>(R.layout.activity_web) {

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = getString(R.string.paypal)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only a hierarchical address has a query (about:, mailto: ... have none).
                val uri = Uri.parse(url)
                val paymentId = if (uri.isHierarchical) uri.getQueryParameter("paymentId") else null
                // Any address without a non-empty paymentId returns false, so the WebView loads it
                // itself as normal.
                if (paymentId.isNullOrEmpty()) {
                    return false
                }
                // orderNum is copied from the launching intent, so it is null if the caller passed
                // none.
                setResult(
                    RESULT_OK,
                    Intent().putExtra("paymentId", paymentId).putExtra("orderNum", intent.getStringExtra("orderNum"))
                )
                finish()
                // Returning true stops the WebView from loading the return address after the
                // screen has finished.
                return true
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar stays visible while the page loads and hides once progress reaches 100.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("pay_url").orEmpty())
    }
}
