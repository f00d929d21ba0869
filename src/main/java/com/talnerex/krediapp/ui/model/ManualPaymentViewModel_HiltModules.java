/*
 * Makes ManualPaymentViewModel reachable through Hilt's view model machinery by binding it into a
 * String-keyed map of ViewModel and adding the same class-name key to a String set.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManualPaymentViewModel_HiltModules {
  private ManualPaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.ManualPaymentViewModel")
    public abstract ViewModel binds(ManualPaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.ManualPaymentViewModel";
    }
  }
}
