/*
 * Registers PaymentRefViewModel for Hilt. BindsModule maps the class name to the view model in a
 * String-keyed ViewModel map, and KeyModule contributes that same name to a set of strings.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentRefViewModel_HiltModules {
  private PaymentRefViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name and must stay identical to KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.PaymentRefViewModel")
    public abstract ViewModel binds(PaymentRefViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.PaymentRefViewModel";
    }
  }
}
