/*
 * Confirms a finished unlock request, also shown over the lock screen, using the same
 * country-based logo choice as the unlock form. Its home button starts MainActivity, and Back ends
 * the task's activities instead of returning to the form.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.databinding.ActivityUnlockResultBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlockResultActivity : Hilt_UnlockResultActivity() {
    private lateinit var binding: ActivityUnlockResultBinding

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnlockResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setShowWhenLocked(true)

        // A missing country code falls back to "MX", which selects the Mexico logo.
        val iso2 = viewModel.getCountryIso2()?.uppercase() ?: "MX"
        initLogo(iso2)

        binding.btnHome.setOnClickListener {
            // No intent flags are set, so this screen stays in the back stack under MainActivity.
            startActivity(Intent(this, MainActivity::class.java))
        }

    }

    private fun initLogo(iso2: String) {
        if ("MX" == iso2) {
            binding.imgLogoMx.visibility = android.view.View.VISIBLE
            binding.imgLogo.visibility = android.view.View.GONE
        } else {
            binding.imgLogoMx.visibility = android.view.View.GONE
            binding.imgLogo.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * finishAffinity closes this activity and those beneath it with the same affinity, so the
     * unlock form cannot be reached again with Back.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
