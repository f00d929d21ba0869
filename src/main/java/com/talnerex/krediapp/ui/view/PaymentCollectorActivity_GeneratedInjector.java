/*
 * Declares the method a component uses to inject dependencies into PaymentCollectorActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentCollectorActivity_GeneratedInjector {
  void injectPaymentCollectorActivity(PaymentCollectorActivity paymentCollectorActivity);
}
