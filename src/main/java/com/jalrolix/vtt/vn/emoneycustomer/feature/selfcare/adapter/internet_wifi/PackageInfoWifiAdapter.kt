/*
 * Shows PackageInfo items as coloured cards and reports a tap on a card to an optional listener.
 * updateData sorts the incoming list by package type before it replaces the adapter's contents.
 * When each card is bound, its package type picks every colour and the icon through lookup methods
 * on the model. The text fields are then filled from the item's name, price, speed and
 * description. A tap on the card hands that item to the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemPackageInternetWifiBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.getColorCompat
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setTintColor

class PackageInfoWifiAdapter(
    private val context: Context,
    private val listData: ArrayList<PackageInfo> = arrayListOf(),
    private val iClickPackageInfo: IClickPackageInfo?,
) : RecyclerView.Adapter<PackageInfoWifiAdapter.ViewHolder>() {
    /**
     * The sorted result is a new list, so clearing listData afterwards leaves the caller's list
     * untouched.
     */
    fun updateData(data: ArrayList<PackageInfo>) {
        // Packages are ordered by their numeric package type
        val sorted = data.sortedBy { it.packageType?.toLong() }
        listData.clear()
        listData.addAll(sorted)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (listData != null) {
            return listData.size
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemPackageInternetWifiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Reads the already sorted list, so row order follows package type.
        val data = listData[position]
        context?.let {
            holder.bindData(data)
        }
    }

    interface IClickPackageInfo {
        fun onClickPackageInfo(data: PackageInfo)
    }

    inner class ViewHolder constructor(private val binding: ItemPackageInternetWifiBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                titleText.isSelected = true
                priceLabel.isSelected = true
                detailText.isSelected = true
            }
        }

        fun bindData(data: PackageInfo) {
            binding.apply {
                // With a null package type only this styling block is skipped; the text fields
                // below are still filled.
                val packageType = data.packageType ?: return@apply
                // The title, the second row and the name text all use the main colour, so those
                // three always match for a given type.
                setTintColor(context, titleText, data.getColorMain(packageType))
                card.setCardBackgroundColor(getColorCompat(context, data.getColorBg(packageType)))
                logo.setImageResource(data.getIcon(packageType))
                setTintColor(context, firstRow, data.getColorTransparent(packageType))
                setTintColor(context, secondRow, data.getColorMain(packageType))
                nameText.setTextColor(getColorCompat(context, data.getColorMain(packageType)))
                priceText.setTextColor(getColorCompat(context, data.getColorContent(packageType)))
                priceLabel.setTextColor(getColorCompat(context, data.getColorContent(packageType)))
                dataText.setTextColor(getColorCompat(context, data.getColorContent(packageType)))
                detailText.setTextColor(getColorCompat(context, data.getColorContent(packageType)))
            }

            binding.apply {
                data.name?.let { titleText.text = it.trim() }
                // A space is added after the trimmed price, which separates it from the text
                // placed next to it.
                data.price?.let { priceText.text = it.trim() + " " }
                data.speed?.let {
                    // Speed is turned into a Long and formatted into the tvPackageSpeed string
                    // resource.
                    dataText.text = String.format(context.getString(R.string.tvPackageSpeed), it.toLong())
                }
                data.subDescription?.let { detailText.text = it.trim() }
                // The whole card is the tap target, and the item goes to the listener only if one
                // was supplied.
                llRoot.setOnSafeClickListener {
                    data?.let { it1 -> iClickPackageInfo?.onClickPackageInfo(it1) }
                }
            }
        }
    }
}
