/*
 * Lets the user choose how many owned boxes of each type to open and hands the choice to
 * Listener.openBox. Each row has a counter driven by plus and minus buttons or by typed text. The
 * chosen count lives in each YourBox's amountOpen, which both the buttons and a per-row
 * TextWatcher write, so a rebind shows the last choice. The buttons and typed text keep the count
 * between 0 and the smaller of amount and limit, and enable Sub and Open only when it is above 0.
 * Opening resets the count and rebinds the row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.YourBox
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiYourBoxItemBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class GamiYourBoxAdapter(
    val context: Context, private val listData: ArrayList<YourBox> = arrayListOf(),
    val listener: Listener
) : RecyclerView.Adapter<GamiYourBoxAdapter.ViewHolder>() {

    /**
     * Replaces all rows; the list holds the same YourBox objects the caller passed, so counter
     * changes land in those objects.
     */
    fun addData(data: List<YourBox>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder @SuppressLint("NotifyDataSetChanged") constructor(val binding: GamiYourBoxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind of this holder can detach the watcher tied to the previous item.
         */
        private var watcher: TextWatcher? = null
        fun bindData(data: YourBox, position: Int) {
            binding.apply {
                // Must run before setText below; otherwise the old watcher, still bound to the
                // previous item's data, would react to the rebind.
                editText.removeTextChangedListener(watcher)
                titleText.text = "X${data.amount}"
                    editText.setText(data.amountOpen.toString())
                if (data.isDiamond()) ivBox.setImageRes(R.drawable.box_diamond_close)
                else ivBox.setImageRes(R.drawable.box_gem_close)
                btnSub.isEnabled = false
                btnOpen.isEnabled = false
                // Adding is allowed while the counter is below both the owned amount and the limit;
                // the click handler disables it once the cap is reached.
                btnAdd.isEnabled = data.amountOpen < data.amount && data.amountOpen < data.limit
                // Sub and Open start enabled only when a count carried over from an earlier choice
                // is above 0.
                if (data.amountOpen > 0) {
                    btnOpen.isEnabled = true
                    btnSub.isEnabled = true
                } else {
                    btnOpen.isEnabled = false
                    btnSub.isEnabled = false
                }
                btnAdd.setOnClick {
                    MediaPlayer.create(context, R.raw.s_button_click).apply { setOnCompletionListener { it.release() } }.start()
                    data.amountOpen += 1
                    // With amount 3 and limit 5, going from 2 to 3 reaches the owned amount and
                    // disables Add.
                    if (data.amountOpen >= data.amount || data.amountOpen >= data.limit) btnAdd.isEnabled =
                        false
                    btnSub.isEnabled = true
                    btnOpen.isEnabled = true
                    // This write re-enters the watcher, which skips it because the text equals
                    // amountOpen.
                    editText.setText(data.amountOpen.toString())
                    editText.setSelection(data.amountOpen.toString().length)
                }
                btnSub.setOnClick {
                    MediaPlayer.create(context, R.raw.s_button_click).apply { setOnCompletionListener { it.release() } }.start()
                    // Sub is disabled at 0, so the counter can't drop below 0 through this button.
                    data.amountOpen -= 1
                    if (data.amountOpen == 0) {
                        btnOpen.isEnabled = false
                        btnSub.isEnabled = false
                    }
                    btnAdd.isEnabled = true
                    editText.setText(data.amountOpen.toString())
                    editText.setSelection(data.amountOpen.toString().length)
                }
                btnOpen.setOnClick {
                    MediaPlayer.create(context, R.raw.s_button_click).apply { setOnCompletionListener { it.release() } }.start()
                    // The listener gets the type, the chosen count and the limit; the owned amount
                    // is not changed here.
                    listener.openBox(data.type,data.amountOpen, data.limit)
                    data.amountOpen = 0
                    if (data.amount > 0) btnAdd.isEnabled = true
                    // Rebinds the row so the field and buttons show the reset count of 0.
                    notifyItemChanged(position)
                }
                watcher = object : TextWatcher {
                    // Last value this watcher wrote, used together with amountOpen to spot its own
                    // writes.
                    var current = "0"
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        Log.e("GAMI", "ON TEXT CHANGE: $s")
                        // The setText calls below fire this callback again. Skipping text equal to
                        // the last written value or the stored count stops that from looping, as
                        // the row holds one watcher (each bind replaces the last).
                        if (s.toString() != current && s.toString() != data.amountOpen.toString()) {
                            when (s.toString().isEmpty()) {
                                // Clearing the field means 0, and 0 is written back so the field
                                // never stays empty.
                                true -> {
                                    data.amountOpen = 0
                                    current = "0"
                                    btnSub.isEnabled = false
                                    btnOpen.isEnabled = false
                                    btnAdd.isEnabled = data.amount > 0
                                    editText.setText("0")
                                    editText.setSelection(1)

                                }
                                false -> {
                                    // A value above Int range counts as Int.MAX_VALUE and is clamped below.
                                    var currentValue = s.toString().toIntOrNull() ?: Int.MAX_VALUE
                                    // Typed amount is clamped to the smaller of the limit and the owned amount
                                    when {
                                        currentValue < 1 -> {
                                            btnSub.isEnabled = false
                                            btnOpen.isEnabled = false
                                            btnAdd.isEnabled = data.amount > 0
                                            currentValue = 0
                                        }
                                        // Compared as Long because limit is a Long. With limit 5
                                        // and amount 3, typing 2 keeps 2 and enables all three
                                        // buttons.
                                        currentValue.toLong() < data.limit && currentValue.toLong() < data.amount -> {
                                            btnSub.isEnabled = true
                                            btnOpen.isEnabled = true
                                            btnAdd.isEnabled = data.amount > 0
                                        }
                                        else -> {
                                            // At or above the cap the value is cut to the smaller
                                            // of limit and amount: with limit 5 and amount 3,
                                            // typing 7 becomes 3 and Add is disabled.
                                            currentValue =
                                                (if (data.limit > data.amount) data.amount else data.limit).toInt()
                                            btnAdd.isEnabled = false
                                            btnOpen.isEnabled = true
                                            btnSub.isEnabled = true
                                        }
                                    }
                                    // Covers a cap of 0, where the clamp above yields 0 with Sub
                                    // still enabled.
                                    if (currentValue == 0) btnSub.isEnabled = false
                                    data.amountOpen = currentValue
                                    current = "$currentValue"
                                    // Writing back the clamped value re-enters onTextChanged,
                                    // which ignores it because it equals current.
                                    editText.setText(current)
                                    editText.setSelection(current.length)

                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                editText.addTextChangedListener(watcher)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GamiYourBoxItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Adds one to the counter of the second row only, without checking amount or limit, and
     * rebinds that row. It needs at least two rows, otherwise listData[1] throws
     * IndexOutOfBoundsException.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun increase2Box() {
        listData[1].amountOpen += 1
        notifyItemChanged(1)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listData[position], position)
    }

    /**
     * Implemented by the caller to open boxes once the user confirms a count.
     */
    interface Listener {
        fun openBox(type:String, amount: Int, limit: Long)
    }
}
