/*
 * Lists one charge-history row per day, each showing the day, an optional total, and then either
 * one summary block or a horizontal nested list of child entries. The `type` string decides both
 * the layout, through `isViewSingle`, and which DATA, CALL or SMS branch fills the summary block.
 * `updateData` replaces the backing list and rebinds every row. The nested list is built inside a
 * pre-draw listener because each child's width is a share of the container's measured width. The
 * underlined "more" text opens `HistoryDetailActivity` with the type and day as extras.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ChargeHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemChargeHistoryMoreBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.ChargeHistoryType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.Constant
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick

/**
 * `type` is a `var`, so changing it affects rows bound afterwards and any click handled
 * afterwards, because the click handler reads it when the click happens.
 */
class ChargeHistoryMoreAdapter(
    private val context: Context,
    var type: String,
    private val listData: ArrayList<ChargeHistory.Value> = arrayListOf()
) : RecyclerView.Adapter<ChargeHistoryMoreAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    /**
     * Empties the list before copying the new items in, then rebinds all rows with no item
     * animations.
     */
    fun updateData(data: List<ChargeHistory.Value>) {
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
        val binding = ItemChargeHistoryMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(val binding: ItemChargeHistoryMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not once per bind. Selected TextViews are what marquee ellipsizing
         * needs in order to scroll, if the layout uses it.
         */
        init {
            binding.textMore.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            binding.textType.isSelected = true
            binding.textAmount.isSelected = true
            binding.textDate.isSelected = true
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: ChargeHistory.Value) {
            // When `day` is null or empty the title is not reset, so it keeps whatever text the
            // view already had.
            if (!TextUtils.isEmpty(data.day)) {
                binding.textTitle.text = data.day?.trim()
            }

            // Single-view rows hide the total. Other rows show the value from `getTotalFormat`.
            if (data.isViewSingle(type)) {
                binding.textDetail.visibility = View.GONE
            } else {
                binding.textDetail.visibility = View.VISIBLE
                binding.textDetail.text = data.getTotalFormat(context)
            }

            // Runs only when there is at least one child entry. With null or empty children, the
            // visibility of `layoutRoot` and `recyclerView` is left unchanged.
            data.valuesChild.takeIf { !it.isNullOrEmpty() && context != null }?.let {
                if (data.isViewSingle(type)) {
                    Log.d(TAG, "isViewSingle true")
                    binding.layoutRoot.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE

                    // `type` is uppercased before comparing it with the `MobileType` enum names. A
                    // type that matches none of them leaves the icon, title and texts unchanged.
                    when (type.uppercase()) {
                        MobileType.DATA.name -> {
                            val chargeType = ChargeHistoryType.DATA
                            setIcon(icon = chargeType.icon)
                            setTitle(stringRes = chargeType.nameType)
                            // The DATA figure is the duration of the first child whose `subType`
                            // equals "DATA", ignoring case, shown with the `tvMb` format. The cost
                            // comes from the same child's amount.
                            binding.textAmount.text = setTextFormat(
                                R.string.tvMb,
                                getDuration(data, chargeType.name).toString()
                            )
                            binding.textDate.text = Constant.setDollar(getAmount(data, chargeType.name))
                        }
                        MobileType.CALL.name -> {
                            val chargeType = ChargeHistoryType.CALL
                            setIcon(icon = chargeType.icon)
                            setTitle(stringRes = chargeType.nameType)
                            val duration = getDuration(data, chargeType.name)
                            // Any positive duration uses `tvSeconds` and zero or less uses
                            // `tvSecond`. So 1 second takes the `tvSeconds` format and 0 takes
                            // `tvSecond`.
                            binding.textAmount.text = if (duration > 0) {
                                setTextFormat(
                                    R.string.tvSeconds, duration.toString()
                                )
                            } else {
                                setTextFormat(
                                    R.string.tvSecond, duration.toString()
                                )
                            }
                            binding.textDate.text = Constant.setDollar(getAmount(data, chargeType.name))
                        }
                        MobileType.SMS.name -> {
                            val chargeType = ChargeHistoryType.SMS
                            setIcon(icon = chargeType.icon)
                            setTitle(stringRes = chargeType.nameType)
                            val duration = getDuration(data, chargeType.name)
                            // Same choice as for calls: a positive count takes `tvMessages` and
                            // zero or less takes `tvMessage`.
                            binding.textAmount.text = if (duration > 0) {
                                setTextFormat(
                                    R.string.tvMessages, duration.toString()
                                )
                            } else {
                                setTextFormat(
                                    R.string.tvMessage, duration.toString()
                                )
                            }
                            binding.textDate.text = Constant.setDollar(getAmount(data, chargeType.name))
                        }
                    }

                } else {
                    Log.d(TAG, "isViewSingle false")
                    binding.layoutRoot.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Gives how many child items share the container width. For example, a 1000 px
                    // container with a span of 3 gives each child 1000 / 3 = 333 px, because of
                    // integer division.
                    val spanItem = data.getSpanItem(type)
                    Log.d(TAG, "data.getSpanItem(): $spanItem")

                    // Wait until the container is measured so each child item can take a share of its width
                    binding.frameContainer.viewTreeObserver.addOnPreDrawListener(object :
                        ViewTreeObserver.OnPreDrawListener {
                        // The listener removes itself only once the width is positive. Until then
                        // it runs before every frame and builds a child adapter each time, with
                        // zero width.
                        override fun onPreDraw(): Boolean {
                            if (binding.frameContainer.viewTreeObserver.isAlive) {
                                if (binding.frameContainer.measuredWidth > 0) {
                                    binding.frameContainer.viewTreeObserver.removeOnPreDrawListener(this)
                                }
                                // The width is read after removal, so the pass that removes the
                                // listener is the one that builds the adapter with the real width.
                                val parentWidth = binding.frameContainer.measuredWidth
                                Log.d(TAG, "Parent Width: $parentWidth")
                                data.valuesChild.takeIf { !it.isNullOrEmpty() && context != null }?.let {
                                    // A new adapter and layout manager replace the previous ones
                                    // on each pass. `valuesChild` must be an ArrayList at runtime,
                                    // or the cast throws ClassCastException.
                                    ChargeHistoryChildAdapter(
                                        context = context,
                                        type = type,
                                        listData = it as ArrayList<ChargeHistory.Values>,
                                        width = parentWidth / spanItem
                                    ).also { childAdapter ->
                                        binding.recyclerView.apply {
                                            layoutManager = LinearLayoutManager(
                                                context,
                                                RecyclerView.HORIZONTAL,
                                                false
                                            )
                                            adapter = childAdapter
                                        }
                                    }
                                }
                            }
                            // Returning true lets the current frame draw, whether or not the width
                            // was ready.
                            return true
                        }
                    })
                }
            }

            binding.textMore.apply {
                setOnSafeClick {
                    // The click does nothing when `type` or `day` is null or empty.
                    if (context != null && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(data.day)) {
                        Intent(context, HistoryDetailActivity::class.java).apply {
                            val bundle = Bundle()
                            // The type is sent lowercased, although the matching above uses
                            // uppercase. The day is trimmed, the same way as the title.
                            bundle.putString("MOBILE_TYPE", this@ChargeHistoryMoreAdapter.type.lowercase())
                            bundle.putString("DAY", data.day?.trim())
                            putExtras(bundle)
                            context.startActivity(this)
                        }
                    }
                }
            }
        }

        // Value of the first child whose subType matches, ignoring case
        private fun getDuration(chargeHistory: ChargeHistory.Value, subType: String): Long {
            // Null entries and entries with a null `subType` are skipped. If nothing matches, or
            // the match has a null duration, the result is 0. For example, children [CALL 30, SMS
            // 2] with subType "sms" give 2.
            if (!chargeHistory.valuesChild.isNullOrEmpty()) {
                for (item in chargeHistory.valuesChild) {
                    item?.let { values ->
                        if (values.subType?.let { childType -> subType.compareTo(childType, true) } == 0) {
                            return values.duration ?: 0L
                        }
                    }
                }
            }
            return 0L
        }

        /**
         * Uses the same first-match search as `getDuration` but returns the amount. Duplicate
         * subTypes resolve to the first one, and no match or a null amount gives 0.0.
         */
        fun getAmount(data: ChargeHistory.Value, subType: String): Double {
            if (!data.valuesChild.isNullOrEmpty()) {
                for (item in data.valuesChild) {
                    item?.let { values ->
                        if (values.subType?.let { childType -> subType.compareTo(childType, true) } == 0) {
                            return values.amount ?: 0.0
                        }
                    }
                }
            }
            return 0.0
        }

        private fun setIcon(@DrawableRes icon: Int) {
            binding.imageIcon.setImageResource(icon)
        }

        /**
         * Loads the format string and passes `subData` as its only argument, as text. The
         * resource's placeholder must accept a String, such as %s, or the format call throws.
         */
        private fun setTextFormat(@StringRes stringFM: Int, subData: String): String {
            val fm = context.getString(stringFM)
            return String.format(fm, subData)
        }

        fun setTitle(@StringRes stringRes: Int) {
            binding.textType.text = context.getString(stringRes)
        }
    }

    companion object {
        /**
         * Tag for the debug log lines written while binding.
         */
        const val TAG = "ChargeHistoryMoreAdapter"
    }
}
