/*
 * Binds a fixed list of RadioStation items into cards, highlighting the station marked as playing
 * and giving it a status text, a loading spinner or an animated icon. The host pushes state
 * through setActiveStation and setErrorStatus, each of which rebinds every row, and taps go to the
 * OnItemClickListener with that row's station.
 */
package com.syrevik.radiopapua

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

class RadioAdapter(
    private val stations: List<RadioStation>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RadioAdapter.RadioViewHolder>() {

    /**
     * Matched by data-class equality, so any station whose four fields equal this one's is treated
     * as the playing row.
     */
    private var playingStation: RadioStation? = null
    /**
     * Text for the playing row; the exact value "Loading.." swaps the text for a spinner, and null
     * shows the animated icon instead.
     */
    private var errorStatus: String? = null

    interface OnItemClickListener {
        fun onItemClick(station: RadioStation)
    }

    fun setActiveStation(station: RadioStation?) {
        playingStation = station
        // Every row is rebound because the adapter does not track the positions of the old and new
        // playing rows.
        notifyDataSetChanged()
    }

    fun setErrorStatus(message: String?) {
        errorStatus = message
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
        return RadioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val radioStation = stations[position]
        holder.bind(radioStation)

        holder.itemContainer.setCardBackgroundColor(
            if (radioStation == playingStation) ContextCompat.getColor(holder.itemView.context, R.color.primaryOrange)
            else ContextCompat.getColor(holder.itemView.context, R.color.cardBackgroundColor)
        )

        // Example: with playingStation A and errorStatus "Loading..", A shows only the spinner;
        // with "Error", A shows "Error" and no icon; every other row shows empty text.
        if (radioStation == playingStation && errorStatus == "Loading..") {
            holder.radioStatus.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
        } else {
            holder.radioStatus.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
            // Other rows get empty text explicitly because a recycled holder may still carry a
            // status from its previous row.
            holder.radioStatus.text = if (radioStation == playingStation) errorStatus ?: "" else ""
        }
        // This overrides the VISIBLE set in bind, so the icon appears only on the playing row
        // while no status message is set.
        holder.radioStatusIcon.visibility = if (radioStation == playingStation && errorStatus == null) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // A holder whose row is being removed reports NO_POSITION, so such taps are dropped;
            // the station passed is the one captured at bind time.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(radioStation)
            }
        }
    }

    override fun getItemCount(): Int = stations.size

    inner class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemContainer: CardView = itemView.findViewById(R.id.listcard)
        private val radioThumbnail: ImageView = itemView.findViewById(R.id.radio_thumbnail)
        private val radioName: TextView = itemView.findViewById(R.id.radio_name)
        private val radioDescription: TextView = itemView.findViewById(R.id.radio_description)
        val radioStatus: TextView = itemView.findViewById(R.id.radio_statuslist)
        val radioStatusIcon: LottieAnimationView = itemView.findViewById(R.id.radio_statusicon)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * Fills text and image only; the icon visibility set here is always overridden afterwards
         * by onBindViewHolder.
         */
        fun bind(station: RadioStation) {
            radioName.text = station.namaradio
            radioDescription.text = station.descradio
            // Glide loads asynchronously, and a new load into the same ImageView replaces its
            // earlier request when the holder is recycled.
            Glide.with(itemView.context).load(station.thumb).into(radioThumbnail)

            radioStatusIcon.visibility = View.VISIBLE
            radioStatusIcon.playAnimation()
        }
    }
}
