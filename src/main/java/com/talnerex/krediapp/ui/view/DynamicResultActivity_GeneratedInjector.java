/*
 * Declares the method a component uses to inject dependencies into DynamicResultActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface DynamicResultActivity_GeneratedInjector {
  void injectDynamicResultActivity(DynamicResultActivity dynamicResultActivity);
}
