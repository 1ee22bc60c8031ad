/*
 * Renders one date's transactions as rows showing ID, type name, account text, time, a signed and
 * coloured amount with currency name, and an icon. Each ViewHolder binds one TransactionHistory
 * and registers itself as the listener of a fresh ActionHandler, so a clone action lands in
 * onClone, which can open a transfer or top-up screen carrying the transaction. A tap is forwarded
 * to ItemClickListener, and a long press copies the transaction's full content to the clipboard.
 * The bound item sits in a lateinit field, so onClone and the copy rely on bind having run first.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.res.ResourcesCompat

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryItemBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.ActionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatCurrency
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime

/**
 * The list is fixed at construction and the adapter has no way to change it, so getItemCount is
 * always listData.size.
 */
class SubTransactionHistoryAdapter(
    private val context: Context,
    private val listData: List<TransactionHistory>,
    private var itemClickListener: ItemClickListener
) : RecyclerView.Adapter<SubTransactionHistoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_transaction_history, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view),
        ActionHandler.OnActionHandlerListener {
        /**
         * Reassigned on every bind, so onClone and copyContentToClipboard act on whichever
         * transaction was last bound to this recycled holder.
         */
        private lateinit var item: TransactionHistory
        private val imgFavorite: ImageView = view.findViewById(R.id.favoriteIcon)
        private val tvId: TextView = view.findViewById(R.id.tvTransactionId)
        private val tvTransType: TextView = view.findViewById(R.id.tvTransactionOption)
        private val tvAcc: TextView = view.findViewById(R.id.tvTransactionAcc)
        private val tvTime: TextView = view.findViewById(R.id.tvTransactionTime)
        private val tvAmount: TextView = view.findViewById(R.id.tvTransactionAmount)
        /**
         * Read once from the layout before any bind recolours the view, so outgoing rows can
         * restore it on a holder that last showed an incoming row.
         */
        private val defaultAmountColors = tvAmount.textColors

        private val binding = TransactionHistoryItemBinding.bind(view)


        @SuppressLint("SetTextI18n")
        fun bind(item: TransactionHistory) {
            this.item = item
            // A new handler on each bind, with this holder as its listener, routes the clone
            // callback to onClone for this row; the clone icon is hidden here.
            binding.actionHandler = ActionHandler()
            binding.actionHandler!!.actionListener = this
            binding.actionHandler!!.shouldVisibleCloneIcon = View.GONE
            // Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
            // position 2 does not.
            binding.actionHandler!!.shouldShowDivider =
                if (layoutPosition != listData.size - 1) View.VISIBLE else View.GONE
            tvId.text = "TID: ${item.transId}"
            tvTransType.text =
                if (item.transTypeName == null) "Undefined" else item.transTypeName?.value()
            tvAcc.text = item.shortContent
            tvTime.text = formatDateTime(item.transDate)
            // The text starts with a plus and becomes a minus only when transDirection is exactly
            // "out"; any other value, null included, counts as incoming and gets the cash-in
            // colour. Both branches set a colour because holders are reused.
            tvAmount.text = "+${item.amount.formatCurrency(item.currency)}"
            if (item.transDirection == "out") {
                tvAmount.text = "-${item.amount.formatCurrency(item.currency)}"
                tvAmount.setTextColor(defaultAmountColors)
            } else {
                tvAmount.setTextColor(ResourcesCompat.getColor(context.resources, R.color.transaction_cash_in, null))
            }
            // These checks run after shortContent is set and override it: a matching bill code
            // with both number and customer name shows "number (name)", and a matching payout code
            // shows the bank name.
            if (item.serviceCode?.startsWith("metfone-bill") == true && item.transMsisdn != null && item.transCustName != null) {
                tvAcc.text = "${item.transMsisdn} (${item.transCustName})"
            }
            if (item.serviceCode?.startsWith("DRAGONPAYOUT") == true){
                tvAcc.text = item.bankName
            }
            // INVISIBLE keeps the row's layout space, unlike GONE; both branches set visibility
            // because a reused holder may have hidden it.
            if (item.isRefundTransaction()) {
                tvAcc.visibility = View.INVISIBLE
            } else {
                tvAcc.visibility = View.VISIBLE
            }

            // Appended after every sign change, so "-" plus the formatCurrency output is followed
            // by a space and currencyName.
            tvAmount.text = "${tvAmount.text} ${item.currencyName}"

            val transactionIcon =
                getTransactionIcon(item.transDirectionScreen, item.transDirection, item.serviceCode)
            imgFavorite.setImageResource(transactionIcon)

            // Reattached on every bind so each lambda captures the transaction now shown.
            itemView.setOnClickListener {
                itemClickListener.onItemClickListener(item)
            }
            // Returning true consumes the long press so it is not also delivered as a click.
            view.setOnLongClickListener {
                copyContentToClipboard()
                return@setOnLongClickListener true
            }
        }

        /**
         * The icon comes mainly from the screen type; the service code is read only when the type
         * matches no listed case, and direction is the last fallback. Type null with "in" gives
         * the receive icon; an unlisted type with service code "EXCHANGE_MONEY" gives the bill
         * icon.
         */
        private fun getTransactionIcon(
            transType: String?,
            dir: String?,
            serviceCode: String?
        ): Int {
            return when (transType) {
                // Without a transaction type the service code is not consulted
                null -> if (dir == "in") R.drawable.ic_receive_money else R.drawable.ic_transfer_money
                "exchange-money" -> R.drawable.ic_exchange_money_home
                "transfer-non-emoney" -> R.drawable.ic_transfer_non_emoney
                "transfer-vn" -> R.drawable.ic_transfer_vn
                "transfer-localbank", "transfer-provider", "transfer-emoney" -> if (dir == "in") R.drawable.ic_receive_money else R.drawable.ic_transfer_money
                "saving-account-open" -> R.drawable.ic_esaving
                "qr-payment" -> R.drawable.ic_qr_history
                "pincode" -> R.drawable.ic_pincode
                "metfone-exchange" -> R.drawable.ic_metfone_exchange
                "customer-cashout" -> R.drawable.ic_cashout
                "metfone-bill" -> R.drawable.ic_metfone
                "MIGHTYREAMTURN" -> R.drawable.ic_exchange_game_turns
                "topup" -> R.drawable.ic_topup
                else -> {
                    when (serviceCode) {
                        "EXCHANGE_MONEY" -> R.drawable.ic_bill
                        "METFONE" -> R.drawable.ic_metfone
                        "PINCODE_COOTEL" -> R.drawable.ic_pincode
                        "PINCODE_SEATEL" -> R.drawable.ic_pincode
                        "PINCODE_SMART" -> R.drawable.ic_pincode
                        else -> {
                            if (dir == "in") R.drawable.ic_receive_money else R.drawable.ic_transfer_money
                        }
                    }
                }
            }

        }

        /**
         * Copies fullContent as plain text labelled "content", not the shortened text shown in
         * tvAcc.
         */
        private fun copyContentToClipboard() {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("content", item.fullContent)
            clipboard.setPrimaryClip(clip)
        }

        /**
         * Only the two transfer screen types and "topup" start an activity; any other type yields
         * null and nothing happens. The transfer screen gets option 0 for "transfer-emoney" and 1
         * for "transfer-non-emoney", and both screens receive the item under "TransObject" inside
         * the "ExtrasArguments" bundle.
         */
        override fun onClone() {
            val bundle = Bundle()
            val where = when (item.transDirectionScreen) {
                "transfer-emoney", "transfer-non-emoney" -> Intent(context, EmoneyTransferActivity::class.java).apply {
                    bundle.putInt(
                        "EmoneyTransferOption",
                        if (item.transDirectionScreen == "transfer-emoney") 0 else 1
                    )
                    bundle.putSerializable("TransObject", item)
                    putExtra("ExtrasArguments", bundle)
                }
                "topup" -> Intent(context, TopUpActivity::class.java).apply {
                    bundle.putSerializable("TransObject", item)
                    putExtra("ExtrasArguments", bundle)
                }

                else -> null
            }
            where?.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Called with the tapped row's transaction.
     */
    interface ItemClickListener {
        fun onItemClickListener(item: TransactionHistory)
    }
}
