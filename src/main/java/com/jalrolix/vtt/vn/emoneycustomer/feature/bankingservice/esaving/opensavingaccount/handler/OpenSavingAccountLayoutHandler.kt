/*
 * Binding state for the open saving account screen. It gathers three inputs: an amount from
 * LayoutMoneyAmountHandler, a term from the card the user taps, and a roll-over type from
 * InterestTypeDialog. After each input changes, it recomputes shouldEnableContinueButton. Exit,
 * continue and roll-over choices go to the lateinit EventListener, so setEventListener must run
 * first.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.Bindable
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.InterestTypeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.ConfirmScreenHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler

class OpenSavingAccountLayoutHandler(
    val context: Context
) :
    ConfirmScreenHandler(),
    LayoutMoneyAmountHandler.Listener,
    InterestTypeDialog.EventListener {
    interface EventListener {
        fun onExitPressed()
        fun onContinuesClicked()
        fun onRollOverTypeChosen(item: RollOverType)
    }

    init {
        title = "Open saving account"
    }

    /**
     * Created on the first showInterestTypeDialog call. rollOverTypes is read only at that moment.
     * If it is null then, the dialog gets no content and no listener, and later assignments are
     * ignored.
     */
    private val interestTypeDialog by lazy {
        InterestTypeDialog(context).apply {
            rollOverTypes?.let {
                setContent(it)
                setEventListener(this@OpenSavingAccountLayoutHandler)
            }

        }
    }

    private var selectedTermView: View? = null

    @Bindable
    var shouldEnableContinueButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldEnableContinueButton)
        }

    private var amount: String = ""

    /**
     * A type of -1 marks that no roll-over type has been chosen yet. notifyContinueButton treats
     * -1 as unset.
     */
    private var interestType: RollOverType =
        RollOverType(
            -1,
            -1,
            "",
            Localizations.getDefault(""),
            Localizations.getDefault("")
        )

    @Bindable
    var interestTypeText: String = interestType.nameText()
        set(value) {
            field = value
            notifyPropertyChanged(BR.interestTypeText)
        }

    private var selectedTermItem: InterestRate? = null
    private lateinit var eventListener: EventListener

    var layoutAmountHandler: LayoutMoneyAmountHandler

    var rollOverTypes: List<RollOverType>? = null

    private fun getColor(id: Int): Int {
        return context.getColor(id)
    }

    /**
     * Runs after the property initializers above, so the amount handler reports back to this
     * instance through onAmountChanged.
     */
    init {
        layoutAmountHandler = LayoutMoneyAmountHandler(this)
    }

    /**
     * Example: with amount "100" and a term card selected but type still -1, the result is false.
     * Choosing a real type turns it true. An amount of "  " counts as empty.
     */
    private fun notifyContinueButton() {
        shouldEnableContinueButton = interestType.type != -1 &&
                selectedTermItem != null &&
                !Strings.isEmptyOrWhitespace(amount)
    }

    override fun onAmountChanged(amount: String) {
        this.amount = amount
        notifyContinueButton()
    }

    /**
     * Tapping the card that is already selected does nothing. Otherwise the new card is marked and
     * the previous one unmarked, so one card stays highlighted.
     */
    fun onTermSelected(view: View, term: InterestRate) {
        if (this.selectedTermView != view) {
            selectedTermItem = term
            view.findViewById<LinearLayout>(R.id.cardLayout).setSelected(true)
            selectedTermView?.findViewById<LinearLayout>(R.id.cardLayout)
                ?.setSelected(false)
            selectedTermView = view
            notifyContinueButton()
        }
    }

    /**
     * The listener is told only when the type changes. Picking an equal type again just rechecks
     * the button.
     */
    override fun onRollOverTypeChosen(interestType: RollOverType, view: View) {
        if (this.interestType != interestType) {
            interestTypeText = interestType.nameText()
            this.interestType = interestType
            eventListener.onRollOverTypeChosen(interestType)
        }
        notifyContinueButton()
    }

    fun onExitPressed() {
        eventListener.onExitPressed()
    }

    fun showInterestTypeDialog() {
        interestTypeDialog.show()
    }

    fun onContinuesClicked() {
        eventListener.onContinuesClicked()
    }

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

}
