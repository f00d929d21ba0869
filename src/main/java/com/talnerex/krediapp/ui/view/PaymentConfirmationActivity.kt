/*
 * Shows the final payment confirmation, including over the lock screen. It chooses between two
 * logos from the country code stored in MainViewModel and shows a name passed in the intent. Its
 * button closes this activity and the ones beneath it in the task.
 */
package com.talnerex.krediapp.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.databinding.ActivityPaymentConfirmationBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentConfirmationActivity : Hilt_PaymentConfirmationActivity() {
    private lateinit var binding: ActivityPaymentConfirmationBinding

    private val viewModel: MainViewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setShowWhenLocked(true)

        // A null country defaults to "MX", and uppercasing lets "mx" match as well.
        val countryIso2 = viewModel.getCountryIso2()?.uppercase() ?: "MX"
        initLogo(countryIso2)

        // If the extra is absent, the layout's own text stays in place.
        intent.getStringExtra("NAME")?.let {
            binding.txtName.text = it
        }

        binding.btnFinish.setOnClickListener {
            finishAffinity()
        }
    }

    private fun initLogo(countryCode: String) {
        // Only an exact "MX" shows the Mexico logo; any other code, such as "CO", shows the
        // generic one.
        if (countryCode == "MX") {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }
}
