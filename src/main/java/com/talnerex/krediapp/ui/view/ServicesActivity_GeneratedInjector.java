/*
 * Declares the method a component uses to inject dependencies into ServicesActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface ServicesActivity_GeneratedInjector {
  void injectServicesActivity(ServicesActivity servicesActivity);
}
