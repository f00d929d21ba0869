/*
 * A started service that logs each stage and shows a toast with the incoming intent's data, once
 * in onStartCommand and again when the intent is handled. onStartCommand ignores the value super
 * returns and answers START_STICKY instead, so the system may restart the service with a null
 * intent.
 */
package com.talnerex.krediapp.ui.view

import android.app.IntentService
import android.content.Intent
import android.util.Log
import android.widget.Toast

class SamsungService: IntentService("SamsungService") {

    override fun onHandleIntent(intent: Intent?) {
        Log.i("SamsungService", "SamsungService Service")
        Toast.makeText(baseContext, "SamsungService Service:${intent?.data}" , Toast.LENGTH_LONG).show()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("SamsungService", "Intent Service Iniciado")
        Toast.makeText(baseContext, "Intent Service Iniciado:${intent?.data}" , Toast.LENGTH_LONG).show()
        // Queues the intent for onHandleIntent on the worker thread.
        super.onStartCommand(intent, flags, startId)

        return START_STICKY

    }

    override fun onDestroy() {
        Log.i("SamsungService", "Intent Service Parado")
        super.onDestroy()
    }

}
