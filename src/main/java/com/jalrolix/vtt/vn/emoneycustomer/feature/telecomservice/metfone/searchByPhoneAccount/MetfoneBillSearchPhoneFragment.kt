/*
 * Shows the screen for looking up and paying a Metfone bill by phone account, with a list of
 * recent transactions beside it. The user enters an account, and checkAccount asks the presenter
 * for the debt. The success callback locks the field, turns the check button into a clear button
 * and fills the extras list that metfoneAdapter shows. A second press of the button unlocks and
 * resets everything. onContinueClick checks the balance against the bill and the cheapest extra,
 * then opens the PIN dialog, and onEntered sends the payment with the stored amount and extraId.
 * Favourite and delete actions save the touched transaction in transactionItem so that
 * onRefreshData can update the recent list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentMetfoneBillSearchPhoneBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragmentPager
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.afterTextChanged
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.dialog.OptionNormalV2Dialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.initAmountInput
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isVisible
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter

/**
 * Pager fragment that acts as the view for its presenter and as the listener for the
 * recent-transaction handler, the bill layout handler and the extra item handler.
 */
@Suppress("DEPRECATION")
class MetfoneBillSearchPhoneFragment :
    BaseFragmentPager<FragmentMetfoneBillSearchPhoneBinding, MetfoneBillSearchPhoneContract.Presenter, MetfoneBillSearchPhoneContract.View>(),
    MetfoneBillSearchPhoneContract.View, ItemRecentTransactionHandler.Listener, LayoutMetfoneBillPaymentHandler.Listener, ItemExtraMetfoneBillPaymentHandler.Listener {

    /**
     * Last successful debt lookup, replaced on each success and never cleared here.
     */
    var metfoneBillDebitResponse: MetfoneBillResponse? = null
    /**
     * Amount taken from onContinueClick and sent in onEntered.
     */
    private var amount = 0
    /**
     * Transaction last sent for favourite, unfavourite or delete; onRefreshData reads it, so it
     * must be set by one of those calls before that callback runs.
     */
    lateinit var transactionItem: Transaction
    /**
     * Result of the response's getMinExtra(); its amount is added to the bill in the balance check
     * of onContinueClick.
     */
    var minExtra: Extra? = null
    private var optionNormalV2Dialog: OptionNormalV2Dialog? = null
    /**
     * True while the account field holds text; checkAccount does nothing while it is false.
     */
    val isShowCloseText = ObservableBoolean(false)
    lateinit var layoutMetfoneBillPaymentHandler: LayoutMetfoneBillPaymentHandler
    private lateinit var itemRecentTransactionHandler: ItemRecentTransactionHandler
    lateinit var adapter: TransactionListAdapter<MetfoneBillSearchPhoneFragment>
    /**
     * Set to true just before each PIN dialog is opened.
     */
    var isShowFragment = ObservableBoolean()
    val metfoneAdapter = MetfoneBillSearchPhoneAdapter()
    private lateinit var extraId: String
    private val itemExtraMetfoneBillPaymentHandler = ItemExtraMetfoneBillPaymentHandler(this)
    /**
     * Extras from the last lookup, shared with metfoneAdapter through updateListData; its isChoose
     * flags mark the selected extra.
     */
    var results: MutableList<Extra> = mutableListOf()
    var isShowResult = ObservableBoolean(false)
    /**
     * Trimmed account from the arguments, used only to fill the field at start and in the
     * analytics event.
     */
    private var phoneAccount:String = ""

    override val layoutResId: Int get() {
        return R.layout.fragment_metfone_bill_search_by_phone
    }

    /**
     * Each read of this property builds a new presenter bound to this view.
     */
    override val presenter: MetfoneBillSearchPhoneContract.Presenter get() {
        return MetfoneBillSearchPhonePresenter(this)
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.metfone_bill_phone_payment_account)
    }

    override fun initViews() {
        context?.initAmountInput(view?.findViewById<View>(R.id.edt_amount_metfone) as EditText?)
        layoutMetfoneBillPaymentHandler = LayoutMetfoneBillPaymentHandler()
        layoutMetfoneBillPaymentHandler.listener = this
        itemRecentTransactionHandler =
            ItemRecentTransactionHandler(this, activity as MetfoneBillPaymentActivity)
        // Recent transactions are fetched for the Metfone bill type; the result comes back in
        // onGetRecentTransactionsSuccess.
        itemRecentTransactionHandler.getRecentTransactions(RecentTransactionRequest("TELCO_METFONE_BILL"))
        adapter = TransactionListAdapter(
            R.layout.view_metfone_header,
            R.layout.view_metfone_recent_transaction,
            itemRecentTransactionHandler, this
        )
        metfoneAdapter.setHandler(this)
        // Arguments exist only when newInstance got a non-empty account, so a blank start skips
        // the automatic lookup.
        arguments?.let { bundle ->
            phoneAccount = bundle.getString(DATA_PHONE_ACCOUNT)?.trim()?:""
            if (!TextUtils.isEmpty(phoneAccount)) {
                (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText?)?.setText(phoneAccount)
                // The flag is set directly so the guard in checkAccount passes right after the
                // field is filled.
                isShowCloseText.set(true)
                checkAccount()
            }
        }
    }

    override fun initActions() {
        (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).afterTextChanged {
            // AmountFormatter2.isEmpty decides whether the clear icon shows and whether
            // checkAccount may run.
            isShowCloseText.set( !AmountFormatter2.isEmpty(it) )
        }
    }

    /**
     * Handles both states of the check button: if the field is enabled it starts a lookup, and if
     * it is disabled (after a success) it resets the screen for a new account.
     */
    fun checkAccount() {
        // Logs phoneAccount, the argument value, not the text now in the field.
        AnalyticsTracker.tracker.logEvent("metfone_bill_ftth_check", phoneAccount, "")
        if (isShowCloseText.get()) {
            val edtCheckToPrintTicket = view?.findViewById<View>(R.id.edtAccount) as MaterialEditText
            if (edtCheckToPrintTicket.isEnabled) {
                val text = edtCheckToPrintTicket.text!!
                if (text.isEmpty()) {
                    ToastUtil.showTextToast(requireContext(),getString(R.string.metfone_bill_payment_check_account_hint_error))
                    return
                }
                // The result arrives in metfoneBillPaymentDebitSuccess or
                // metfoneBillPaymentDebitFailure.
                mPresenter.metfoneBillPaymentDebit(text.toString())
            } else {
                (view?.findViewById<View>(R.id.tvCheckAccount) as TextView).text = getString(R.string.service_payment_check)
                layoutMetfoneBillPaymentHandler.clear()
                isShowResult.set(false)
                edtCheckToPrintTicket.isEnabled = true
                edtCheckToPrintTicket.setText(null)
                results.clear()
                metfoneAdapter.updateListData(results)
            }
        }
    }

    override fun errorAmount() {
        ToastUtil.showTextToast(
            requireContext(),
            getString(R.string.metfone_bill_payment_amount_hint_error)
        )
    }

    /**
     * Empties the field only while the close icon is visible; the text listener then sets
     * isShowCloseText to false.
     */
    fun clearText() {
        if ((view?.findViewById<View>(R.id.imClose) as AppCompatImageView).isVisible()) {
            (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).setText("")
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Re-enables the field so the user can retry; results is cleared but metfoneAdapter is not
     * told here.
     */
    override fun metfoneBillPaymentDebitFailure() {
        (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).isEnabled = true
        (view?.findViewById<View>(R.id.tvCheckAccount) as TextView).text = activity?.getString(R.string.service_payment_check) ?: ""
        results.clear()
        isShowResult.set(false)
    }

    /**
     * Locks the field and hides the close icon, so the next checkAccount call takes the reset
     * branch.
     */
    override fun metfoneBillPaymentDebitSuccess(metfoneBillDebitResponse: MetfoneBillResponse) {
        (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).isEnabled = false
        (view?.findViewById<View>(R.id.imClose) as AppCompatImageView?)?.hide()
        (view?.findViewById<View>(R.id.tvCheckAccount) as TextView).text = getString(R.string.metfone_bill_payment_clear)
        this.metfoneBillDebitResponse = metfoneBillDebitResponse
        layoutMetfoneBillPaymentHandler.setData(metfoneBillDebitResponse)
        results.clear()
        // results now points to a fresh list; the old list object is emptied first.
        results = ArrayList()
        // Only the first extra gets showPaymore, and only when the list has at least one entry.
        if (metfoneBillDebitResponse.listExtra.isNotEmpty() && metfoneBillDebitResponse.listExtra[0] != null) {
            metfoneBillDebitResponse.listExtra[0].showPaymore = true
        }
        results.addAll(metfoneBillDebitResponse.listExtra)
        minExtra = metfoneBillDebitResponse.getMinExtra()
        metfoneAdapter.updateListData(results)
        // The result area shows only when the lookup returned at least one extra.
        isShowResult.set(results.isNotEmpty())
        (view?.findViewById<View>(R.id.rcvMetfoneProduct) as RecyclerView?)?.smoothScrollToPosition(0)
        adapter.notifyDataSetChanged()
    }

    /**
     * Payment info success: the field loses focus and the activity moves on to a confirm screen
     * built from the returned transaction.
     */
    override fun metfoneBillPaymentInfoSuccess(transactions: Transaction) {
        (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).clearFocus()
        (activity as MetfoneBillPaymentActivity).nextScreen(
            getString(R.string.metfone_bill_payment),
            ConfirmFragment.newInstance(transactions),
            true
        )
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Picking a recent transaction puts its paymentCode in an editable field and drops any earlier
     * lookup, so the user must check again.
     */
    override fun onRecentTransactionClick(transaction: Transaction) {
        (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).isEnabled = true
        (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).setText(transaction.paymentCode)
        (view?.findViewById<View>(R.id.tvCheckAccount) as TextView).text = getString(R.string.service_payment_check)
        results.clear()
        metfoneAdapter.updateListData(results)
        // The layout handler is cleared only if a result was on screen.
        if (isShowResult.get()) {
            layoutMetfoneBillPaymentHandler.clear()
            layoutMetfoneBillPaymentHandler.clearExtra()
            isShowResult.set(false)
        }
        (view?.findViewById<View>(R.id.rcvMetfoneProduct) as RecyclerView).smoothScrollToPosition(0)
    }

    /**
     * isFavorite is true for favourite or unfavourite requests (the item is replaced) and false
     * for deletes (the item is removed).
     */
    override fun onRefreshData(isFavorite: Boolean) {
        if (isFavorite) {
            adapter.replaceItemByPosition(transactionItem)
        } else {
            adapter.removeItem(transactionItem)
        }
    }

    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        adapter.updateListData(transaction)
    }

    /**
     * Sends a delete request with refresh flag false, so onRefreshData removes transactionItem.
     */
    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemRecentTransactionHandler.getUpdateTransactions(
            FavoriteRequest(
                transaction.transId,
                getString(R.string.delete)
            ), false
        )
        transactionItem = transaction
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // isFavorited 0 sends a favourite request; any other value sends unfavourite.
        if (transaction.isFavorited == 0) {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.favourite)
                ), true
            )
        } else {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.unfavourite)
                ), true
            )
        }
        transactionItem = transaction
    }

    /**
     * Checks the balance before opening the PIN dialog. If extras exist but none is chosen,
     * extraId is blanked so no extra is paid.
     */
    override fun onContinueClick(
        amount: Int,
        moneyAccount: Double,
        moneyPayment: Double,
        extraId: String
    ) {
        this.amount = amount
        this.extraId = extraId
        try {
            if (results.isNotEmpty()) {
                if (results.filter { it.isChoose }.isEmpty()) {
                    this.extraId = ""
                }
            }
            // With no minExtra the threshold is 0, and the condition below can then never be true.
            val minExtraAmount = minExtra?.amount?.toDouble() ?: 0.0
            // Balance covers the bill but not the bill plus the cheapest extra
            if (moneyAccount > moneyPayment && moneyAccount < minExtraAmount + moneyPayment) {
                showDialogPaymentNotEnough()
            } else {
                isShowFragment.set(true)
                this.amount = amount
                Log.i("minhhh", "MyClass.getView() — get item number: $extraId")
                showPinDialog()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after the PIN is entered. It reads the current field text and the extraId set by
     * onContinueClick; extraId is lateinit, so calling this first would throw.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        val phoneAccount = (view?.findViewById<View>(R.id.edtAccount) as MaterialEditText).text.toString()
        mPresenter.metfoneBillPaymentInfo("0", phoneAccount, this.amount, extraId, pinCode)
    }

    /**
     * Toggles the clicked extra and clears all others, so at most one extra is chosen. Clicking
     * the chosen one again leaves none.
     */
    override fun onExtraClick(extra: Extra) {
        for (item in results) {
            if (item.extraId == extra.extraId) {
                item.isChoose = !item.isChoose
            } else if (item.isChoose) {
                item.isChoose = false
            }
        }
        metfoneAdapter.updateListData(results)
        layoutMetfoneBillPaymentHandler.setExtraInfo(extra)
        activity?.hideKeyboard()
    }

    /**
     * Typing an amount by hand deselects every extra and clears the extra info in the bill layout.
     */
    override fun updateAmount(amount: String) {
        for (item in results) {
            if (item.isChoose) {
                item.isChoose = false
            }
        }
        metfoneAdapter.updateListData(results)
        layoutMetfoneBillPaymentHandler.clearExtra()
        activity?.hideKeyboard()
    }

    /**
     * Dismisses any earlier dialog first, so only one is shown at a time.
     */
    private fun showDialogPaymentNotEnough() {
        optionNormalV2Dialog?.dismiss()
        activity?.run {
            optionNormalV2Dialog = OptionNormalV2Dialog(
                this,
                isCancelable = true,
                isCancelOnTouchOutside = false,
                object : OptionNormalV2Dialog.IClickListener {
                    // Left button closes the dialog and puts the keyboard on the amount field so
                    // the user can change it.
                    override fun onClickButtonLeft(dialog: Dialog) {
                        dialog?.dismiss()
                        UIUtils.showSoftKeyboard(this@run, view?.findViewById(R.id.edt_amount_metfone))
                    }

                    // Right button goes on to the PIN anyway, as the normal path does.
                    override fun onClickButtonRight(dialog: Dialog) {
                        dialog?.dismiss()
                        isShowFragment.set(true)
                        showPinDialog()
                    }
                })
            // Shown only while the host activity is still alive, since showing a dialog on a
            // finishing activity can fail.
            if (!isDestroyed && !isFinishing) {
                optionNormalV2Dialog?.show()
            }
        }
    }

    /**
     * Dismisses the dialog before the view is torn down so it does not outlive the fragment's
     * views.
     */
    override fun onDestroyView() {
        optionNormalV2Dialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Gives the binding this fragment as its fragment variable.
     */
    override fun initBinding(binding: FragmentMetfoneBillSearchPhoneBinding) {
        binding.run {
            fragment = this@MetfoneBillSearchPhoneFragment
        }
    }

    fun getItemExtraMetfoneBillPaymentHandler(): ItemExtraMetfoneBillPaymentHandler {
        return itemExtraMetfoneBillPaymentHandler
    }

    companion object {
        const val DATA_PHONE_ACCOUNT = "DATA_PHONE_ACCOUNT"

        /**
         * The bundle is attached only for a non-empty account; otherwise arguments stay null.
         */
        fun newInstance(phoneAccount: String = ""): MetfoneBillSearchPhoneFragment {
            val metfoneBillSearchPhoneFragment = MetfoneBillSearchPhoneFragment()
            if (!TextUtils.isEmpty(phoneAccount)) {
                val bundle = Bundle()
                bundle.putString(DATA_PHONE_ACCOUNT, phoneAccount)
                metfoneBillSearchPhoneFragment.arguments = bundle
            }
            return metfoneBillSearchPhoneFragment
        }
    }
}
