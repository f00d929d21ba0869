/*
 * Registers RegisterAppViewModel for Hilt's lookup. It binds the view model into a String-keyed
 * map of ViewModel and contributes the same fully qualified name to a String set.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterAppViewModel_HiltModules {
  private RegisterAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.RegisterAppViewModel")
    public abstract ViewModel binds(RegisterAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.RegisterAppViewModel";
    }
  }
}
