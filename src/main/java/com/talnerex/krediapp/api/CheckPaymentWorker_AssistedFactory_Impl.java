/*
 * Implements the assisted worker factory by passing each create call on to a
 * CheckPaymentWorker_Factory, and hands itself to Dagger through a provider.
 */
package com.talnerex.krediapp.api;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckPaymentWorker_AssistedFactory_Impl implements CheckPaymentWorker_AssistedFactory {
  private final CheckPaymentWorker_Factory delegateFactory;

  CheckPaymentWorker_AssistedFactory_Impl(CheckPaymentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckPaymentWorker create(Context context, WorkerParameters parameters) {
    // The context and parameters come from the caller at run time, not from the dependency graph.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CheckPaymentWorker_AssistedFactory> create(
      CheckPaymentWorker_Factory delegateFactory) {
    // InstanceFactory returns this one object on every get.
    return InstanceFactory.create(new CheckPaymentWorker_AssistedFactory_Impl(delegateFactory));
  }
}
