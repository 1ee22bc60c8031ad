/*
 * Shows a list of AutoPayment records in a RecyclerView, with each row inflated from
 * ItemPaymentListBinding and filled through data binding. addData replaces the whole list and
 * redraws every row. onBindViewHolder hands the record at that position to its ViewHolder, which
 * keeps it so a click can pass the record's title to the Listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPayment
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemPaymentListBinding

class AutoPaymentAdapter(
    private val context: Context,
    private val listener: Listener,
    private val paymentList: ArrayList<AutoPayment> = ArrayList()
) : RecyclerView.Adapter<AutoPaymentAdapter.ViewHolder>() {

    /**
     * Clears before adding, so each call replaces the contents rather than appending; an empty
     * list leaves zero rows.
     */
    fun addData(data: List<AutoPayment>) {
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
        val binding = ItemPaymentListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemPaymentListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var data: AutoPayment

        /**
         * The record is stored first so onItemClicked, which the layout reaches through the bound
         * ViewHolder, reports the record this row shows now, even after recycling.
         */
        fun bindData(data: AutoPayment) {
            this.data = data
            binding.setAutoPayment(data)
            binding.setViewHolder(this)
        }

        fun onItemClicked() {
            return listener.onItemClicked(data.title)
        }
    }

    interface Listener {
        fun onItemClicked(title: String)
    }
}
