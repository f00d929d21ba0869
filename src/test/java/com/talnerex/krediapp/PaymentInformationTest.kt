/*
 * Drives the payment screens under Robolectric against the backend set up by the base class: main,
 * the summary, the payment detail, the history list and the step that unlocks a phone and then
 * opens the options. Most tests start from summary() and change the backend's contract data
 * between taps to steer what a refresh, unlock or history call returns. Answers that arrive off
 * the main thread are awaited with idleUntil, while delayed main-looper work is reached by
 * advancing the looper clock.
 */
package com.talnerex.krediapp

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.talnerex.krediapp.connector.info.PagoItem
import com.talnerex.krediapp.ui.model.PagoItemAdapter
import com.talnerex.krediapp.ui.view.HistorialEmptyDataObserver
import com.talnerex.krediapp.ui.view.HelloSummaryActivity
import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.PaymentHistoryActivity
import com.talnerex.krediapp.ui.view.PaymentInfoActivity
import com.talnerex.krediapp.ui.view.PaymentOptionsActivity
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PaymentInformationTest : StandInTest() {

    /**
     * Registers the given ids, taps payment info on main and returns the summary screen it opens.
     * The loading dialog must be showing right after the tap and gone once nextStarted has seen
     * the summary start, so it spans the backend call.
     */
    private fun summary(client: String = "1001", contract: String = "MX-2001"): HelloSummaryActivity {
        val main = open<MainActivity>(register(client, contract))
        main.findViewById<View>(R.id.btn_payment_info).performClick()
        val loading: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        val summary = open<HelloSummaryActivity>(nextStarted(main))
        assertFalse(loading.isShowing)
        return summary
    }

    @Test
    fun summaryShowsProgressDaysAmountAndDueDateAndRefreshes() {
        val summary = summary()
        assertEquals("MX-2001", prefs.getString("contrato", null))
        // With the three payments MX-2001 starts with, the chart reads 25%, both as text and as
        // the progress value.
        assertEquals("25%", text(summary, R.id.text_chart))
        assertEquals(25, summary.findViewById<ProgressBar>(R.id.progress_chart).progress)
        // The expected day count comes from the current UTC time and is clamped at zero, so once
        // that moment has passed the assertion expects "0 Días".
        val days = ChronoUnit.DAYS.between(LocalDateTime.now(ZoneOffset.UTC), LocalDateTime.parse("2027-01-10T05:00:00"))
        assertEquals("${days.coerceAtLeast(0)} Días", text(summary, R.id.txt_remain_days))
        assertEquals("MX$300", text(summary, R.id.txt_amount))
        // The instant parsed above at 05:00 is shown six hours earlier, at 11:00 PM on the
        // previous day.
        assertEquals("Sábado, 09 Enero, 2027, 11:00 PM", text(summary, R.id.txt_due_date))

        // A copy of the third payment gives the contract four payments, and after refresh the
        // chart moves from 25% to 37%. The refresh answers off the main thread, so idleUntil waits
        // for the new text.
        backend.contracts["MX-2001"]!!.payments.add(backend.contracts["MX-2001"]!!.payments[2])
        summary.findViewById<View>(R.id.btn_refresh).performClick()
        idleUntil { text(summary, R.id.text_chart) == "37%" }
    }

    @Test
    fun failedRefreshShowsTheErrorAndKeepsTheScreen() {
        val summary = summary()
        // With the contract removed, the refresh request fails, and the screen keeps the 25% it
        // already showed and stays open.
        backend.contracts.remove("MX-2001")
        summary.findViewById<View>(R.id.btn_refresh).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No se pudo obtener la información de pago", ShadowToast.getTextOfLatestToast())
        assertEquals("25%", text(summary, R.id.text_chart))
        assertFalse(summary.isFinishing)
    }

    @Test
    fun withoutAContractNoRequestGoesOut() {
        val main = open<MainActivity>(register())
        // The saved contract is removed and the backend is stopped, so any request would fail. The
        // exact toast and the lack of a started screen show that the check comes before any
        // request.
        prefs.edit().remove("contrato").commit()
        backend.stop()
        main.findViewById<View>(R.id.btn_payment_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("El Cotrato no fue registrato", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun detailOfABlockedPhoneUnlocksShowsTheSpinnerThenTheOptions() {
        // Pay on MX-2001 first shows a spinner with the unlock message, because that contract's
        // phone is blocked.
        val detail = clickThrough<PaymentInfoActivity>(summary(), R.id.btn_do_payment)
        assertEquals("María López", text(detail, R.id.txt_name))
        assertEquals("MX$300", text(detail, R.id.txt_amount))
        assertEquals("MX$3,600", text(detail, R.id.txt_saldo_value))
        assertEquals("09 Enero 2027, 11:00 PM", text(detail, R.id.txt_due_date))
        assertEquals("Oct. 01, 2026 10:30 AM", text(detail, R.id.txt_purchase_date_value))
        assertEquals("Galaxy A14", text(detail, R.id.txt_model_value))
        assertEquals("Activo", text(detail, R.id.txt_status_value))

        detail.findViewById<View>(R.id.btn_pay).performClick()
        val spinner = ShadowDialog.getLatestDialog()
        assertEquals("Desbloqueando su teléfono para que pueda pagar",
            spinner.findViewById<android.widget.TextView>(R.id.textDetailSpinnerMsg).text.toString())
        // The unlock reaches the backend with the reason REPORTE_PAGO and clears the blocked flag,
        // but no screen has started yet.
        idleUntil { backend.unlockReasons["MX-2001"] == listOf("REPORTE_PAGO") }
        assertFalse(backend.contracts["MX-2001"]!!.phoneBlocked)
        assertNull(shadowOf(detail).nextStartedActivity)
        // The options screen starts only after the main-looper clock moves ahead two seconds, and
        // by then the spinner is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val options = nextStarted(detail)
        assertEquals(PaymentOptionsActivity::class.java.name, options.component!!.className)
        assertFalse(spinner.isShowing)
    }

    @Test
    fun detailOfAnUnblockedPhoneOpensTheOptionsAtOnce() {
        // For CO-3003, Pay opens the options screen at once and sends no unlock reason.
        val detail = clickThrough<PaymentInfoActivity>(summary("2002", "CO-3003"), R.id.btn_do_payment)
        detail.findViewById<View>(R.id.btn_pay).performClick()
        assertEquals(PaymentOptionsActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(backend.unlockReasons.isEmpty())
    }

    @Test
    fun historyListsThePaymentsMade() {
        val history = clickThrough<PaymentHistoryActivity>(summary(), R.id.btn_payment_history)
        val list = history.findViewById<RecyclerView>(R.id.recycler_list)
        // The list holds the three payments of MX-2001. Position 2 is the third, a store payment
        // of MX$600.
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("22/10/2026", text(row, R.id.fecha))
        assertEquals("Tienda", text(row, R.id.gateway))
        assertEquals("MX$600", text(row, R.id.monto))
        history.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun historyWithoutPaymentsShowsTheEmptyMessageUntilARefreshBringsSome() {
        // CO-3003 has no payments, so the empty message shows and the list stays hidden until a
        // refresh brings one in.
        val history = clickThrough<PaymentHistoryActivity>(summary("2002", "CO-3003"), R.id.btn_payment_history)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.txt_empty_msg).visibility)
        assertEquals(View.GONE, history.findViewById<View>(R.id.recycler_list).visibility)

        backend.contracts["CO-3003"]!!.payments.add(BackendStandIn.Payment("2026-12-01T10:00:00", "Tienda", BigDecimal(75000)))
        history.findViewById<View>(R.id.btn_refresh).performClick()
        idleUntil { history.findViewById<View>(R.id.recycler_list).visibility == View.VISIBLE }
        assertEquals(View.GONE, history.findViewById<View>(R.id.txt_empty_msg).visibility)
        assertEquals(1, history.findViewById<RecyclerView>(R.id.recycler_list).adapter!!.itemCount)
    }

    @Test
    fun emptyViewFollowsItemsInsertedAndRemoved() {
        val pagos = mutableListOf<PagoItem>()
        // The adapter is given the same mutable pagos list, so the test changes that list and then
        // sends the matching notify call itself.
        val list = RecyclerView(app).apply { adapter = PagoItemAdapter(pagos, "$#,###.##", "MX") }
        val empty = View(app)
        list.adapter!!.registerAdapterDataObserver(HistorialEmptyDataObserver(list, empty))
        // The empty view is visible before any notify call, so the observer sets the state as soon
        // as it is set up on an empty adapter.
        assertEquals(View.VISIBLE, empty.visibility)
        pagos.add(PagoItem("2026-12-01T10:00:00", "Tienda", BigDecimal(300)))
        list.adapter!!.notifyItemRangeInserted(0, 1)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(empty.visibility, list.visibility))
        pagos.clear()
        list.adapter!!.notifyItemRangeRemoved(0, 1)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(empty.visibility, list.visibility))
    }

    /**
     * Reads a TextView under any view, so it also works on RecyclerView rows, which the base
     * class's Activity-based helper cannot take.
     */
    private fun text(view: View, id: Int) = view.findViewById<android.widget.TextView>(id).text.toString()
}
