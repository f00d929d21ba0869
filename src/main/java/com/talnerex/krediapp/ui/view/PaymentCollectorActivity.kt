/*
 * Lets the user ask for the app to be unlocked after a payment, and can show above the lock
 * screen. The payment details arrive as a serializable intent extra, and the code of the selected
 * gateway goes into the reason text of an UnlockAppRequest. The contract id comes from
 * TemporalUnlockViewModel. The LiveData that unlockApp returns decides the outcome: an error shows
 * a toast and data opens UnlockResultActivity. A separate network observer sends the user to
 * MainActivity whenever connectivity is reported as lost.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.connector.UnlockAppRequest
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityPaymentCollectorBinding
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.TemporalUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentCollectorActivity : Hilt_PaymentCollectorActivity() {

    /**
     * Supplies the contract id and performs the unlock call whose LiveData the send button
     * observes.
     */
    private val viewModel: TemporalUnlockViewModel by viewModels<TemporalUnlockViewModel>()

    private lateinit var binding: ActivityPaymentCollectorBinding

    /**
     * Stays null when the extra is missing or is not a PaymentInfoResponse, so every read of it is
     * null-safe.
     */
    private var paymentInfo: PaymentInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentCollectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setShowWhenLocked(true)

        initNetworkObserver()

        // The safe cast yields null instead of throwing when the extra has another type.
        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse

        binding.btnHome.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            // Finishing here keeps Back from returning to this screen after going home.
            finish()
        }

        binding.btnSend.setOnClickListener {
            val loadingDialog = LoadingDialog(this)
            loadingDialog.startLoading()

            val contract = viewModel.getContract()

            Log.i("TemporalUnlockActivity", "Unlock app: $contract")

            // Falls back to a fixed text when paymentInfo, its selectedGateway or the code is
            // null.
            val gatewayCode : String = (paymentInfo?.selectedGateway?.code ?: "Pasarela no disponible");
            val unlockAppRequest : UnlockAppRequest = UnlockAppRequest(
                contratoId = contract,
                motivo = "Pagado por metodo de pago : $gatewayCode"
            )

            Log.i("TemporalUnlockActivity", "Unlock motivo: $gatewayCode")

            // Each tap calls unlockApp again and observes the new LiveData for as long as this
            // activity is alive.
            viewModel.unlockApp(unlockAppRequest).observe(this) { result ->
                Log.i("KrediApp.TemporalUnlockActivity", "onUnlockApp Result :$result")

                loadingDialog.dismiss()

                // Error and data are checked independently, so a result carrying both shows the
                // toast and also opens the result screen.
                val error = result.error
                if (error != null) {
                    Toast.makeText(this, error.mensaje, Toast.LENGTH_LONG).show()
                }
                if (result.data != null) {
                    startActivity(
                        Intent(this, UnlockResultActivity::class.java)
                    )
                }
            }
        }

    }

    private fun initNetworkObserver() {
        val connectionLiveData = NetworkConnection(applicationContext)

        // Only an explicit false redirects; null and true are ignored, and this activity is not
        // finished.
        connectionLiveData.observe(this) { isNetworkAvailable: Boolean? ->
            if (isNetworkAvailable == false) {
                Log.i("NetworkConnection", "Redirect to home")
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
            }
        }
    }

    /**
     * Makes the toolbar Up arrow behave exactly like Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
