/*
 * Declares the method a component uses to inject dependencies into RegisterAppActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface RegisterAppActivity_GeneratedInjector {
  void injectRegisterAppActivity(RegisterAppActivity registerAppActivity);
}
