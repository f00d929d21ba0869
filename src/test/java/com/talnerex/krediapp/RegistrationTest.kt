/*
 * Exercises the registration screen: field checks, the growing series of phone-permission dialogs
 * counted in preferences, and what a known or unknown contract leaves in preferences and in the
 * backend. Each test types the ids, taps register through clickRegister and reads the outcome from
 * dialogs, toasts, preferences and the backend's registered phones.
 */
package com.talnerex.krediapp

import android.app.AlertDialog
import android.widget.TextView
import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.RegisterAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class RegistrationTest : StandInTest() {

    /**
     * Taps register and drains the main looper once. idleUntil with a condition that is already
     * true returns after a single idle pass and does not wait for background work.
     */
    private fun clickRegister(activity: RegisterAppActivity) {
        activity.findViewById<TextView>(R.id.btn_register).performClick()
        idleUntil { true }
    }

    @Test
    fun emptyFieldsTurnBothHintsRedAndSendNothing() {
        val activity = open(RegisterAppActivity::class.java)
        clickRegister(activity)
        val red = app.getColor(R.color.red_dark)
        assertEquals(red, activity.findViewById<TextView>(R.id.hintClientId).currentTextColor)
        assertEquals(red, activity.findViewById<TextView>(R.id.hintContratoId).currentTextColor)
        // No permission is granted here, yet no dialog appears, so empty fields are rejected
        // before the permission step.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(backend.registeredPhones.isEmpty())
    }

    @Test
    fun permissionDialogsFollowTheRejectionsThenRegistrationGoesOnWithoutTheNumber() {
        val activity = open(RegisterAppActivity::class.java)
        type(activity, R.id.text_client_id, "1001")
        type(activity, R.id.text_contrato_id, "MX-2001")
        // withIndex pairs each expected message with the rejections counted so far. Index 0
        // expects msg_tel_perm_1 and leaves the count at 1, and index 1 expects msg_tel_perm_2 and
        // leaves it at 2.
        for ((rejections, message) in listOf(R.string.msg_tel_perm_1, R.string.msg_tel_perm_2).withIndex()) {
            clickRegister(activity)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(app.getString(message), shadowOf(dialog).message)
            // The positive button leads to the system permission request, which
            // answerPermissionRequest then denies.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil { true }
            answerPermissionRequest(activity, granted = false)
            assertEquals(rejections + 1, prefs.getInt("phonepermrejections", 0))
        }
        clickRegister(activity)
        val third = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.msg_tel_perm_3), shadowOf(third).message)
        // The third dialog is dismissed with its negative button. That raises the count to 3
        // without a system request and still registers nothing.
        third.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { true }
        assertEquals(3, prefs.getInt("phonepermrejections", 0))
        assertTrue(backend.registeredPhones.isEmpty())

        // With three rejections stored, register goes through without asking and sends "0" as the
        // phone number, which is also saved.
        clickRegister(activity)
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertEquals("0", backend.registeredPhones["MX-2001"])
        assertEquals("0", prefs.getString("phonenumber", null))
    }

    @Test
    fun knownContractIsSavedAndOpensMain() {
        register("2002", "CO-3003", "3001234567")
        assertEquals("2002", prefs.getString("cliente", null))
        assertEquals("CO-3003", prefs.getString("contrato", null))
        assertEquals(backend.baseUrl, prefs.getString("mainurl", null))
        assertEquals("3001234567", backend.registeredPhones["CO-3003"])
        assertEquals("CO", prefs.getString("country", null))
        assertEquals("$#,###.##", prefs.getString("amountfmt", null))
    }

    @Test
    fun unknownContractShowsTheServerMessageAndStays() {
        // The permission is granted up front so that no dialog appears and the tap goes straight
        // to the backend, which refuses NO-SUCH.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_NUMBERS")
        val activity = open(RegisterAppActivity::class.java)
        type(activity, R.id.text_client_id, "1001")
        type(activity, R.id.text_contrato_id, "NO-SUCH")
        clickRegister(activity)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Cliente o contrato no registrado"))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(prefs.getString("mainurl", null))
    }
}
