/*
 * Feeds a RecyclerView with one header row at position 0 followed by the held transactions, so
 * transaction i sits at row i + 1 and every notify call adds that offset. Layout ids double as
 * view types, and each row is inflated through data binding when it can be. BindingVariables fills
 * the header with the screen object H and each item with its transaction, the handler and H. The
 * header setters store their values and ask only row 0 to rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.util.BindingVariables

/**
 * The list of a transfer/payment screen: its input form as the first row (headerLayout, bound to
 * the screen, H) and the recent transactions under it (itemLayout, each bound to its Transaction and
 * to the recent-transaction handler that repeats, favours or deletes it).
 */
class TransactionListAdapter<H>(
    private val headerLayout: Int,
    private val itemLayout: Int,
    private val itemRecentTransactionHandler: ItemRecentTransactionHandler?,
    private val listener: H
) : RecyclerView.Adapter<TransactionListAdapter.Holder>() {

    interface OnBindHeaderListener {
        fun onBindHeader(headerViewHolder: View)
    }

    /**
     * binding is null when the layout could not be inflated through data binding; such rows show
     * their views unbound.
     */
    class Holder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view)

    /**
     * The adapter's own list: updateListData copies the caller's elements in rather than keeping
     * the caller's list.
     */
    private val transactions = ArrayList<Transaction>()
    private var onBindHeaderListener: OnBindHeaderListener? = null
    private var headerIcon: String? = null
    private var headerValidation: Any? = null
    private var screenType: Any? = null

    fun setOnBindHeaderListener(listener: OnBindHeaderListener) {
        onBindHeaderListener = listener
        // Rebinding row 0 makes the new listener run on the header already on screen.
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateListData(list: List<Transaction>?) {
        transactions.clear()
        list?.let { transactions.addAll(it) }
        notifyDataSetChanged()
    }

    /** Puts a changed transaction (same transId) in its place. */
    fun replaceItemByPosition(item: Transaction) {
        // Matched by transId, not by position or equality; only the first match is replaced, and
        // an unknown transId changes nothing.
        val index = transactions.indexOfFirst { it.transId == item.transId }
        if (index < 0) return
        transactions[index] = item
        // The + 1 skips the header, so transaction 0 is row 1.
        notifyItemChanged(index + 1)
    }

    fun removeItem(item: Transaction) {
        val index = transactions.indexOfFirst { it.transId == item.transId }
        if (index < 0) return
        transactions.removeAt(index)
        notifyItemRemoved(index + 1)
    }

    /** The provider or bank the header shows: its icon and account-number rule. */
    fun setProviderHeader(icon: String?, validation: Any?) {
        headerIcon = icon
        headerValidation = validation
        notifyItemChanged(0)
    }

    fun updateBankInfo(icon: String?, validation: Any?) = setProviderHeader(icon, validation)

    fun setScreenType(type: Any?) {
        screenType = type
        notifyItemChanged(0)
    }

    fun setFragmentType(type: Any?) = setScreenType(type)

    fun getHeaderIcon(): String? = headerIcon

    /**
     * Never below 1, so an empty or null list still shows the header.
     */
    override fun getItemCount(): Int = transactions.size + 1

    /**
     * The layout id itself is the view type, so onCreateViewHolder gets back the layout to
     * inflate.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) headerLayout else itemLayout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // A failed data-binding inflate (null or a caught RuntimeException) falls back to a plain
        // inflate below.
        val binding = try {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        } catch (e: RuntimeException) {
            null
        }
        return if (binding != null) Holder(binding, binding.root) else Holder(null, inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == 0) {
            holder.binding?.let { BindingVariables.bind(it, listener) }
            onBindHeaderListener?.onBindHeader(holder.itemView)
        } else {
            // position − 1 undoes the header offset to reach the row's transaction.
            holder.binding?.let { BindingVariables.bind(it, transactions[position - 1], itemRecentTransactionHandler, listener) }
        }
    }
}
