/*
 * Robolectric tests of the splash delay and the about screen.
 */
package com.syrevik.radiopapua

import android.os.Looper
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainScreenAfter1500msAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 1400 ms nothing may have started yet; the next 100 ms reach exactly 1500, when the
        // main screen must open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashRecreatedDuringDelayOpensMainScreenOnce() {
        // Recreating during the delay must not make both the old and the new instance start the
        // main screen.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        // The first assertion consumed the one start, so this checks that no second start was
        // queued.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())
    }

    @Test
    fun aboutControlOpensAboutScreenWithHtmlTextAndUpArrowReturns() {
        val main = startApp().get()
        main.findViewById<TextView>(R.id.aboutapps).performClick()
        // The about screen is built from the intent the click actually sent.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val text = about.findViewById<TextView>(R.id.descriptionTextView).text.toString()
        assertTrue(text.contains("Listen to radio stations"))
        // The description is rendered from HTML, so no raw tags appear.
        assertFalse(text.contains("<p>"))

        val toolbar = about.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(about.isFinishing)
    }
}
