/*
 * Shows a payment reference screen with the reference code, barcode image, amount, due date and a
 * support email. Values first come from the launching intent's extras; any values the view model
 * has stored then overwrite them. The Home button clears all five stored values and returns to
 * MainActivity. The Chat button opens an external support page. Back closes the whole task stack
 * instead of returning to the previous screen.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.ref.PaymentReferenceResponse
import com.talnerex.krediapp.databinding.ActivityPaymentRefConektaBinding
import com.talnerex.krediapp.ui.model.PaymentRefViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

@AndroidEntryPoint
class PaymentRefConektaActivity : Hilt_PaymentRefConektaActivity() {
    private lateinit var binding: ActivityPaymentRefConektaBinding
    /**
     * Holds the stored reference values read in fillRefFromStorage and cleared in
     * setupHomeNavigation.
     */
    private val viewModel by viewModels<PaymentRefViewModel>()
    private var paymentRef: PaymentReferenceResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentRefConektaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the screen appear over the lock screen, so the reference stays readable on a locked
        // device.
        setShowWhenLocked(true)
        // A null country code falls back to "MX" for the logo choice.
        initLogo(viewModel.countryIso2?.uppercase(Locale.ROOT) ?: "MX")
        registerBackCallback()

        // Each extra is read with a safe cast. A missing extra or one of the wrong type becomes
        // null, and its field is left as laid out.
        paymentRef = intent.getSerializableExtra("PAYMENT_REF") as? PaymentReferenceResponse
        val paymentAmount = intent.getSerializableExtra("PAYMENT_AMOUNT") as? String
        Log.i("PaymentRefOpenpayActivity", "PaymentAmount : $paymentAmount")
        val paymentEpoch = intent.getSerializableExtra("PAYMENT_EPOCH") as? Long
        Log.i("PaymentRefOpenpayActivity", "PaymentEpoch : $paymentEpoch")


        initComponents(binding)
        fillRefFromPreviousView(paymentRef, paymentAmount, paymentEpoch, binding)
        // Runs after the intent values are applied, so stored values win wherever present. An
        // unsaved epoch reads as 0 and leaves the intent's due date.
        fillRefFromStorage(viewModel, binding)
        setupHomeNavigation(viewModel, binding)
        setupChatButton(binding)
    }

    private fun initComponents(binding: ActivityPaymentRefConektaBinding) {
        Log.i("PaymentRefActivity", "OpenPay:")
        // The support email lookup falls back to "PA" when the country code is null.
        val supportEmail = viewModel.getSupportEmail(viewModel.countryIso2?.uppercase(Locale.ROOT) ?: "PA")
        binding.openpaySupport.text = "${getString(R.string.openpay_support)}: $supportEmail"
    }

    private fun initLogo(countryCode: String) {
        // "MX" shows the imgLogoMx logo and hides the generic one. Any other code shows imgLogo
        // instead.
        if ("MX" == countryCode) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }

    private fun fillRefFromPreviousView(pr: PaymentReferenceResponse?, pa: String?, pe: Long?, binding: ActivityPaymentRefConektaBinding) {
        pr?.let {
            binding.txtRef.text = it.reference
            // If the barcode image fails to load, the launcher foreground drawable takes its
            // place.
            Picasso.get().load(it.barcodeUrl).error(R.drawable.ic_launcher_foreground)
                .into(binding.imgRef)
        }
        pa?.let { binding.txtPaymentAmount.text = it }
        pe?.let {
            val formattedDueDate = getFormattedDueDate(it)
            binding.txtRefDueDate.text = formattedDueDate
        }
    }

    private fun fillRefFromStorage(
        viewModel: PaymentRefViewModel, binding: ActivityPaymentRefConektaBinding
    ) {
        viewModel.paymentRef?.let { binding.txtRef.text = it }
        viewModel.barcodeUrl?.let {
            Picasso.get().load(it).error(R.drawable.ic_launcher_foreground).into(binding.imgRef)
        }
        // Zero marks an epoch that was never saved, so only a real value replaces the due date.
        if (viewModel.refEpoch != 0L) {
            val formattedDueDate = getFormattedDueDate(viewModel.refEpoch)
            binding.txtRefDueDate.text = formattedDueDate
        }

        viewModel.refAmount?.let { binding.txtPaymentAmount.text = it }
    }

    private fun setupHomeNavigation(
        viewModel: PaymentRefViewModel,
        binding: ActivityPaymentRefConektaBinding
    ) {
        // Clears every stored reference value before leaving. Without this, the next opening of
        // this screen would show the old reference through fillRefFromStorage.
        binding.btnHome.setOnClickListener {
            viewModel.removePaymentRef()
            viewModel.removeBarcodeUrl()
            viewModel.removeInvoiceUrl()
            viewModel.removeRefAmount()
            viewModel.removeRefEpoch()
            val mainIntent = Intent(this, MainActivity::class.java)
            startActivity(mainIntent)
            // Finishing removes this screen, so back from MainActivity cannot return to it.
            finish()
        }
    }

    private fun setupChatButton(binding: ActivityPaymentRefConektaBinding) {
        binding.btnChat.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://support-chat.example"
                )
            )
            startActivity(intent)
        }
    }

    // The reference is due 48 hours after the given epoch
    private fun getFormattedDueDate(epochTime: Long): String {
        // The epoch is read as milliseconds in the device's time zone. For example, a reference
        // made at 09:30 local time shows a due time of 09:30 two days later.
        val date = LocalDateTime
            .ofInstant(Instant.ofEpochMilli(epochTime), ZoneId.systemDefault())
            .plusHours(48)

        // Always formats with "MX", whatever the device locale is.
        return Constants.format(date, Constants.FORMAT_DAY_LONGMONTH_YEAR_HOUR, "MX")
    }

    private fun registerBackCallback() {
        // The callback is created disabled, so the dispatcher skips it while it stays disabled.
        val callback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Closes this activity and the activities below it in the task that share its
                // affinity.
                finishAffinity()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back closes the affinity stack instead of returning to the screen that launched this
        // one.
        finishAffinity()
    }
}
