/*
 * Declares the method a component uses to inject dependencies into PaymentRefOpenpayActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface PaymentRefOpenpayActivity_GeneratedInjector {
  void injectPaymentRefOpenpayActivity(PaymentRefOpenpayActivity paymentRefOpenpayActivity);
}
