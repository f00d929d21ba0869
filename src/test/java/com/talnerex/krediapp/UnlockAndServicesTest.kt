/*
 * Covers the temporary unlock, the payment-gateway result screens, the services list with its web
 * navigator, and the app's background worker and service, driving them through screens against the
 * backend. Gateway flows start from options() in the base class, so MX-2001 already carries the
 * REPORTE_PAGO reason from the Pay step, and later reasons are read with last(). Unlock reasons
 * recorded by the backend show what a screen reported. Preferences show what a result screen keeps
 * so that the splash can reopen it.
 */
package com.talnerex.krediapp

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import backend.BackendStandIn
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.hilt.work.HiltWorkerFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.talnerex.krediapp.api.CheckPaymentWorker
import com.talnerex.krediapp.api.CheckPaymentWorker_AssistedFactory
import com.talnerex.krediapp.ui.view.DynamicResultActivity
import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.NavigatorActivity
import com.talnerex.krediapp.ui.view.PaymentCollectorActivity
import com.talnerex.krediapp.ui.view.PaymentConfirmationActivity
import com.talnerex.krediapp.ui.view.SamsungService
import com.talnerex.krediapp.ui.view.ServicesActivity
import com.talnerex.krediapp.ui.view.SplashActivity
import com.talnerex.krediapp.ui.view.TemporalUnlockActivity
import com.talnerex.krediapp.ui.view.UnlockResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

class UnlockAndServicesTest : StandInTest() {

    private fun visible(activity: android.app.Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Registers MX-2001 and opens the temporary unlock screen from main.
     */
    private fun unlockScreen(): TemporalUnlockActivity {
        val main = open<MainActivity>(register())
        return clickThrough(main, R.id.btn_temporal_unlock)
    }

    /**
     * Waits for the next screen the activity starts and returns its class name.
     */
    private fun className(activity: android.app.Activity) = nextStarted(activity).component!!.className

    @Test
    fun temporaryUnlockSendsThePickedReason() {
        val unlock = unlockScreen()
        // Send stays disabled until a reason is picked. Entry 2 of the drop-down sends the text
        // checked below, and the backend then clears the blocked flag.
        assertFalse(unlock.findViewById<View>(R.id.btn_send).isEnabled)
        pick(unlock, R.id.autoCompleteTextView, 2)
        assertTrue(unlock.findViewById<View>(R.id.btn_send).isEnabled)
        unlock.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(UnlockResultActivity::class.java.name, className(unlock))
        assertEquals(listOf("Necesito más tiempo para poder hacer mi pago"), backend.unlockReasons["MX-2001"])
        assertFalse(backend.contracts["MX-2001"]!!.phoneBlocked)
    }

    @Test
    fun refusedUnlockShowsTheBackendsMessage() {
        val unlock = unlockScreen()
        // When the contract refuses unlocks, the backend's message is toasted, no screen starts
        // and the phone stays blocked.
        backend.contracts["MX-2001"]!!.unlockAllowed = false
        pick(unlock, R.id.autoCompleteTextView, 0)
        unlock.findViewById<View>(R.id.btn_send).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("El contrato MX-2001 no admite desbloqueos", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(unlock).nextStartedActivity)
        assertTrue(backend.contracts["MX-2001"]!!.phoneBlocked)
    }

    @Test
    fun collectorReportsThePaymentThenHomeLeadsToMain() {
        // Picks the gateway with code "cobrador". Send records an unlock reason ending in that
        // code, so the check uses last() to get past the earlier REPORTE_PAGO.
        val collector = flow<PaymentCollectorActivity>(options(), "cobrador")
        collector.findViewById<View>(R.id.btnSend).performClick()
        assertEquals(UnlockResultActivity::class.java.name, className(collector))
        assertEquals("Pagado por metodo de pago : cobrador", backend.unlockReasons["MX-2001"]!!.last())
        collector.findViewById<View>(R.id.btnHome).performClick()
        assertEquals(MainActivity::class.java.name, className(collector))
    }

    @Test
    fun dynamicResultShowsTheGatewaysHtmlAndUnlocks() {
        val dynamic = flow<DynamicResultActivity>(options(), "transfer")
        // The transfer gateway's HTML is loaded into the WebView as data, and the send button is
        // shown with it.
        assertTrue(shadowOf(dynamic.findViewById<WebView>(R.id.webViewDynamicHtml)).lastLoadDataWithBaseURL.data.contains("CLABE"))
        assertTrue(visible(dynamic, R.id.btnSend))
        dynamic.findViewById<View>(R.id.btnSend).performClick()
        assertEquals(UnlockResultActivity::class.java.name, className(dynamic))
        assertEquals("Pagado por metodo de pago : transfer", backend.unlockReasons["MX-2001"]!!.last())
        // Sending clears the saved reference, HTML and button flag, so nothing is left for the
        // splash to reopen.
        assertNull(prefs.getString("payref", null))
        assertNull(prefs.getString("contenthtml", null))
        assertNull(prefs.getString("unlockbtn", null))
    }

    @Test
    fun savedDynamicResultOpensAgainAndHomeClearsIt() {
        flow<DynamicResultActivity>(options(), "transfer")
        // Leaving the flow without sending keeps its preferences. With unlockbtn set to "false",
        // the screen the splash reopens loads the saved HTML and hides the send button.
        prefs.edit().putString("unlockbtn", "false").commit()
        val again = open<DynamicResultActivity>(nextStarted(open(SplashActivity::class.java)))
        assertTrue(shadowOf(again.findViewById<WebView>(R.id.webViewDynamicHtml)).lastLoadDataWithBaseURL.data.contains("CLABE"))
        assertFalse(visible(again, R.id.btnSend))
        // Home goes back to main and clears the saved reference and HTML.
        again.findViewById<View>(R.id.btn_home).performClick()
        assertEquals(MainActivity::class.java.name, className(again))
        assertNull(prefs.getString("payref", null))
        assertNull(prefs.getString("contenthtml", null))
    }

    @Test
    fun resultScreensShowTheLogoAndLeave() {
        // For the CO contract the result screen shows img_logo and not img_logo_mx. Home opens
        // main, and back finishes the screen.
        register("2002", "CO-3003")
        val result = open(UnlockResultActivity::class.java)
        assertTrue(visible(result, R.id.img_logo))
        assertFalse(visible(result, R.id.img_logo_mx))
        result.findViewById<View>(R.id.btn_home).performClick()
        assertEquals(MainActivity::class.java.name, className(result))
        result.onBackPressed()
        assertTrue(result.isFinishing)

        // The confirmation screen shows the name passed in the NAME extra and finishes on its
        // finish button.
        val confirmation = open<PaymentConfirmationActivity>(
            Intent(app, PaymentConfirmationActivity::class.java).putExtra("NAME", "Juan Pérez"))
        assertEquals("Juan Pérez", text(confirmation, R.id.txt_name))
        assertTrue(visible(confirmation, R.id.img_logo))
        confirmation.findViewById<View>(R.id.btn_finish).performClick()
        assertTrue(confirmation.isFinishing)
    }

    /**
     * The service button on main becomes visible only after a load that runs off the main thread,
     * so the helper waits for it before opening the services screen.
     */
    private fun services(): ServicesActivity {
        val main = open<MainActivity>(register())
        idleUntil { visible(main, R.id.btn_service_info) }
        return clickThrough(main, R.id.btn_service_info)
    }

    /**
     * Collects the item view at each adapter position. findViewHolderForAdapterPosition returns
     * null for a row that is not laid out, so the !! fails unless every row is laid out.
     */
    private fun rows(services: ServicesActivity): List<View> {
        val list = services.findViewById<RecyclerView>(R.id.recycler_srv_list)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun servicesOpenInTheNavigatorWhichStepsBack() {
        val services = services()
        val rows = rows(services)
        // MX-2001 has two services in this order, and each row has an icon drawable.
        assertEquals(listOf("Seguro de pantalla", "Recargas"), rows.map { it.findViewById<android.widget.TextView>(R.id.srv_label).text.toString() })
        assertTrue(rows.all { it.findViewById<ImageView>(R.id.srv_icon).drawable != null })

        rows[1].performClick()
        val intent = nextStarted(services)
        // Tapping the second row passes a URL built from the backend base, the service id S2 and
        // the contract as a query parameter.
        assertEquals("${backend.baseUrl}/servicio/S2?contrato=MX-2001", intent.getStringExtra("SERVICES_URL"))
        val navigator = open<NavigatorActivity>(intent)
        val web = navigator.findViewById<WebView>(R.id.web)
        assertEquals("${backend.baseUrl}/servicio/S2?contrato=MX-2001", shadowOf(web).lastLoadedUrl)
        // The page is in the history, and the user follows a link in it.
        shadowOf(web).pushEntryToHistory("${backend.baseUrl}/servicio/S2?contrato=MX-2001")
        shadowOf(web).pushEntryToHistory("${backend.baseUrl}/servicio/S2/recargar")
        // With two history entries, the first back press steps the WebView back and keeps the
        // screen open. The second, with nothing left to go back to, finishes it.
        navigator.onBackPressedDispatcher.onBackPressed()
        assertFalse(navigator.isFinishing)
        navigator.onBackPressedDispatcher.onBackPressed()
        assertTrue(navigator.isFinishing)

        // Without a URL extra, the navigator loads its built-in default address.
        val plain = open<NavigatorActivity>(Intent(app, NavigatorActivity::class.java))
        assertEquals("https://www.google.com", shadowOf(plain.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun badIconsFallBackOrClearInsteadOfCrashing() {
        // The first icon is replaced by text that is not base64 and falls back to the
        // baseline_school_24 resource. The second is valid base64 of bytes that are not an image
        // and gives a BitmapDrawable with no bitmap.
        val seeded = backend.contracts["MX-2001"]!!.services
        seeded[0] = backend.contracts["MX-2001"]!!.services[0].let { BackendStandIn.Service(it.id, it.code, it.label, it.description, "%%not base64%%") }
        seeded[1] = seeded[1].let { BackendStandIn.Service(it.id, it.code, it.label, it.description, "bm90IGFuIGltYWdl") }
        // As on a device, bytes that are not an image decode to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val icons = rows(services()).map { it.findViewById<ImageView>(R.id.srv_icon).drawable }
        assertEquals(R.drawable.baseline_school_24, shadowOf(icons[0]).createdFromResId)
        assertNull((icons[1] as BitmapDrawable).bitmap)
    }

    @Test
    fun refreshWithoutServicesShowsTheEmptyMessageUntilOneBringsSome() {
        val services = services()
        // toList copies the services before the clear, so the same ones can be put back for the
        // second refresh.
        val seeded = backend.contracts["MX-2001"]!!.services.toList()
        backend.contracts["MX-2001"]!!.services.clear()
        services.findViewById<View>(R.id.btn_refresh).performClick()
        // An empty answer shows the empty message and hides the list. Refilling and refreshing
        // again reverses that and brings back two rows.
        idleUntil { visible(services, R.id.txt_empty_msg) }
        assertFalse(visible(services, R.id.recycler_srv_list))

        backend.contracts["MX-2001"]!!.services.addAll(seeded)
        services.findViewById<View>(R.id.btn_refresh).performClick()
        idleUntil { visible(services, R.id.recycler_srv_list) }
        assertFalse(visible(services, R.id.txt_empty_msg))
        assertEquals(2, rows(services).size)
    }

    @Test
    fun checkPaymentWorkerRunsThroughTheInjectedFactory() {
        val mainApp = app as MainApp
        val workManager = WorkManager.getInstance(app)
        // Enqueues the worker through WorkManager and waits for a finished state, which must be
        // SUCCEEDED.
        val request = OneTimeWorkRequest.from(CheckPaymentWorker::class.java)
        workManager.enqueue(request)
        var info: WorkInfo? = null
        idleUntil { info = workManager.getWorkInfoById(request.id).get(); info!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        // The configuration's factory is the Hilt factory held by MainApp. Its private map, keyed
        // by worker class name, gives a provider of the assisted factory for CheckPaymentWorker.
        assertTrue(mainApp.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        assertSame(mainApp.workerFactory, mainApp.workManagerConfiguration.workerFactory)
        val factories = ReflectionHelpers.getField<Map<String, javax.inject.Provider<*>>>(mainApp.workerFactory, "mWorkerFactories")
        assertTrue(factories[CheckPaymentWorker::class.java.name]!!.get() is CheckPaymentWorker_AssistedFactory)
    }

    @Test
    fun samsungServiceToastsItsStart() {
        // getServiceInfo throws when the component is not declared in the manifest, so this call
        // checks the declaration before the service starts.
        app.packageManager.getServiceInfo(ComponentName(app, SamsungService::class.java), 0)
        // Creates the service and starts it with flags 0 and start id 1, using an intent whose
        // data URI appears in both expected toasts.
        Robolectric.buildService(SamsungService::class.java, Intent().setData(Uri.parse("knox://enrolled")))
            .create().startCommand(0, 1)
        // The start toasts at once; the intent is then handled on the service's worker thread.
        idleUntil { ShadowToast.shownToastCount() == 2 }
        assertTrue(ShadowToast.showedToast("Intent Service Iniciado:knox://enrolled"))
        assertTrue(ShadowToast.showedToast("SamsungService Service:knox://enrolled"))
    }
}
