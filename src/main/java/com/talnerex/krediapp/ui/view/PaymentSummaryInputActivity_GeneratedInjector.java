/*
 * Declares the method a component uses to inject dependencies into PaymentSummaryInputActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentSummaryInputActivity_GeneratedInjector {
  void injectPaymentSummaryInputActivity(PaymentSummaryInputActivity paymentSummaryInputActivity);
}
