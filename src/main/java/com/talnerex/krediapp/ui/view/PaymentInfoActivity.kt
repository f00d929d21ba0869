/*
 * Shows a customer's payment summary from a PaymentInfoResponse passed in the launching intent,
 * and leads on to the payment options screen. onCreate reads the extra, fills the views through
 * fillComponents and wires the pay, chat and refresh buttons. A refresh replaces paymentInfo and
 * refills the same views. Paying first requests an app unlock when the phone is blocked, holding a
 * loading dialog for a countdown before proceed opens PaymentOptionsActivity. Losing the network
 * connection sends the user to MainActivity.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.UnlockAppRequest
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityPaymentInfoBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.TemporalUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInfoActivity : Hilt_PaymentInfoActivity() {

    private lateinit var binding: ActivityPaymentInfoBinding

    private val viewModel: MainViewModel by viewModels()
    private val unlockViewModel : TemporalUnlockViewModel by viewModels()

    /**
     * Stays null when the intent has no PaymentInfoResponse extra under "PAYMENT_INFO"; then
     * fillComponents sets nothing and the pay button does nothing.
     */
    private var paymentInfo: PaymentInfoResponse? = null
    /**
     * Assigned only in the blocked-phone branch of onDoPayment, so onDestroy cancels it only when
     * a countdown was started.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets this screen display over the lock screen.
        setShowWhenLocked(true)

        // Falls back to "MX" and is upper-cased, so a stored "mx" also selects that logo.
        val countryIso2 = (viewModel.getCountryIso2() ?: "MX").uppercase()
        initLogo(countryIso2)

        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse
        fillComponents()
        initNetworkObserver()
        binding.btnPay.setOnClickListener {
            paymentInfo?.let {onDoPayment(it)}
        }
        binding.btnChat.setOnClickListener {
            val url = Uri.parse(Constants.CHAT_URL)
            startActivity(Intent(Intent.ACTION_VIEW, url))
        }
        binding.btnRefresh.setOnClickListener { onRefreshPaymentInfo() }
    }

    /**
     * Only an exact "MX" shows imgLogoMx; every other code shows the generic logo.
     */
    private fun initLogo(countryCode: String){
        if(countryCode == "MX"){
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        }else{
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }

    private fun initNetworkObserver(){
        // The observer is bound to this activity's lifecycle, and each false emission starts
        // MainActivity.
        NetworkConnection(applicationContext).observe(this) { isConnected ->
            if(!isConnected){
                Log.i("NetworkConnection", "Redirect to home")
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    private fun onDoPayment(pi : PaymentInfoResponse){
        val tag = "REPORTE_PAGO"
        Log.i(tag, "Start process!!")

        // phoneBlocked is nullable, so null takes the same path as false and goes straight to
        // proceed.
        if(pi.phoneBlocked == true) {
            val message = pi.spinnerDetailMessage ?: "Iniciando processo de pago, espere un momento por favor!!"
            var dialog = LoadingDialog(this, message)
            dialog.startLoading()

            val contract = viewModel.getContract()
            Log.i(tag,"Request Unlock App: $contract")
            val request = UnlockAppRequest(contract,tag)

            // The unlock result only surfaces its error as a toast; navigation does not wait for
            // it and is driven by the timer alone.
            unlockViewModel.unlockApp(request).observe(this) { result ->
                Log.i("KrediApp.TemporalUnlockActivity", "onUnlockApp Result :$result")
                result.error?.let { showError(it.mensaje) }
            }

            // Keep the spinner up for the configured time, then go on to the payment options
            timer = object: CountDownTimer(1000L * (pi.spinnerShowSeconds ?: 5), 1000) {
                // With spinnerShowSeconds = 3 the timer runs 3000 ms and ticks about every 1000
                // ms; a null value falls back to 5 seconds.
                override fun onTick(millisUntilFinished: Long) {
                    Log.i(tag, "Faltan ${millisUntilFinished / 1000}")
                }
                override fun onFinish() {
                    dialog.dismiss()
                    proceed(pi)
                }
            }
            timer?.start()
        }else{
            Log.i(tag,"No Request Unlock Needed")
            proceed(pi)
        }
    }

    // A countdown still running when the screen goes away neither dismisses nor navigates.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Forwards the same response under the "PAYMENT_INFO" key that onCreate reads, so the next
     * screen receives the same data.
     */
    internal fun proceed(pi : PaymentInfoResponse){
        val intent = Intent(this, PaymentOptionsActivity::class.java)
        intent.putExtra("PAYMENT_INFO", pi)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Each view is set only when its value is non-null, so a missing field keeps whatever text the
     * view already had, including values from before a refresh.
     */
    private fun fillComponents() {
        paymentInfo?.nombrePersona?.let { binding.txtName.text = it }

        paymentInfo?.saldoPendiente?.balance?.let {
            // The pattern comes from the view model; for example, a pattern "#,##0.00" would
            // render 1234.5 as "1,234.50".
            val pattern: String = viewModel.getAmountFormat()
            val numberFormat: NumberFormat = DecimalFormat(pattern)
            binding.txtAmount.text = numberFormat.format(it)
        }

        paymentInfo?.resumen?.fechaLimitePago?.let {
            // Keeps only the first 19 characters and drops anything after them; a string shorter
            // than 19 characters makes subSequence throw.
            val isoDate = it.subSequence(0, 19)
            // Unlike in onCreate, this code is not upper-cased before being passed to the
            // formatter.
            val countryIso2 = viewModel.getCountryIso2() ?: "MX"
            val parsedDate = Constants.parseAndFormat(isoDate,Constants.FORMAT_ISO_DATE_TIME,Constants.FORMAT_DAY_LONGMONTH_YEAR_HOUR, countryIso2)
            binding.txtDueDate.text = parsedDate
        }

        paymentInfo?.saldoPendiente?.fechaCompra?.let{
            val isoDate = it.subSequence(0, 19)
            val countryIso2 = viewModel.getCountryIso2() ?: "MX"
            val parsedDate = Constants.parseAndFormat(isoDate,Constants.FORMAT_ISO_DATE_TIME,Constants.FORMAT_SHORTMONTH_DAY_YEAR_HOUR, countryIso2)
            binding.txtPurchaseDateValue.text = parsedDate
        }

        paymentInfo?.saldoPendiente?.saldo?.let {
            val pattern: String = viewModel.getAmountFormat()
            val numberFormat: NumberFormat = DecimalFormat(pattern)
            binding.txtSaldoValue.text = numberFormat.format(it)
        }

        paymentInfo?.saldoPendiente?.modelo?.let {binding.txtModelValue.text = it}
        paymentInfo?.saldoPendiente?.estado?.let {binding.txtStatusValue.text = it}
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun onRefreshPaymentInfo(){
        val tag = "HelloSummaryActivity"
        Log.i(tag, "Refreshing Data...")
        val currentContract = viewModel.getContract()
        if(currentContract != null){
            // The dialog is dismissed when the first result arrives, whether the fetch succeeded
            // or not.
            var dialog = LoadingDialog(this)
            dialog.startLoading()

            viewModel.getPaymentInfo(currentContract).observe(this) { result ->
                dialog.dismiss()
                // An empty nombrePersona marks a failed fetch; the previous paymentInfo and views
                // stay as they were.
                if (result.nombrePersona == "") {
                    showError(result.errorMessage ?: "No se pudo obtener la información de pago")
                } else {
                    paymentInfo = result
                    fillComponents()
                }
            }
        }else{
            // With no stored contract, no request is made.
            Toast.makeText(this, "El Cotrato no fue registrato", Toast.LENGTH_LONG).show()
        }
    }
}
