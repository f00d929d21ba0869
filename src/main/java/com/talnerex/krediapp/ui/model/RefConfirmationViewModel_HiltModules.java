/*
 * Registers RefConfirmationViewModel with Hilt. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the matching class-name string to a String set.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefConfirmationViewModel_HiltModules {
  private RefConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must be kept equal to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.RefConfirmationViewModel")
    public abstract ViewModel binds(RefConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.RefConfirmationViewModel";
    }
  }
}
