/*
 * Shows a payment summary for the PaymentInfoResponse passed in the launching intent, and lets the
 * user go on to payment, history or chat. onCreate reads the intent extra into paymentInfo.
 * fillComponents draws it, and the payment and history buttons pass it on to the next activity
 * under the same extra key. The refresh button fetches fresh data from MainViewModel by contract,
 * replaces paymentInfo on success and draws the screen again. A network observer opens
 * MainActivity whenever connectivity is reported lost.
 */
package com.talnerex.krediapp.ui.view

import android.annotation.SuppressLint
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
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityHelloSummaryBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import com.talnerex.krediapp.ui.model.NetworkConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class HelloSummaryActivity : Hilt_HelloSummaryActivity() {

    private val viewModel : MainViewModel by viewModels()
    private lateinit var binding: ActivityHelloSummaryBinding
    private var paymentInfo: PaymentInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelloSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets this activity be shown over the lock screen.
        setShowWhenLocked(true)

        // A null ISO code falls back to "MX". Upper-casing with Locale.ROOT makes "mx" match the
        // exact "MX" test in initLogo whatever the device locale.
        val country = viewModel.getCountryIso2()?.toUpperCase(Locale.ROOT) ?: "MX"
        initLogo( country )

        // as? yields null when the extra is missing or of another type. In that case
        // fillComponents sets nothing and the payment and history buttons do nothing.
        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse

        fillComponents()

        initNetworkObserver()

        binding.btnDoPayment.setOnClickListener {
            paymentInfo?.let{ onPendingPayment(it) }
        }

        binding.btnPaymentHistory.setOnClickListener {
            paymentInfo?.let{ proceedToHistory(it) }
        }

        binding.btnChat.setOnClickListener {
            // Hands Constants.CHAT_URL to whatever app handles ACTION_VIEW for that URI.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse( Constants.CHAT_URL ))
            startActivity(intent)
        }

        binding.btnRefresh.setOnClickListener {
            onRefreshPaymentInfo()
        }
    }

    /**
     * Only the exact string "MX" shows imgLogoMx; every other country shows the generic imgLogo.
     */
    private fun initLogo(country: String){
        if(country == "MX"){
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        }else{
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }

    private fun initNetworkObserver() {
        val connectionLiveData = NetworkConnection(applicationContext)
        // The observer is bound to this activity's lifecycle. Each false value starts
        // MainActivity.
        connectionLiveData.observe(this) { isOnline ->
            if(!isOnline){
                Log.i("NetworkConnection", "Redirect to home")
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillComponents(){
        // Each block below guards resumen on its own. If a field is null, its view keeps its
        // current text, which after a refresh is the previous value. Example: progresoPagoTotal 40
        // gives "40%" and a bar at 40.
        paymentInfo?.resumen?.let { resumen ->
            val progress = resumen.progresoPagoTotal
            binding.textChart.text = "${progress}%"
            binding.progressChart.progress = progress
        }

        paymentInfo?.resumen?.let { resumen ->
            val timeDays = resumen.tiempoRestante
            binding.txtRemainDays.text = "${timeDays} Días"
        }

        paymentInfo?.resumen?.let { resumen ->
            resumen.proximoMontoPagar?.let { amount ->

                val amountFormat: String = viewModel.getAmountFormat()
                // The pattern comes from the view model. For example, "#,##0.00" would format
                // 1234.5 as "1,234.50".
                val formatter = DecimalFormat(amountFormat)
                binding.txtAmount.text = formatter.format(amount)
            }
        }

        paymentInfo?.resumen?.let { resumen ->
                resumen.fechaLimitePago?.let { dueDate->
                    val iso8601Date = dueDate.subSequence( 0,19 )
                    val output =
                        Constants.parseAndFormat(
                            iso8601Date,
                            Constants.FORMAT_ISO_DATE_TIME,
                            Constants.FORMAT_WEEKDAY_MONTH_YEAR_HOUR,
                            viewModel.getCountryIso2() ?: "MX"
                        )
                    binding.txtDueDate.text = output
                }
            }
    }

    private fun onPendingPayment(pi: PaymentInfoResponse){
       proceed(pi)
    }

    private fun proceed(pi: PaymentInfoResponse){
        val intent = Intent(this, PaymentInfoActivity::class.java)
        // Same key that onCreate reads.
        intent.putExtra("PAYMENT_INFO", pi)
        startActivity(intent)
    }

    private fun proceedToHistory(pi: PaymentInfoResponse){
        val intent = Intent(this, PaymentHistoryActivity::class.java)
        intent.putExtra("PAYMENT_INFO", pi)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Treats the toolbar up arrow as a back press; returning true marks the event handled.
        onBackPressed()
        return true
    }

    private fun showError(msg:String){
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun onRefreshPaymentInfo(){
        Log.i("HelloSummaryActivity","Refreshing Data...")
        val contract : String? = viewModel.getContract()
        // Without a stored contract no request is made and only a toast is shown.
        if (contract != null) {
            val loadingDialog = LoadingDialog(this)
            loadingDialog.startLoading()
            // The dialog is dismissed before branching, so it closes on both success and error.
            viewModel.getPaymentInfo(contract).observe( this, { response ->
                loadingDialog.dismiss()
                // An empty nombrePersona is taken as a failed fetch. The response's errorMessage
                // is shown, or a fixed fallback text when it is null.
                if(response.nombrePersona==""){
                    showError(  response.errorMessage ?: "No se pudo obtener la información de pago" )
                }else{
                    paymentInfo = response
                    fillComponents()
                }
            })
        } else{
            Toast.makeText(this,"El Cotrato no fue registrato", Toast.LENGTH_LONG).show()
        }
    }
}
