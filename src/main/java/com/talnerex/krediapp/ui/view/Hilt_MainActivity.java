/*
 * Base class that MainActivity extends. It injects through the app component before AppCompat's
 * onCreate and makes the component's factory, which is keyed by class name, the default source of
 * view models.
 */
package com.talnerex.krediapp.ui.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.talnerex.krediapp.DaggerMainApp_HiltComponents_SingletonC;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt gives MainActivity: injected before onCreate, its view models made by the app component.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity {
  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The component is reached through the application context, so every activity gets the same
    // instance and the same view-model map.
    DaggerMainApp_HiltComponents_SingletonC.of(this).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerMainApp_HiltComponents_SingletonC.of(this).viewModelFactory();
  }
}
