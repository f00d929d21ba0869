/*
 * Background WorkManager task that logs a banner and eleven counter lines, then always reports
 * success, so it is never retried.
 */
package com.talnerex.krediapp.api

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class CheckPaymentWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {

        Log.i("CheckPaymentWorker", "********* CHECK PAYMENT *************")

        for (i in 0..10) {
            Log.i("CheckPaymentWorker", "###### i: $i")
        }

        return Result.success()

    }

}
