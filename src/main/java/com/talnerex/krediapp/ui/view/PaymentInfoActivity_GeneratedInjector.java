/*
 * Declares the method a component uses to inject dependencies into PaymentInfoActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentInfoActivity_GeneratedInjector {
  void injectPaymentInfoActivity(PaymentInfoActivity paymentInfoActivity);
}
