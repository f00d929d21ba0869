/*
 * Declares the method a component uses to inject dependencies into PaymentRefStoreActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentRefStoreActivity_GeneratedInjector {
  void injectPaymentRefStoreActivity(PaymentRefStoreActivity paymentRefStoreActivity);
}
