/*
 * Shows post-payment instructions as HTML in a WebView and can show a button that requests an app
 * unlock. In onCreate, the view model's stored values are applied after the gateway data from the
 * launching intent, so a stored value replaces the intent's value whenever it is present. The send
 * button starts hidden and appears only when one of those sources says so. The unlock call's
 * LiveData result either shows an error toast or opens UnlockResultActivity. The home path and the
 * success path clear the same three stored entries, and losing network connectivity sends the user
 * to MainActivity.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.talnerex.krediapp.connector.UnlockAppRequest
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityDynamicResultBinding
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.TemporalUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicResultActivity  : Hilt_DynamicResultActivity() {
  private lateinit var binding : ActivityDynamicResultBinding
  private var paymentInfo: PaymentInfoResponse? = null
  private val viewModel: TemporalUnlockViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDynamicResultBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Lets this screen appear on top of the lock screen.
    setShowWhenLocked(true)

    var country = viewModel.getCountryIso2()
    // A null ISO code falls back to "MX", and uppercasing makes a stored "mx" match the exact "MX"
    // comparison in initLogo.
    country = country?.uppercase() ?: "MX"
    initLogo(country)

    initNetworkObserver()

    // Hidden by default, so the button stays hidden if neither the intent nor storage supplies a
    // flag.
    binding.btnSend.visibility =  View.GONE

    paymentInfo = intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse
    fillRefFromPreviousView(paymentInfo)
    fillRefFromStorage(viewModel)

    binding.btnHome.setOnClickListener {proceedToHome()}

    binding.btnSend.setOnClickListener {proceedToUnlock()}
  }

  private fun initLogo(country: String?){
    if("MX" == country) {
      binding.imgLogoMx.visibility = View.VISIBLE
      binding.imgLogo.visibility = View.GONE
    }
    else {
      binding.imgLogoMx.visibility = View.GONE
      binding.imgLogo.visibility = View.VISIBLE
    }
  }

  /**
   * A null body loads the built-in fallback page instead, so the WebView always gets content.
   */
  private fun fillWebView(contentHtml: String?){
    if(contentHtml != null){
      binding.webViewDynamicHtml.loadDataWithBaseURL(null,contentHtml,"text/html","UTF-8",null)
    }else{
      binding.webViewDynamicHtml.loadDataWithBaseURL(null,defaultHtml(),"text/html","UTF-8",null)
    }

  }

  private fun fillRefFromPreviousView(pr: PaymentInfoResponse?){
    if(pr != null){
      fillWebView(pr.selectedGateway?.contentHtml)
      // A null flag leaves the button's current visibility unchanged instead of hiding it.
      pr.selectedGateway?.showUnlockButton?.let { showUnlockButton ->
        if (showUnlockButton) {
          binding.btnSend.visibility = View.VISIBLE
        } else {
          binding.btnSend.visibility = View.GONE
        }
      }
    }
  }

  private fun fillRefFromStorage(viewModel: TemporalUnlockViewModel){
    viewModel.getContentHtml()?.also { contentHtml -> fillWebView(contentHtml) }
    viewModel.getShowUnlockBtn()?.also { showUnlockBtn ->
      if (showUnlockBtn.toBoolean()) {
        binding.btnSend.visibility = View.VISIBLE
      } else {
        binding.btnSend.visibility = View.GONE
      }
    }
  }

  private fun removeSavedTempData(){
    viewModel.removePaymentRef()
    viewModel.removeShowUnlockBtn()
    viewModel.removeContentHtml()
  }

  private fun proceedToHome(){
    val intent = Intent(this, MainActivity::class.java)
    removeSavedTempData()
    startActivity(intent)
    finish()
  }

  private fun proceedToUnlock(){
    val mLoading = LoadingDialog(this)
    mLoading.startLoading()

    val contract = viewModel.getContract()
    Log.i("DynamicResultActivity","Unlock app: ${contract}")

    // When the intent carried no gateway or the gateway has no code, a fixed reason text is sent
    // instead.
    val reason = paymentInfo?.selectedGateway?.code ?: "Pasarela no disponible"

    val unlockAppRequest = UnlockAppRequest(contract,
                                            "Pagado por metodo de pago : ${reason}")
    Log.i("DynamicResultActivity" , "Unlock motivo: $reason")
    // Every emission dismisses the loading dialog. The error and data branches are checked
    // separately, so a result carrying both shows the toast and also navigates.
    viewModel.unlockApp(unlockAppRequest).observe(this){
      Log.i("KrediApp.DynamicResultActivity","onUnlockApp Result :${it}")
      mLoading.dismiss()

      it.error?.let {error ->
        Toast.makeText(this , error.mensaje , Toast.LENGTH_LONG).show()
      }

      it.data?.let {
        val intent = Intent(this, UnlockResultActivity::class.java)
        // Stored data is cleared only on success. This activity is not finished here, unlike in
        // proceedToHome.
        removeSavedTempData()
        startActivity(intent)
      }
    }
  }

  private fun initNetworkObserver(){
    // Each disconnected emission starts another MainActivity without finishing this screen.
    NetworkConnection(applicationContext).observe(this) { isConnected ->
      if(!isConnected){
        Log.i("NetworkConnection","Redirect to home")
        startActivity(Intent(this, MainActivity::class.java))
      }
    }
  }

  private fun defaultHtml(): String{
    return """
        <html>
          <body style="padding-left: 0; padding-right: 0">
            <div style="padding: 0.5rem; background-color: #D0E6F6; border-radius: 20px">
              <h2 style="text-align: center; color : #D01810">Instrucciones finales</h1>
              <br></br>
              <h4>La información sobre los pasos a seguir no está disponible en el momento.</h4>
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

  private fun connectViews(showUnlockBtn: Boolean) {}

  /**
   * Up navigation uses the same handling as the back button.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

}
