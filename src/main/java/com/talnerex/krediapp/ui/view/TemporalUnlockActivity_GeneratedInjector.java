/*
 * Declares the method a component uses to inject dependencies into TemporalUnlockActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface TemporalUnlockActivity_GeneratedInjector {
  void injectTemporalUnlockActivity(TemporalUnlockActivity temporalUnlockActivity);
}
