/*
 * Declares the method a component uses to inject dependencies into HelloSummaryActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface HelloSummaryActivity_GeneratedInjector {
  void injectHelloSummaryActivity(HelloSummaryActivity helloSummaryActivity);
}
