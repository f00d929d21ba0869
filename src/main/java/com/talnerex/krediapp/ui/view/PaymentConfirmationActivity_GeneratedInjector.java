/*
 * Declares the method a component uses to inject dependencies into PaymentConfirmationActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentConfirmationActivity_GeneratedInjector {
  void injectPaymentConfirmationActivity(PaymentConfirmationActivity paymentConfirmationActivity);
}
