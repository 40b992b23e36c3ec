/*
 * Reads the title and the address from the extras that start puts in, wires the back button,
 * enables JavaScript and loads the address. startTerms resolves title with the caller's context.
 * It builds the query from the service name, the device name as it stands and the language text.
 */
package com.aldator.ellatia

import android.content.Context
import android.content.Intent
import app.device.DeviceUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityWebBinding
import app.ellatia.request.ApiRequestBase

/**
 * A web page under a title bar (terms, privacy policy, banner links). Links open in the same
 * page; the bar under the title shows the loading progress until the page is loaded.
 */
class WebActivity : XiaoShuoBaseActivity<ApiRequestBase<WebActivity>, ActivityWebBinding>(R.layout.activity_web) {

    companion object {
        fun start(context: Context?, title: String?, url: String) {
            // A null context starts nothing.
            if (context != null) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
        }

        /**
         * Opens the terms page of [service] (the user agreement, the privacy policy) under [title].
         * The language parameter is read from activityResources rather than the caller's resources.
         */
        fun startTerms(context: Context, title: Int, service: String) = start(context, context.getString(title),
            "https://www.app.example?s=" + service + "&company=示例公司&name="+DeviceUtils.getDeviceName(context)+"&lang_type="+MyApplication.instance.activityResources.getString(R.string.lang_type))
    }

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient is what keeps a tapped link inside this WebView instead of handing
        // it to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Visible for any value below 100, such as 99, and hidden at 100.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
