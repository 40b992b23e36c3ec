/*
 * Reads the title, the address and the download flag from the extras that start puts in. It then
 * wires the back button to finish and enables JavaScript. The address is loaded last, after both
 * clients and any download listener are in place.
 */
package com.aldator.ellatia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityAuthorWebBinding
import app.ellatia.request.ApiRequestBase

/**
 * A page of the app's web site under a title bar (message centre, pages with the user's key, the
 * official site). Links open in the same page; the bar under the title shows the loading progress.
 * Started with download true (the official site, where the update is fetched), a file the page
 * offers is handed to the system to download.
 */
class AuthorWebActivity : XiaoShuoBaseActivity<ApiRequestBase<AuthorWebActivity>, ActivityAuthorWebBinding>(R.layout.activity_author_web) {

    companion object {
        /**
         * A null context starts nothing; download is false unless the caller says otherwise.
         */
        fun start(context: Context?, title: String?, url: String, download: Boolean = false) {
            if (context != null) {
                val intent = Intent(context, AuthorWebActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                intent.putExtra("download", download)
                context.startActivity(intent)
            }
        }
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
                // The bar stays visible for any value below 100, such as 99, and is hidden at 100.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        if (intent.getBooleanExtra("download", false)) {
            // Only the download's address is used, opened with an ACTION_VIEW intent; its type,
            // size and other details are ignored.
            binding.webView.setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
