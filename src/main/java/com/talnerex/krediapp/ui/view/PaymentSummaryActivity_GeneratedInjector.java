/*
 * Declares the method a component uses to inject dependencies into PaymentSummaryActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentSummaryActivity_GeneratedInjector {
  void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity);
}
