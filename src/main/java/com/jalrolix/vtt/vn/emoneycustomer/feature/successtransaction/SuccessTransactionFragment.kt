/*
 * Shows the outcome of a finished transaction and routes the user onward according to its
 * transType. A factory packs the Transaction into the arguments. onAttach unpacks it and rewrites
 * its exchange-rate text. onCreateView binds it and this fragment to the layout. onViewCreated
 * picks the layout variant, starts the CamID countdown and may ask the server for a survey. The
 * public handlers then finish the host, return a result code or start another screen. The one
 * Transaction object is shared and changed in onAttach and again in openShareScreen. Network calls
 * go into mCompositeDisposable, which onDestroy clears.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SurveyInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding4
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.Navigator
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventReloadVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.SurveyMapping
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.navigation.ActivityRouter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.sendSms
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * The host activity type matters here: several branches cast activity to BaseActivity or
 * ConfirmPaymentPassAppActivity and throw if the host is anything else.
 */
class SuccessTransactionFragment : BaseFragment() {
    /**
     * Set in onAttach from the arguments, so it must not be read before the fragment is attached.
     */
    lateinit var transaction: Transaction
    /**
     * True only when the transaction's own isCrossTransaction text equals "1".
     */
    var isCrossTransaction = false

    /**
     * Holds the observers of the survey and favourite requests so that onDestroy can dispose of
     * them.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private val accountRepository: ApiRepository

    /**
     * Filled only for TRANSFER_VN transactions whose currency pair matches one of the three cases
     * in onAttach; otherwise it stays empty.
     */
    var exchangeRateDisplay = ""

    /**
     * Taken from the EXCHANGERATE argument, which only the third newInstance overload supplies.
     */
    var exchangeRate = ""
    /**
     * Counts down before the CamID deep link opens; it is cancelled in both onDestroyView and
     * onDestroy.
     */
    private var backToCamIdTimer: CountDownTimer? = null
    /**
     * Carries the TYPE_SCREEN flag; onViewCreated reads it to choose between the normal and the
     * type layouts.
     */
    private val type by lazy {
        ObservableBoolean(
            false
        )
    }
    private var countDownTimer: CountDownTimer? = null

    init {
        accountRepository = RepositoryHolder.instance.apiRepository
    }

    /**
     * Sends an SMS to the receiver's number whose body embeds the transaction's privateCode;
     * nothing happens while detached.
     */
    fun onSendClick() {
        activity?.let {
            it.sendSms(
                transaction.receiverMsisdn,
                getString(
                    R.string.receives_code_x_go_to_nearest_emoney_agent_to_get_cash,
                    transaction.privateCode
                )
            )
        }
    }

    /**
     * The loading dialog shows on subscribe and hides in doFinally on both success and error. The
     * observer is added to the composite so that destroying the fragment disposes of it.
     */
    private fun checkShowSurvey(surveyRequest: SurveyRequest) {
        val observer = object : ResponseObserver<SurveyResponse>() {
            override fun error(error: BaseException) {
                Toast.makeText(activity, error.messageText, Toast.LENGTH_SHORT).show()
            }

            override fun success(value: SurveyResponse) {
                val question = value.question
                // A survey dialog appears only when the response has both a question and a
                // thankMessage; if either is null, nothing is shown.
                if (question != null) {
                    val thankMessage = value.thankMessage
                    val surveyInfo = if (thankMessage != null) {
                        SurveyInfo(
                            transaction.transType,
                            value.selectedComment,
                            question,
                            thankMessage
                        )
                    } else {
                        null
                    }
                    if (surveyInfo != null) {
                        val surveyDialog = SurveyDialogFragment.newInstance(surveyInfo)
                            .apply {
                                // Not cancelable, so the user cannot dismiss the survey by tapping
                                // outside it or pressing back.
                                isCancelable = false
                            }
                        surveyDialog.show(childFragmentManager, null)
                    }
                }
            }
        }
        accountRepository.getSurvey(surveyRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { showDialogLoading() }
            .doFinally { hideDialogLoading() }
            .subscribeWith<ResponseObserver<SurveyResponse>>(observer)
            .also { mCompositeDisposable.add(observer) }
    }

    /**
     * Builds the request from the transaction id and the favourite_transaction string, then
     * delegates to the private overload.
     */
    fun addFavourite() {
        addFavourite(FavoriteRequest(transaction.transId, getString(R.string.favourite_transaction)))
    }

    /**
     * Leaves the success screen in a way that depends on transType. Some branches finish the host
     * with a result code (1000, 110 or RESULT_OK) for the caller's onActivityResult. Others start
     * MainActivity instead. Unknown types fall back to result 1000 and finish.
     */
    fun backHome() {
        when (transaction.transType) {
            "CASH_OUT" -> {
                activity?.setResult(1000)
                activity?.finish()
            }
            "QR_PAYMENT_V2" -> {
                // If the fragment is detached, the QR branch does nothing at all.
                val activity = activity ?: return

                if (activity is BaseActivity) {
                    activity.goHomeClearTask()
                } else {
                    activity?.finish()
                }
            }
            "LUCKY_AMOUNT" -> activity?.finish()
            "TRANSFER_EMONEY" -> {
                activity?.setResult(1000)
                activity?.finish()
            }

            "SERVICE_PAYMENT" -> {
                activity?.setResult(110)
                activity?.finish()
            }


            "CASHIN_ACLEDA" -> {
                startActivity(Intent(activity, MainActivity::class.java))
            }
            "INSURANCE" -> {
                startActivity(Intent(activity, MainActivity::class.java))
            }
            "PASS_APP_CONFIRM_PAYMENT" -> {
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and drops
                // the screens above it, instead of stacking a new copy.
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity?.startActivity(intent)
            }
            "EXCHANGEGAMIFICATION" -> {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            "KHQR_PAYMENT" -> {
                val intent = Intent(requireContext(), MainActivity::class.java)
                activity?.startActivity(intent)
            }
            else -> {
                activity?.setResult(1000)
                activity?.finish()
            }
        }
    }


    /**
     * Opens the CamID link on demand. A null uri becomes the text "null", so only an empty Uri is
     * skipped. Any exception from startActivity, such as no app handling the link, shows a toast
     * naming the partner.
     */
    fun backToCamID(uri: Uri?) {
        if(uri.toString().isNotEmpty()){
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                startActivity(browserIntent)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), getString(R.string.can_not_cam_id, transaction.partnerName), Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Handles the new-transaction action per transType. BUS_TICKET also posts a BusTicketEvent
     * before finishing. AUTO_PAYMENT only pops this fragment. Other types go home, which requires
     * the host to be a BaseActivity.
     */
    fun newTransaction() {
        when (transaction.transType) {
            "QR_PAYMENT_V2" -> {
                activity?.finish()
            }
            "BUS_TICKET" -> {
                EventBus.getDefault().post(BusTicketEvent())
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            "INSURANCE" -> {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            "AUTO_PAYMENT" -> {
                popFragment()
            }
            "KHQR_PAYMENT" -> {
                activity?.finish()
            }
            "EXCHANGEGAMIFICATION" -> {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
            else -> {
                // CASHIN_ACLEDA is handled inside the fallback branch: it returns 1000 and
                // finishes, while every other unlisted type goes home.
                if (transaction.transType == "CASHIN_ACLEDA") {
                    activity?.setResult(1000)
                    activity?.finish()
                } else ActivityRouter.goHome(activity as BaseActivity)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        // The !! throws if the arguments lack the SUCCESS_TRANSACTION entry; every newInstance
        // overload puts it.
        transaction = bundle?.getParcelable<Transaction>(SUCCESS_TRANSACTION)!!
        // Keeps the raw rate before the cross-transaction block below overwrites exchangeRate with
        // display text; openShareScreen puts it back.
        transaction.exchangeRateCopy = transaction.exchangeRate
        // A missing TYPE_SCREEN key reads as false, which selects the normal layout.
        type.set((bundle?.getBoolean(TYPE_SCREEN) ?: false) as Boolean)

        if (arguments?.getString(EXCHANGERATE) != null) exchangeRate =
            arguments?.getString(EXCHANGERATE)!!
        if (transaction.transType == "CASHIN_ACLEDA")
            // Swaps in the object stored under CASHIN_ACLEDA. Only the first two newInstance
            // overloads store it, and they store the same transaction they put under
            // SUCCESS_TRANSACTION.
            transaction = bundle?.getParcelable<Transaction>(CASHIN_ACLEDA)!!


        if (transaction.transType == "TRANSFER_VN") {
            // Picks a label by currency pair. For example, currency 0, receiverCurrency 2 and rate
            // "25000" gives "1USD = 25000VND". Any pair not listed gives an empty string.
            exchangeRateDisplay = if (transaction.currency == 0
                && transaction.receiverCurrency == 2 /*VND*/
            ) String.format("1USD = %sVND", transaction.exchangeRate) else if (transaction.currency == 1
                && transaction.receiverCurrency == 0 /*USD*/
            ) String.format("1KHR = %sUSD", transaction.exchangeRate) else if (transaction.currency == 1
                && transaction.receiverCurrency == 2 /*VND*/
            ) String.format("1KHR = %sVND", transaction.exchangeRate) else ""
        }

        if (transaction.isCrossTransaction == "1") {
            isCrossTransaction = true
            if (transaction.exchangeRate != null) {
                // Commas from the formatter are stripped, so a formatted "4,100" becomes "4100"
                // and then "1 USD = 4100 KHR".
                val rate = NumberFormatter.formatNumber(transaction.exchangeRate)
                    .replace(Regex(","), "")
                // Currency 0 and currency 1 produce the same "1 USD = … KHR" text; any other
                // currency blanks the rate.
                transaction.exchangeRate = when (transaction.currency) {
                    0 -> {
                        String.format("1 USD = %s KHR", rate)
                    }
                    1 -> {
                        String.format("1 USD = %s KHR", rate)
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
        // This branch requires the host to be ConfirmPaymentPassAppActivity, or the cast throws.
        if(transaction.transType == "PASS_APP_CONFIRM_PAYMENT"){
            (activity as ConfirmPaymentPassAppActivity).visibleButtonBackPressed()
        }
    }

    /**
     * Hides the keyboard before popping, so it does not stay open over the previous fragment.
     */
    fun onBack() {
        UIUtils.hideSoftKeyboard(activity)
        popFragment()
    }
    fun onBackPressed() {
        // Inside the QR information flow, the host finishes with result code 123 and an empty
        // QR_RESULT extra. If there is no navigator, back does nothing there.
        if(activity is QrPaymentInformationActivity) {
            val navigator: Navigator? = navigator

            if (navigator != null) {
                val intent = Intent()
                intent.putExtra("QR_RESULT", "")
                navigator.finishActivityWithResult(intent, 123)
            }
        }else{
            activity?.finish()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout receives both the transaction and this fragment, so bound views can read
        // transaction fields and call the public handlers above.
        val binding = DataBindingUtil.inflate<TransactionDetailBinding4>(
            inflater,
            R.layout.fragment_success_transaction,
            container,
            false
        )
        binding.setTransaction(transaction)
        binding.setFragment(this)
        // Only cross transactions have messageText overwritten with the transaction's message.
        if (transaction.isCrossTransaction == "1") {
            binding.messageText.text = transaction.message
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The CamID timer is also cancelled when the fragment is destroyed.
        backToCamIdTimer?.cancel()
        mCompositeDisposable.clear()
    }

    /**
     * Cancelling here stops onTick, which dereferences view with !!, from running after the view
     * is gone.
     */
    override fun onDestroyView() {
        backToCamIdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only CAMID partner transactions start the three-second countdown back to the partner
        // link.
        if (transaction.partnerCode == "CAMID") {
            newCountDownTimer(transaction.uri)
        }
        // Exactly one of the two layouts is visible at a time, and the divider view follows the
        // normal layout.
        if (type.get() as Boolean) {
            view.findViewById<LinearLayout>(ViewIds.normalScreenLayout)!!.visibility = View.GONE
            view.findViewById<LinearLayout>(ViewIds.typeScreenLayout)!!.visibility = View.VISIBLE
            view.findViewById<View>(ViewIds.normalScreenView)!!.visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(ViewIds.normalScreenLayout)!!.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(ViewIds.typeScreenLayout)!!.visibility = View.GONE
            view.findViewById<View>(ViewIds.normalScreenView)!!.visibility = View.VISIBLE
        }
        view.findViewById<LinearLayout>(ViewIds.shareLayout)!!.setOnClickListener {
            openShareScreen()
        }
        // Only eight types request a survey, each passing the label that SurveyMapping gives for
        // its own type name. SERVICE_PAYMENT also posts EventReloadVoucher so that subscribers can
        // reload vouchers.
        when (transaction.transType) {
            "SERVICE_PAYMENT" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("SERVICE_PAYMENT")
                            .label
                    )
                )

                EventBus.getDefault().post(EventReloadVoucher())
            }

            "CASH_IN_BANK" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("CASH_IN_BANK")
                            .label
                    )
                )
            }

            "TRANSFER_EMONEY" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("TRANSFER_EMONEY")
                            .label
                    )
                )

            }
            "CASH_OUT" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("CASH_OUT")
                            .label
                    )
                )
            }
            "QR_PAYMENT" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("QR_PAYMENT")
                            .label
                    )
                )
            }
            "CASHIN_ACLEDA" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("CASHIN_ACLEDA")
                            .label
                    )
                )
            }
            "KHQR_PAYMENT" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("KHQR_PAYMENT")
                            .label
                    )
                )
            }
            "TRANSFER_NON_EMONEY" -> {
                checkShowSurvey(
                    SurveyRequest(
                        SurveyMapping.mapping("TRANSFER_NON_EMONEY")
                            .label
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * A one-way expand: the extra insurance section becomes visible and its show-more control is
     * hidden. A second call finds the section already visible and changes nothing.
     */
    fun showMoreInsurance() {
        if (view?.findViewById<LinearLayout>(ViewIds.insuranceMoreLayout)!!.visibility == View.GONE) {
            view?.findViewById<LinearLayout>(ViewIds.insuranceMoreLayout)!!.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(ViewIds.showMoreInsuranceLayout)!!.visibility = View.GONE
        }
    }

    /**
     * Same loading and disposal pattern as checkShowSurvey. Success and failure are only reported
     * by a toast.
     */
    private fun addFavourite(request: FavoriteRequest) {

        val favouriteObserver = object : ResponseObserver<RecentTransactionResponse>() {
            override fun error(error: BaseException) {
                Toast.makeText(activity, error.messageText, Toast.LENGTH_SHORT).show()
            }

            override fun success(value: RecentTransactionResponse) {
                Toast.makeText(activity, getString(R.string.successful), Toast.LENGTH_SHORT).show()
            }
        }
        accountRepository.getFavoriteTransactions(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { showDialogLoading() }
            .doFinally { hideDialogLoading() }
            .subscribeWith<ResponseObserver<RecentTransactionResponse>>(favouriteObserver)
            .also { mCompositeDisposable.add(favouriteObserver) }
    }

    private fun newCountDownTimer(deepLinkCamId: Uri?) {

        // Ticks roughly every second for 3000 ms. For example, millisUntilFinished 2999 divided by
        // 1000 shows 2 on the button, because integer division drops the remainder.
        backToCamIdTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val btnBackToCamID = view!!.findViewById<Button>(ViewIds.backToCamIdButton)!!
                val strCamId = requireContext().getString(R.string.back_to_camID)
                // The seconds left fill the back_to_camID string's slot.
                btnBackToCamID.text = String.format(strCamId, millisUntilFinished / 1000)
            }

            // When the countdown ends, the deep link opens as in backToCamID. Failures there show
            // the same partner toast.
            override fun onFinish() {
                backToCamIdTimer?.cancel()
                if(deepLinkCamId.toString().isNotEmpty()) {
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW).apply { data = deepLinkCamId }
                        startActivity(browserIntent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.can_not_cam_id, transaction.partnerName),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
            }
        }
        backToCamIdTimer?.start()

    }

    private fun openShareScreen() {
        val shareScreen = Intent(requireContext(), ShareSuccessScreenActivity::class.java)

        // For CASHIN_ACLEDA, the shared screen takes currentConfirm as the currency, or 0 when
        // that is null. This change stays on the shared transaction object.
        if (transaction.transType == "CASHIN_ACLEDA") {
            transaction.currency = transaction.currentConfirm ?: 0
        }
        shareScreen.putExtra("ExtrasArguments", ShareSuccessScreenActivity.newBundle(transaction, 1))
        if (transaction != null) {
            // Puts the raw rate saved in onAttach back in place of the display text before the
            // share activity starts.
            transaction.exchangeRate = transaction.exchangeRateCopy
            startActivity(shareScreen)
        }
    }

    companion object {
        /**
         * The argument keys below are read back in onAttach; CASHIN_ACLEDA and SUCCESS_TRANSACTION
         * hold the same object when both are set.
         */
        private const val SUCCESS_TRANSACTION = "SuccessTransaction"
        private const val CASHIN_ACLEDA = "CashIn_acleda"
        private const val TYPE_SCREEN = "TYPE_SCREEN"
        private const val EXCHANGERATE = "exchangerate"

        /**
         * Produces the normal layout variant with no exchange-rate argument.
         */
        fun newInstance(transaction: Transaction): SuccessTransactionFragment {
            val bundle = Bundle()
            bundle.putParcelable(SUCCESS_TRANSACTION, transaction)
            bundle.putParcelable(CASHIN_ACLEDA, transaction)
            val successTransactionFragment = SuccessTransactionFragment()
            successTransactionFragment.arguments = bundle
            return successTransactionFragment
        }

        /**
         * Same as the first factory, but isTypeScreen chooses between the type and normal layouts.
         */
        fun newInstance(transaction: Transaction, isTypeScreen: Boolean): SuccessTransactionFragment {
            val bundle = Bundle()
            bundle.putParcelable(SUCCESS_TRANSACTION, transaction)
            bundle.putParcelable(CASHIN_ACLEDA, transaction)
            bundle.putBoolean(TYPE_SCREEN, isTypeScreen)
            val successTransactionFragment = SuccessTransactionFragment()
            successTransactionFragment.arguments = bundle
            return successTransactionFragment
        }

        /**
         * Omits the CASHIN_ACLEDA entry and passes the rate text that onAttach copies into
         * exchangeRate.
         */
        fun newInstance(transaction: Transaction, exchangeRate: String): SuccessTransactionFragment {
            val bundle = Bundle()
            bundle.putParcelable(SUCCESS_TRANSACTION, transaction)
            bundle.putString(EXCHANGERATE, exchangeRate)
            val successTransactionFragment = SuccessTransactionFragment()
            successTransactionFragment.arguments = bundle
            return successTransactionFragment
        }
    }
}
