/*
 * Assisted factory type through which Hilt creates CheckPaymentWorker instances at run time.
 */
package com.talnerex.krediapp.api;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CheckPaymentWorker_AssistedFactory extends WorkerAssistedFactory<CheckPaymentWorker> {
}
