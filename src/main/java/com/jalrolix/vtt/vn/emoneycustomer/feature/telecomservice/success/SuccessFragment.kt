/*
 * Shows the result screen for a completed transaction that arrives as a Parcelable argument, binds
 * it to a data-bound layout, and offers follow-up actions such as share, favourite, SMS, new
 * transaction and back. onAttach creates the auto-payment view model and its observer.
 * onCreateView then reads the transaction and picks the confirm-button title from the host
 * activity type. onViewCreated branches on the transaction type: it either asks the view model for
 * an auto-payment suggestion or requests a survey. Survey and favourite requests are Rx singles
 * kept in one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SurveyInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.dialog.ConfirmDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.dialog.SuccessDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.viewmodel.AutoPaymentViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventReloadVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.SurveyMapping
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view.SaveTemplateHandler
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.sendSms
import com.jalrolix.vtt.vn.emoneycustomer.util.navigation.ActivityRouter
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class SuccessFragment : BaseFragment() {

    /**
     * Collects the survey and favourite subscriptions so onDestroyView can drop them; clear()
     * rather than dispose() leaves the container usable if the view is created again.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private val accountRepository: ApiRepository = RepositoryHolder.instance.getApiRepository()
    /**
     * Assigned only in onCreateView, so any method that reads it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transaction: Transaction
    private lateinit var autoPaymentViewModel: AutoPaymentViewModel
    /**
     * Kept as a field because the dialog is built inside the suggestion observer and then
     * configured step by step before it is shown.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Starts empty and stays empty when the host activity matches none of the cases in
     * onCreateView's when.
     */
    val titleButtonConfirm = ObservableField("")

    /**
     * Public and late-initialised; it is built in onCreateView because it needs the transaction
     * and a context.
     */
    lateinit var  saveTemplateHandler: SaveTemplateHandler

    companion object {
        private const val TRANSACTION = "Transaction"
        /**
         * Stores the transaction under the TRANSACTION key; onCreateView reads it back with !!, so
         * an instance built without this factory crashes there.
         */
        fun newInstance(transaction: Transaction) = SuccessFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TRANSACTION, transaction)
            }
        }
    }

    private fun checkShowSurvey(request: SurveyRequest) {
        // The loading dialog appears on subscribe and is hidden after either outcome; failures
        // only produce a toast with the exception's message text.
        val disposable = accountRepository.getSurvey(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { showDialogLoading() }
                .doAfterTerminate { hideDialogLoading() }
                .subscribeWith(object : ResponseObserver<SurveyResponse>() {
                    override fun error(error: BaseException) {
                        Toast.makeText(activity, error.messageText, Toast.LENGTH_SHORT).show()
                    }

                    override fun success(value: SurveyResponse) {
                        // The survey dialog opens only when both question and thankMessage are
                        // non-null; if either is null the chain yields null and the final let is
                        // skipped.
                        value.question?.let {
                            value.thankMessage?.let { thankMessage ->
                                SurveyInfo(transaction.transType, value.selectedComment, it, thankMessage)
                            }
                        }?.let { info ->
                            SurveyDialogFragment.newInstance(info).apply {
                                // Not cancelable, so back press and outside touches do not dismiss
                                // the survey dialog.
                                isCancelable = false
                            }.show(childFragmentManager, null)
                        }
                    }
                })
        mCompositeDisposable.add(disposable)
    }

    private fun initViewModel() {
        // Scoped to this fragment and observed with the fragment itself as lifecycle owner;
        // because this runs from onAttach, the observer exists before onViewCreated triggers
        // suggestAutoPayment.
        autoPaymentViewModel = ViewModelProviders.of(this).get(AutoPaymentViewModel::class.java)
        autoPaymentViewModel.actionSub.observe(this, Observer {
            when (it) {

                is AutoPaymentViewModel.ActionSub.DataSuggestAutoPayment -> {
                    val data = it.data
                    if (data != null) {
                        // Only status 0 leads to a suggestion dialog; any other suggestion status
                        // is ignored silently, unlike the register result below, which reports an
                        // error.
                        if (data.status == 0) {
                            if (activity != null) {
                                // The confirm callback calls registerAutoPayment, whose outcome
                                // comes back through this same observer as
                                // DataRegisterAutoPayment.
                                confirmDialog = ConfirmDialog(requireActivity(), requireActivity().getString(R.string.tvAutoPaymentIW)
                                        , data.message) {
                                    registerAutoPayment()
                                }
                                confirmDialog?.setCancelable(false)
                                confirmDialog?.setCanceledOnTouchOutside(false)
                                // Showing a dialog on a finishing or destroyed activity, or from a
                                // detached fragment, would fail with a window token error, so the
                                // dialog is shown only when all three checks pass.
                                if (!(requireActivity().isFinishing || requireActivity().isDestroyed || !isAdded)) {
                                    confirmDialog?.show()
                                }

                            }
                        }
                    }
                }

                is AutoPaymentViewModel.ActionSub.DataRegisterAutoPayment -> {
                    val data = it.data
                    if (data != null) {
                        if (data.status == 0) {
                            // activity == null is tested first, so requireActivity, which throws
                            // on a detached fragment, is not reached in that case.
                            if (!(activity == null || requireActivity().isFinishing || requireActivity().isDestroyed || !isAdded)) {
                                SuccessDialog(
                                        requireActivity(),
                                        requireActivity().getString(R.string.success),
                                        R.drawable.ic_auto_payment_success,
                                        data.message,
                                        R.color.color_auto_payment_success).show()
                            }
                        } else {
                            // Any non-zero status goes through showErrDialog, which drops null or
                            // empty messages.
                            showErrDialog(data.message)
                        }
                    }
                }

                is AutoPaymentViewModel.ActionSub.ShowErrorMessageRegisterAutoPayment -> {
                    val error = it.error
                    if (error != null) {
                        handleBaseException(error)
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun  openShareScreen() {
        // The share screen gets a bundle built from the transaction, placed under the
        // "ExtrasArguments" extra key.
        val shareIntent = Intent(requireContext(), ShareSuccessScreenActivity::class.java)
        shareIntent.putExtra(
            "ExtrasArguments",
            ShareSuccessScreenActivity.newBundle(transaction, 2)
        )
        startActivity(shareIntent)
    }

    private fun registerAutoPayment() {
        val senderMsisdn = transaction.senderMsisdn
        val senderName = transaction.senderName
        val extra = transaction.extra
        // Each optional field falls back to an empty string; for example, an extra whose extraId
        // is null gives extraId = "", and a missing extra gives "" for extraId, note and amount.
        val extraId: String = if (extra == null) {
            ""
        } else {
            extra.extraId ?: ""
        }
        val note: String = if (extra == null) {
            ""
        } else {
            extra.name ?: ""
        }
        val currency = transaction.currency
        val amount: String = if (extra == null) {
            ""
        } else {
            extra.amount ?: ""
        }
        val turnOn = true
        val request = RegisterAutoPaymentRequest(
            senderMsisdn, senderName, extraId,
            note, currency, amount
        )
        // The transaction is passed along with the request; the reply arrives asynchronously in
        // the actionSub observer set up in initViewModel.
        autoPaymentViewModel.registerAutoPayment(request, transaction)
    }

    private fun showErrDialog(message: String?) {
        // Null or empty messages show nothing, and the message is trimmed before display; a null
        // navigator also shows nothing.
        if (!TextUtils.isEmpty(message)) {
            navigator?.showAlertError(message!!.trim())
        }
    }

    fun addFavourite() {
        // Uses the transaction id, with the localized "favourite" string as its label.
        addFavourite(
            FavoriteRequest(transaction.transId, getString(R.string.favourite))
        )
    }

    fun newTransaction() {
        // For TOPUP the host must be TopUpActivity, or the cast throws; popBackStack with a null
        // name and INCLUSIVE pops every entry on the back stack before the activity is notified.
        if (transaction.transType == "TOPUP") {
            (activity as TopUpActivity).supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            (activity as TopUpActivity).failTransNotForcusVoucher()
        } else {
            // All other types go through ActivityRouter, which requires the host to be a
            // BaseActivity.
            ActivityRouter.openNewTransaction(activity as BaseActivity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs here rather than in onCreateView so the view model and observer exist before
        // onViewCreated uses autoPaymentViewModel.
        initViewModel()
    }

    fun onBackPressed() {
        // These static values are written before any branch, so they are set on every back press,
        // whatever path follows.
        GameWebViewActivity.isTopupSucess = true
        GameWebViewActivity.phoneNUmber = transaction.receiverMsisdn
        if (activity is LuckyDragonActivity || transaction.transType == "LUCKY_DRAGON") { // nap the thanh cong khi chơi rồng thần
            activity?.finish()
            return
        }
        if (activity is TransactionLuckyAmountActivity || transaction.transType == "LUCKY_AMOUNT") {
            activity?.finish()
            return
        }
        // The insurance flow returns to MainActivity; FLAG_ACTIVITY_CLEAR_TOP brings an existing
        // MainActivity instance forward and removes the activities above it.
        if (activity is InsurancePaymentActivity) {
            val currentActivity = activity ?: return
            val main = Intent(currentActivity, MainActivity::class.java)
            main.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(main)
            currentActivity.finish()
            return
        }
        // This branch has no return, so after setResult(110) and finish the host's onBackPressed
        // below still runs.
        if (transaction.transType == "TOPUP") {
            activity?.setResult(110)
            activity?.finish()
        }
        activity?.onBackPressed()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Throws NullPointerException if the fragment was created without the TRANSACTION
        // argument.
        transaction = arguments?.getParcelable<Transaction>(TRANSACTION)!!
        // This when has no else branch, so any other host keeps the empty initial title.
        when (activity) {
            is TopUpActivity -> titleButtonConfirm.set(getString(R.string.top_up))
            is PinCodeActivity -> titleButtonConfirm.set(getString(R.string.pincode_pincode))
            is MetfoneBillPaymentActivity -> titleButtonConfirm.set(getString(R.string.metfone_bill_payment))
            is ExchangeMoneyActivity -> titleButtonConfirm.set(getString(R.string.account_exchange_money))
            is LuckyDragonActivity -> titleButtonConfirm.set(getString(R.string.lucky_dragon))
            is TransactionLuckyAmountActivity -> titleButtonConfirm.set(getString(R.string.successful))
            is TransactionGamiActivity -> titleButtonConfirm.set(getString(R.string.tvExchangeGemDiamond))
        }
        saveTemplateHandler = SaveTemplateHandler(requireContext(), transaction)
        val viewDataBinding =
            DataBindingUtil.inflate<SuccessBinding>(inflater, R.layout.fragment_topup_success, container, false)
        // The layout receives both the transaction and the fragment, which lets bindings read
        // titleButtonConfirm and call the public handlers.
        viewDataBinding.setTransaction(transaction)
        viewDataBinding.setFragment(this)
        return viewDataBinding.root
    }

    fun onSendClick() {
        // Texts the pincode to the receiver's number; nothing happens when the fragment is
        // detached.
        activity?.let {
            sendSms(
                it,
                transaction.receiverMsisdn,
                getString(R.string.receives_code_x_go_to_nearest_emoney_agent_to_get_cash, transaction.pincode)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these transaction types trigger follow-up work: METFONE_BILL_PAYMENT asks for an
        // auto-payment suggestion, with extraId defaulting to an empty string, and the other four
        // request a survey labelled through SurveyMapping. Any other type does neither.
        when(transaction.transType) {
            "METFONE_BILL_PAYMENT" -> {
                autoPaymentViewModel.suggestAutoPayment(
                    transaction.senderMsisdn,
                    transaction.extra?.extraId.orEmpty()
                )
            }
            "TOPUP" -> {
                (SurveyMapping.mapping("TOPUP")).let { SurveyRequest(it.label) }.let { checkShowSurvey(it) }
                // After a TOPUP, an EventReloadVoucher is posted on the default EventBus in
                // addition to the survey request.
                EventBus.getDefault().post(EventReloadVoucher())
            }
            "PINCODE" -> (SurveyMapping.mapping("PINCODE")).let { SurveyRequest(it.label) }.let { checkShowSurvey(it) }
            "EXCHANGE_MONEY" -> (SurveyMapping.mapping("EXCHANGE_MONEY")).let { SurveyRequest(it.label) }.let { checkShowSurvey(it) }
            "LUCKY_DRAGON" -> (SurveyMapping.mapping("LUCKY_DRAGON")).let { SurveyRequest(it.label) }.let { checkShowSurvey(it) }
        }
        // Wired by hand rather than through data binding, so the share tap is attached each time a
        // view is created.
        view.findViewById<LinearLayout>(ViewIds.shareLayout).setOnClickListener { openShareScreen() }
    }

    private fun addFavourite(request: FavoriteRequest) {
        // On success a fixed toast is shown regardless of the response contents; on failure the
        // exception's message text is shown instead.
        val disposable = accountRepository.getFavoriteTransactions(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { showDialogLoading() }
                .doAfterTerminate { hideDialogLoading() }
                .subscribeWith(object : ResponseObserver<RecentTransactionResponse>() {
                    override fun error(error: BaseException) {
                        Toast.makeText(activity, error.messageText, Toast.LENGTH_SHORT).show()
                    }

                    override fun success(value: RecentTransactionResponse) {
                        Toast.makeText(activity, getString(R.string.successfully), Toast.LENGTH_SHORT).show()
                    }
                })
        mCompositeDisposable.add(disposable)
    }

    override fun onDestroyView() {
        // Cleared before super so pending replies do not reach dialogs or toasts once the view is
        // gone; the same container is reused if the view is created again.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

}
