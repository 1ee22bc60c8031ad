/*
 * Lets the user split a fixed total among contacts by giving each row a share count through plus
 * and minus buttons, a text field or a checkbox. Only checked rows count: calTotal sums their
 * amountShare, and total, set by addData, is the cap that sum may not pass. Every edit changes the
 * GamiContact objects in place, reports the new sum through Listener.updateTotal and rebinds rows
 * so each add button re-checks the cap. getListShare turns the checked rows into phone-and-amount
 * pairs for GamiShareRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiContact
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiContactBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class GamiContactAdapter(private val context: Context, private val listener: Listener, private val listData: ArrayList<GamiContact>) : RecyclerView.Adapter<GamiContactAdapter.ViewHolder>() {


    /**
     * Cap for the summed shares; with the default 0 and no shares yet, add buttons stay disabled
     * and typed amounts are cut to 0.
     */
    private var total: Int = 0
    /**
     * Holds whichever watcher was created last across all holders; each holder keeps its own in
     * rowWatcher for removal.
     */
    private var textWatcher: TextWatcher? = null


    interface Listener {
        fun addShare(total: Int, data: GamiContact, isAdd: Boolean)
        fun updateTotal(sum: Int)
    }

    constructor(context: Context, listener: Listener) : this(context, listener, arrayListOf()) {
    }

    /**
     * Example: rows (checked, 3), (unchecked, 5), (checked, 2) give 5; unchecked amounts are
     * ignored.
     */
    internal fun calTotal(): Int {
        listData.apply {
            var sum = 0
            for (it in this)
                sum += if (it.isChecked) {
                    it.amountShare
                } else {
                    0
                }
            return sum
        }
    }

    /**
     * Room left for one row if its own share amountA is handed back: total 10 and calTotal 7 with
     * this row at 3 give 10 - 7 + 3 = 6, the most this row may now hold.
     */
    internal fun checkRemain(amountA: Int): Int {
        listData.apply {
            return total - calTotal() + amountA
        }
    }


    fun addData(data: List<GamiContact>, total: Int = 0) {
        listData.clear()
        listData.addAll(data)
        this.total = total
        notifyDataSetChanged()

    }

    fun addFirst(data: GamiContact) {
        listData.add(0, data)
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun getListContactShare(): ArrayList<GamiContact> {
        return listData.filter { it.isChecked } as ArrayList<GamiContact>
    }

    fun getListShare(): ArrayList<GamiShareRequest.Data> {
        return getListContactShare().map { GamiShareRequest.Data(it.phoneNumber, it.amountShare) } as ArrayList<GamiShareRequest.Data>
    }

    fun resetAll() {
        for (i in 0 until listData.size) {
            listData.get(i).let {
                it.isChecked = false
                it.amountShare = 0
            }
        }
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bindData(listData.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGamiContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A distinct view type per position means RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: ItemGamiContactBinding) : RecyclerView.ViewHolder(binding!!.root) {

        private var rowWatcher: TextWatcher? = null

        fun bindData(data: GamiContact, @SuppressLint("RecyclerView") position: Int) {


            // Removing this holder's previous watcher first keeps rebinds from stacking watchers
            // on the same field.
            rowWatcher?.let { binding.nameInput.removeTextChangedListener(it) }
            binding.setItem(data)
            // A row with a zero share cannot be checked by tapping.
            binding.checkBox.isClickable = data.amountShare > 0
            binding.btnAdd.isEnabled = calTotal() < total
            // Each click adds one and checks the row; the full rebind then disables every add
            // button once the cap is reached. MediaPlayer.create returns null on failure, so the
            // sound is then skipped, and the player releases itself when done.
            binding.btnAdd.setOnClick {
                MediaPlayer.create(context, R.raw.s_button_click)?.apply { setOnCompletionListener { it.release() } }?.start()
                data.amountShare += 1
                data.isChecked = true
                listener.updateTotal(calTotal())
                notifyDataSetChanged()


            }
            binding.btnSub.setOnClick {
                MediaPlayer.create(context, R.raw.s_button_click)?.apply { setOnCompletionListener { it.release() } }?.start()
                data.amountShare -= 1
                // Reported before unchecking, which gives the same sum because a zero share adds
                // nothing.
                listener.updateTotal(calTotal())
                if (data.amountShare == 0) {
                    data.isChecked = false
                }
                notifyDataSetChanged()
            }

            binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (data.isChecked != isChecked) {
                    if (data.amountShare > 0) {
                        data.isChecked = isChecked
                        listener.updateTotal(calTotal())

                    }

                }

            }
            textWatcher = object : TextWatcher {
                // Last text this watcher wrote; the setText below re-enters afterTextChanged and
                // is skipped by this comparison.
                private var current = ""
                override fun afterTextChanged(editable: Editable?) {

                    if (editable.toString() != current && editable.toString() != data.amountShare.toString()) {
                        val length = editable.toString().length
                        // Clearing the field resets the row to 0 and writes "0" back; that
                        // re-entry then matches amountShare and is ignored.
                        if (length == 0) {
                            binding.checkBox.isChecked = false
                            data.isChecked = false
                            data.amountShare = 0
                            binding.btnSub.isEnabled = false
                            binding.btnAdd.isEnabled = calTotal() < total
                            binding.checkBox.isClickable = false
                            binding.nameInput.setText(data.amountShare.toString())
                            binding.nameInput.setSelection(data.amountShare.toString().length)


                        } else {
                            // Text that is not a valid Int, such as a value above 2147483647,
                            // counts as Int.MAX_VALUE and is clamped below.
                            var _amount = editable.toString().toIntOrNull() ?: Int.MAX_VALUE
                            if (_amount == data.amountShare)
                                return
                            // Example: total 10, other checked rows 4, this row 2: remain is 10 -
                            // 6 + 2 = 6, so typing 9 stores 6 and disables add, while typing 0
                            // unchecks the row.
                            val _remain = checkRemain(data.amountShare)
                            binding.checkBox.isClickable = true
                            if (_remain <= 0) {
                                binding.checkBox.isClickable = false
                                binding.btnAdd.isEnabled = false
                                _amount = 0
                            } else if (_amount > _remain) {
                                binding.btnAdd.isEnabled = false
                                _amount = _remain
                            }
                            data.amountShare = _amount
                            binding.checkBox.isChecked = _amount > 0
                            data.isChecked = _amount > 0
                            binding.btnSub.isEnabled = _amount > 0
                            listener.updateTotal(calTotal())
                            current = _amount.toString()
                            binding.nameInput.setText(current)
                            binding.nameInput.setSelection(current.length)
                            // Other rows are rebound only once the cap is reached, so their add
                            // buttons turn off.
                            if (calTotal() >= total) {
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            }
            binding.nameInput.addTextChangedListener(textWatcher)
            rowWatcher = textWatcher


        }
    }

}
