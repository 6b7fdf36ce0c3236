/*
 * Helpers shared by the Robolectric tests: a launch through the splash screen, a local station
 * server, and a wait that keeps Robolectric's clock moving.
 */
package com.syrevik.radiopapua

import android.os.Looper

import StationServer

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.nio.file.Paths
import java.time.Duration

/** Starts the app as its launcher does: SplashActivity, then the MainActivity that it opens after 1500 ms. */
fun startApp(): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // 1500 ms lets the splash's delayed start fire, and the intent it sent then launches
    // MainActivity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
}

/**
 * Serves the stubs folder, resolved against the working directory.
 */
fun startStationServer() = StationServer(Paths.get("stubs").toAbsolutePath())

/** Runs the main looper and moves the clock, so that background work and the player go on, until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // A real-time cap of 20 s, so a condition that never holds fails with a message instead of
    // hanging.
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        // idleFor moves Robolectric's clock 10 ms so delayed main-looper tasks run; the sleep
        // gives real threads such as the fetch, the server and the player time to progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
}
