package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.viewModels

import com.talnerex.krediapp.connector.AppRequest
import com.talnerex.krediapp.databinding.ActivitySplashBinding
import com.talnerex.krediapp.ui.model.RegisterAppViewModel
import com.talnerex.krediapp.ui.model.SplashViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * Clase que prepara los elementos basicos de la pantalla de inicio.
 *  @class
 **/
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()
    private val registerVM: RegisterAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Forces light mode app-wide before inflating, so the splash layout uses day resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setShowWhenLocked(true)

        // This starts the chain: registration, then main URL, then payment reference. Each step
        // either advances or leaves the splash.
        validateAppRegistration()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // This only forwards to the default handling; no permission result is acted on here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**************************************
     ************* private *****************
     * **************************************/

    /**
     * Valida si existe un registro, si no, redirige a la pantalla de registro
     * **/
    private fun validateAppRegistration() {
        Log.i("Splash","Validating registration..")
        if (viewModel.isAppRegistered()) {
          validateMainUrl()
        } else {
            proceedToRegister()
        }
    }

    /**
     * Redirige a la pantalla de registro
     * **/
    private fun proceedToRegister() {
        Log.i("Splash","Proceeding to register...")
        startActivity(Intent(this, RegisterAppActivity::class.java))
        // Finished so that Back does not return to the splash.
        finish()
    }

    /**
     * Valida la existencia de la URL principal, si no la encuentra
     *   de nuevo se auto-registra
     * **/
    private fun validateMainUrl() {
        Log.i("Splash","Validating mainUrl..")
        if (viewModel.existMainUrl()) {
            proceedNormal()
        } else {
            selfRegister()
        }
    }

    /**
     * Auto-registro para la obtencion de la [mainUrl]
     * **/
    private fun selfRegister() {
        Log.i("SELF REGISTER", "*** YES ***")
        val clientId: String? = viewModel.getClientId()
        val contractId: String? = viewModel.getContractId()
        val allowedNumber = registerVM.getAllowedPhoneNumber(this)
        // The number is saved before the request goes out, so it stays stored even if registration
        // fails.
        registerVM.savePhoneNumber(allowedNumber)

        val request= AppRequest(clientId,
            contractId,
            telefono = allowedNumber)

        registerVM.register(true, request).observe(this){
            Log.i("KrediApp.Splash","onRegisterApp Result :$it")
            // An error shows a toast. With data the app goes on; without it, to the registration
            // screen, so the user can register again.
            it.error?.let {error-> Toast.makeText(this, error.mensaje,Toast.LENGTH_LONG).show() }
            if(it.data!= null) {
                proceedNormal()
            } else {
                proceedToRegister()
            }
        }
    }

    /**
     * Validacion de que existe una referencia de pago.
     * Si no lo hay entonces va a la pantalla principal.
     * **/
    private fun proceedNormal() {
        Log.i("Splash","Proceeding normally")
        viewModel.existPaymentRef().observe(this) {
            // Compared with true so that a null value counts as no reference and leads to
            // MainActivity.
            if (it == true) {
                proceedToPaymentRef()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

    }

    /**
     * Llama al funcionamiento para obtener la referencia de pago
     * **/
    private fun proceedToPaymentRef() {
        // The view model chooses the target class, and the splash is finished after starting it.
        val paymentRefClass = viewModel.getPaymentRefClass()
        val intent = Intent(this, paymentRefClass)
        startActivity(intent)
        finish()
    }

    /**
     * Procede a los ajustes de la aplicacion
     * **/
    private fun proceedToAppSettings(packageName: String) {
        Log.i("PERMISO","Navegando a settings, proceedToAppSettings()")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package:" URI selects which app's details page opens.
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

}
