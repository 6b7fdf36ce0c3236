/*
 * Turns broadcasts whose action is ACTION_PLAY or ACTION_PAUSE into play or pause calls on the
 * shared player; any other action is ignored.
 */
package com.syrevik.radiopapua

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaButtonReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_PLAY = "ACTION_PLAY"
        const val ACTION_PAUSE = "ACTION_PAUSE"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // This creates a player if none exists, so a broadcast arriving after release gets a new
        // player with no media set rather than the old one.
        val player = ExoPlayerSingleton.getInstance(context)

        when (action) {
            ACTION_PLAY -> {
                if (!player.isPlaying) {
                    player.play()
                }
            }
            ACTION_PAUSE -> {
                if (player.isPlaying) {
                    player.pause()
                }
            }
        }
    }
}
