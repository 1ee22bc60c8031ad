/*
 * An inner RecyclerView adapter that lists ChargeHistory.Values entries for one parent charge
 * type, given as type. Each row shows the amount as a dollar string. When the row's subType is
 * CALL, DATA, SMS or OTHER, it also shows an icon, a title and a quantity from ChargeHistoryType.
 * The parent type decides whether that block is hidden: it is hidden for DATA rows under BASIC and
 * for OTHER rows under ROAMING. width is applied once to each holder's layoutFirst when the holder
 * is created.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ChargeHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemSubChargeHistoryMoreBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.ChargeHistoryType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.Constant
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import java.util.Locale

/**
 * width defaults to 4 and is given straight to layoutParams.width, so callers pass a size in
 * pixels.
 */
class ChargeHistoryChildAdapter(
    private val context: Context,
    private val type: String,
    private var listData: ArrayList<ChargeHistory.Values> = ArrayList(),
    private val width: Int = 4
) :
    RecyclerView.Adapter<ChargeHistoryChildAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listData[position]
        context?.let { holder.bindData(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSubChargeHistoryMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // class ViewHolder
    inner class ViewHolder(private val binding: ItemSubChargeHistoryMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, not per bind, so the width and the selected flags stay for every
         * item the holder is recycled to. Setting text views as selected lets any marquee
         * ellipsizing declared in the layout scroll.
         */
        init {
            binding.layoutFirst.layoutParams.width = width
            binding.textThird.isSelected = true
            binding.textFirst.isSelected = true
            binding.textSecond.isSelected = true
        }

        /**
         * Fills the format resource with value. Callers pass a duration they have already turned
         * into a whole number.
         */
        private fun setTextFormat(stringFormat: Int, value: String) =
            String.format(context.getString(stringFormat), value)

        fun bindData(data: ChargeHistory.Values) {
            // A null amount shows the literal "$0.0" and does not go through Constant.setDollar.
            binding.textSecond.text =
                data.amount?.toDouble()?.let { Constant.setDollar(it) } ?: "$0.0"
            // An empty or null subType, or one that matches no case, changes nothing but the
            // amount.
            if (!TextUtils.isEmpty(data.subType)) {
                // subType is upper-cased in the default locale, so "call" and "Call" both match
                // the CALL enum name.
                when (data.subType?.uppercase(Locale.getDefault())) {
                    ChargeHistoryType.CALL.name -> {
                        binding.layoutFirst.isVisible = true
                        setIcon(ChargeHistoryType.CALL.icon)
                        setTitle(ChargeHistoryType.CALL.nameType)

                        // Durations above 0 use tvSeconds and any other value uses tvSecond. For
                        // example, 30 gives tvSeconds filled with "30" and 0 gives tvSecond filled
                        // with "0". A null duration shows "0.0".
                        binding.textFirst.text = data.duration?.toLong()?.let {
                            if (it > 0) {
                                setTextFormat(
                                    R.string.tvSeconds,
                                    it.toString()
                                )
                            } else {
                                setTextFormat(
                                    R.string.tvSecond,
                                    it.toString()
                                )
                            }
                        } ?: "0.0"
                    }

                    ChargeHistoryType.DATA.name -> {
                        // The parent type is compared without regard to case, so "basic" also
                        // hides the block.
                        if (MobileType.BASIC.name.equals(
                                type,
                                ignoreCase = true
                            )
                        ) binding.layoutFirst.isVisible = false
                        else {
                            binding.layoutFirst.isVisible = true
                            setIcon(ChargeHistoryType.DATA.icon)
                            setTitle(ChargeHistoryType.DATA.nameType)
                            binding.textFirst.text = data.duration?.let {
                                setTextFormat(
                                    R.string.tvMb,
                                    it.toLong().toString()
                                )
                            } ?: "0.0"
                        }
                    }

                    ChargeHistoryType.SMS.name -> {
                        binding.layoutFirst.isVisible = true
                        setIcon(ChargeHistoryType.SMS.icon)
                        setTitle(ChargeHistoryType.SMS.nameType)
                        // Chooses the form the same way as CALL: above 0 uses tvMessages and
                        // otherwise tvMessage.
                        binding.textFirst.text = data.duration?.toLong()?.let {
                            if (it > 0) {
                                setTextFormat(
                                    R.string.tvMessages,
                                    it.toString()
                                )
                            } else {
                                setTextFormat(
                                    R.string.tvMessage,
                                    it.toString()
                                )
                            }
                        } ?: "0.0"
                    }

                    ChargeHistoryType.OTHER.name -> {
                        // Under a ROAMING parent, OTHER rows hide the detail block. Under any
                        // other parent they show the quantity with the tvMb format, as DATA rows
                        // do.
                        if (MobileType.ROAMING.name.equals(
                                type,
                                ignoreCase = true
                            )
                        ) binding.layoutFirst.isVisible = false
                        else {
                            binding.layoutFirst.isVisible = true
                            setIcon(ChargeHistoryType.OTHER.icon)
                            setTitle(ChargeHistoryType.OTHER.nameType)
                            binding.textFirst.text =
                                data.duration?.let { setTextFormat(R.string.tvMb, it.toLong().toString()) } ?: "0.0"
                        }
                    }
                }
            }
        }

        fun setIcon(icon: Int) {
            binding.imageView.setImageResource(icon)
        }

        fun setTitle(title: Int) {
            binding.textThird.text = context.getString(title)
        }
    }
}
