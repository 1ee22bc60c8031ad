/*
 * Binds the detail records for one selection to rows holding an icon, a title, a time, a dollar
 * amount and a usage figure. `updateData` replaces the list and rebinds all rows. Each bind first
 * clears every text field and sets `titleText` visibility for both the SMS and non-SMS cases, so a
 * recycled row never keeps values from the record it showed before. The usage figure depends on
 * `subType`: CALL and DATA values go through string-resource formats, and OTHER shows the raw
 * duration.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HistoryDetail
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemHistoryDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.Constant
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.HistoryDetailType

class HistoryDetailAdapter(
    private val context: Context,
    private val listData: ArrayList<HistoryDetail> = arrayListOf()
) : RecyclerView.Adapter<HistoryDetailAdapter.ViewHolder>() {

    override fun getItemCount(): Int = listData?.size ?: 0

    /**
     * Clears the list, copies in the new data and rebinds every row without item animations.
     */
    fun updateData(data: List<HistoryDetail>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listData[position]
        data.let {
            context.let { _ ->
                holder.bindData(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistoryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemHistoryDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once per holder so that marquee ellipsizing, if the layout uses it, can scroll long
         * text.
         */
        init {
            binding.apply {
                amountText.isSelected = true
                valueText.isSelected = true
                subtitleText.isSelected = true
                titleText.isSelected = true
            }
        }

        /**
         * `subData` is passed as text, so the resource's placeholder must accept a String.
         */
        private fun setTextFormat(@StringRes stringRes: Int, subData: String): String {
            val fm = context.getString(stringRes)
            return String.format(fm, subData)
        }

        /**
         * Title goes to amountText, time to valueText and amount to subtitleText. A null field
         * leaves its view empty.
         */
        fun bindData(data: HistoryDetail) {
            binding.icon.setImageResource(data.icon)
            // Clearing first matters because holders are reused. Without it, a null field would
            // show the previous record's value.
            binding.amountText.text = ""
            binding.valueText.text = ""
            binding.subtitleText.text = ""
            data.title?.let {
                binding.amountText.text = it.trim()
            }
            data.time?.let {
                binding.valueText.text = it.trim()
            }
            data.amount?.let {
                binding.subtitleText.text = Constant.setDollar(it.toDouble())
            }

            // SMS rows hide titleText. Other rows always show it, even when subType is null or
            // unmatched, in which case it is empty.
            if (data.isSMS) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.text = ""
                data.subType?.let {
                    // Matching uppercases `subType` before comparing it with the
                    // `HistoryDetailType` enum names.
                    when (it.uppercase()) {
                        HistoryDetailType.CALL.name -> {
                            // A null duration shows the literal "0.0" rather than a formatted unit
                            // string. Otherwise the value is converted with `toLong` before it is
                            // formatted.
                            binding.titleText.text = if (data.duration != null) {
                                setTextFormat(
                                    R.string.tvSec,
                                    (data.duration?.toLong() ?: 0).toString()
                                )
                            } else {
                                "0.0"
                            }
                        }
                        HistoryDetailType.DATA.name -> {
                            // The whole formatted text is uppercased, unit included.
                            binding.titleText.text = if (data.duration != null) {
                                setTextFormat(
                                    R.string.tvMb,
                                    (data.duration?.toLong() ?: 0).toString()
                                ).uppercase()
                            } else {
                                "0.0"
                            }
                        }
                        HistoryDetailType.OTHER.name -> {
                            // OTHER rows show the duration exactly as its `toString` gives it,
                            // with no unit. A null duration shows "0.0".
                            binding.titleText.text = data.duration?.toString() ?: "0.0"
                        }
                    }
                }
                // Visibility is restored here because a reused holder may have been hidden by an
                // earlier SMS row.
                binding.titleText.visibility = View.VISIBLE
            }
        }

    }
}
