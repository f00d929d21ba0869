package com.talnerex.krediapp;

public interface MainApp_GeneratedInjector {
  /**
   * The Hilt component implements this to inject MainApp's workerFactory.
   */
  void injectMainApp(MainApp mainApp);
}
