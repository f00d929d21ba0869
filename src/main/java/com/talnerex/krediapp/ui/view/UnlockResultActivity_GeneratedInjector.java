/*
 * Declares the method a component uses to inject dependencies into UnlockResultActivity.
 */
package com.talnerex.krediapp.ui.view;

public interface UnlockResultActivity_GeneratedInjector {
  void injectUnlockResultActivity(UnlockResultActivity unlockResultActivity);
}
