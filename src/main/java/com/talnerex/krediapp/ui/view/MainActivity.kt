/*
 * Shows the main screen: it picks a logo and greeting from the stored country code, loads service
 * info for the stored contract at start, and fetches payment info when asked, then opens a summary
 * or services screen with the response as an extra. Both network calls go through MainViewModel,
 * which returns LiveData observed with this activity as lifecycle owner. Each call runs behind a
 * LoadingDialog that closes on the first result. A NetworkConnection observer turns the payment
 * and temporary-unlock buttons on or off as connectivity changes, and back presses finish the
 * whole task stack.
 */
package com.talnerex.krediapp.ui.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.connector.info.ServiceInfoResponse
import com.talnerex.krediapp.databinding.ActivityMainBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import com.talnerex.krediapp.ui.model.NetworkConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var rec: BroadcastReceiver
    private var recStatus: BroadcastReceiver? = null
    private val viewModel: MainViewModel by viewModels()
    /**
     * Holds the last non-empty service response and stays null until onGetServiceInfo receives
     * one; onServiceClick depends on it.
     */
    private var servicesInfo: ServiceInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets this screen be shown on top of the lock screen.
        setShowWhenLocked(true)

        registerBackCallback()
        // Get Country
        val countryIso2 = viewModel.getCountryIso2() ?: "MX"
        // Uppercasing with Locale.ROOT makes the check in initLogo independent of case and device
        // locale: a stored "mx" becomes "MX", and a null country has already fallen back to "MX".
        val iso2Cap = countryIso2.uppercase(Locale.ROOT)
        initLogo(countryIso2 = iso2Cap)
        // Runs once at creation, so the services button keeps its layout visibility until the
        // response arrives.
        onGetServiceInfo()
        binding.btnPaymentInfo.setOnClickListener {
            onGetPaymentInfo()
        }
        binding.btnServiceInfo.setOnClickListener { onServiceClick() }

        initNetworkObserver()

        binding.btnChat.setOnClickListener {
            val uri = Uri.parse("https://chatbot.app.example")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        binding.btnTemporalUnlock.setOnClickListener {
            startActivity(Intent(this, TemporalUnlockActivity::class.java))
        }
    }

    private fun initLogo(countryIso2: String) {
        // Only "MX" gets the Mexico logo and greeting; any other code, for example "CO", shows the
        // generic logo.
        when (countryIso2) {
            "MX" -> {
                binding.txtName.text = "Bienvenido a StilaKrediYA"
                binding.imgLogoMx.visibility = View.VISIBLE
                binding.imgLogo.visibility = View.GONE
            }
            else -> {
                binding.txtName.text = "Bienvenido a KrediYA"
                binding.imgLogoMx.visibility = View.GONE
                binding.imgLogo.visibility = View.VISIBLE
            }
        }
    }

    private fun initNetworkObserver() {
        val networkConnection = NetworkConnection(applicationContext)
        // Bound to this activity's lifecycle, so updates stop when it is destroyed; while offline
        // the payment and temporary-unlock buttons are disabled.
        networkConnection.observe(this, Observer { isConnected ->
            if (isConnected) {
                binding.txtInactiva.visibility = View.GONE
                binding.txtActiva.visibility = View.VISIBLE
                binding.btnPaymentInfo.isEnabled = true
                binding.btnTemporalUnlock.isEnabled = true
            } else {
                binding.txtInactiva.visibility = View.VISIBLE
                binding.txtActiva.visibility = View.GONE
                binding.btnPaymentInfo.isEnabled = false
                binding.btnTemporalUnlock.isEnabled = false
            }
        })
    }

    private fun registerBackCallback() {
        // Created disabled, so the dispatcher does not route back events to it until it is
        // enabled.
        val back = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        }
        onBackPressedDispatcher.addCallback(this, back)
    }

    private fun buildRequiredIntents() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.samsung.intent.action.KNOXGUARD_ENROLLED")
        intentFilter.addAction("com.samsung.intent.action.KNOXGUARD_UNLOCKED")
        intentFilter.addAction("com.samsung.intent.action.KNOXGUARD_APP_INSTALL_COMPLETED")
        intentFilter.addAction("com.samsung.intent.action.KNOXGUARD_APPROVAL_ID_CHANGED")
        intentFilter.addAction("android.intent.action.AIRPLANE_MODE")

        // Only logs the action and data of each matching broadcast and changes no state.
        rec = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.i("KNOXGUARD", "Receiver...")
                Log.i("KNOXGUARD", "Action:" + intent?.action)
                Log.i("KNOXGUARD", "Data:" + intent?.data.toString())
            }
        }
        Log.i("KNOXGUARD", "Register Receiver")
        registerReceiver(rec, intentFilter)
    }

    private fun onGetPaymentInfo() {
        // Nothing is requested when no contract is stored; the user gets a toast instead.
        viewModel.getContract()?.let { contract ->
            val loadingDialog = LoadingDialog(this)
            loadingDialog.startLoading()
            // Save Phone Number
            val phoneNumber = getPhoneNumber()
            // The saved value is the SIM line number, or "0" or "1" as returned by getPhoneNumber
            // when none is read.
            viewModel.savePhoneNumber(phoneNumber)
            viewModel.getPaymentInfo(contract).observe(this@MainActivity) {
                Log.i("KrediApp.MainActivity", "onGetPaymentInfo Result :$it")
                loadingDialog.dismiss()
                // Handle Response
                when (it.nombrePersona) {
                    "" -> {
                        showError(it.errorMessage ?: "No se pudo obtener la información de pago")
                    }
                    else -> {
                        proceed(it)
                    }
                }
            }
        } ?: run {
            Toast.makeText(
                this,
                "El Cotrato no fue registrato",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onGetServiceInfo() {
        viewModel.getContract()?.let { contract ->
            val loadingDialog = LoadingDialog(this)
            loadingDialog.startLoading()
            viewModel.getServiceInfo(contract).observe(this@MainActivity) {
                Log.i("KrediApp.MainActivity", "onGetServiceInfo Result :$it")
                loadingDialog.dismiss()
                // A null or empty services list hides the button, so the button can only be tapped
                // after servicesInfo is set.
                if (it == null || it.servicios.isEmpty()) {
                    binding.btnServiceInfo.visibility = View.GONE
                } else {
                    servicesInfo = it
                    binding.btnServiceInfo.visibility = View.VISIBLE
                }
            }
        } ?: run {
            Toast.makeText(
                this,
                "El Cotrato no fue registrato",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onServiceClick() {
        // Does nothing while servicesInfo is null.
        servicesInfo?.let(::proceedToServiceList)
    }

    private fun hasPhoneStatePermission(): Int = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_PHONE_STATE
    )

    private fun hasPhoneNumbersPermission(): Int = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_PHONE_NUMBERS
    )

    private fun onCheckSimData() {
        Toast.makeText(this, "Chequeando SIM Datos", Toast.LENGTH_LONG).show()
        // Without READ_PHONE_NUMBERS the permission is requested with request code 1 and no number
        // is read on this call; with it, the SIM line number is written to textInfo.
        if (hasPhoneNumbersPermission() != PackageManager.PERMISSION_GRANTED) {
            Log.i("KrediApp.MainActivity", "CheckSelfPermission: " + hasPhoneStatePermission())
            // permission denied...ask for permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_NUMBERS),
                1
            )
        } else {
            val tMgr = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val phoneNumber = tMgr.line1Number
            binding.textInfo.text = "Phone Number: " + (phoneNumber?.toString() ?: "No Phone Number")
        }
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun proceed(pi: PaymentInfoResponse) {
        val intent = Intent(this, HelloSummaryActivity::class.java)
        // PaymentInfoResponse must be Parcelable or Serializable for this putExtra overload to
        // accept it.
        intent.putExtra("PAYMENT_INFO", pi)
        startActivity(intent)
    }

    private fun proceedToServiceList(srv: ServiceInfoResponse) {
        val intent = Intent(this, ServicesActivity::class.java)
        intent.putExtra(Constants.DATA_SERVICE_INFO, srv)
        startActivity(intent)
    }

    /**
     * Back closes this activity and every activity below it in the task instead of returning to a
     * previous screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    // num Access

    private fun phoneNumberPerm(): String {
        return Manifest.permission.READ_PHONE_NUMBERS
    }

    private fun hasPermission(ctx: Context, perm: String): Boolean {
        return ContextCompat.checkSelfPermission(ctx, perm) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the SIM line number when READ_PHONE_NUMBERS is granted and "0" otherwise. If the
     * permission is granted but TelephonyManager reports no number, it returns "1", so callers can
     * tell a missing permission from a missing number.
     */
    private fun getPhoneNumber(): String {
        val perm = phoneNumberPerm()
        if (hasPermission(this, perm)) {
            val tMgr = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tMgr.line1Number?.toString() ?: "1"
        } else {
            return "0"
        }
    }
}
