/*
 * Shows a list of service items taken from a ServiceInfoResponse passed in the launching intent,
 * and lets the user reload it or open one item. The servicesInfo field is the single source the
 * views are drawn from: onCreate fills it from the intent, a refresh replaces it, and
 * fillComponents redraws from it each time. Tapping an item asks MainViewModel for a URL for that
 * item and the current contract, then opens NavigatorActivity with it. Losing network connectivity
 * sends the user to MainActivity.
 */
package com.talnerex.krediapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnerex.krediapp.R
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.info.ServiceInfoResponse
import com.talnerex.krediapp.connector.info.ServiceItem
import com.talnerex.krediapp.databinding.ActivityServicesBinding
import com.talnerex.krediapp.ui.model.MainViewModel
import com.talnerex.krediapp.ui.model.NetworkConnection
import com.talnerex.krediapp.ui.model.ServiceItemAdapter

import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * Clase para Mostrar lista de los diversos servicios.
 *  @class
 **/
@AndroidEntryPoint
class ServicesActivity : Hilt_ServicesActivity() {
    private lateinit var binding: ActivityServicesBinding
    /**
     * Stays null when the intent has no such extra; fillComponents then shows the empty message.
     */
    private var servicesInfo: ServiceInfoResponse? = null
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setShowWhenLocked(true)
        // Must run after the binding is set and before fillComponents, which reads this field to
        // draw the first screen.
        servicesInfo = intent.getSerializableExtra(Constants.DATA_SERVICE_INFO, ServiceInfoResponse::class.java)
        fillComponents()
        initNetworkObserver()

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnRefresh.setOnClickListener {
            onRefreshServiceInfo()
        }

        binding.btnChat.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support-chat.example")))

        }
    }

    /**
     * Llama al servicio para refrescar la información de la pantalla
     * **/
    private fun onRefreshServiceInfo() {
        Log.i("ServicesActivity", "Refreshing Data...")

        // The toast after the elvis appears only when no contract is available, since the let
        // block otherwise yields the observe call's non-null Unit result.
        viewModel.getContract()?.let { contrato ->

            val loader = LoadingDialog(this@ServicesActivity)
            loader.startLoading()

            // The loader is dismissed first, then the new response replaces servicesInfo and the
            // views are redrawn from it.
            viewModel.getServiceInfo(contrato).observe(this) { serviceInfo ->
                loader.dismiss()
                servicesInfo = serviceInfo
                fillComponents()

            }

        } ?: Toast.makeText(this, "El Cotrato no fue registrato", Toast.LENGTH_LONG).show()

    }

    /**
     * Outcomes by input: a null response shows the empty message; null servicios leaves the views
     * as they are; an empty list shows the message and hides the list; any other list hides the
     * message, shows the list and gets a new adapter.
     */
    private fun fillComponents() {
        // The null branch does not touch the list's visibility, so a list drawn earlier stays
        // visible under the message.
        servicesInfo?.let { info ->
            info.servicios?.let { list->
                if(list.isEmpty()) {
                    binding.txtEmptyMsg.visibility = View.VISIBLE
                    binding.recyclerSrvList.visibility = View.GONE
                } else {
                    binding.txtEmptyMsg.visibility = View.GONE
                    binding.recyclerSrvList.visibility = View.VISIBLE
                    // The list gets a new adapter on every non-empty redraw, so a refresh fully
                    // replaces the shown items.
                    initList(list)
                }
            }
        } ?: run {
            Log.i("PaymentHistoryActivity", "*** EMPTY LIST ***")
            binding.txtEmptyMsg.visibility = View.VISIBLE
        }
    }

    /**
     * Configura la lista de servicios.
     * @param services lista
     * **/
    private fun initList(services: List<ServiceItem>) {
        // This looks up the same RecyclerView the binding exposes as recyclerSrvList, since view
        // binding derives that name from recycler_srv_list.
        val view = findViewById<RecyclerView>(R.id.recycler_srv_list)
        view.layoutManager = LinearLayoutManager(this)
        // Passing onItemSelect as a function reference lets the adapter report taps back to this
        // activity.
        view.adapter=
            ServiceItemAdapter(services,::onItemSelect)
    }

    /**
     * Callback al seleccionar un item de la lista.
     * @param item
     * **/
    fun onItemSelect(item: ServiceItem) {
        Log.i("ServicesActivity", "Item selected: ${item.etiqueta}")

        viewModel.getContract()?.let { contrato ->

            val loader = LoadingDialog(this@ServicesActivity)
            loader.startLoading()

            // Both the item id and the contract are needed; the response's url field is handed on
            // to the next screen.
            viewModel.generateServiceUrl(item.id, contrato).observe(this) { serviceUrl ->
                Log.i("ServicesActivity", "Service URL: $serviceUrl")
                loader.dismiss()
                val intent = Intent(this, NavigatorActivity::class.java).apply {
                    putExtra(Constants.DATA_SERVICE_URL, serviceUrl.url)
                }
                startActivity(intent)
            }

        } ?: Toast.makeText(this, "El Cotrato no fue registrato", Toast.LENGTH_LONG).show()
    }

    /**
     * Metodo principal que maneja la implementacion del [NetworkConnection]
     *   y su lifeCycleEvents.
     **/
    private fun initNetworkObserver() {
        // Only a false value reacts; MainActivity is started without finishing this screen.
        NetworkConnection(applicationContext).observe(this) {
            if (!it) {
                Log.i("NetworkConnection", "Redirect to home")
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is treated like a back press, and returning true marks the event as
        // handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
