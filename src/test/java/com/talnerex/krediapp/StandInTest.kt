package com.talnerex.krediapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.telephony.TelephonyManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import backend.BackendStandIn
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.ui.view.HelloSummaryActivity
import com.talnerex.krediapp.ui.view.MainActivity
import com.talnerex.krediapp.ui.view.PaymentInfoActivity
import com.talnerex.krediapp.ui.view.PaymentOptionsActivity
import com.talnerex.krediapp.ui.view.RegisterAppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Base of the tests that run the app against the backend stand-in, with the registration setting
 * pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    lateinit var backend: BackendStandIn
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences("KrediAppDb", Context.MODE_PRIVATE)

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
        System.setProperty("krediapp.register.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("krediapp.register.url")
    }

    /** Runs the main looper until [done] holds; the view models answer from the IO dispatcher. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits for the next app screen that [from] starts (system intents, such as permission requests, are passed over). */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivity; next?.component != null }
        return next!!
    }

    /** Opens the activity an intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Registers the device through RegisterAppActivity with the phone permission granted; gives the MainActivity it opens. */
    fun register(client: String = "1001", contract: String = "MX-2001", phone: String = "5512345678"): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(phone)
        val activity = open(RegisterAppActivity::class.java)
        type(activity, R.id.text_client_id, client)
        type(activity, R.id.text_contrato_id, contract)
        activity.findViewById<android.view.View>(R.id.btn_register).performClick()
        val main = nextStarted(activity)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return main
    }

    /** Clicks a view and waits for the screen it opens. */
    fun <T : Activity> clickThrough(activity: Activity, id: Int): T {
        activity.findViewById<android.view.View>(id).performClick()
        return open(nextStarted(activity))
    }

    /** Answers the activity's last permission request as the user would, through the framework's result. */
    fun answerPermissionRequest(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, data))
        idleUntil { true }
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<android.widget.TextView>(id).text.toString()

    /** Home, summary, detail and Pay, as a registered borrower goes to the payment options. */
    fun options(client: String = "1001", contract: String = "MX-2001"): PaymentOptionsActivity {
        val summary = clickThrough<HelloSummaryActivity>(open(register(client, contract)), R.id.btn_payment_info)
        val detail = clickThrough<PaymentInfoActivity>(summary, R.id.btn_do_payment)
        detail.findViewById<View>(R.id.btn_pay).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return open(nextStarted(detail))
    }

    /** Picks an entry of a drop-down list, as its pop-up list does. */
    fun pick(activity: Activity, id: Int, position: Int) {
        val field = activity.findViewById<AutoCompleteTextView>(id)
        field.onItemClickListener.onItemClick(ListView(activity).apply { adapter = field.adapter }, null, position, 0)
    }

    fun entries(activity: Activity, id: Int) =
        activity.findViewById<AutoCompleteTextView>(id).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    fun info(activity: Activity) = activity.intent.getSerializableExtra("PAYMENT_INFO", PaymentInfoResponse::class.java)!!

    fun <T : Activity> flow(options: PaymentOptionsActivity, code: String): T {
        pick(options, R.id.autoCompletePaymentOptions, info(options).gateways!!.indexOfFirst { it.code == code })
        return clickThrough(options, R.id.btnNext)
    }
}
