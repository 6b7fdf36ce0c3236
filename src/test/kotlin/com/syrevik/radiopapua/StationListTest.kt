/*
 * Robolectric tests of the station list. They check it against the served stations.json, check the
 * dialog shown when there is no network and its retry, and check the dialog shown when no server
 * answers and its close button.
 */
package com.syrevik.radiopapua

import android.app.Dialog
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import StationServer

import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

@RunWith(RobolectricTestRunner::class)
class StationListTest {
    /**
     * Nullable because one test runs without a server, so stop only what was started.
     */
    private var server: StationServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Name and description pairs of the attached rows, in on-screen order.
     */
    private fun shownStations(main: MainActivity): List<Pair<String, String>> {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map(list::getChildAt).map {
            it.findViewById<TextView>(R.id.radio_name).text.toString() to it.findViewById<TextView>(R.id.radio_description).text.toString()
        }
    }

    private fun shownDialog(): Dialog {
        // The dialog can appear only after the background fetch fails and posts back to the main
        // thread, so it is awaited.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun mainScreenShowsEveryStationOfTheServer() {
        server = startStationServer()
        val main = startApp().get()

        // The expected list is read from the same file the server serves, resolved against the
        // working directory.
        val json = JSONArray(File("stubs/stations.json").readText())
        val expected = (0 until json.length()).map(json::getJSONObject).map { it.getString("namaradio") to it.getString("descradio") }
        // Waiting for the count first keeps the comparison from running mid-load.
        waitUntil { shownStations(main).size == expected.size }
        assertEquals(expected, shownStations(main))
    }

    @Test
    fun noNetworkShowsDialogAndRetryWithNetworkBackLoadsList() {
        server = startStationServer()
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Kept so it can be restored; setting null makes the network check in fetchRadioStations
        // fail at start.
        val network = connectivityManager.activeNetworkInfo
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        val main = startApp().get()
        val dialog = shownDialog()

        // Restored before the retry so the retried network check passes.
        shadowOf(connectivityManager).setActiveNetworkInfo(network)
        dialog.findViewById<Button>(R.id.btnRetry).performClick()
        waitUntil { shownStations(main).size == 3 }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun serverDownShowsDialogAndCloseClosesApp() {
        // No server is started here, so the fetch fails and takes the dialog path.
        val main = startApp().get()
        shownDialog().findViewById<Button>(R.id.btnClose).performClick()
        assertTrue(main.isFinishing)
    }
}
