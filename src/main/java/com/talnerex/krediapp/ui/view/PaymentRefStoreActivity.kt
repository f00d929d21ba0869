/*
 * Shows a store payment reference screen with the reference number, barcode image, amount and due
 * date, plus a support email line, a home button and a chat link. onCreate inflates the binding,
 * picks a logo by country and reads the reference, amount and issue time from intent extras. It
 * fills the views from those extras first, then from values held by the view model. The home
 * button clears those held values before returning to MainActivity, so a later visit does not show
 * a finished reference. Back closes the whole task.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.ref.PaymentReferenceResponse
import com.talnerex.krediapp.databinding.ActivityPaymentRefStoreBinding
import com.talnerex.krediapp.ui.model.PaymentRefViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

@AndroidEntryPoint
class PaymentRefStoreActivity : Hilt_PaymentRefStoreActivity() {
    
    /**
     * Supplies the country code, the support email and the stored reference fields that
     * fillRefFromStorage reads and setupHomeNavigation removes.
     */
    private val viewModel: PaymentRefViewModel by viewModels()
    private lateinit var binding: ActivityPaymentRefStoreBinding
    private var paymentRef: PaymentReferenceResponse? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityPaymentRefStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Lets this screen be shown on top of the lock screen.
        setShowWhenLocked(true)
        
        // A missing country falls back to "MX", which selects the MX logo in initLogo.
        // initComponents falls back to "PA" instead when it looks up the support email.
        val country = viewModel.countryIso2?.uppercase(Locale.ROOT) ?: "MX"
        
        initLogo(country)
        
        registerBackCallback()
        
        // The safe casts yield null for an absent extra or one of another type, and
        // fillRefFromPreviousView then leaves that view as it is.
        paymentRef =
            intent.getSerializableExtra("PAYMENT_REF") as? PaymentReferenceResponse
        
        val paymentAmount =
            intent.getSerializableExtra("PAYMENT_AMOUNT") as? String
        Log.i("PaymentRefOpenpayActivity", "PaymentAmount : $paymentAmount")
        // The extra must have been put as a Long; an Int extra casts to null here, so no due date
        // is taken from the intent.
        val paymentEpoch =
            intent.getSerializableExtra("PAYMENT_EPOCH") as? Long
        Log.i("PaymentRefOpenpayActivity", "PaymentEpoch : $paymentEpoch")
        
        initComponents(binding)
        
        fillRefFromPreviousView(paymentRef, paymentAmount, paymentEpoch, binding)
        
        // Runs after the intent values are applied, so any stored reference, barcode, amount or
        // due date replaces them.
        fillRefFromStorage(viewModel, binding)
        
        setupHomeNavigation(viewModel, binding)
        
        setupChatButton(binding)
        
    }
    
    private fun initComponents(binding: ActivityPaymentRefStoreBinding) {
        Log.i("PaymentRefActivity", "OpenPay:")
        val country = viewModel.countryIso2?.uppercase(Locale.ROOT) ?: "PA"
        // The email comes from the view model's lookup for the upper-cased country code.
        val supportEmail = viewModel.getSupportEmail(country)
        binding.openpaySupport.text =
            "${getString(R.string.openpay_support)}: $supportEmail"
    }
    
    private fun initLogo(countryCode: String) {
        
        // The code is upper-cased before this call, so "mx" also matches and shows imgLogoMx;
        // every other code shows the generic logo.
        when (countryCode == "MX") {
            true -> {
                binding.imgLogoMx.visibility = View.VISIBLE
                binding.imgLogo.visibility = View.GONE
            }
            false -> {
                binding.imgLogoMx.visibility = View.GONE
                binding.imgLogo.visibility = View.VISIBLE
            }
        }
        
    }
    
    private fun fillRefFromPreviousView(
        paymentRef: PaymentReferenceResponse?,
        paymentAmount: String?,
        paymentEpoch: Long?,
        binding: ActivityPaymentRefStoreBinding
    ) {
        
        if (paymentRef != null) {
            binding.txtRef.text = paymentRef.reference
            
            // If the barcode URL fails to load, imgRef shows the launcher foreground drawable
            // instead.
            Picasso.get()
                .load(paymentRef.barcodeUrl)
                .error(R.drawable.ic_launcher_foreground)
                .into(binding.imgRef)
        }
        
        if (paymentAmount != null) {
            binding.txtPaymentAmount.text = paymentAmount
        }
        
        if (paymentEpoch != null) {
            val formattedDueDate: String = getFormattedDueDate(paymentEpoch)
            binding.txtRefDueDate.text = formattedDueDate
        }
        
    }
    
    private fun fillRefFromStorage(
        viewModel: PaymentRefViewModel,
        binding: ActivityPaymentRefStoreBinding
    ) {
        // The stored reference is a plain string, unlike the response object read from the intent.
        val paymentRef = viewModel.paymentRef
        
        if (paymentRef != null) {
            binding.txtRef.text = paymentRef
        }
        
        val barcodeUrl = viewModel.barcodeUrl
        if (barcodeUrl != null) {
            Picasso.get().load(barcodeUrl).error(R.drawable.ic_launcher_foreground)
                .into(binding.imgRef)
        }
        
        val refEpoch = viewModel.refEpoch
        // An unsaved epoch reads as 0, which leaves the due date taken from the intent.
        if (refEpoch != 0L) {
            val formattedDueDate: String = getFormattedDueDate(refEpoch)
            binding.txtRefDueDate.text = formattedDueDate
        }
        
        val refAmount = viewModel.refAmount
        if (refAmount != null) {
            binding.txtPaymentAmount.text = refAmount
        }
        
    }
    
    
    // Home button in ref screen
    private fun setupHomeNavigation(
        viewModel: PaymentRefViewModel,
        binding: ActivityPaymentRefStoreBinding
    ) {
        binding.btnHome.setOnClickListener {
            // All five stored fields are removed so fillRefFromStorage finds nothing on a later
            // open; finish drops this screen from the back stack.
            viewModel.removePaymentRef()
            viewModel.removeBarcodeUrl()
            viewModel.removeInvoiceUrl()
            viewModel.removeRefAmount()
            viewModel.removeRefEpoch()
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
            finish()
            
        }
    }
    
    private fun setupChatButton(binding: ActivityPaymentRefStoreBinding) {
        binding.btnChat.setOnClickListener {
            val url = Constants.CHAT_URL
            // Opens the chat URL in whichever app handles ACTION_VIEW. If no app handles it,
            // startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }
    
    // Due date is 48 hours after the reference was issued
    private fun getFormattedDueDate(epochTime: Long): String {
        // The epoch is read as milliseconds in the device zone. For example, a reference issued at
        // 10:00 on the 1st becomes due at 10:00 on the 3rd. Because LocalDateTime ignores
        // daylight-saving shifts, the wall clock always moves exactly 48 hours.
        val paymentDueDate =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(epochTime), ZoneId.systemDefault())
                .plusHours(48)
        
        // The formatting argument is always "MX", whatever the user's country.
        return Constants.format(paymentDueDate, Constants.FORMAT_DAY_LONGMONTH_YEAR_HOUR, "MX")
    }
    
    private fun registerBackCallback() {
        val onBackCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        }
    
        onBackPressedDispatcher.addCallback(this, onBackCallback)
    }
    
    @Deprecated("Deprecated in Java",
        ReplaceWith("finishAffinity()")
    )
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task, so back never
        // returns to the earlier payment steps.
        finishAffinity()
    }
    
    
}
