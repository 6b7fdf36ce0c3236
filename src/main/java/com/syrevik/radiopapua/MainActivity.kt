/*
 * Main screen: it downloads a JSON array of stations on a background thread, lists them in a
 * RecyclerView and plays the tapped one through the shared ExoPlayerSingleton player. onCreate
 * registers the activity as that player's listener. A tap sets currentStation and a loading status
 * in the adapter, and the player's callbacks later either clear that status and post the
 * now-playing notification or put the error message in its place. The notification's Play and
 * Pause buttons broadcast to MediaButtonReceiver. onDestroy releases the player, so the next
 * getInstance call hands out a different instance.
 */
package com.syrevik.radiopapua

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray

import java.net.URL

class MainActivity : AppCompatActivity(), RadioAdapter.OnItemClickListener, Player.Listener {
    /**
     * Null until the first successful fetch, so the ?. calls in the click and player callbacks do
     * nothing before the list exists; each fetch replaces it with a new adapter.
     */
    private var adapter: RadioAdapter? = null
    /**
     * Last tapped station; onIsPlayingChanged reads it to title the notification, and it stays set
     * after that station fails.
     */
    private var currentStation: RadioStation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<View>(R.id.aboutapps).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        ExoPlayerSingleton.getInstance(this).addListener(this)
        fetchRadioStations()
    }

    /**
     * Shows the no-network dialog when there is no active network, or when the list can't be
     * fetched or read; otherwise fills the list off the main thread.
     */
    fun fetchRadioStations() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo makes the safe call give null, and null != true, so having no
        // network at all is treated the same as a disconnected network.
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            showNoNetworkDialog()
            return
        }
        val stationsUrl = getString(R.string.stations_url)
        // Network reads are not allowed on the main thread, so the download runs here and only the
        // result crosses back through runOnUiThread.
        Thread {
            // Any failure, from the connection to one item missing one of the four keys, yields
            // null for the whole list rather than a partial one; an empty array gives an empty
            // list and no dialog.
            val stations = try {
                val json = JSONArray(URL(stationsUrl).readText())
                List(json.length()) { i ->
                    val item = json.getJSONObject(i)
                    RadioStation(item.getString("namaradio"), item.getString("descradio"), item.getString("thumb"), item.getString("url"))
                }
            } catch (e: Exception) {
                null
            }
            runOnUiThread {
                if (stations == null) {
                    showNoNetworkDialog()
                } else {
                    adapter = RadioAdapter(stations, this)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                }
            }
        }.start()
    }

    private fun showNoNetworkDialog() {
        NoNetworkDialogFragment().show(supportFragmentManager, "no_network")
    }

    override fun onItemClick(station: RadioStation) {
        currentStation = station
        adapter?.setActiveStation(station)
        // Set before prepare so the row shows its loading state until playback actually starts.
        adapter?.setErrorStatus("Loading..")
        val player = ExoPlayerSingleton.getInstance(this)
        // setMediaItem replaces whatever was playing, so only one station plays at a time.
        player.setMediaItem(MediaItem.fromUri(station.url))
        player.prepare()
        player.play()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val station = currentStation
        // Only the change to playing acts here; a pause leaves the status and the notification as
        // they are.
        if (isPlaying && station != null) {
            adapter?.setErrorStatus(null)
            showNowPlayingNotification(station)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        adapter?.setErrorStatus(error.message)
    }

    private fun showNowPlayingNotification(station: RadioStation) {
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; creating one that already exists with the
        // same values does nothing, so repeating this on every play is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_radio_notif)
            .setContentTitle(station.namaradio)
            .addAction(0, "Play", mediaButtonIntent(MediaButtonReceiver.ACTION_PLAY))
            .addAction(0, "Pause", mediaButtonIntent(MediaButtonReceiver.ACTION_PAUSE))
            .build()
        // The fixed id makes each new station replace the one notification instead of adding
        // another.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun mediaButtonIntent(action: String): PendingIntent {
        val intent = Intent(this, MediaButtonReceiver::class.java).setAction(action)
        // Both buttons use request code 0, but their intents differ in action, which counts when
        // PendingIntents are matched, so Play and Pause get separate PendingIntents.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        ExoPlayerSingleton.release()
    }

    companion object {
        private const val NOTIFICATION_ID = 1
    }
}
