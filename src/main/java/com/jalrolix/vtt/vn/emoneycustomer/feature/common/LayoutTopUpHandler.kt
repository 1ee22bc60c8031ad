/*
 * Drives a data-bound mobile top-up screen, keeping the receiver-number, money-amount and
 * face-value card sub-handlers in step. Entering a receiver number picks the telecom whose
 * comma-separated prefixes match it and loads that telecom's cards, falling back to the DEFAULT
 * entry. Typing an amount highlights a matching card and syncs the currency, while tapping a card
 * writes its amount and currency back into the amount handler. The confirm button is enabled only
 * while both amount and receiver number are non-empty, and screen-level actions go to the
 * Listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.annotation.CurrencyCodes
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class LayoutTopUpHandler(
    var layoutReceiverMsisdnTopUpHandler: LayoutReceiverMsisdnTopUpHandler? = null,
    val telecomList: List<Telecom>?,
    val listGroupVoucher: List<GroupVoucher>
) : BaseObservable(), LayoutMoneyAmountHandler.Listener, LayoutFaceMoneyHandler.Listener,
    LayoutReceiverMsisdnTopUpHandler.Listener, LayoutMoneyAmountHandler.DisableCard {

    var listener: Listener? = null

    var amount: String = ""

    /**
     * Currency of the last chosen card or currency; used for the placeholder card and sent on
     * continue when the amount exactly matches a card.
     */
    private val currencyAmount by lazy {
        ObservableInt(0)
    }

    private val authenResource = RepositoryHolder.getAccountRepository()

    var receiverMsisdn: String = ""

    /**
     * Currency last picked with the currency toggle; highlightFaceMoney only highlights cards in
     * this currency, and it is sent on continue when the amount matches no card.
     */
    val notSameAmountCurrency by lazy {
        ObservableInt(0)
    }

    val layoutMoneyAmountHandler =
        LayoutMoneyAmountHandler(this, true, null, this)

    val enableConfirmButton = ObservableBoolean(false)

    /**
     * Maps each operator to its card list; with duplicate operators toMap keeps the later entry.
     */
    val telecomListValueMap = telecomList?.map {
        Pair(it.operator, it.detail)
    }?.toMap()

    /**
     * Fallback cards for unmatched numbers; null when telecomList is null or has no DEFAULT
     * operator.
     */
    val defaultTelecomValueList = telecomListValueMap?.get("DEFAULT")

    val adapterVoucher: Adapter

    var layoutFaceMoneyHandler: LayoutFaceMoneyHandler

    init {
        adapterVoucher = Adapter().apply {
            updateListData(listGroupVoucher)
            setHandler(this@LayoutTopUpHandler)
        }
        layoutFaceMoneyHandler = LayoutFaceMoneyHandler(defaultTelecomValueList, this, true)
        layoutReceiverMsisdnTopUpHandler?.listener = this
        // Runs prefix matching for a number already present, and must come after
        // layoutFaceMoneyHandler is built because onInformationChanged updates its adapter.
        layoutReceiverMsisdnTopUpHandler?.targetValue?.let { onInformationChanged(it) }

        adapterVoucher.setHandler(this)
    }

    /**
     * Marker 0 becomes 840 and every other marker becomes 116, e.g. 1 gives 116.
     */
    private fun convertCurrency(currency: Int): Int {
        return if (currency.equals(0)) 840 else 116
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null receiver handler or value keeps the button
     * disabled.
     */
    fun checkEnableConfirmButton() {
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(layoutReceiverMsisdnTopUpHandler?.targetValue)) {
            enableConfirmButton.set(false)
        } else {
            enableConfirmButton.set(true)
        }
    }

    fun clickDetailInItem(groupVoucher: GroupVoucher) {
        listener?.clickDetailInItem(groupVoucher)
    }

    /**
     * Prefills receiver, currency, formatted amount and selected card from an earlier transaction.
     */
    fun fillTransferData(transaction: Transaction) {
        layoutReceiverMsisdnTopUpHandler?.targetValue = transaction.paymentCode
        layoutMoneyAmountHandler.onCurrencyClick(transaction.currency)
        layoutMoneyAmountHandler.amount =  NumberFormatter.formatNumber(transaction.transAmount)
        layoutFaceMoneyHandler.card.set(
            LayoutFaceMoneyHandler.Card(transaction.transAmount, transaction.currencyLabel)
        )
    }

    fun highlightFaceMoney(amount: String) {
        if (amount.isNotEmpty()) {
            var isFound = false
            // A card matches when its amount parses to the same number and its currency equals
            // notSameAmountCurrency, e.g. "5" matches "5.00"; if several match, the last one stays
            // selected.
            layoutFaceMoneyHandler.cardList.forEach {
                if (it.amount.toDouble() == amount.toDouble() && notSameAmountCurrency.get() == it.currencyValue) {
                    currencyAmount.set(it.currencyValue)
                    layoutMoneyAmountHandler.currency.set(it.currencyValue)
                    layoutFaceMoneyHandler.card.set(it)
                    isFound = true
                }
            }

            // Exact string equality here, unlike the numeric match above, so "5" and "5.00"
            // differ; with no exact match the amount handler falls back to the toggle currency.
            if (layoutFaceMoneyHandler.cardList.filter {
                    it.amount == amount
                }.isEmpty()
            ) layoutMoneyAmountHandler.currency.set(notSameAmountCurrency.get())

            // With no match, a card of amount "0" in currencyAmount's currency replaces the
            // selection.
            if (!isFound)
                layoutFaceMoneyHandler.card.set(
                    LayoutFaceMoneyHandler.Card(
                        "0", CurrencyCodes.toCurrencyCode(currencyAmount.get())
                    )
                )
        } else
            layoutFaceMoneyHandler.card.set(
                LayoutFaceMoneyHandler.Card(
                    "0", CurrencyCodes.toCurrencyCode(currencyAmount.get())
                )
            )
    }

    override fun onAmountChanged(amount: String) {
        // indexOf returns 0 only when the text starts with a dot, so input like ".5" is ignored
        // while "1.5" or "15" pass.
        if (amount.indexOf('.', 0, true) != 0) {
            this.amount = amount
            highlightFaceMoney(amount.removeCommas())
            checkEnableConfirmButton()
        }
    }

    fun onChooseVoucherClick(groupVoucher: GroupVoucher) {
        listener?.onChooseVoucher(groupVoucher)
    }

    /**
     * Selects an empty-amount card in the new currency, then stores the currency in both fields
     * and reports its converted code.
     */
    override fun onClickCurrency(@PaymentMarker currency: Int) {
        layoutFaceMoneyHandler.onCardClick(
            LayoutFaceMoneyHandler.Card(
                "",
                if (currency == 0) "USD" else "KHR"
            )
        )
        currencyAmount.set(currency)
        notSameAmountCurrency.set(currency)
        listener?.clickChangeCurrency(convertCurrency(currency))
    }

    fun onContinueClick() {
        // An exact card match sends currencyAmount, otherwise the toggle currency; the !! calls
        // throw if the receiver handler or its value is null.
        if (layoutFaceMoneyHandler.cardList.filter {
                it.amount == layoutMoneyAmountHandler.amount
            }.isEmpty()) {
            listener?.onContinueClick(
                layoutReceiverMsisdnTopUpHandler!!.targetValue!!,
                layoutMoneyAmountHandler.amount,
                notSameAmountCurrency.get()
            )
        } else {
            layoutMoneyAmountHandler.currency.set(notSameAmountCurrency.get())
            listener?.onContinueClick(
                layoutReceiverMsisdnTopUpHandler!!.targetValue!!,
                layoutMoneyAmountHandler.amount,
                currencyAmount.get()
            )
        }
    }

    /**
     * After this, calls that read layoutReceiverMsisdnTopUpHandler see null.
     */
    fun onDestroy() {
        layoutReceiverMsisdnTopUpHandler = null
    }

    override fun onInformationChanged(info: String) {
        // Strips a leading "855" or "0" before matching, e.g. "855971234567" becomes "971234567"
        // and "012345678" becomes "12345678".
        var phoneNumber = info
        if (info.isNotEmpty()) {
            if (info.startsWith("855")) {
                phoneNumber = info.removePrefix("855")
            }
            if (info.startsWith("0")) {
                phoneNumber = info.removePrefix("0")
            }
        }
        var isDefault = true
        // Each telecom with a prefix that starts the number loads its cards, so with several
        // matches the last one's list remains shown.
        telecomList?.forEach {
            if (it.prefixNumber?.split(",")?.any { number ->
                    phoneNumber.startsWith(number)
                } == true) {
                isDefault = false
                // With exactly two telecoms, matched cards are marked isTopUp before display.
                if (telecomList.size == 2) {
                    it.detail?.map { value ->
                        value.isTopUp = true
                    }
                }
                layoutFaceMoneyHandler.adapter.updateListData(it.detail)
            }
        }

        if (isDefault) layoutFaceMoneyHandler.adapter.updateListData(defaultTelecomValueList)

        receiverMsisdn = phoneNumber
        checkEnableConfirmButton()
    }

    /**
     * Currency is set before the amount; currencyAmount changes only for cards with an amount, so
     * the empty card from onClickCurrency leaves it unchanged.
     */
    override fun onMoneyClick(card: LayoutFaceMoneyHandler.Card) {
        layoutMoneyAmountHandler.onCurrencyClick(card.currencyValue)
        layoutMoneyAmountHandler.onSetCardOnclick(card.amount)
        layoutMoneyAmountHandler.amount = card.amount
        if (card.amount.isNotEmpty()) currencyAmount.set(card.currencyValue)
        listener?.clickChangeCurrency(convertCurrency(card.currencyValue))
    }

    fun seeAllVoucherClick() {
        listener?.seeAllClick()
    }

    interface Listener {
        fun seeAllClick()
        fun onContinueClick(
            phoneNumber: String, amount: String, @PaymentMarker currencyCode: Int
        )

        fun clickChangeCurrency(currencyCode: Int)

        fun onChooseVoucher(groupVoucher: GroupVoucher)
        fun clickDetailInItem(groupVoucher: GroupVoucher)
    }

    /**
     * Uses the same item layout for every voucher row, with this handler bound to each.
     */
    class Adapter : BaseListAdapter<GroupVoucher, LayoutTopUpHandler>() {
        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_voucher_topup
        }
    }
}
