/*
 * Shows a temporary-unlock form, even over the lock screen, where the user picks one of three
 * fixed reasons and sends it with the contract taken from TemporalUnlockViewModel. onCreate sets
 * the logo, fills the reason list and wires the buttons. onItemClick stores the chosen reason and
 * enables sending. The send handler posts an UnlockAppRequest and watches the result the view
 * model returns, showing any error as a toast and opening UnlockResultActivity when data arrives.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.R
import com.talnerex.krediapp.connector.UnlockAppRequest
import com.talnerex.krediapp.databinding.ActivityTemporalUnlockBinding
import com.talnerex.krediapp.ui.model.TemporalUnlockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemporalUnlockActivity : Hilt_TemporalUnlockActivity(), AdapterView.OnItemClickListener {
    private lateinit var binding: ActivityTemporalUnlockBinding
    /**
     * selectionIdx is the list position of the chosen reason, with -1 meaning nothing has been
     * picked yet.
     */
    private var selectionIdx = -1
    /**
     * Assigned only in onItemClick, so the send handler depends on a reason having been picked
     * first.
     */
    private lateinit var selection: String

    private val viewModel: TemporalUnlockViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemporalUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setShowWhenLocked(true)

        // A missing country code falls back to "MX", so the Mexico logo is the default; a stored
        // "mx" also uppercases to "MX".
        val iso2 = viewModel.getCountryIso2()?.uppercase() ?: "MX"
        initLogo(iso2)

        fillData()

        binding.btnChat.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://assistant.example"))
            startActivity(intent)
        }

        binding.btnSend.setOnClickListener {

            // The dialog stays up until the first result is delivered to the observer below.
            val loading = LoadingDialog(this)
            loading.startLoading()

            val contract = viewModel.getContract()

            Log.i("TemporalUnlockActivity", "Unlock app: $contract")

            // The reason is sent as its display text, not as its list index.
            val request = UnlockAppRequest(contract, selection)

            Log.i("TemporalUnlockActivity", "Unlock motivo: $selection")

            viewModel.unlockApp(request).observe(this) { result ->

                Log.i("KrediApp.TemporalUnlockActivity", "onUnlockApp Result :$result")

                // The dialog is closed before either branch, so it also closes when the result
                // carries neither an error nor data.
                loading.dismiss()

                val error = result.error
                if (error != null) {
                    showError(error.mensaje)
                }

                // This check is separate from the error check, so a result with both an error and
                // data shows the toast and still opens the result screen.
                if (result.data != null) {
                    startActivity(Intent(this, UnlockResultActivity::class.java))
                }
            }
        }
    }

    private fun initLogo(iso2: String) {
        if ("MX" == iso2) {
            binding.imgLogoMx.visibility = android.view.View.VISIBLE
            binding.imgLogo.visibility = android.view.View.GONE
        } else {
            binding.imgLogoMx.visibility = android.view.View.GONE
            binding.imgLogo.visibility = android.view.View.VISIBLE
        }
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun fillData() {

        // The strings added here are the exact reason texts later sent in the request.
        val adapter = ArrayAdapter<String>(this, R.layout.list_item)
        adapter.add("Problemas para realizar pago en tienda")
        adapter.add("Boton de pagar no me devuelve la referencia")
        adapter.add("Necesito más tiempo para poder hacer mi pago")

        binding.autoCompleteTextView.setAdapter(adapter)
        binding.autoCompleteTextView.onItemClickListener = this
    }

    override fun onItemClick(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        selection = parent?.getItemAtPosition(position).toString()
        selectionIdx = position

        // Clicked positions start at 0, so a click always enables the button; picking the second
        // reason gives position 1.
        binding.btnSend.isEnabled = selectionIdx >= 0
    }

    /**
     * The toolbar Up arrow acts the same as the Back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
