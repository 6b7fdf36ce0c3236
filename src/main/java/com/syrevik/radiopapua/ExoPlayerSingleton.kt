/*
 * Holds one lazily built ExoPlayer shared by every caller: getInstance builds it on first use, and
 * release frees it and clears the reference so the next call builds a fresh player.
 */
package com.syrevik.radiopapua

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

object ExoPlayerSingleton {
    private var instance: ExoPlayer? = null

    fun getInstance(context: Context): ExoPlayer {
        if (instance == null) {
            instance = ExoPlayer.Builder(context).build()
        }
        return instance!!
    }

    fun release() {
        instance?.release()
        instance = null
    }
}
