/*
 * Shows a summary of one payment option passed in the intent, lets the user pick an installment
 * row and then asks the view model for a payment reference. The PaymentInfoResponse extra feeds
 * fillData, which builds the dropdown rows in the same order as pagosDisponibles. onItemClick
 * turns the clicked row into selectionIdx and selectedAmount. proceed then builds a
 * PaymentReferenceRequest, and requestPaymentInfo observes the result. On success it stores the
 * reference, opens the activity named by the gateway's resultClass and closes this screen, while a
 * network observer sends the user to MainActivity when connectivity is lost.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.icu.text.DecimalFormat
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.PaymentReferenceRequest
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityPaymentSummaryBinding
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.PaymentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime

@AndroidEntryPoint
class PaymentSummaryActivity : Hilt_PaymentSummaryActivity(), AdapterView.OnItemClickListener {
    private val paymentViewModel: PaymentSummaryViewModel by viewModels()
    private lateinit var binding: ActivityPaymentSummaryBinding
    private var selection: String? = null
    /**
     * -1 means no row has been picked yet; proceed adds 1 to it for the request's week.
     */
    private var selectionIdx: Int = -1
    private lateinit var contractId: String
    /**
     * Assigned only when a row is clicked while paymentInfo is non-null.
     */
    private lateinit var selectedAmount: BigDecimal
    private var paymentInfo: PaymentInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets this screen be shown over the lock screen.
        setShowWhenLocked(true)

        // When no country is stored, "MX" is used both for the logo and for the date format below.
        initLogo(paymentViewModel.getCountryIso2()?.uppercase() ?: "MX")
        initNetworkObserver()
        // If the view model returns null, contractId stays uninitialized and proceed stops with a
        // toast.
        paymentViewModel.getContractId()?.let { contractId = it }
        // The as? cast gives null when the extra is missing or of another type; then no rows are
        // added and the header fields keep their layout text.
        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse
        paymentInfo?.selectedGateway?.let { binding.txtPaymentOption.text = it.name }
        paymentInfo?.nombrePersona?.let { binding.txtNameValue.text = it }
        paymentInfo?.numeroTelefono?.let { binding.txtTelValue.text = it }

        val date = Constants.format(
            LocalDateTime.now(), Constants.FORMAT_LONGMONTH_DAY_YEAR_HOUR,
            paymentViewModel.getCountryIso2() ?: "MX"
        )
        binding.txtPaydateValue.text = date

        val adapterList = ArrayAdapter<String>(this, R.layout.list_item)
        // Must run after paymentInfo is assigned, because fillData reads it to build the rows.
        fillData(adapterList)
        binding.autoCompleteTextView.setAdapter(adapterList)
        binding.autoCompleteTextView.onItemClickListener = this


        binding.btnPay.setOnClickListener { proceed(paymentInfo) }
        binding.btnChat.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.CHAT_URL))
            startActivity(intent)
        }
    }

    private fun initLogo(countryCode: String) {
        if ("MX" == countryCode) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If parent is null, the call chain yields null and toString gives the text "null".
        selection = parent?.getItemAtPosition(position).toString()
        selectionIdx = position

        // Adapter positions start at 0, so any click enables the pay button.
        binding.btnPay.isEnabled = selectionIdx >= 0
        binding.txtSelWeekValue.text = selection
        paymentInfo?.let {
            // The click position is used directly as the pagosDisponibles index, which works
            // because fillData adds one row per element in list order.
            selectedAmount = it.pagosDisponibles[selectionIdx].montoSemana
        }

    }

    private fun fillData(adapterList: ArrayAdapter<String>) {
        paymentInfo?.let { paymentInfo ->
            val formatter = DecimalFormat(paymentViewModel.getAmountFormat())
            paymentInfo.pagosDisponibles.map {
                // HALF_DOWN rounds exact halves toward zero, so 150.125 becomes 150.12 and 150.126
                // becomes 150.13.
                val amount = it.montoSemana.setScale(2, RoundingMode.HALF_DOWN)
                // Only a count whose text is exactly "1" gets the singular word, so 1 gives "1
                // cuota" and 3 gives "3 cuotas".
                val payword = if (it.numeroSemanas.toString().trim() == "1") "cuota" else "cuotas"
                adapterList.add("${it.numeroSemanas} $payword -  ${formatter.format(amount)}")
            }
            // Writes the same name and phone that onCreate already set from paymentInfo.
            binding.txtNameValue.text = paymentInfo.nombrePersona
            binding.txtTelValue.text = paymentInfo.numeroTelefono
        }
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * selectedAmount and contractId are lateinit, assigned by onItemClick and onCreate. Without a
     * stored contract only a toast shows.
     */
    private fun proceed(pi: PaymentInfoResponse?) {
        if (!::contractId.isInitialized) {
            showError("El Cotrato no fue registrato")
            return
        }
        // The dialog is dismissed only inside the observer in requestPaymentInfo.
        val loading = LoadingDialog(this)
        loading.startLoading()
        val resultClass: String =
            pi?.selectedGateway?.resultClass ?: MainActivity::class.java.name
        Log.i("PaymentSummaryActivity", "ResultClass : $resultClass")

        // The request expects a 1-based position
        val position = selectionIdx + 1
        val gateway = pi?.selectedGateway?.code ?: Constants.GATEWAY_MX_STORE
        val paymentRequest = PaymentReferenceRequest(
            amount = selectedAmount, week = position,
            contractNumber = contractId, pasarela = gateway
        )
        val formatter = DecimalFormat(paymentViewModel.getAmountFormat())
        // Uses the same scale and rounding as the dropdown rows, so the stored amount matches the
        // text the user picked.
        val fmtAmount = formatter.format(selectedAmount.setScale(2, RoundingMode.HALF_DOWN))

        Log.i("PaymentSummaryActivity", "Payment Gateway: $gateway")
        requestPaymentInfo(paymentRequest, loading, fmtAmount, resultClass)
    }

    private fun requestPaymentInfo(
        req: PaymentReferenceRequest,
        loadingDlg: LoadingDialog,
        fmtAmount: String,
        resultClass: String
    ) {
        Log.i("PaymentSummaryActivity", "Requesting Payment Info...")
        // Class.forName throws if resultClass names no loadable class; this happens before the
        // request is made and after the loading dialog has started.
        val paymentRefActivity = Class.forName(resultClass)
        Log.i("PaymentSummaryActivity", "Payment Ref Activity : $paymentRefActivity")
        // The observer is tied to this activity's lifecycle and runs on each emitted result.
        paymentViewModel.getPaymentRef(req).observe(this) {
            Log.i("PaymentSummaryActivity", "Result :$it")
            loadingDlg.dismiss()
            // An empty reference counts as failure: the dialog is already gone and the user stays
            // on this screen to retry.
            if (it.reference == "") {
                showError("No se pudo obtener la información de pago")
            } else {
                // One timestamp is both saved and passed as an extra, so stored and shown times
                // agree.
                val epoch = Instant.now().toEpochMilli()

                savePaymentRefInfo(
                    it.reference, it.barcodeUrl, resultClass,
                    it.invoiceUrl, epoch, fmtAmount
                )

                val intent = Intent(this, paymentRefActivity).also { nextIntent ->
                    Log.i("PaymentSummaryActivity", "Starting navigation to activity REF")
                    nextIntent.putExtra("PAYMENT_AMOUNT", fmtAmount)
                    nextIntent.putExtra("PAYMENT_EPOCH", epoch)
                    nextIntent.putExtra("PAYMENT_REF", it)
                    nextIntent.putExtra("PAYMENT_GATEWAY", req.pasarela)
                }

                startActivity(intent)
                // Finishing removes the summary from the back stack, so going back does not return
                // to it.
                finish()
            }
        }
    }

    private fun savePaymentRefInfo(
        ref: String,
        barcode: String,
        resultClass: String,
        invoiceUrl: String?,
        epochTime: Long,
        fmtAmount: String,
    ) {
        Log.i("PaymentSummaryActivity", "****** INIT WORK ********")
        paymentViewModel.savePaymentRef(ref)
        paymentViewModel.saveBarcodeUrl(barcode)
        paymentViewModel.saveResultRefClass(resultClass)
        paymentViewModel.saveRefEpoch(epochTime)
        paymentViewModel.saveRefAmount(fmtAmount)
        // A null invoice URL is skipped, and no save call is made for it.
        invoiceUrl?.let {
            paymentViewModel.saveInvoiceUrl(it)
        }
    }


    private fun initNetworkObserver() {
        // The observed value is a Boolean; on false, MainActivity is started but this activity is
        // not finished.
        NetworkConnection(applicationContext).observe(this) {
            if (!it) {
                Log.i("NetworkConnection", "Redirect to home")
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

}
