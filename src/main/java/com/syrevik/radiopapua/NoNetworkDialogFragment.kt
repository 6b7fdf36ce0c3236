/*
 * Shows a dialog built from a custom layout with two choices. Close cancels the app's
 * notifications and finishes the activity stack, while Retry dismisses the dialog and asks
 * MainActivity to fetch the station list again.
 */
package com.syrevik.radiopapua

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class NoNetworkDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // The null parent leaves layout params unset; setView then places the view in the dialog's
        // own container.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.check_internet_dialog, null)
        alertDialogBuilder.setView(dialogView)

        val btnClose = dialogView.findViewById<Button>(R.id.btnClose)
        val btnRetry = dialogView.findViewById<Button>(R.id.btnRetry)

        btnClose.setOnClickListener {
            val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notifications are cancelled first because finishing activities leaves any
            // notification the app posted on screen.
            notificationManager.cancelAll()
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            requireActivity().finishAffinity()
            requireActivity().finish()
        }

        btnRetry.setOnClickListener {
            dismiss()
            // Trigger the method in MainActivity to re-fetch the radio stations
            (activity as? MainActivity)?.fetchRadioStations()
        }

        return alertDialogBuilder.create()
    }
}
