/*
 * Registers TemporalUnlockViewModel with Hilt: one module binds it into a string-keyed ViewModel
 * map, and the other adds the same class-name string to a set of keys.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemporalUnlockViewModel_HiltModules {
  private TemporalUnlockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string that KeyModule supplies, since both name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.TemporalUnlockViewModel")
    public abstract ViewModel binds(TemporalUnlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      String key = "com.talnerex.krediapp.ui.model.TemporalUnlockViewModel";
      return key;
    }
  }
}
