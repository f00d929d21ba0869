/*
 * Lets the user pick a payment gateway from the list carried in the launching intent's payment
 * info, shows that gateway's HTML description and then starts the activity class the gateway
 * names. onCreate reads the "PAYMENT_INFO" extra before buildOptions, because fillData fills the
 * dropdown from it. onItemClick stores the chosen gateway both in selectedGateway and on
 * paymentInfo, then enables the next button; proceedNewFlow reads selectedGateway, so it relies on
 * an item having been clicked first. The same payment info object, now carrying the selection, is
 * passed on as the extra to the next screen. A lost network connection sends the user to
 * MainActivity.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityPaymentOptionsBinding
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.PaymentGatewayModel
import com.talnerex.krediapp.ui.model.PaymentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentOptionsActivity : Hilt_PaymentOptionsActivity(), AdapterView.OnItemClickListener {

    private lateinit var binding: ActivityPaymentOptionsBinding

    /**
     * Stays null when the extra is absent or is not a PaymentInfoResponse, and then no options are
     * listed.
     */
    private var paymentInfo: PaymentInfoResponse? = null

    private lateinit var selectedGateway: PaymentGatewayModel

    /**
     * Indexed by adapter position in onItemClick, so its order must match the order in which
     * fillData added the items to the adapter.
     */
    private lateinit var paymentGateways: List<PaymentGatewayModel>


    private val paymentViewModel: PaymentSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setShowWhenLocked(true)
        // Falls back to "MX" when no country is stored; for example "co" becomes "CO", which shows
        // the generic logo.
        val country = paymentViewModel.getCountryIso2()?.uppercase() ?: "MX"
        initLogo(country)
        initNetworkObserver()
        binding.btnChat.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.CHAT_URL)))
        }

        // Must be read before buildOptions runs, since fillData lists nothing while this is null.
        paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse

        binding.btnNext.setOnClickListener(
            {proceedNewFlow(paymentInfo)}
        )
        buildOptions()
    }

    private fun initLogo(countryCode: String?) {
        if ("MX" == countryCode) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }

    private fun buildOptions() {
        val adapterList = ArrayAdapter<PaymentGatewayModel>(this, R.layout.list_item)

        fillData(adapterList)
        binding.autoCompletePaymentOptions.setAdapter(adapterList)
        binding.autoCompletePaymentOptions.onItemClickListener = this
    }

    private fun fillData(adapter: ArrayAdapter<PaymentGatewayModel>) {
        paymentInfo?.let {
            // A null gateway list becomes an empty list, so paymentGateways is still initialised
            // and the dropdown stays empty.
            paymentGateways = it.gateways ?: listOf()
            paymentGateways.forEach {
                adapter.add(it)
            }
        }
    }

    private fun initNetworkObserver() {
        val connection = NetworkConnection(applicationContext)
        // The observer follows this activity's lifecycle; each false value starts another
        // MainActivity, and this activity is not finished.
        connection.observe(this) { isConnected ->
            if (!isConnected) {
                Log.i("NetworkConnection", "Redirect to home")
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Starts the given activity class with the payment info as its "PAYMENT_INFO" extra.
     */
    private fun proceed(pi: PaymentInfoResponse?, clazz: Class<*>) {
        val intent: Intent = Intent(this@PaymentOptionsActivity, clazz)
        intent.putExtra("PAYMENT_INFO", pi)
        startActivity(intent)
    }

    // The selected gateway names the activity class that handles its payment flow
    private fun proceedNewFlow(pi: PaymentInfoResponse?) {
        val flowClass = selectedGateway.flowClass
        val contentHtml = selectedGateway.contentHtml ?: ""
        val showUnlockButton = selectedGateway.showUnlockButton
        // Saving happens before the class lookup, so the reference data is stored even when the
        // lookup then fails and the toast is shown.
        savePaymentRefInfo(flowClass, contentHtml, showUnlockButton ?: false)
        // A gateway whose flow this version of the app lacks is refused with a toast.
        val clazz = try { Class.forName(flowClass) } catch (e: ClassNotFoundException) {
            Toast.makeText(this, "Método de pago no disponible", Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(this, clazz)
        intent.putExtra("PAYMENT_INFO", pi)
        startActivity(intent)
    }

    private fun savePaymentRefInfo(clazz: String, contentHtml: String, showUnlockButton: Boolean) {
        // Only this class name causes reference data to be persisted; any other flow saves
        // nothing. The unlock flag is stored as the text "true" or "false".
        if ("com.talnerex.krediapp.ui.view.DynamicResultActivity" == clazz) {
            Log.i("PaymentOptionsActivity", "****** Saving Ref INFO ********" )
            paymentViewModel.savePaymentRef("Dynamic")
            paymentViewModel.saveResultRefClass(clazz)
            paymentViewModel.saveContentHtml(contentHtml)
            paymentViewModel.saveShowUnlockBtn(showUnlockButton.toString())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position comes from the adapter, which holds the same items in the same order as
        // paymentGateways.
        selectedGateway = this.paymentGateways[position]
        // Writing the selection onto paymentInfo is what carries it to the next activity, because
        // that object is the extra passed on.
        paymentInfo?.selectedGateway = selectedGateway
        val description = selectedGateway.description
        // The gateway's description is what is shown here; its contentHtml is only saved for the
        // dynamic result flow.
        fillWebView(description)
        binding.btnNext.isEnabled = true
    }

    private fun fillWebView(contentHtml: String?) {

        // A null, empty or whitespace-only description falls through to the built-in placeholder
        // page below.
        contentHtml?.let {
            if (it.isNotBlank()) {
                binding.webViewDynamicHtml.loadDataWithBaseURL(null, contentHtml, "text/html"
                , "UTF-8", null)
                return
            }
        }
        binding.webViewDynamicHtml.loadDataWithBaseURL(null, defaultHtml(), "text/html"
            , "UTF-8", null)
    }


    /**
     * Placeholder page shown when the selected gateway has no usable description.
     */
    private fun defaultHtml(): String {

        return """
        <html>
          <body style="padding-left: 0; padding-right: 0">
            <div style="padding: 0.5rem; background-color: #D0E6F6; border-radius: 20px">
              <h2 style="text-align: center; color : #D01810">Seleccionar medio de pago</h1>
              <br></br>
              <h4>La información sobre los pasos para pagar no está disponible en el momento.</h4>
              <h4>Por favor contacte a soporte para resolver cualquier duda.</h4>
              <br></br>
              <h4 style="color : #D01810; text-align: center">              
                <u>Recuerde que siempre debe teber su teléfono con internet para resolver cualquier problema que se le presente</u>                
              </h4>
            </div>
          </body>          
        </html>
        """
    }


    private fun buildLinkTerms() {
        // Parses the terms string resource as HTML in legacy mode, and LinkMovementMethod makes
        // its links tappable inside the text view.
        val custom: Spanned = HtmlCompat.fromHtml(this.getString(R.string.terms_and_cond), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.containerLink.text = custom
        binding.containerLink.movementMethod = LinkMovementMethod.getInstance()
    }
}
