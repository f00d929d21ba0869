package com.talnerex.krediapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt gives MainApp: it creates the app component once and injects MainApp before
 * Application.onCreate goes on.
 */
public abstract class Hilt_MainApp extends Application {
  private DaggerMainApp_HiltComponents_SingletonC component;

  public final DaggerMainApp_HiltComponents_SingletonC generatedComponent() {
    if (component == null) {
      component = new DaggerMainApp_HiltComponents_SingletonC(this);
    }
    return component;
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((MainApp_GeneratedInjector) generatedComponent()).injectMainApp(UnsafeCasts.<MainApp>unsafeCast(this));
    super.onCreate();
  }
}
