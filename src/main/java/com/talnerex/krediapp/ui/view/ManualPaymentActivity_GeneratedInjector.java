/*
 * Declares the method a component uses to inject dependencies into ManualPaymentActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface ManualPaymentActivity_GeneratedInjector {
  void injectManualPaymentActivity(ManualPaymentActivity manualPaymentActivity);
}
