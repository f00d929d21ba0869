/*
 * Robolectric tests of the home screen, MainActivity, built on StandInTest's helpers: register()
 * saves a registration, open starts an activity, idleUntil runs queued work until a condition
 * holds and clickThrough clicks a view and returns the activity that started. One case follows the
 * MX home through its services, chat, temporary unlock and back button. Another registers for a
 * different country and checks the generic home. The last drops the network through the shadow
 * ConnectivityManager and checks that the payment and unlock buttons turn off.
 */
package com.talnerex.krediapp

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.talnerex.krediapp.connector.info.ServiceInfoResponse
import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.ServicesActivity
import com.talnerex.krediapp.ui.view.TemporalUnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class HomeTest : StandInTest() {

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE read as hidden.
     */
    private fun visible(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun mexicanHomeWelcomesListsServicesAndLeads() {
        val main = open<MainActivity>(register())
        // The services button shows up only once the home has loaded its data, so the checks below
        // wait for it.
        idleUntil { visible(main, R.id.btn_service_info) }
        assertEquals("Bienvenido a StilaKrediYA", text(main, R.id.txt_name))
        assertTrue(visible(main, R.id.img_logo_mx))
        assertFalse(visible(main, R.id.img_logo))
        assertTrue(visible(main, R.id.txt_activa))

        val services = clickThrough<ServicesActivity>(main, R.id.btn_service_info)
        val info = services.intent.getSerializableExtra("SERVICES_INFO", ServiceInfoResponse::class.java)
        // The services travel to ServicesActivity as a serializable extra; the labels must arrive
        // in the backend's order.
        assertEquals(listOf("Seguro de pantalla", "Recargas"), info!!.servicios.map { it.etiqueta })

        main.findViewById<View>(R.id.btn_chat).performClick()
        // The chat button hands off to an outside viewer through ACTION_VIEW rather than to one of
        // the app's own activities.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        assertTrue(clickThrough<android.app.Activity>(main, R.id.btn_temporal_unlock) is TemporalUnlockActivity)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun otherCountriesGetTheGenericHomeAndNoServicesButton() {
        // Registers with these arguments instead of the defaults, which gives the non-MX home.
        val main = open<MainActivity>(register("2002", "CO-3003"))
        idleUntil { !visible(main, R.id.btn_service_info) }
        assertEquals("Bienvenido a KrediYA", text(main, R.id.txt_name))
        assertTrue(visible(main, R.id.img_logo))
        assertFalse(visible(main, R.id.img_logo_mx))
    }

    @Test
    fun goingOfflineDisablesPaymentAndUnlock() {
        val main = open<MainActivity>(register())
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Only network callbacks already registered at this point receive the loss, so the home
        // must be open before this runs.
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idleUntil { visible(main, R.id.txt_inactiva) }
        assertFalse(visible(main, R.id.txt_activa))
        assertFalse(main.findViewById<View>(R.id.btn_payment_info).isEnabled)
        assertFalse(main.findViewById<View>(R.id.btn_temporal_unlock).isEnabled)
    }
}
