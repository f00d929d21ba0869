/*
 * Declares the method a component uses to inject dependencies into SplashActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
