/*
 * Declares the method a component uses to inject dependencies into NavigatorActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface NavigatorActivity_GeneratedInjector {
  void injectNavigatorActivity(NavigatorActivity navigatorActivity);
}
