/*
 * Lists AutoPaymentDetail records in a RecyclerView, with one data-bound row each, and lets a row
 * ask the Listener to unsubscribe its automatic payment by id. addData swaps in a new list and
 * redraws every row. Each ViewHolder writes a combined title line from its record. It also keeps
 * the record, so the unsubscribe action reached from the layout through the bound holder sends
 * that row's id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPaymentDetail
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemDetailPaymentBinding

class DetailAutoPaymentAdapter(
    private val context: Context,
    private val listener: Listener,
    private val paymentList: ArrayList<AutoPaymentDetail> = ArrayList()
) : RecyclerView.Adapter<DetailAutoPaymentAdapter.ViewHolder>() {

    fun addData(data: List<AutoPaymentDetail>) {
        paymentList.clear()
        this.paymentList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = paymentList[position]
        holder.bindData(payment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDetailPaymentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemDetailPaymentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var data: AutoPaymentDetail

        /**
         * Runs once when the holder is created, before any bind; a TextView has to be selected
         * before a marquee ellipsize will scroll.
         */
        init {
            binding.amountText.isSelected = true
            binding.titleText.isSelected = true
        }

        fun bindData(data: AutoPaymentDetail) {
            this.data = data
            binding.payment = data
            binding.setViewHolder(this)
            // Joins contract name, reason and formatted advance with comma and space, so parts
            // "A", "B" and "C" show as "A, B, C".
            binding.titleText.text =
                data.contractName + ", " + data.reasonDesc + ", " + data.getFormattedPayAdvance()
        }

        /**
         * Uses the record from the latest bindData, so the id always matches the row shown;
         * calling this before any bind would throw on the unset lateinit field.
         */
        fun unsubscribeAutoPayment() {
            return listener.unsubscribeAutoPayment(data.id)
        }
    }

    interface Listener {
        fun unsubscribeAutoPayment(id: Long)
    }
}
