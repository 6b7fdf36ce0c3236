/*
 * Robolectric tests that play stations served by a local StationServer on port 8080. They check
 * the row states while loading, while playing and after a stream fails, the notification and its
 * buttons, and that destroying the activity releases the player. They rely on the served list
 * having three stations, the third of which cannot be played.
 */
package com.syrevik.radiopapua

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import StationServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    /**
     * Started and stopped around every test because the server always binds the same port, which
     * must be free again for the next test.
     */
    private lateinit var server: StationServer

    @Before
    fun startServer() {
        server = startStationServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun loadedList(main: MainActivity): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts only attached row views, so 3 means every station has been bound.
        waitUntil { list.childCount == 3 }
        return list
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Idling first applies pending adapter updates, so the lookup returns the rebound row
        // rather than a stale one; !! fails the test if the row is not laid out.
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.status() = findViewById<TextView>(R.id.radio_statuslist).text.toString()

    @Test
    fun tappingStationPlaysItAndMissingStreamShowsItsError() {
        val main = startApp().get()
        val list = loadedList(main)
        val player = ExoPlayerSingleton.getInstance(main)

        row(list, 0).performClick()
        var playing = row(list, 0)
        // Straight after the tap, before playback starts, the row is highlighted and shows its
        // progress bar.
        assertEquals(ContextCompat.getColor(main, R.color.primaryOrange), playing.findViewById<CardView>(R.id.listcard).cardBackgroundColor.defaultColor)
        assertEquals(View.VISIBLE, playing.findViewById<View>(R.id.progress_bar).visibility)

        waitUntil { player.isPlaying }
        playing = row(list, 0)
        assertEquals(View.GONE, playing.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.VISIBLE, playing.findViewById<View>(R.id.radio_statusicon).visibility)
        // The status is empty once playing, because onIsPlayingChanged clears it.
        assertEquals("", playing.status())

        row(list, 2).performClick()
        waitUntil { player.playerError != null }
        // The failed row shows exactly the PlaybackException message, and the highlight moves off
        // row 0.
        assertEquals(player.playerError!!.message, row(list, 2).status())
        assertEquals(ContextCompat.getColor(main, R.color.cardBackgroundColor), row(list, 0).findViewById<CardView>(R.id.listcard).cardBackgroundColor.defaultColor)
    }

    @Test
    fun notificationPausesAndResumesAndDestroyReleasesPlayer() {
        val controller = startApp()
        val main = controller.get()
        row(loadedList(main), 0).performClick()
        val player = ExoPlayerSingleton.getInstance(main)
        waitUntil { player.isPlaying }

        // single() also asserts that only one notification was posted.
        val notification = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(main.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals(R.drawable.ic_radio_notif, notification.smallIcon.resId)
        assertEquals("Suara Jayapura", notification.extras.getString(Notification.EXTRA_TITLE))
        // The destructuring depends on Play being added before Pause.
        val (play, pause) = notification.actions

        // The broadcast reaches MediaButtonReceiver only as the looper runs, hence the wait.
        pause.actionIntent.send()
        waitUntil { !player.isPlaying }
        play.actionIntent.send()
        waitUntil { player.isPlaying }

        controller.destroy()
        // After destroy, getInstance must build a new player rather than return the released one.
        assertNotSame(player, ExoPlayerSingleton.getInstance(main))
    }
}
