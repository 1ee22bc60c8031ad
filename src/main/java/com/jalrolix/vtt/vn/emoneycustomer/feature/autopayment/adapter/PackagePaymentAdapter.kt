/*
 * Shows a list of Extra packages in a RecyclerView and tracks the chosen one through each item's
 * isChoose flag. updateData clears and refills the list object given to the constructor, so the
 * caller's list changes with it. updateListChoice marks one package as chosen by extraId, clears
 * the flag on all others, then has every row rebind. Each row gets its Extra and the shared
 * ItemExtraMetfoneBillPaymentHandler as binding variables.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExtraMetfoneBillPaymentBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler

class PackagePaymentAdapter(
    private val context: Context,
    private val listData: ArrayList<Extra>,
    private val iClickActionListener: IClickActionListener?,
    private val handler: ItemExtraMetfoneBillPaymentHandler?
) : RecyclerView.Adapter<PackagePaymentAdapter.ViewHolder>() {

    /**
     * Sets isChoose to false on every item; an empty list is left as it is.
     */
    private fun resetState() {
        if (listData.isNotEmpty()) {
            for (item in listData) {
                item.isChoose = false
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun updateData(data: ArrayList<Extra>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns early for an empty list, a null extra, or an extra already marked chosen. Otherwise,
     * with list ids 1, 2 and 3 and an extra with id 2, only item 2 ends up chosen.
     */
    fun updateListChoice(extra: Extra?) {
        if (listData.isEmpty() || extra == null) return
        if (!extra.isChoose) {

            for (item in listData) {
                val id = extra.extraId
                item.isChoose = item.extraId == id
            }

            // Rebinds the whole range, so the row losing the choice and the row gaining it both
            // redraw.
            notifyItemRangeChanged(0, listData.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listData[position]
        context?.let { context ->
            holder.bindData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExtraMetfoneBillPaymentBinding2.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ExtraMetfoneBillPaymentBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        private var extra: Extra? = null

        /**
         * The handler is set on every bind, so a recycled row always carries it, even when it is
         * null.
         */
        fun bindData(data: Extra) {
            extra = data
            binding.setExtra(data)
            binding.setHandler(handler)
        }
    }

    interface IClickActionListener {
        fun onClickPackage(data: Extra)
    }
}
