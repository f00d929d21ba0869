/*
 * Registers MainViewModel for Hilt's view model lookup under its fully qualified class name.
 * BindsModule adds the instance to a String-keyed ViewModel map, and KeyModule adds the same name
 * to a String set.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns so the two entries line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.MainViewModel";
    }
  }
}
