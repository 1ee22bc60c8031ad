/*
 * Shows one card per mobile account entry, filling in the package name, expiry, colours, icon and
 * a value and footer pair that depend on the entry's type. Entries with sub-values get an
 * expandable nested list run by MobileSelfCareChildAdapter. Tapping the voice card flips the
 * entry's isExpand flag, rebinds every row and scrolls the outer recycler to that row. The history
 * area opens ChargeHistoryActivity with the lower-cased type, and the SMS card passes the type to
 * the IClickActionMore callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountOcsDetail
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemSelfcareMobileBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applyFooterColor
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener
import java.util.Locale

/**
 * listData is held by reference and changed in place by updateData and by the expand toggle, so a
 * list passed in here is shared with the caller.
 */
class MobileSelfCareAdapter(
    val context: Context,
    private val recyclerView: RecyclerView,
    private val listData: ArrayList<AccountOcsDetail> = ArrayList(),
    private val iClickActionMore: IClickActionMore?
) : RecyclerView.Adapter<MobileSelfCareAdapter.ViewHolder>() {
    /**
     * Overwritten on every bind of a row that has sub-values, so it only refers to the child
     * adapter of the most recently bound row; each nested recycler keeps its own instance.
     */
    private var mobileSelfCareChildAdapter: MobileSelfCareChildAdapter? = null

    override fun getItemCount() = listData.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        data: List<AccountOcsDetail>
    ) {
        // The contents are replaced in place, so passing listData itself would clear it before the
        // copy and leave the list empty.
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = listData[position]
        // context is a non-null property, so this let body always runs.
        context?.let { holder.bindData(cell) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = ViewHolder(
        ItemSelfcareMobileBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
    )

    inner class ViewHolder(private val binding: ItemSelfcareMobileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val heightDefault = DimensionUtils.dpToPx(context, 76f)

        // A TextView only runs marquee scrolling while it is selected, so if these views use
        // marquee ellipsizing, they scroll without waiting for focus; this is set once per holder,
        // not on every bind.
        init {
            binding.titleView.isSelected = true
            binding.unitView.isSelected = true
            binding.valueView.isSelected = true
            binding.footerView.isSelected = true
        }

        // Recycled holders keep the previous row's views, so each text, colour, visibility and
        // listener is set again on every call. The pre-draw listener is the exception: a new one
        // is added on each bind and is removed only after a positive width is measured.
        fun bindData(data: AccountOcsDetail) {
            //set name package
            binding.unitView.text = data.getMobileName(context)

            //set exp
            binding.subtitleView.text = data.getExpFormat(context)

            //set color balance
            context?.getColor(data.getColor())?.let { binding.balanceCard.setCardBackgroundColor(it) }

            // The SMS card uses the same type colour as the balance card.
            context?.getColor(data.getColor())?.let { binding.smsCard.setCardBackgroundColor(it) }

            //set icon
            binding.iconRight.setImageResource(data.getIcon())
            context?.let {
                applyFooterColor(
                    it,
                    binding.footerLayout,
                    data.getColor()
                )
            }

            // The type is matched case-insensitively against the enum names. A null type becomes
            // "", which matches no branch, so the value and footer text stay cleared.
            binding.valueView.text = ""
            binding.footerView.text = ""
            when (data.type?.uppercase(Locale.getDefault()) ?: "") {
                // Both types show BASIC's unit string in front of the content value, with the unit
                // first and the number after it, and leave the footer empty.
                MobileType.BASIC.name, MobileType.EXCHANGE.name -> {
                    binding.valueView.text =
                            context?.getString(MobileType.BASIC.unit).plus(data.getContentValue())
                    binding.footerView.text = ""
                }

                MobileType.DATA.name -> {
                    binding.valueView.text = data.getContentValue()
                    binding.footerView.text =
                            context?.getString(MobileType.DATA.unit)
                }

                MobileType.ROAMING.name -> {
                    binding.valueView.text = data.getContentValue()
                    binding.footerView.text =
                            context?.getString(MobileType.ROAMING.unit)
                }

                // The shown value comes from getContentValue(), but the minute label is chosen
                // from the raw value field parsed as a double.
                MobileType.CALL.name -> {
                    binding.valueView.text = data.getContentValue()

                    data.value?.let { value ->
                        val intValue = try {
                            value.toDouble()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0.0
                        }
                        // The plural label is used for 0 and for anything above 1, e.g. 2.5.
                        // Values from just above 0 up to 1, and negatives, get the singular label.
                        // An unparseable value counts as 0.0 and so reads as plural. When value is
                        // null the footer text stays cleared.
                        binding.footerView.text = if (intValue == 0.0 || intValue > 1) {
                            context?.getString(R.string.tvMins)
                        } else {
                            context?.getString(R.string.tvMin)
                        }
                    }

                }

                MobileType.SMS.name -> {
                    binding.valueView.text = data.getContentValue()
                    binding.footerView.text =
                            context?.getString(MobileType.SMS.unit)
                }


            }

            // Limit the title and value widths once the container has been measured
            binding.container.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    // Runs before each draw. The listener removes itself only once the container
                    // has a positive measured width, so a zero width leaves it attached and it
                    // tries again on the next frame. Returning true lets the draw go ahead.
                    override fun onPreDraw(): Boolean {
                        // Removing a listener from an observer that is no longer alive throws
                        // IllegalStateException, so the check comes before the removal.
                        if (binding.container.viewTreeObserver.isAlive) {
                            if (binding.container.measuredWidth > 0)
                                binding.container.viewTreeObserver.removeOnPreDrawListener(this)
                            val width = binding.container.measuredWidth
                            Log.d("MobileSelfCareAdapter", "addOnPreDrawListener width: $width")
                            if (width > 0) {
                                // The cap is one third of the measured width in pixels, e.g.
                                // 900 -> 300.
                                val maxWidth = width / 3
                                val newMaxWidth = maxWidth

                                // Titles are capped at 85dp, converted to pixels, except for
                                // roaming SMS entries, whose title may use the full container
                                // width.
                                val titleNewMaxWidth = DimensionUtils.dpToPx(context, 85f)

                                if (!data.isRoamingSMS()) {
                                    binding.titleView.maxWidth = titleNewMaxWidth
                                } else {
                                    binding.titleView.maxWidth = width
                                }

                                // Values are capped at a third of the width, except for basic or
                                // exchange entries, which may use the full width.
                                if (!data.isBasicExchange()) {
                                    binding.valueView.maxWidth = newMaxWidth
                                } else {
                                    binding.valueView.maxWidth = width
                                }

                                Log.d(
                                    "MobileSelfCareAdapter",
                                    "addOnPreDrawListener maxWidth: $maxWidth | newMaxWidth_dp2px: $newMaxWidth"
                                )
                            }
                        }
                        return true
                    }
                }
            )

            // A null or empty values list hides both the voice card and the data card, so a
            // recycled row does not show the previous entry's sub-list.
            if (data.values?.isNotEmpty() == true) {
                binding.voiceCard.visibility = View.VISIBLE
                context?.getColor(data.getColor())
                    ?.let { binding.voiceCard.setCardBackgroundColor(it) }
                context?.getColor(data.getColor())
                    ?.let { binding.dataCard.setCardBackgroundColor(it) }

                // The cast needs values to be an ArrayList, and any other List type throws here.
                // The child adapter gets that same list, not a copy.
                mobileSelfCareChildAdapter = MobileSelfCareChildAdapter(
                    context,
                    data.type,
                    data.values as ArrayList<AccountOcsDetail.Value>
                )
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
                binding.recyclerView.adapter = mobileSelfCareChildAdapter

                // The flag sets the arrow to point up (180°) with the data card shown, or down
                // (0°) with the data card hidden.
                if (data.isExpand) {
                    binding.iconLeft.rotation = 180f
                    binding.dataCard.visibility = View.VISIBLE
                } else {
                    binding.iconLeft.rotation = 0f
                    binding.dataCard.visibility = View.GONE
                }

                // Flips the flag of the item at the holder's current layout position, based on the
                // value the captured entry had at bind time. notifyDataSetChanged then rebinds
                // every row so the arrow and data card follow the new value.
                binding.voiceCard.setOnClickListener {
                    if (listData.isNotEmpty()) {
                        listData[layoutPosition].isExpand =
                            !data.isExpand
                        notifyDataSetChanged()
                        recyclerView.smoothScrollToPosition(layoutPosition)
                    }
                }
            } else {
                binding.voiceCard.visibility = View.GONE
                binding.dataCard.visibility = View.GONE
            }

            // Only an entry with a non-empty type opens the history screen. The type is passed
            // lower-cased under MOBILE_TYPE, together with a boolean extra set to true.
            binding.historyLayout.setSafeClickListener {
                if (!TextUtils.isEmpty(data.type)) {
                    if (binding.historyLayout.context != null) {
                        val intent =
                            Intent(binding.historyLayout.context, ChargeHistoryActivity::class.java)
                        val bundle = Bundle()

                        val type = data.type?.lowercase(Locale.getDefault())
                        bundle.putString("MOBILE_TYPE", type)
                        bundle.putBoolean(
                            "CLICK_FROM_METFONE_SERVICES", true
                        )
                        intent.putExtras(bundle)
                        binding.historyLayout.context.startActivity(intent)
                    }
                }
            }

            // Roaming SMS entries hide the SMS card. For the others, a tap hands the type to the
            // callback, and nothing happens when no callback was given.
            binding.smsCard.visibility = if (data.isRoamingSMS()) View.GONE else View.VISIBLE
            binding.smsCard.setSafeClickListener {
                if (!TextUtils.isEmpty(data.type)) {
                    data.type?.let { iClickActionMore?.onClickMore(it) }
                }
            }
        }

    }

    /**
     * Receives the entry's type exactly as stored, without lower-casing, when its SMS card is
     * tapped.
     */
    interface IClickActionMore {
        fun onClickMore(type: String)
    }
}
