/*
 * Lists the gami missions for the home screen, each row showing its gem and diamond counts, name
 * and description. addData replaces the whole list and redraws it. A completed mission shows only
 * its title view. An open one shows its details and, when it has a deep link, a tappable card that
 * plays a click sound and asks the hosting GamiHomeActivity to open the link.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Result
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiMissionBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class MissionTourAdapter(
    private val activity: GamiHomeActivity,
    private var listMissionTour: ArrayList<Result> = arrayListOf()
) : RecyclerView.Adapter<MissionTourAdapter.ViewHolder>() {

    /**
     * Replaces rather than appends, so each call shows exactly the given missions; an empty list
     * empties the view.
     */
    fun addData(data: List<Result>) {
        listMissionTour.clear()
        listMissionTour.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listMissionTour.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val missionTour = listMissionTour[position]
        holder.bindData(missionTour)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemGamiMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemGamiMissionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(missionTour: Result) {
            binding.dateText.text = missionTour.eGem.toString().trim()
            binding.valueText.text = missionTour.eDiamond.toString().trim()
            binding.statusText.text = missionTour.name.trim()
            // A TextView scrolls marquee text only while selected, so setting isSelected lets a
            // long name or description scroll when the layout uses marquee.
            binding.statusText.isSelected = true
            binding.pointsText.text = missionTour.description.trim()
            binding.pointsText.isSelected = true
            // Both branches set each visibility they use because rows are recycled and would
            // otherwise keep the previous mission's state.
            if (missionTour.completed) {
                binding.detailsLayout.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.detailsLayout.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                if (missionTour.deepLink.isEmpty()) {
                    binding.cardContainer.visibility = View.GONE
                } else {
                    binding.cardContainer.visibility = View.VISIBLE
                }
                // The listener is attached even when the card is hidden, so the deep link is
                // checked again before use.
                binding.cardContainer.setOnSafeClickListener {
                    MediaPlayer.create(
                        binding.cardContainer.context, R.raw.s_button_click
                    ).apply {
                        setOnCompletionListener { it.release() }
                        start()
                    }

                    if (!TextUtils.isEmpty(missionTour.deepLink)) {
                        // Any exception from parsing or opening the link is caught and printed, so
                        // a bad link leaves the list running.
                        try {
                            activity.openDeepLink(Uri.parse(missionTour.deepLink))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
