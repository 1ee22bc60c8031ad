/*
 * Shows selectable money amounts grouped by detail entry and tracks which amount the user picked.
 * The constructor hands the details to Adapter, whose updateListData drops entries without amounts
 * and may adjust top-up amounts and currency before storing them. Each bound row then builds a
 * horizontal SubAdapter of Card values that shares this handler. A pick goes through onCardClick
 * into card and on to the listener, while cardList rebuilds the same Cards from the stored data.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class LayoutFaceMoneyHandler(
    list: List<Telecom.Detail>?,
    private val listener: Listener? = null,
    private val isTopUp: Boolean? = false
) : BaseObservable() {
    val adapter = Adapter()
    var shouldShowKhr: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    init {
        // Only the first detail is flagged, and this happens before updateListData, which reads
        // that flag to decide whether to adjust top-up amounts.
        if (isTopUp == true) {
            (list?.get(0))?.isTopUp = true
        }
        adapter.updateListData(list)
        adapter.setHandler(handler = this)
    }

    val card = ObservableField<Card>()

    val cardExternal get() = card.get()

    fun onCardClick(card: Card) {
        // This uses Card.equals, so picking the same amount and currency again neither resets the
        // field nor calls the listener.
        if (this.card.get() == card) {
            return
        }
        this.card.set(card)
        listener?.onMoneyClick(card)
    }

    /**
     * Rebuilt on every read: one Card per amount, in list order, each carrying its detail's
     * currency.
     */
    val cardList: MutableList<Card> get() {
        val listData = adapter.getListData()
        val tempList = mutableListOf<Card>()
        listData.forEach {
            it.amount?.forEach { amount ->
                tempList.add(Card(amount, it.currency))
            }
        }
        return tempList
    }

    interface Listener {
        fun onMoneyClick(card: Card)
    }


    data class Card(val amount: String, var currency: String?) {
        /**
         * KHR puts a symbol after the amount; any other currency, null included, gets a dollar
         * sign in front, so 5 becomes $5.
         */
        val displayValue = if (currency == "KHR") "$amount\u17db" else "$$amount"
        val currencyValue = if (currency == "KHR") 1 else 0
        override fun equals(other: Any?): Boolean {
            // A blank currency on the other card is overwritten with USD before comparing. Amounts
            // compare as numbers, so 1.50 equals 1.5 when both are USD.
            if (other is Card && other.amount.isNotEmpty()) {
                if (other.currency.isNullOrBlank()) {
                    other.currency = "USD"
                }
                return amount.toDouble() == other.amount.toDouble() && currency == other.currency
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Hashes the parsed number to match the numeric equals. Adding 0.0 turns -0.0 into
            // 0.0, and text that does not parse falls back to the string hash.
            var result = amount.toDoubleOrNull()?.let { (it + 0.0).hashCode() } ?: amount.hashCode()
            result = 31 * result + (currency?.hashCode() ?: 0)
            return result
        }
    }

    class Adapter : BaseListAdapter<Telecom.Detail, LayoutFaceMoneyHandler>() {
        fun getListData(): List<Telecom.Detail> = mListData

        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.layout_telecom_list_value
        }

        /**
         * Works on a copy without null or empty amounts. If there are exactly two details, the
         * first is flagged top-up and the second is also flagged, the second gets 1.5 when it is
         * absent. Its amounts are then sorted numerically, so 5, 1, 10 becomes 1, 1.5, 5, 10. A
         * single remaining detail is forced to USD.
         */
        override fun updateListData(list: List<Telecom.Detail>?) {
            var listRemove = list?.toMutableList()
            list?.forEach {
                if (it.amount.isNullOrEmpty()) {
                    listRemove?.remove(it)
                }
            }
            // add 1.5 to the top-up amounts when missing
            if (list?.size == 2 && list[0].isTopUp == true) {
                listRemove?.let {
                    if (it.size > 1) {
                        val amountData = it[1].amount!!.toMutableList()
                        val filterCard =
                            amountData.filter { itemcard ->
                                itemcard == "1.5"
                            }
                        if (filterCard.isEmpty() && list[1].isTopUp == true) {
                            amountData.add("1.5")
                        }
                        if (amountData.size > 1)
                            amountData.sortBy { item ->
                                item.toDouble()
                            }
                        list[1].amount = amountData
                    }
                }
            }
            listRemove?.let {
                if (it.size == 1) {
                    it[0].currency = "USD"
                }
            }
            super.updateListData(listRemove)
        }

        override fun onBindViewHolder(vh: BaseViewHolder<Telecom.Detail, LayoutFaceMoneyHandler>, position: Int) {
            val itemView = vh.itemView
            // A new SubAdapter is built on every bind from this row's amounts, so a recycled view
            // never keeps another row's Cards.
            val subAdapter = SubAdapter()
            val data = mListData[position]
            data.amount?.let {
                subAdapter.updateListData(it.map { v ->
                    Card(v, data.currency)
                }.toMutableList())
            }
            subAdapter.setHandler(handler = getViewModel() as LayoutFaceMoneyHandler)
            itemView.findViewById<RecyclerView>(ViewIds.rvTelecomValue).apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = subAdapter
            }
            super.onBindViewHolder(vh, position)
        }

        class SubAdapter : BaseListAdapter<Card, LayoutFaceMoneyHandler>() {
            override fun getLayoutIdForPosition(position: Int): Int {
                return R.layout.item_telecom_value
            }
        }
    }
}
