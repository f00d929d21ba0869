package com.talnerex.krediapp

import com.talnerex.krediapp.ui.view.SplashActivity
import org.junit.Test

/**
 * The app's start (not one of the tests): the backend stand-in on 127.0.0.1, the registration
 * setting pointed at it, and SplashActivity launched with MainApp as the launcher does. It prints
 * the screen that it reached. See the README for the command.
 */
class Launcher : StandInTest() {
    @Test
    fun launch() {
        val splash = open(SplashActivity::class.java)
        println("KrediApp started against ${backend.baseUrl} and reached ${nextStarted(splash).component!!.className}")
    }
}
