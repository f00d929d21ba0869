/*
 * Constructs CheckPaymentWorker objects from a Context and WorkerParameters that the caller
 * supplies. The worker needs nothing from the graph, so this factory holds no providers.
 */
package com.talnerex.krediapp.api;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPaymentWorker_Factory {
  public CheckPaymentWorker_Factory() {
  }

  public CheckPaymentWorker get(Context appContext, WorkerParameters workerParams) {
    // Each call makes a new worker.
    return newInstance(appContext, workerParams);
  }

  public static CheckPaymentWorker_Factory create() {
    return new CheckPaymentWorker_Factory();
  }

  public static CheckPaymentWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new CheckPaymentWorker(appContext, workerParams);
  }
}
