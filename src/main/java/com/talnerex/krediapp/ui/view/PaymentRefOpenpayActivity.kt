/*
 * Shows a cash payment reference for an Openpay payment: reference code, barcode image, amount,
 * due date, a support email line, an affiliated-store list and a chat link. onCreate fills the
 * views in a fixed order: the country-specific logo first, then values passed in the intent, then
 * values kept by PaymentRefViewModel, which win wherever they are set. The home button clears
 * those stored values before returning to MainActivity. Back closes this activity together with
 * the ones below it in the task.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.ref.PaymentReferenceResponse
import com.talnerex.krediapp.databinding.ActivityPaymentRefOpenpayBinding
import com.talnerex.krediapp.ui.model.PaymentRefViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

@AndroidEntryPoint
class PaymentRefOpenpayActivity : Hilt_PaymentRefOpenpayActivity() {
    private lateinit var binding: ActivityPaymentRefOpenpayBinding
    /**
     * Hilt supplies this activity-scoped view model; it is created lazily, on its first read in
     * onCreate.
     */
    private val viewModel by viewModels<PaymentRefViewModel>()
    private var paymentRef: PaymentReferenceResponse? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentRefOpenpayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets this screen appear over the lock screen, so the reference stays readable without
        // unlocking.
        setShowWhenLocked(true);

        // A missing country falls back to "MX", which picks the MX logo.
        val countryCode = (viewModel.countryIso2?.uppercase(Locale.ROOT) ?: "MX")
        initLogo(countryCode)
        registerBackCallback()

        // The safe casts give null when an extra is missing or has another type, and
        // fillRefFromPreviousView then leaves that view untouched.
        paymentRef = intent.getSerializableExtra("PAYMENT_REF") as? PaymentReferenceResponse
        val paymentAmount = intent.getSerializableExtra("PAYMENT_AMOUNT") as? String
        Log.i("PaymentRefOpenpayActivity", "PaymentAmount : $paymentAmount")
        val paymentDueDate = intent.getSerializableExtra("PAYMENT_EPOCH") as? Long
        Log.i("PaymentRefOpenpayActivity", "PaymentEpoch : $paymentDueDate")

        initComponents(binding)
        setupMerchantList(binding)
        fillRefFromPreviousView(paymentRef, paymentAmount, paymentDueDate, binding)
        // Runs after fillRefFromPreviousView, so any stored value overwrites what came in the
        // intent. An unsaved epoch reads as 0 and leaves the intent's due date.
        fillRefFromStorage(viewModel, binding)
        setupHomeNavigation(viewModel, binding)
        setupChatButton(binding)
    }


    /**
     * Only "MX" shows imgLogoMx; every other code, such as "PA" or "CO", shows the generic
     * imgLogo.
     */
    private fun initLogo(countryCode: String) {
        if ("MX" == countryCode) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }


    private fun initComponents(binding: ActivityPaymentRefOpenpayBinding) {
        Log.i("PaymentRefActivity", "OpenPay:")

        // Here a missing country falls back to "PA", so the support email can be for a different
        // country than the logo chosen in onCreate.
        val countryCode = (viewModel.countryIso2?.uppercase(Locale.ROOT) ?: "PA")
        val supportEmail = viewModel.getSupportEmail(countryCode)
        val message = getString(R.string.openpay_support)
        binding.openpaySupport.text = "$message: $supportEmail"
    }

    private fun setupMerchantList(binding: ActivityPaymentRefOpenpayBinding) {
        binding.txtMerchantList.setOnClickListener {
            Log.i("PaymentRefActivity", "Click Merchant List")

            val items = arrayOf<CharSequence>(
                "Walmart",
                "7eleven",
                "Farmacias del Ahorro",
                "Waldo's",
                "Multirecargas",
                "Asturiano",
                "Bodega Aurrera",
                "Pago Rapido",
                "Super Farmacias",
                "Sam's Club",
                "Circle K",
                "Tiendas Extra",
                "Gesto Pago"
            )

            // Tapping an item only dismisses the dialog; the list is for display.
            MaterialAlertDialogBuilder(this)
                .setTitle("Tiendas Afiliadas")
                .setItems(items) { dialog, which ->

                }
                .show()
        }
    }


    private fun showSnackbar(v: View, msg: String) {
        Snackbar.make(v, msg, Snackbar.LENGTH_LONG).show()
    }

    private fun makeTextViewHyperlink(tv: TextView) {
        val ssb = SpannableStringBuilder()
        ssb.append(tv.text)
        ssb.setSpan(
            URLSpan("#"), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    private fun setupChatButton(binding: ActivityPaymentRefOpenpayBinding) {
        binding.btnChat.setOnClickListener {
            // The chat page opens in whichever app handles ACTION_VIEW for this URL, usually a
            // browser.
            val url = Constants.CHAT_URL
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun fillRefFromPreviousView(
        pr: PaymentReferenceResponse?,
        pa: String?,
        pe: Long?,
        binding: ActivityPaymentRefOpenpayBinding
    ) {
        // If the barcode fails to load, Picasso shows the launcher foreground drawable instead.
        pr?.let {
            binding.txtRef.text = it.reference
            Picasso.get().load(it.barcodeUrl).error(R.drawable.ic_launcher_foreground)
                .into(binding.imgRef)
        }

        pa?.let {
            binding.txtPaymentAmount.text = pa
        }

        pe?.let {
            val formattedTime = getFormattedDueDate(pe)
            binding.txtRefDueDate.text = formattedTime
        }
    }

    private fun fillRefFromStorage(
        viewModel: PaymentRefViewModel,
        binding: ActivityPaymentRefOpenpayBinding
    ) {
        // Each stored value replaces its intent value only when it is present, so a partly filled
        // store still shows the intent's values for the other fields.
        viewModel.paymentRef?.let {
            binding.txtRef.text = it
        }
        viewModel.barcodeUrl?.let {
            Picasso.get().load(it).error(R.drawable.ic_launcher_foreground)
                .into(binding.imgRef)
        }

        // A refEpoch of 0 means no date is stored, and the due date from the intent is kept.
        if (viewModel.refEpoch != 0L) {
            val formattedTime = getFormattedDueDate(viewModel.refEpoch)
            binding.txtRefDueDate.text = formattedTime
        }

        viewModel.refAmount?.let {
            binding.txtPaymentAmount.text = it
        }
    }

    // Due date is 48 hours after the reference was created
    private fun getFormattedDueDate(epochTime: Long): String? {
        // The epoch is read in milliseconds and converted in the device's time zone; a reference
        // created at 10:00 on the 1st gives a due date of 10:00 on the 3rd, which is then
        // formatted with the "MX" setting.
        val instant = Instant.ofEpochMilli(epochTime)
        val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val refDate = dateTime.plusHours(48)
        return Constants.format(refDate, Constants.FORMAT_DAY_LONGMONTH_YEAR_HOUR, "MX")
    }

    private fun setupHomeNavigation(
        viewModel: PaymentRefViewModel,
        binding: ActivityPaymentRefOpenpayBinding
    ) {
        // Clearing all five stored values means a later visit to this screen shows only what its
        // intent carries, not this reference.
        binding.btnHome.setOnClickListener {
            viewModel.removePaymentRef()
            viewModel.removeBarcodeUrl()
            viewModel.removeInvoiceUrl()
            viewModel.removeRefAmount()
            viewModel.removeRefEpoch()

            // finish removes this screen, so back from MainActivity does not return to it.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        }
        // Tied to this activity's lifecycle; it is created with enabled set to false.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // finishAffinity closes this activity and every activity beneath it in the same task.
        finishAffinity()
    }

}
