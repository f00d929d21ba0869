/*
 * Declares the method a component uses to inject dependencies into PaymentHistoryActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentHistoryActivity_GeneratedInjector {
  void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
