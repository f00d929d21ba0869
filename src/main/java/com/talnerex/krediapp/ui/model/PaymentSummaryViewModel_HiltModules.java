/*
 * Lets Hilt find PaymentSummaryViewModel by its fully qualified class name. The abstract
 * BindsModule adds it to a String-keyed ViewModel map, and KeyModule adds the same name to a
 * String set.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSummaryViewModel_HiltModules {
  private PaymentSummaryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.PaymentSummaryViewModel")
    public abstract ViewModel binds(PaymentSummaryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.PaymentSummaryViewModel";
    }
  }
}
