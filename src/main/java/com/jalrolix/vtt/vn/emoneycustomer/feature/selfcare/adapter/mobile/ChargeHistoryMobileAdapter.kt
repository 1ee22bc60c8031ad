/*
 * A horizontal-style RecyclerView adapter with one card per ChargeHistory summary. Each card's
 * colors come from the item's getColor and getColorBGCharHis. The main value and its unit label
 * depend on the item's type, which is upper-cased and compared to MobileType names. updateData
 * replaces the contents and redraws every card. getItemPosition finds a card by type, and
 * getWidthChargeHis computes a width of about one screen width divided by 1.2.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ChargeHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryMobileBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.Constant
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applyTextColor
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.colorStateList
import java.util.Locale
import kotlin.math.roundToInt

class ChargeHistoryMobileAdapter(
    private val context: Context,
    private var listData: ArrayList<ChargeHistory> = ArrayList()
) :
    RecyclerView.Adapter<ChargeHistoryMobileAdapter.ViewHolder>() {
    /**
     * Turns dp into pixels as dp × densityDpi / 160, rounded. For example, 10dp at 480dpi gives
     * 30px.
     */
    private fun Context.dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.densityDpi
        return (dp * density / DisplayMetrics.DENSITY_DEFAULT).roundToInt()
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    /**
     * Returns the index of the first item whose type equals the argument without regard to case.
     * It returns RecyclerView.NO_POSITION (-1) for an empty list, an empty type or no match.
     */
    fun getItemPosition(type: String): Int {
        if ((!listData.isNullOrEmpty() && !TextUtils.isEmpty(type))) {
            listData.forEachIndexed { index, item ->
                if (type.equals(item.type, ignoreCase = true)) {
                    return index
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Subtracts 10dp of margin on each side from the screen width, divides by 1.2 and truncates.
     * For example, a 1080px screen at 480dpi gives (1080 − 60) / 1.2 = 850.
     */
    fun getWidthChargeHis(): Int {
        // 1.2 children layout
        return ((DimensionUtils.getScreenWidth(context) - context.dpToPx(10f) * 2) / 1.2).toInt()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<ChargeHistory>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemInfo = listData[position]
        context?.let { holder.bindData(itemInfo) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ChargeHistoryMobileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // class ViewHolder
    inner class ViewHolder(private val binding: ChargeHistoryMobileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once per holder so that any marquee ellipsizing declared in the layout can scroll on
         * these text views.
         */
        init {
            binding.amountText.isSelected = true
            binding.dateText.isSelected = true
            binding.titleText.isSelected = true
            binding.statusText.isSelected = true
        }

        fun bindData(data: ChargeHistory) {
            binding.amountText.text = data.getChargeHisName(context)
            context.applyTextColor(
                binding.amountText,
                data.getColor()
            )
            binding.dateText.text = data.getChargeHisName(context)
            binding.rootLayout.backgroundTintList = context.colorStateList(data.getColor())
            binding.cardView.setCardBackgroundColor(context.colorStateList(data.getColorBGCharHis()))
            binding.titleText.setTextColor(context.colorStateList(data.getColor()))
            binding.statusText.setTextColor(context.colorStateList(data.getColor()))

            // A null type becomes an empty string, which matches no case, so titleText and
            // statusText keep their previous content.
            when (data.type?.uppercase(Locale.getDefault()) ?: "") {
                MobileType.BASIC.name, MobileType.EXCHANGE.name -> {
                    // BASIC and EXCHANGE both use BASIC's unit as a prefix before getValue and
                    // clear the status label.
                    binding.titleText.text = context.getString(MobileType.BASIC.unit) + data.getValue()
                    binding.statusText.text = ""
                }

                MobileType.DATA.name -> {
                    binding.titleText.text = data.totalDuration?.toString() ?: "0.0"
                    binding.statusText.text = context.getString(MobileType.DATA.unit)
                }

                MobileType.ROAMING.name -> {
                    binding.titleText.text = data.getValue()
                    binding.statusText.text = context.getString(MobileType.ROAMING.unit)
                }

                MobileType.CALL.name -> {
                    // totalDuration is treated as seconds and shown in minutes through
                    // Constant.setValue. For example, 150 becomes 2.5.
                    binding.titleText.text =
                        data.totalDuration?.toLong()
                            ?.let { Constant.setValue(it.toDouble() / 60f) }
                            ?: "0.0"

                    // The unit label depends on totalValue, not totalDuration. Values above 0 and
                    // up to 1 give tvMin and all others give tvMins: 0.5 gives tvMin, 0 gives
                    // tvMins and 3 gives tvMins. When totalValue is null, the label is left as it
                    // was.
                    data.totalValue?.let {
                        binding.statusText.text =
                            if (it.toDouble() != 0.0 && !(it.toDouble() > 1.0))
                                context.getString(R.string.tvMin) else context.getString(R.string.tvMins)
                    }
                }

                MobileType.SMS.name -> {
                    binding.titleText.text = data.totalDuration?.toString() ?: "0.0"
                    binding.statusText.text = context.getString(MobileType.SMS.unit)
                }
            }

        }
    }
}
