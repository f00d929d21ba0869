package com.talnerex.krediapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.FileProvider
import backend.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import com.talnerex.krediapp.connector.ref.PaymentReferenceResponse
import com.talnerex.krediapp.ui.view.DynamicResultActivity
import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.ManualPaymentActivity
import com.talnerex.krediapp.ui.view.PaymentRefConektaActivity
import com.talnerex.krediapp.ui.view.PaymentRefOpenpayActivity
import com.talnerex.krediapp.ui.view.PaymentRefStoreActivity
import com.talnerex.krediapp.ui.view.PaymentSummaryActivity
import com.talnerex.krediapp.ui.view.PaymentSummaryInputActivity
import com.talnerex.krediapp.ui.view.SplashActivity
import java.io.File
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

class PayingTest : StandInTest() {

    /**
     * Spanish month names indexed by monthValue - 1, so January is index 0; both the due date and
     * the pay date checks use them.
     */
    private val months = listOf("Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
        "Septiembre", "Octubre", "Noviembre", "Diciembre")

    @Before
    fun providers() {
        // The host's part: Robolectric does not create the manifest's content providers.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // FileProvider keeps its roots in a static cache, which would hold an earlier test's folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // The provider is built from the manifest entry for this authority; GET_META_DATA makes
        // that entry include the paths meta-data FileProvider reads, and !! fails setup if the
        // authority is absent.
        Robolectric.buildContentProvider(FileProvider::class.java).create(app.packageManager
            .resolveContentProvider("com.talnerex.krediapp.fileprovider", PackageManager.GET_META_DATA)!!)
    }

    /**
     * Works out the expected due date text as the epoch in the default zone plus 48 hours. For
     * example, 2026-12-01T10:00Z in a UTC zone becomes 2026-12-03 10:00, which gives "03 Diciembre
     * 2026".
     */
    private fun dueDate(epoch: Long): String {
        val due = LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), ZoneId.systemDefault()).plusHours(48)
        return "%02d %s %d".format(due.dayOfMonth, months[due.monthValue - 1], due.year)
    }

    /**
     * Overwrites the file with a 40×30 PNG so that the camera and gallery results point at a
     * readable image.
     */
    private fun photo(file: File) = file.outputStream().use {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    @Test
    fun gatewayChoiceShowsItsDescriptionAndOpensItsFlow() {
        val options = options()
        assertEquals(listOf("Pago en tienda", "Openpay", "Conekta", "Depósito bancario", "Cobrador", "Transferencia"),
            entries(options, R.id.autoCompletePaymentOptions))
        assertFalse(options.findViewById<View>(R.id.btnNext).isEnabled)
        // Index 1 is Openpay; choosing it loads that gateway's description HTML and enables Next.
        pick(options, R.id.autoCompletePaymentOptions, 1)
        val web = shadowOf(options.findViewById<WebView>(R.id.webViewDynamicHtml))
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Escriba el monto"))
        val flow = clickThrough<PaymentSummaryInputActivity>(options, R.id.btnNext)
        assertEquals("openpay", info(flow).selectedGateway!!.code)
        // Choosing a gateway alone saves no reference.
        assertNull(prefs.getString("payref", null))
    }

    @Test
    fun gatewayWhoseFlowThisAppLacksIsRefused() {
        // The cast is needed to replace an entry. The first gateway keeps every field except its
        // flow class, which now names an activity the app lacks.
        val gateways = backend.contracts["MX-2001"]!!.gateways as MutableList<BackendStandIn.Gateway>
        gateways[0] = gateways[0].let { BackendStandIn.Gateway(it.code, it.name, it.description,
            "com.talnerex.krediapp.ui.view.NewFlowActivity", it.resultClass, it.showUnlockButton, it.contentHtml) }
        val options = options()
        pick(options, R.id.autoCompletePaymentOptions, 0)
        options.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Método de pago no disponible", ShadowToast.getTextOfLatestToast())
        // Refusing the choice means a toast and no activity start.
        assertNull(shadowOf(options).nextStartedActivity)
    }

    @Test
    fun dynamicGatewaySavesItsResultFirst() {
        // The dynamic gateway writes its prefs before its screen opens; note that unlockbtn is
        // stored as the string "true".
        flow<DynamicResultActivity>(options(), "transfer")
        assertEquals("Dynamic", prefs.getString("payref", null))
        assertEquals(DynamicResultActivity::class.java.name, prefs.getString("gateway", null))
        assertTrue(prefs.getString("contenthtml", null)!!.contains("CLABE"))
        assertEquals("true", prefs.getString("unlockbtn", null))
    }

    @Test
    fun instalmentGetsAReferenceThatTheStoreScreenShows() {
        val summary = flow<PaymentSummaryActivity>(options(), "store")
        assertEquals("María López", text(summary, R.id.txt_name_value))
        assertEquals("5512345678", text(summary, R.id.txt_tel_value))
        assertEquals("Pago en tienda", text(summary, R.id.txtPaymentOption))
        val today = LocalDate.now()
        // The pay date starts with today's date as "Month dd, yyyy", for example "Enero 05, 2027".
        assertTrue(text(summary, R.id.txt_paydate_value).startsWith("%s %02d, %d".format(months[today.monthValue - 1], today.dayOfMonth, today.year)))
        // Each option is n × 300 for n from 1 to 4, up to MX$1,200, with two spaces after the
        // dash.
        assertEquals(listOf("1 cuota -  MX$300", "2 cuotas -  MX$600", "3 cuotas -  MX$900", "4 cuotas -  MX$1,200"),
            entries(summary, R.id.autoCompleteTextView))
        assertFalse(summary.findViewById<View>(R.id.btn_pay).isEnabled)
        // Index 1 is "2 cuotas", so the reference requested below is for 600.
        pick(summary, R.id.autoCompleteTextView, 1)
        val store = clickThrough<PaymentRefStoreActivity>(summary, R.id.btn_pay)

        // single() also asserts that exactly one reference was created.
        val reference = backend.references.values.single()
        // compareTo ignores scale, whereas BigDecimal.equals would treat 600 and 600.00 as
        // different.
        assertEquals(0, reference.amount.compareTo(BigDecimal(600)))
        assertEquals("store", reference.gateway)
        val sent = store.intent.getSerializableExtra("PAYMENT_REF", PaymentReferenceResponse::class.java)!!
        assertEquals(reference.reference, sent.reference)
        assertEquals("MX$600", store.intent.getStringExtra("PAYMENT_AMOUNT"))
        assertEquals(reference.reference, prefs.getString("payref", null))
        assertEquals("${backend.baseUrl}/barcode/${reference.reference}.png", prefs.getString("barcodeurl", null))
        assertEquals("${backend.baseUrl}/invoice/${reference.reference}", prefs.getString("invoiceurl", null))
        assertEquals(PaymentRefStoreActivity::class.java.name, prefs.getString("gateway", null))
        // The intent and the prefs must carry the same epoch, since the saved screen derives its
        // due date from it.
        assertEquals(store.intent.getLongExtra("PAYMENT_EPOCH", 0), prefs.getLong("refepochtime", 0))
        assertEquals(reference.reference, text(store, R.id.txt_ref))
        assertEquals("MX$600", text(store, R.id.txt_payment_amount))
        assertEquals("MX$600", prefs.getString("refamount", null))
        // The due date is the saved epoch plus 48 hours, the same rule as dueDate.
        assertTrue(text(store, R.id.txt_ref_due_date).startsWith(dueDate(prefs.getLong("refepochtime", 0))))
        assertEquals("Soporte: support@lender-mx.example", text(store, R.id.openpay_support))
        val barcode = store.findViewById<ImageView>(R.id.img_ref)
        // Picasso batches its results on a timer of its own thread, which runs on the shadow clock.
        idleUntil {
            // Each round advances the main looper by 250 ms. The expected width is 16 px per
            // reference character, so a 10-character reference gives 160.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            (barcode.drawable as? BitmapDrawable)?.bitmap?.width == reference.reference.length * 16
        }

        // Home goes to MainActivity and clears the saved reference, barcode URL and amount.
        assertEquals(MainActivity::class.java.name, nextStarted(store.also {
            it.findViewById<View>(R.id.btn_home).performClick()
        }).component!!.className)
        assertNull(prefs.getString("payref", null))
        assertNull(prefs.getString("barcodeurl", null))
        assertNull(prefs.getString("refamount", null))
    }

    @Test
    fun referenceScreensKeepTheDueDateTheyAreGivenWhenNoneIsSaved() {
        val epoch = Instant.parse("2026-12-01T10:00:00Z").toEpochMilli()
        for (screen in listOf(PaymentRefStoreActivity::class.java, PaymentRefOpenpayActivity::class.java,
                PaymentRefConektaActivity::class.java)) {
            // Each screen is opened with only the epoch extra, so the due date must come from that
            // extra rather than from prefs.
            val ref = open<Activity>(Intent(app, screen).putExtra("PAYMENT_EPOCH", epoch))
            assertTrue(text(ref, R.id.txt_ref_due_date).startsWith(dueDate(epoch)))
        }
    }

    @Test
    fun payingWithoutASavedContractOnlyTellsSo() {
        val options = options()
        // commit() writes synchronously, so the contract is already gone when pay is clicked,
        // after the options screen has loaded with it.
        prefs.edit().remove("contrato").commit()
        val summary = flow<PaymentSummaryActivity>(options, "store")
        pick(summary, R.id.autoCompleteTextView, 0)
        summary.findViewById<View>(R.id.btn_pay).performClick()
        // The expected text matches the app's string exactly, misspellings included.
        assertEquals("El Cotrato no fue registrato", ShadowToast.getTextOfLatestToast())
        // Lets pending work run so that the checks below would catch a late start or backend
        // request.
        idleUntil { true }
        assertNull(shadowOf(summary).nextStartedActivity)
        assertTrue(backend.references.isEmpty())
    }

    @Test
    fun refusedReferenceShowsTheErrorAndStays() {
        val summary = flow<PaymentSummaryActivity>(options(), "store")
        pick(summary, R.id.autoCompleteTextView, 3)
        // Picks 4 cuotas (MX$1,200), then records a 3000 payment on the contract before the click,
        // after which the reference request fails.
        backend.contracts["MX-2001"]!!.payments.add(BackendStandIn.Payment("2026-12-01T10:00:00", "Tienda", BigDecimal(3000)))
        summary.findViewById<View>(R.id.btn_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No se pudo obtener la información de pago", ShadowToast.getTextOfLatestToast())
        assertFalse(summary.isFinishing)
        assertNull(prefs.getString("payref", null))
    }

    @Test
    fun typedAmountIsCheckedThenGetsAnOpenpayReference() {
        val input = flow<PaymentSummaryInputActivity>(options(), "openpay")
        assertEquals("MX$1,200", text(input, R.id.pago_max_value))
        // The amount starts prefilled at 300.00, the one-instalment value, and the maximum is four
        // instalments.
        assertEquals("300.00", text(input, R.id.monto))
        val layout = input.findViewById<TextInputLayout>(R.id.monto_layout)
        // Each input is followed by its error: empty is required; 0.5 and "." are incorrect;
        // 1200.01 is just over the 1,200 maximum.
        for ((typed, error) in listOf("" to "La cantidad es requerida", "0.5" to "La cantidad es incorrecta",
                "." to "La cantidad es incorrecta", "1200.01" to "La cantidad excede el monto máximo")) {
            type(input, R.id.monto, typed)
            input.findViewById<View>(R.id.btn_pay).performClick()
            assertEquals(error, layout.error)
        }
        // None of the rejected amounts reached the backend.
        assertTrue(backend.references.isEmpty())

        type(input, R.id.monto, "450.50")
        val openpay = clickThrough<PaymentRefOpenpayActivity>(input, R.id.btn_pay)
        assertEquals(0, backend.references.values.single().amount.compareTo(BigDecimal("450.50")))
        // The shown amount drops the trailing zero: 450.50 appears as MX$450.5.
        assertEquals("MX$450.5", text(openpay, R.id.txt_payment_amount))
        assertEquals(backend.references.keys.single(), text(openpay, R.id.txt_ref))

        openpay.findViewById<View>(R.id.txt_merchant_list).performClick()
        val merchants = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(merchants.isShowing)
        // The merchant list dialog holds 13 entries.
        assertEquals(13, merchants.listView.adapter.count)
        openpay.onBackPressed()
        assertTrue(openpay.isFinishing)
    }

    @Test
    fun typedAmountWithNothingAvailableExceedsTheMaximum() {
        // Only registration is done here, with no options flow, and with nothing available even
        // 100 exceeds the maximum.
        register()
        val input = open(PaymentSummaryInputActivity::class.java)
        type(input, R.id.monto, "100")
        input.findViewById<View>(R.id.btn_pay).performClick()
        assertEquals("La cantidad excede el monto máximo", input.findViewById<TextInputLayout>(R.id.monto_layout).error)
    }

    @Test
    fun savedConektaReferenceOpensAgainFromTheSplash() {
        val summary = flow<PaymentSummaryActivity>(options(), "conekta")
        pick(summary, R.id.autoCompleteTextView, 0)
        val conekta = clickThrough<PaymentRefConektaActivity>(summary, R.id.btn_pay)
        // With a Conekta reference saved, the splash starts PaymentRefConektaActivity again;
        // reopening that intent must show the same reference, MX$300 (one instalment) and due
        // date.
        val again = open<PaymentRefConektaActivity>(nextStarted(open(SplashActivity::class.java)))
        assertEquals(text(conekta, R.id.txt_ref), text(again, R.id.txt_ref))
        assertEquals("MX$300", text(again, R.id.txt_payment_amount))
        assertEquals(text(conekta, R.id.txt_ref_due_date), text(again, R.id.txt_ref_due_date))
    }

    @Test
    fun voucherWithACameraPhotoIsUploaded() {
        val manual = flow<ManualPaymentActivity>(options(), "manual")
        manual.findViewById<View>(R.id.btn_cam).performClick()
        assertEquals(setOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"),
            shadowOf(manual).lastRequestedPermission.requestedPermissions.toSet())
        answerPermissionRequest(manual, granted = true)
        val capture = shadowOf(manual).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val uri = @Suppress("DEPRECATION") capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI has to use the authority registered in providers(), or the capture cannot
        // be served.
        assertEquals("com.talnerex.krediapp.fileprovider", uri.authority)
        // The app has created exactly one file under external Pictures, and single() fails
        // otherwise; writing a PNG there plays the camera's part.
        photo(manual.getExternalFilesDir("Pictures")!!.listFiles()!!.single())
        // The result carries no data because the photo is already at EXTRA_OUTPUT.
        shadowOf(manual).receiveResult(capture.intent, Activity.RESULT_OK, null)
        assertNotNull(manual.findViewById<ImageView>(R.id.shapeable_img).drawable)

        type(manual, R.id.text_payment_amount, "300")
        type(manual, R.id.text_nro_ref1, "DEP-778")
        type(manual, R.id.text_comments, "Depósito en ventanilla")
        manual.findViewById<View>(R.id.btn_upload).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(manual).component!!.className)
        assertEquals("Reporte enviado exitosamente !!", ShadowToast.getTextOfLatestToast())
        val voucher = backend.vouchers.single()
        assertEquals(mapOf("contractNumber" to "MX-2001", "paymentAmount" to "300", "referenceNumber" to "DEP-778",
            "comments" to "Depósito en ventanilla", "recaudador" to "manual"), voucher.parts)
        assertTrue(voucher.image!!.isNotEmpty())
    }

    @Test
    fun missingVoucherFieldsTurnRedThenAGalleryImageShows() {
        val manual = flow<ManualPaymentActivity>(options(), "manual")
        manual.findViewById<View>(R.id.btn_upload).performClick()
        val red = app.getColor(R.color.red_dark)
        // The amount, reference and photo hints turn red, while the comments field stays optional.
        for (hint in listOf(R.id.hintPaymentAmount, R.id.hintNroRef1, R.id.hintCamera)) {
            assertEquals(red, manual.findViewById<android.widget.TextView>(hint).currentTextColor)
        }
        idleUntil { true }
        assertTrue(backend.vouchers.isEmpty())

        manual.findViewById<View>(R.id.btn_gallery).performClick()
        assertEquals(listOf("android.permission.READ_EXTERNAL_STORAGE"),
            shadowOf(manual).lastRequestedPermission.requestedPermissions.toList())
        answerPermissionRequest(manual, granted = true)
        val pick = shadowOf(manual).nextStartedActivityForResult
        assertEquals("android.intent.action.PICK", pick.intent.action)
        val picked = File(app.cacheDir, "voucher.png").also { photo(it) }
        // The picked image comes back as a file URI in the result's data.
        shadowOf(manual).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertNotNull(manual.findViewById<ImageView>(R.id.shapeable_img).drawable)

        // An amount that is not a number counts as missing.
        type(manual, R.id.text_payment_amount, ".")
        type(manual, R.id.text_nro_ref1, "DEP-778")
        // The image and reference are present now, so only the amount is invalid.
        manual.findViewById<View>(R.id.btn_upload).performClick()
        assertEquals(red, manual.findViewById<android.widget.TextView>(R.id.hintPaymentAmount).currentTextColor)
        idleUntil { true }
        assertTrue(backend.vouchers.isEmpty())
    }

    @Test
    fun voucherRefusedByTheBackendShowsItsMessage() {
        val manual = flow<ManualPaymentActivity>(options("2002", "CO-3003"), "manual")
        // The same report is sent twice, the second time from a fresh screen opened with the same
        // intent.
        for (screen in listOf(manual, open<ManualPaymentActivity>(manual.intent))) {
            type(screen, R.id.text_payment_amount, "75000")
            type(screen, R.id.text_nro_ref1, "CONS-1")
            screen.findViewById<View>(R.id.btn_upload).performClick()
            // Waits for a toast and for the latest dialog to close before the next round or the
            // checks.
            idleUntil { ShadowToast.shownToastCount() > 0 && !ShadowDialog.getLatestDialog().isShowing }
        }
        assertEquals("El comprobante CONS-1 ya fue reportado", ShadowToast.getTextOfLatestToast())
        assertEquals(1, backend.vouchers.size)
        // The backend kept only the first report, and because no photo was taken, it has no image.
        assertNull(backend.vouchers.single().image)
    }
}
