/*
 * Declares the method a component uses to inject dependencies into PaymentOptionsActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentOptionsActivity_GeneratedInjector {
  void injectPaymentOptionsActivity(PaymentOptionsActivity paymentOptionsActivity);
}
