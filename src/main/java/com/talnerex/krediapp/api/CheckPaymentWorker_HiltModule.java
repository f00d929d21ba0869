/*
 * Registers the worker's assisted factory in Hilt's singleton component, so the worker factory can
 * find it by name.
 */
package com.talnerex.krediapp.api;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CheckPaymentWorker.class
)
public interface CheckPaymentWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talnerex.krediapp.api.CheckPaymentWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CheckPaymentWorker_AssistedFactory factory);
}
