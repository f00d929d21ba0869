/*
 * Collects a client id and a contract id, checks that neither is empty, and then either asks for
 * the phone-number permission or reads the device's line number and sends a registration request.
 * onRegister is the entry from the button. It runs validate, then uses the permission state and
 * the view model's rejection count to call either phoneNumberPermissionProcess, or getPhoneNumber
 * followed by registerProcess. phoneNumberPermissionProcess picks its dialog from that same count,
 * and denials from the settings dialog or onRequestPermissionsResult are reported back to the view
 * model. A successful registration opens MainActivity and closes this screen.
 */
package com.talnerex.krediapp.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.AppRequest
import com.talnerex.krediapp.databinding.ActivityRegisterAppBinding
import com.talnerex.krediapp.ui.model.RegisterAppViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterAppActivity : Hilt_RegisterAppActivity() {

    /**
     * Set in onCreate before the click listener exists; every other method reads the form fields
     * through it, so none may run before onCreate.
     */
    private lateinit var binding: ActivityRegisterAppBinding
    /**
     * Scoped to this activity by viewModels(). The number passed to savePhoneNumber is read back
     * through getSavedPhoneNumber in registerProcess.
     */
    private val viewModel: RegisterAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets this screen be shown over the lock screen.
        setShowWhenLocked(true)

        binding.btnRegister.setOnClickListener {
            onRegister()
        }
    }

    /**
     * Returns false when either field is blank and colors the hint of each blank field red;
     * otherwise it returns true. Both hints are reset to the ok color first, so a red hint from an
     * earlier attempt clears once that field is filled. Example: client id "123" and contract id
     * "" give a brown client hint, a red contract hint and false.
     */
    private fun validate(): Boolean {
        val clientIdEmpty = binding.textClientId.text.toString().isEmpty()
        val contractIdEmpty = binding.textContratoId.text.toString().isEmpty()

        val clientIdFilled = binding.textClientId.text.toString().isNotEmpty()
        val contractIdFilled = binding.textContratoId.text.toString().isNotEmpty()

        // Each call resolves the color against a fresh theme built from the application resources.
        fun errColor() = applicationContext.resources.getColor(R.color.red_dark, applicationContext.resources.newTheme())
        fun okColor()  = applicationContext.resources.getColor(R.color.brown_light, applicationContext.resources.newTheme())

        binding.hintClientId.setTextColor( okColor() )
        binding.hintContratoId.setTextColor( okColor() )

        // Case 1 covers any empty field. In case 2 both fields hold text, so both hints end in the
        // ok color and the result is true.
        when ( clientIdEmpty || contractIdEmpty ){
            true -> { // 1
                Log.i("WHEN", "1")
                when(clientIdEmpty) {
                    true -> {
                        Log.i("WHEN", "1-1")
                        binding.hintClientId.setTextColor(errColor())
                    }
                    false -> {}
                }
                when(contractIdEmpty) {
                    true -> {
                        Log.i("WHEN", "1-2")
                        binding.hintContratoId.setTextColor(errColor())
                    }
                    false -> {}
                }
                return false
            }
            false -> { // 2
                when ( clientIdFilled || contractIdFilled ) {
                    true -> {
                        Log.i("WHEN", "2")
                        when(clientIdFilled) {
                            true -> {
                                Log.i("WHEN", "2-1")
                                binding.hintClientId.setTextColor(okColor())
                            }
                            false -> {}
                        }
                        when(contractIdFilled) {
                            true -> {
                                Log.i("WHEN", "2-2")
                                binding.hintContratoId.setTextColor(okColor())
                            }
                            false -> {}
                        }
                        return true
                    }
                    false -> return true
                }
            }
        }
    }

    /**
     * Shows the server's error message from registerProcess as a long toast.
     */
    private fun showError(msg:String){
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing when validation fails. When the permission is missing and fewer than 3
     * rejections are recorded, it only shows a permission dialog and does not register, so the
     * user must tap again after answering. Otherwise it registers even without the permission.
     * Example: permission missing and count 3 registers with "0" from getPhoneNumber.
     */
    private fun onRegister(){
        when( validate() ) {
            true -> {
                val perm: String = phoneNumberPerm()
                val phPermRejections = viewModel.getPhonePermRejections()

                // Se pide el permiso de teléfono mientras no se haya rechazado 3 veces;
                // en caso contrario se registra con el número disponible
                when( hasPermission(ctx = this, perm = perm) == false && phPermRejections < 3 ){
                    // proceedToAppSettings is passed in as the navigation callback that the third
                    // dialog uses.
                    true  -> phoneNumberPermissionProcess( ctx = this, ::proceedToAppSettings )
                    false -> {
                        // Saved before registerProcess runs, because registerProcess reads the
                        // number back from the view model, not from here.
                        val phoneNumber = getPhoneNumber()
                        viewModel.savePhoneNumber(phoneNumber)
                        registerProcess()
                    }
                }

            }
            false -> return
        }
    }

    /**
     * Shows a loading dialog, builds an AppRequest from the current field text and the saved phone
     * number, and observes the view model's result.
     */
    private fun registerProcess(){

        Log.i("REGISTER", "*** YES ***")

        val dialog = LoadingDialog(this@RegisterAppActivity)
        dialog.startLoading()

        val client: String = binding.textClientId.text.toString()
        val contractId:String = binding.textContratoId.text.toString()
        val phoneNumber = viewModel.getSavedPhoneNumber()
        val appRequest:AppRequest = AppRequest(client, contractId, phoneNumber)

        // The result is observed with this activity as lifecycle owner, so delivery is tied to the
        // activity's lifecycle.
        viewModel.register(
            selfRegister = false,
            req = appRequest
        )
        .observe(this) { result ->

            Log.i("KrediApp.MainActivity", "onRegisterApp Result :${result}" )

            // Dismissed on every emitted result, before its error or data is handled.
            dialog.dismiss()

            // Error and data are checked independently, so a result carrying both shows the
            // message and still moves on.
            result.error?.let {
                showError(it.mensaje)
            }

            result.data?.let {
                proceed()
            }

        }
    }

    /**
     * finish removes this form, so going back from MainActivity does not return to it.
     */
    private fun proceed(){
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Picks the dialog from the rejection count. For 0 and 1, each with its own message, the only
     * button requests the permission. For 2 the user can open app settings or reject, and
     * rejecting reports a denial to the view model. Any other count shows nothing. ctx is cast to
     * Activity for the request, so callers must pass an Activity.
     */
    private fun phoneNumberPermissionProcess( ctx: Context, settingsNavigationFn: (appPackageName: String) -> Unit ) {
        
        Log.i("RegisterAppViewModel",  "phoneNumberPermissionProcess() inicio")

        val phPermRejections = viewModel.getPhonePermRejections()
        Log.i("RegisterAppViewModel",  "phoneNumberPermissionProcess() phPermRejections: $phPermRejections")

        when( phPermRejections ) {
            0 -> {
                this.showDialog(
                    ctx = ctx,
                    msg = getString(R.string.msg_tel_perm_1),
                    optSiText = "Aceptar",
                    optSi = { dialog, _ -> this.requestPerm(ctx as Activity, phoneNumberPerm(), Constants.PHONE_NUMBER_PERMISSION_REQUEST_CODE) }
                )
            }
            1 -> {
                this.showDialog(
                    ctx = ctx,
                    msg = getString(R.string.msg_tel_perm_2),
                    optSiText = "Aceptar",
                    optSi = { dialog, _ -> this.requestPerm(ctx as Activity, phoneNumberPerm(), Constants.PHONE_NUMBER_PERMISSION_REQUEST_CODE) }
                )
            }
            2 -> {
                this.showDialog(
                    ctx = ctx,
                    msg = getString(R.string.msg_tel_perm_3),
                    optSiText = "Ir a configuración",
                    optSi = { dialog, _ -> settingsNavigationFn("com.talnerex.krediapp") },
                    optNoText = "Rechazar",
                    optNo = { dlg, _ ->
                        viewModel.onPermmisionDenied()
                        dlg.dismiss()
                    }
                )

            } else -> {

            }
        }

        Log.i("RegisterAppViewModel",  "phoneNumberPermissionProcess() fin")

    }

    /**
     * The single permission this screen checks, requests and reads the line number under.
     */
    private fun phoneNumberPerm(): String { return android.Manifest.permission.READ_PHONE_NUMBERS }

    private fun hasPermission( ctx: Context, perm:String ): Boolean {
        return when(ContextCompat.checkSelfPermission(ctx, perm)) {
            PackageManager.PERMISSION_GRANTED -> true
            else -> false
        }
    }

    /**
     * Wraps shouldShowRequestPermissionRationale, which is true after the user has denied once
     * without choosing not to be asked again.
     */
    private fun hasRejectedPermissionFirstTime( atc: Activity, perm:String ): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(atc, perm)
    }

    /**
     * Builds a titled alert that always has a positive button. It adds a negative button only when
     * optNo is non-null, so optNoText is ignored otherwise.
     */
    private fun showDialog(
        ctx: Context, msg: String, optSiText: String , optSi: (dlg: DialogInterface, resp: Int) -> Unit,
        optNoText: String = "Cancelar", optNo: ((dlg: DialogInterface, resp: Int) -> Unit)? = null
    ) {

        Log.i("PERMISO", "Mostrando dialogo")

        val builder = AlertDialog.Builder(ctx)
        builder.setTitle("Permiso de Teléfono")
        builder.setMessage(msg)

        builder.setPositiveButton(optSiText, optSi )

        optNo?.let {
            builder.setNegativeButton(optNoText, it )
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()

    }

    /**
     * The outcome arrives in onRequestPermissionsResult with this same request code.
     */
    private fun requestPerm( activity: Activity, perm:String, requestCode:Int ) {
        Log.i("PERMISO", "requestPerm(): $perm" )
        ActivityCompat.requestPermissions(activity, arrayOf(perm), requestCode)
    }

    fun proceedToAppSettings(appPackageName:String) {
        Log.i("PERMISO", "Navegando a settings, proceedToAppSettings()")
        // The package: scheme tells the settings screen which app's details page to open;
        // registration does not resume on return.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.parse("package:${appPackageName}") }
        startActivity(intent)
    }

    /**
     * Handles only the phone-number request code. A grant shows a confirmation dialog but does not
     * register. An empty result array, which Android returns when the request is interrupted,
     * counts as a denial and is reported to the view model.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.i("PERMISO", "requestPermResult(): $requestCode" )

        when(requestCode) {
            Constants.PHONE_NUMBER_PERMISSION_REQUEST_CODE -> {
                when( grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    true -> {
                        Log.i("PERMISO", "Resultado concedido")
                        this.showDialog(
                            ctx = this,
                            msg = getString(R.string.msg_tel_perm_4),
                            optSiText = "Aceptar",
                            optSi = { dlg, _ -> dlg.dismiss() }
                        )

                    }
                    false -> {
                        Log.i("PERMISO", "Resultado denegado")
                        viewModel.onPermmisionDenied()
                    }
                }

            }
        }

    }

    /**
     * Returns "0" when the permission is not held and "1" when it is held but line1Number is null;
     * otherwise it returns the line number's text, which may be empty. Example: permission held
     * and line number null gives "1".
     */
    private fun getPhoneNumber(): String {
        var phoneNumber: String = "0"

        val perm:String = phoneNumberPerm()
        if( hasPermission(this, perm) ) {
            val tMgr = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // apply returns the receiver, so the null check tests line1Number itself; phoneNumber
            // gets its text only when there is one.
            when(tMgr.line1Number?.apply { phoneNumber = toString() } != null) {
                true -> {

                }
                false -> phoneNumber = "1"
            }
        }

        return phoneNumber
    }

}
