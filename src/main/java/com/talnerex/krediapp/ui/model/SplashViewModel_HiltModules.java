/*
 * Makes SplashViewModel available through Hilt by its fully qualified class name. BindsModule adds
 * it to a String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.talnerex.krediapp.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the literal in KeyModule.provide so the map and set agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnerex.krediapp.ui.model.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnerex.krediapp.ui.model.SplashViewModel";
    }
  }
}
