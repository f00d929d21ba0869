/*
 * Runs the app without the backend: the splash on empty preferences, and a view model built for
 * the registration screen.
 */
package com.talnerex.krediapp

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.talnerex.krediapp.ui.model.RegisterAppViewModel
import com.talnerex.krediapp.ui.view.RegisterAppActivity
import com.talnerex.krediapp.ui.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallOpensRegistrationFromSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The test application is the app's own MainApp class.
        assertTrue(app is MainApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With nothing saved, the splash starts registration and finishes itself.
        assertEquals(RegisterAppActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun viewModelsComeFromTheComponent() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("KrediAppDb", Context.MODE_PRIVATE).edit().putString("phonenumber", "5512345678").commit()
        val activity = Robolectric.buildActivity(RegisterAppActivity::class.java).setup().get()
        // With the activity as owner, ViewModelProvider uses that activity's default factory, so
        // the view model is built the way the app wires it and reads the number saved under
        // "phonenumber".
        val viewModel = ViewModelProvider(activity)[RegisterAppViewModel::class.java]
        assertEquals("5512345678", viewModel.getSavedPhoneNumber())
    }
}
