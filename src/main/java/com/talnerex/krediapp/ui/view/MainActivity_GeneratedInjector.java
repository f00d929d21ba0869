/*
 * Declares the method a component uses to inject dependencies into MainActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
