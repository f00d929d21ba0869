/*
 * Declares the method a component uses to inject dependencies into PaymentRefConektaActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentRefConektaActivity_GeneratedInjector {
  void injectPaymentRefConektaActivity(PaymentRefConektaActivity paymentRefConektaActivity);
}
