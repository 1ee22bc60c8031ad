/*
 * Shows account cards in rows inflated from LinkedCardBinding, and gives each row both its card
 * and the LinkBankAccountActivity passed in at construction. The list is owned here: setData
 * replaces it as a whole, and removeItemById drops one entry and sends an item-removed
 * notification.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkedCardBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity

class LinkedCardAdapter(private val handler: LinkBankAccountActivity) : RecyclerView.Adapter<LinkedCardAdapter.LinkedCardHolder>(){

    private val mData = arrayListOf<AccountCard>()

    override fun getItemCount(): Int = mData.size

    /**
     * Only the stored id is trimmed, so a stored " 12 " matches "12", but an argument " 12"
     * matches nothing. Only the first match is removed; with no match the list stays unchanged.
     */
    fun removeItemById(id: String){
        val itemRemove = mData.firstOrNull{
            it.id.trim() == id
        }

        itemRemove?.let {
            val position = mData.indexOf(it)
            mData.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Copies newData's elements into the backing list; it sends no change notification itself.
     */
    fun setData(newData: List<AccountCard>){
        mData.clear()
        mData.addAll(newData)
    }

    override fun onBindViewHolder(holder: LinkedCardHolder, position: Int) {
        holder.bindView(mData[position], position)
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedCardHolder {
        val binding = LinkedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkedCardHolder(binding)
    }



    inner class LinkedCardHolder(private val binding: LinkedCardBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindView(model: AccountCard, position: Int) {
            binding.account = model
            binding.activity = handler
        }
    }
}
