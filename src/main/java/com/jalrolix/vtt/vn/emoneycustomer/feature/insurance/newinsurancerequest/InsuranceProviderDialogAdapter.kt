/*
 * Binds a fixed list of providers to rows in a RecyclerView, one row per provider, and reports a
 * tapped row's provider through EventListener. Each holder finds its views once when it is
 * created, and bindProvider fills them in again each time a row is reused.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers

class InsuranceProviderDialogAdapter(
    private val listProvider: List<Providers>,
    private val eventListener: EventListener
) : RecyclerView.Adapter<InsuranceProviderDialogAdapter.RecyclerViewHolder>() {
    /**
     * An empty list gives no rows at all, so the sheet shows an empty list.
     */
    override fun getItemCount(): Int {
        return listProvider.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.bindProvider(listProvider[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_provider, parent, false)
        return RecyclerViewHolder(view)
    }
    /**
     * Declared inner so that its click handler can reach the adapter's eventListener.
     */
    inner class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle = view.findViewById<TextView>(ViewIds.tvItemTitle)
        private val tvDescription = view.findViewById<TextView>(ViewIds.tvDescription)
        private val imgIcon = view.findViewById<ImageView>(ViewIds.imgIcon)
        private val viewBg = view.findViewById<ConstraintLayout>(ViewIds.viewBg)

        fun bindProvider(provider: Providers) {
            // Until Glide has the image, and if loading it fails, the row shows the default
            // insurance icon.
            Glide.with(itemView.context).load(provider.iconPath)
                .placeholder(R.drawable.ic_insurance_default)
                .into(imgIcon)
            tvTitle.text = provider.nameByLanguage()
            tvDescription.text = provider.descriptionByLanguage()
            // Only the viewBg area responds to taps, not the whole item view. Each bind replaces
            // the listener, so a recycled row reports the provider it shows now, not an earlier
            // one.
            viewBg.setOnClickListener {
                eventListener.onClickItem(provider)
            }
        }
    }
    interface EventListener {
        fun onClickItem(providers: Providers)
    }
}
