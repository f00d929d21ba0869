/*
 * Shows a list of completed payments taken from a payment-info object, either passed in the
 * launching intent or fetched again through the view model. On create, the activity picks a
 * country logo, reads the intent extra, and fills the screen from it. A refresh asks the view
 * model for fresh info by contract and replaces the stored object before refilling, so
 * fillComponents always works from the latest paymentInfo. A network observer sends the user to
 * MainActivity whenever connectivity is reported lost.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.viewModels
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.info.PagoItem
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityPaymentHistoryBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.PagoItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentHistoryActivity : Hilt_PaymentHistoryActivity() {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityPaymentHistoryBinding
    /**
     * Starts null and is set from the intent extra or by a successful refresh; fillComponents
     * reads only this field.
     */
    private var paymentInfo: PaymentInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewBinding
        binding = ActivityPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Flags
        setShowWhenLocked(true)
        // logo
        val iso2 = viewModel.getCountryIso2()?.uppercase()?:"MX"
        initLogo(iso2)
        // payment info
        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse
        fillComponents()
        // network observer
        initNetworkObserver()

        binding.btnBack.setOnClickListener { finish() }
        binding.btnChat.setOnClickListener {
            val uri = Uri.parse(Constants.CHAT_URL)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.btnRefresh.setOnClickListener { onRefreshPaymentInfo() }
    }

    private fun initLogo(iso2: String) {
        // Only "MX" shows the Mexico logo; every other code shows the generic one.
        if ("MX" == iso2) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }

    private fun initNetworkObserver() {
        // Bound to this activity's lifecycle; each false value opens MainActivity while this
        // screen stays in the back stack.
        NetworkConnection(applicationContext).observe(this) { isNetworkAvailable ->
            if (!isNetworkAvailable) {
                Log.i("NetworkConnection", "Redirect to home")
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    private fun initList(pagoItemList: List<PagoItem>) {
        val recyclerView: RecyclerView = findViewById(R.id.recycler_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val amountFormat = viewModel.getAmountFormat()?: Constants.FORMAT_DEFAULT_AMOUNT
        val iso2 = viewModel.getCountryIso2()?: "MX"
        // The country code is passed as stored, without the uppercasing used for the logo.
        recyclerView.adapter = PagoItemAdapter(pagoItemList, amountFormat, iso2)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun fillComponents() {
        val pagoItemsList = paymentInfo?.pagosRealizados

        // A null list only reveals the empty message; the list's visibility is left as it was, so
        // rows from an earlier fill stay visible.
        if (pagoItemsList == null){
            Log.i("PaymentHistoryActivity", "*** EMPTY LIST ***")
            binding.txtEmptyMsg.visibility = View.VISIBLE
        } else  if (pagoItemsList.isEmpty()) {
            binding.txtEmptyMsg.visibility = View.VISIBLE
            binding.recyclerList.visibility = View.GONE
        } else {
            binding.txtEmptyMsg.visibility = View.GONE
            binding.recyclerList.visibility = View.VISIBLE
            initList(pagoItemsList)
        }
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun onRefreshPaymentInfo() {

        Log.i("HelloSummaryActivity", "Refreshing Data...")
        val contract = viewModel.getContract()
        if (contract != null) {
            val dialog = LoadingDialog(this@PaymentHistoryActivity)
            dialog.startLoading()

            // The loading dialog is dismissed on the first emitted result, whether it succeeds or
            // fails.
            viewModel.getPaymentInfo(contract).observe(this){ info ->
                dialog.dismiss()
                // A response with an empty person name counts as a failed fetch: its error
                // message, or a fixed fallback, is shown, and the current list is kept.
                if (info.nombrePersona == ""){
                    showError(info.errorMessage?: "No se pudo obtener la información de pago")
                } else {
                    paymentInfo = info
                    fillComponents()
                }
            }

        } else {
            // Without a stored contract no request is made and no dialog is shown.
            Toast.makeText(this, "El Cotrato no fue registrato", Toast.LENGTH_LONG).show()
        }

    }
}
