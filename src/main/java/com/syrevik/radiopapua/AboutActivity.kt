/*
 * Shows an about screen whose body comes from a string resource rendered as HTML, with a toolbar
 * Up arrow that closes the screen.
 */
package com.syrevik.radiopapua

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val descriptionTextView = findViewById<TextView>(R.id.descriptionTextView)
        val descriptionText = getString(R.string.tentang_aplikasi)
        // Parsing the resource as HTML lets markup in the string show as formatting; compact mode
        // separates block elements with single line breaks.
        descriptionTextView.text = Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_COMPACT)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up arrow, which arrives as android.R.id.home, is handled, by finishing so the
        // previous activity shows again; any other item falls through to the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
