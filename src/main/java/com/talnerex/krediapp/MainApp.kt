/*
 * WorkManager takes its configuration from this Application, so workers come from the
 * Hilt-injected factory, which must be injected before workManagerConfiguration is read.
 */
package com.talnerex.krediapp

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MainApp: Hilt_MainApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()

}
