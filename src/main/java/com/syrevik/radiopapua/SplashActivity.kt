package com.syrevik.radiopapua

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // After 1500 ms, opens MainActivity with a fade, then finishes so Back cannot return to
        // the splash screen. Leaving the splash screen first cancels it (see onDestroy).
        handler.postDelayed({
            val transitionBundle = ActivityOptions.makeCustomAnimation(
                this,
                R.anim.fade_in, R.anim.fade_out
            ).toBundle()

            startActivity(Intent(this, MainActivity::class.java), transitionBundle)
            finish()
        }, 1500)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
