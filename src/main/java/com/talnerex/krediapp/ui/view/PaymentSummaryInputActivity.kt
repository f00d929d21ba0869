/*
 * Shows a summary of the payment option passed in the intent, lets the user enter an amount and
 * requests a payment reference for it. onCreate reads the payment info extra and fills the labels,
 * then fillData sets maxAmount and a default amount, which validateMonto checks the entered text
 * against. On a valid tap, proceed builds a PaymentReferenceRequest, and requestPaymentInfo
 * observes the view model's result, stores the reference details through the view model and opens
 * the gateway's result activity by class name. A network observer opens MainActivity whenever
 * connectivity is reported lost.
 */
@file:JvmName("PaymentSummaryInputActivityKt")

package com.talnerex.krediapp.ui.view

import android.content.Context
import android.content.Intent
import android.icu.text.DecimalFormat
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.PaymentReferenceRequest
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityPaymentSummaryInputBinding
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.PaymentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime

@AndroidEntryPoint
class PaymentSummaryInputActivity : Hilt_PaymentSummaryInputActivity() {
    private lateinit var binding: ActivityPaymentSummaryInputBinding
    private var paymentInfo: PaymentInfoResponse? = null
    private val paymentViewModel: PaymentSummaryViewModel by viewModels()
    /**
     * Left unset when the view model returns no contract id, so proceed must check isInitialized
     * before reading it.
     */
    private lateinit var contractId: String
    // Stays zero when no payment is available, so every amount exceeds it.
    private var maxAmount: BigDecimal = BigDecimal.ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSummaryInputBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setShowWhenLocked(true)


        // Upper-cased only for the logo choice, with "MX" as the fallback when no country is
        // stored.
        val countryIso2 = paymentViewModel.getCountryIso2()?.uppercase() ?: "MX"
        initLogo(countryIso2)
        initNetworkObserver()

        paymentViewModel.getContractId()?.let {
            contractId = it
        }

        // The as? cast yields null when the extra is missing or of another type; the labels then
        // keep their layout text and fillData does nothing.
        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse

        paymentInfo?.selectedGateway?.let {
            binding.txtPaymentOption.text = it.name
        }

        paymentInfo?.nombrePersona?.let {
            binding.txtNameValue.text = it
        }

        paymentInfo?.numeroTelefono?.let {
            binding.txtTelValue.text = it
        }

        val countryCode = paymentViewModel.getCountryIso2() ?: "MX"
        val format = Constants.FORMAT_LONGMONTH_DAY_YEAR_HOUR
        val dateNow = Constants.format(LocalDateTime.now(), format, countryCode)
        binding.txtPaydateValue.text = dateNow
        // Must run after paymentInfo is assigned, because it sets the maxAmount that validateMonto
        // compares against.
        fillData()

        binding.btnPay.setOnClickListener {

            // The request is sent only when validation passes; otherwise the reason is shown on
            // montoLayout and nothing else happens.
            if (validateMonto()) {
                proceed(paymentInfo)
            }
        }
        binding.btnChat.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://chat.example"
                    )
                )
            )
        }
    }


    private fun validateMonto(): Boolean {
        // Clears the error from an earlier attempt before checking again.
        binding.montoLayout.error = ""
        val amountStr = binding.monto.text.toString().trim()
        if (amountStr.isEmpty()) {
            binding.montoLayout.error = "La cantidad es requerida"
            return false
        }
        val amount = amountStr.toBigDecimalOrNull()

        // Accepted range is 1 up to maxAmount inclusive. compareTo ignores scale, so "250.5"
        // equals a maximum of 250.50. Text that is not a number, such as ".", is incorrect too.
        if (amount == null || amount < BigDecimal.ONE) {
            binding.montoLayout.error = "La cantidad es incorrecta"
            return false
        }

        if (amount > maxAmount) {
            binding.montoLayout.error = "La cantidad excede el monto máximo"
            return false
        }

        return true

    }

    private fun fillData() {
        paymentInfo?.let {
            val format = paymentViewModel.getAmountFormat()
            val formatter = DecimalFormat(format)
            var maxAmountFormatted = ""
            var defaultAmount = ""
            // The last available payment sets the maximum; the first one becomes the default amount
            it.pagosDisponibles.forEach {
                // HALF_DOWN rounds exact ties down. For payments of 100.005 and 250.5, the first
                // gives 100.00, which becomes the default text, and the last gives 250.50, which
                // becomes maxAmount and the formatted maximum label.
                maxAmount = it.montoSemana.setScale(2, RoundingMode.HALF_DOWN)
                maxAmountFormatted = formatter.format(maxAmount)
                // A scale-2 toString is never empty, so only the first payment fills
                // defaultAmount. With an empty list, both the label and the amount field are set
                // to empty text.
                if ("" == defaultAmount) {
                    defaultAmount = maxAmount.toString()
                }
            }
            binding.pagoMaxValue.text = maxAmountFormatted
            binding.monto.setText(defaultAmount)


        }
    }

    private fun proceed(paymentInfoResponse: PaymentInfoResponse?) {
        // Reading an uninitialized lateinit would throw, so the user gets a toast and the request
        // is skipped.
        if (!::contractId.isInitialized) {
            Toast.makeText(this, "El Cotrato no fue registrato", Toast.LENGTH_LONG).show()
            return
        }
        val loadingDialog = LoadingDialog(this)
        loadingDialog.startLoading()
        // Falls back to MainActivity when there is no payment info or the gateway has no result
        // class.
        var resultClassName = MainActivity::class.java.name
        if (paymentInfoResponse != null) {
            val resultClass = paymentInfoResponse.selectedGateway?.resultClass
            if (resultClass != null) {
                resultClassName = resultClass
            }
        }
        Log.i("PaymentSummaryActivity", "ResultClass : $resultClassName")


        val pasarela = paymentInfoResponse?.selectedGateway?.code ?: Constants.GATEWAY_MX_STORE

        val amountString = binding.monto.text.toString()
        // The request carries the unrounded typed amount, while only the display string below is
        // rounded to two places.
        val amount = BigDecimal(amountString)


        val request = PaymentReferenceRequest(amount, 1, contractId, pasarela)

        val format = paymentViewModel.getAmountFormat()
        val formatter = DecimalFormat(format)
        // For example, 250.555 is a tie at two places and rounds down to 250.55 before being
        // formatted with the view model's pattern.
        val formattedAmount = formatter.format(amount.setScale(2, RoundingMode.HALF_DOWN))
        Log.i("PaymentSummaryActivity", "Payment Gateway: $pasarela")
        requestPaymentInfo(request, loadingDialog, formattedAmount, resultClassName)
    }

    private fun requestPaymentInfo(
        req: PaymentReferenceRequest,
        loadingDlg: LoadingDialog,
        fmtAmount: String,
        resultClass: String
    ) {
        Log.i("PaymentSummaryActivity", "Requesting Payment Info...")

        // Resolved before the request is made, so an unknown class name throws
        // ClassNotFoundException here, before anything is observed.
        val paymentReceivedActivity =
            Class.forName(resultClass)
        Log.i("PaymentSummaryActivity", "Payment Ref Activity : $paymentReceivedActivity")
        // The observer runs for each result the LiveData emits while this activity is active, and
        // it dismisses the loading dialog on every result.
        paymentViewModel.getPaymentRef(req).observe(this) { result ->
            Log.i("PaymentSummaryActivity", "Result :$result")
            loadingDlg.dismiss()

            // An empty reference counts as failure: the user stays on this screen with the amount
            // still entered and can tap pay again.
            if (result.reference == "") {
                val msg = "No se pudo obtener la información de pago"

                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                return@observe
            }


            // One timestamp is shared by the stored info and the intent extra, so both hold the
            // same value.
            val timestamp: Long = Instant.now().toEpochMilli()


            // Stored through the view model before the next screen is started.
            savePaymentRefInfo(
                result.reference,
                result.barcodeUrl,
                resultClass,
                result.invoiceUrl,
                timestamp,
                fmtAmount
            )

            val intent = Intent(
                this@PaymentSummaryInputActivity,
                paymentReceivedActivity
            )
            Log.i("PaymentSummaryActivity", "Starting navigation to activity REF")
            intent.putExtra("PAYMENT_AMOUNT", fmtAmount)
            intent.putExtra("PAYMENT_EPOCH", timestamp)
            intent.putExtra("PAYMENT_REF", result)
            intent.putExtra("PAYMENT_GATEWAY", req.pasarela)
            startActivity(intent)
            // Finishing removes this screen, so going back from the result screen does not return
            // to the amount input.
            finish()
        }

    }

    private fun initLogo(countryCode: String) {
        // An exact, case-sensitive match; onCreate passes an upper-cased code.
        if ("MX" == countryCode) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE

        }
    }

    private fun initNetworkObserver() {
        val networkConnection = NetworkConnection(applicationContext)
        // Each report of no connection starts MainActivity on top of this one; this activity is
        // not finished.
        networkConnection.observe(this) { isConnected: Boolean ->
            if (!isConnected) {
                Log.i("NetworkConnection", "Redirect to home")
                val mainActivity =
                    Intent(this@PaymentSummaryInputActivity, MainActivity::class.java)
                startActivity(mainActivity)
            }
        }
    }


    private fun savePaymentRefInfo(
        ref: String,
        barCodeUrl: String,
        resultRefClass: String,
        invoiceUrl: String?,
        epochTime: Long,
        fmtAmount: String
    ) {
        Log.i("PaymentSummaryActivity", "****** INIT WORK ********")
        paymentViewModel.savePaymentRef(ref)
        paymentViewModel.saveBarcodeUrl(barCodeUrl)
        paymentViewModel.saveResultRefClass(resultRefClass)
        paymentViewModel.saveRefEpoch(epochTime)
        paymentViewModel.saveRefAmount(fmtAmount)

        // The invoice URL is the only value that may be null, and it is stored only when present.
        invoiceUrl?.let {
            paymentViewModel.saveInvoiceUrl(it)
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave like the back action.
        onBackPressed()
        return true
    }

}

/**
 * Blank text, whether empty or whitespace only, fails with a message; any other text is valid with
 * an empty message, with no numeric or range check.
 */
fun String.validateMonto(context: Context): ValidationModel {
    if (this.isBlank()) {
        return ValidationModel(false, "No debe ser vacio")
    }
    return ValidationModel(true, "")
}
