/*
 * Checks where the splash screen sends the device, depending on what preferences hold and on
 * whether the backend accepts the saved ids.
 */
package com.talnerex.krediapp

import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.PaymentRefStoreActivity
import com.talnerex.krediapp.ui.view.RegisterAppActivity
import com.talnerex.krediapp.ui.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SplashRoutingTest : StandInTest() {

    @Test
    fun registeredDeviceOpensMain() {
        register()
        val splash = open(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun savedReferenceOpensOnlyItsResultScreen() {
        register()
        // A saved reference together with a gateway class name makes the splash open that class.
        // The extra idle pass shows that no second screen, main included, follows.
        prefs.edit().putString("payref", "000000011234")
            .putString("gateway", PaymentRefStoreActivity::class.java.name).commit()
        val splash = open(SplashActivity::class.java)
        assertEquals(PaymentRefStoreActivity::class.java.name, nextStarted(splash).component!!.className)
        idleUntil { true }
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun missingMainUrlRegistersAgainWithTheSavedIds() {
        // Saved ids without a main URL make the splash register again, which stores the URL and
        // the MX country before main opens.
        prefs.edit().putString("cliente", "1001").putString("contrato", "MX-2001").commit()
        val splash = open(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
        assertEquals(backend.baseUrl, prefs.getString("mainurl", null))
        assertEquals("MX", prefs.getString("country", null))
    }

    @Test
    fun refusedRegistrationAgainLeadsToTheRegistrationScreen() {
        // When that registration is refused, the splash falls back to the registration screen and
        // toasts the backend's message.
        prefs.edit().putString("cliente", "1001").putString("contrato", "MX-9999").commit()
        val splash = open(SplashActivity::class.java)
        assertEquals(RegisterAppActivity::class.java.name, nextStarted(splash).component!!.className)
        assertEquals("Error registrando la aplicación: Cliente o contrato no registrado", ShadowToast.getTextOfLatestToast())
    }
}
