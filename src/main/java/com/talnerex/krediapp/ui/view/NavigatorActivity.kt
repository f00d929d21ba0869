/*
 * Shows a web page in a WebView over the lock screen, loading the URL passed in the intent under
 * Constants.DATA_SERVICE_URL. Back steps through the page history first and closes the screen only
 * when no history is left.
 */
package com.talnerex.krediapp.ui.view

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.databinding.ActivityNavigatorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigatorActivity : Hilt_NavigatorActivity() {

    /**
     * Registered enabled, so it takes back presses while this activity is active.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.web.canGoBack()) {
                binding.web.goBack()
            } else {
                finish()
            }
        }
    }
    private lateinit var binding: ActivityNavigatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setShowWhenLocked(true)

        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.domStorageEnabled = true

        // The typed getSerializableExtra overload needs API 33 or later; a missing extra falls
        // back to a default search page.
        val url = (intent.getSerializableExtra(Constants.DATA_SERVICE_URL, String::class.java)) ?: "https://www.google.com"
        binding.web.loadUrl(url)
        binding.web.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.web.webViewClient = WebViewClient()

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
