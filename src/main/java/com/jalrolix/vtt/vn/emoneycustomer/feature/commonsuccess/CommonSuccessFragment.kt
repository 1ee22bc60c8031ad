/*
 * A Fragment that shows a success screen shared by many transaction flows. The host configures it
 * through setters before the view is created: the extra layout to insert, the screen type, the
 * response objects to share, the event listener and the transaction id for favorites. typeBank
 * comes from the arguments built by newInstance and switches backHome and newTransaction between
 * the ACLEDA flow and the default flow. The fragment is handed to its data-binding layout, which
 * can reach its public members. Network calls for favorites and surveys are held in one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ExchangeShareData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SurveyInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CommonSuccessBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank.ExchangeLinkAcledaBankActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.BackHomeEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.navigation.ActivityRouter

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus

/**
 * Class: CommonSuccessFragment<br></br>
 *
 *
 * Description: Show success screen common for many screen
 * <br></br>
 *
 * @see com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
 */
class CommonSuccessFragment : BaseFragment() {


    /**
     * Observable so the bound layout can follow it; only enableAddToFavorite changes it, setting
     * true only for a non-empty id.
     */
    val shouldShowAddToFavorite = ObservableBoolean(false)

    private var bigPromotionResponse: BigPromotionResponse? = null
    private var context: Context? = null
    private var gamoPaymentResponse: GamoPaymentResponse? = null

    /**
     * true: a new transaction finishes the activity and goes back to the first screen
     */
    var isNewTransactionGotoFirst = false
    /**
     * Extra view set by setLayoutToInclude; it must be set before onViewCreated runs, or it is
     * never added.
     */
    private var layout: View? = null
    /**
     * lateinit, so setEventListener must be called before onBackPressed, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: EventListener
    private var metfoneExchangeServiceInfoResponse: MetfoneExchangeServiceInfoResponse? = null
    private var metfonePromotionAccountInfoResponse: MetfonePromotionAccountInfoResponse? = null
    private var transId: String? = null
    private var transaction: Transaction? = null
    /**
     * Stays 0 unless setTypeScreen is called, and 0 leaves the share intent without
     * "ExtrasArguments".
     */
    private var typeScreen = 0
    /**
     * Empty until onViewCreated reads the argument, so backHome and newTransaction take the
     * default branch if called earlier.
     */
    private var typeBank: String = ""
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private val accountRepository = RepositoryHolder.instance.getApiRepository()
    private val authenticationRepository = RepositoryHolder.instance.getAuthenticationRepository()

    companion object {

        // Used both as the type matched by checkOnShowSurVeyDialog and as the type sent in the
        // SurveyRequest.
        var EXCHANGE_DATA = "ExchangeData"
        private const val TYPE_BANK = "TYPE_BANK"

        /**
         * new Instance of fragment
         *
         * @return instance for fragment
         */
        fun newInstance(
            typeBank: String = ""
        ): CommonSuccessFragment {
            // typeBank defaults to "", which selects the non-ACLEDA branch in backHome and
            // newTransaction.
            val args = Bundle()
            args.putString(TYPE_BANK, typeBank)
            val fragment = CommonSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Add the current transaction to favorites.
     */
    fun addFavourite() {
        // Uses the transId stored by enableAddToFavorite, which is null if that was never called.
        addFavourite(FavoriteRequest(transId, getString(R.string.favourite)))
    }

    /**
     * Call when click button back to home
     */
    fun backHome() {
        // The ACLEDA branch casts the host to ExchangeLinkAcledaBankActivity, so it throws
        // ClassCastException on any other host.
        when (typeBank) {
            "ACLEDA_BANK_TYPE" -> (activity as ExchangeLinkAcledaBankActivity).finish()

            else -> activity?.let {
                // Result code 1000 is set and BackHomeEvent is posted before finish, so the caller
                // and EventBus subscribers both learn of the return.
                it.setResult(1000)
                EventBus.getDefault().post(BackHomeEvent())
                it.finish()
            }
        }

    }

    /**
     * Only EXCHANGE_DATA triggers a survey request; any other type does nothing.
     */
    fun checkOnShowSurVeyDialog(type: String) {
        when (type) {
            EXCHANGE_DATA -> {
                // Added to the composite so the request is disposed when the fragment is
                // destroyed; the loading dialog shows on subscribe and hides after success or
                // error.
                mCompositeDisposable.add(
                    accountRepository.getSurvey(SurveyRequest(EXCHANGE_DATA))
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe {
                            showDialogLoading()
                        }
                        .doAfterTerminate {
                            hideDialogLoading()
                        }
                        .subscribeWith(
                            object : ResponseObserver<SurveyResponse>() {
                                override fun success(value: SurveyResponse) {
                                    // A dialog is built only when both question and thankMessage
                                    // are non-null; if either is missing, info is null and nothing
                                    // is shown.
                                    value.question?.let { question ->
                                        val info = value.thankMessage?.let { thankMessage ->
                                            SurveyInfo(
                                                EXCHANGE_DATA,
                                                value.selectedComment,
                                                question,
                                                thankMessage
                                            )
                                        }

                                        info?.let {
                                            // Not cancelable, so the user cannot dismiss the
                                            // survey by back press or by tapping outside it.
                                            SurveyDialogFragment.newInstance(it)
                                                .apply { isCancelable = false }
                                                .show(childFragmentManager, null)
                                        }
                                    }
                                }

                                // Survey errors are ignored, so a failed request just shows no
                                // dialog.
                                override fun error(error: BaseException) {
                                }
                            })
                )
            }
            else -> {
            }
        }
    }

    /**
     * Enable the button to favorite.
     *
     * @param transId The transaction id
     */
    fun enableAddToFavorite(transId: String) {
        // For example "" sets false and hides the option, while "T123" sets true; the id is stored
        // either way.
        shouldShowAddToFavorite.set(transId.isNotEmpty())
        this.transId = transId
    }

    fun getContext(context: Context) {
        this.context = context
    }

    /**
     * create new Transaction when tap create Transaction button
     */
    fun newTransaction() {
        // The ACLEDA branch returns result 1118 with the ACLEDA_DATA_RESULT extra so the caller
        // can tell this exit apart from backHome's 1000.
        when (typeBank) {
            "ACLEDA_BANK_TYPE" -> {
                val intent = Intent().apply {
                    putExtra("ACLEDA_DATA_RESULT", "ACLEDA_DATA_RESULT")
                }
                activity?.setResult(1118, intent)
                activity?.finish()
            }
            else -> {
                // Both branches cast the host to BaseActivity; with isNewTransactionGotoFirst
                // true, the activity finishes instead of routing to a new transaction.
                if (isNewTransactionGotoFirst)
                    (activity as BaseActivity).finish()
                else
                    ActivityRouter.startNewTransaction(activity as BaseActivity)
            }
        }

    }

    fun onBackPressed() {
        listener.onSuccessScreenExit()
    }

    override fun onDestroy() {
        // Disposing pending requests here stops their callbacks from showing toasts or dialogs on
        // a destroyed fragment; clear leaves the composite reusable.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: CommonSuccessBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_common_success, container,
            false
        )

        // Gives the layout's binding expressions access to this fragment's public members.
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (layout != null) {
            // Index 0 places the included layout above the existing children of the container.
            view.findViewById<LinearLayout>(R.id.container).addView(layout, 0)
        }
        // The share action is wired here in code rather than through the binding.
        view.findViewById<LinearLayout>(ViewIds.layoutShare).setOnClickListener {
            openShareScreen()
        }
        if (arguments != null) {
            // The cast to String throws if the bundle holds no TYPE_BANK value; newInstance always
            // puts one.
            typeBank = arguments?.getString(TYPE_BANK) as String
        }
    }

    fun setBigPromotionResponse(bigPromotionResponse: BigPromotionResponse?) {
        this.bigPromotionResponse = bigPromotionResponse
    }

    fun setEventListener(listener: EventListener) {
        this.listener = listener
    }

    fun setGamoPaymentResponse(gamoPaymentResponse: GamoPaymentResponse?) {
        this.gamoPaymentResponse = gamoPaymentResponse
    }

    /**
     * Add a layout to include. This may be a list view or other complex layout.
     *
     * @param layout The layout to include to Success screen
     */
    fun setLayoutToInclude(layout: View) {
        this.layout = layout
    }

    fun setMetfoneExchangeServiceInfoResponse(metfoneExchangeServiceInfoResponse: MetfoneExchangeServiceInfoResponse?) {
        this.metfoneExchangeServiceInfoResponse = metfoneExchangeServiceInfoResponse
    }

    fun setMetfonePromotionAccountInfoResponse(metfonePromotionAccountInfoResponse: MetfonePromotionAccountInfoResponse?) {
        this.metfonePromotionAccountInfoResponse = metfonePromotionAccountInfoResponse
    }

    fun setTransaction(transaction: Transaction?) {
        this.transaction = transaction
    }

    fun setTypeScreen(type: Int?) {
        // A null type maps to 2, which openShareScreen treats like any unmapped type: no extras
        // are added.
        this.typeScreen = type ?: 2
    }

    /**
     * Opens the share screen with the info of the shown transaction.
     */
    private fun openShareScreen() {
        val intent = Intent(requireContext(), ShareSuccessScreenActivity::class.java)
        // Each type picks the stored object to share: 3 exchange data, 4 big promotion, 5 Gamo
        // payment, 6 Metfone promotion account, 7 transaction; the activity starts even when no
        // branch matches.
        when (typeScreen) {
            4 -> intent.putExtra(
                "ExtrasArguments",
                ShareSuccessScreenActivity.newBundle(bigPromotionResponse, typeScreen)
            )
            5 ->
                intent.putExtra(
                    "ExtrasArguments",
                    ShareSuccessScreenActivity.newBundle(gamoPaymentResponse, typeScreen)
                )
            3 -> {
                // Copies the Metfone exchange response into ExchangeShareData with defaults; a
                // null response gives fee and discount "0", transId, receiverMsisdn and
                // voucherAmount "", currency and paymentType 0, and null amounts.
                val metfoneExchange = metfoneExchangeServiceInfoResponse
                val exchangeShareData = ExchangeShareData().apply {
                    amount = metfoneExchange?.amount
                    totalAmount = metfoneExchange?.totalAmount
                    fee = metfoneExchange?.fee ?: "0"
                    discount = metfoneExchange?.discount ?: "0"
                    transId = metfoneExchange?.transId ?: ""
                    servicePackageInfo = metfoneExchange?.servicePackageInfo
                    currency = metfoneExchange?.currency ?: 0
                    receiverMsisdn = metfoneExchange?.receiverMsisdn ?: ""
                    paymentType = metfoneExchange?.paymentType ?: 0
                    voucherAmount = metfoneExchange?.voucherAmount ?: ""
                    pincode = metfoneExchange?.pincode
                }
                intent.putExtra(
                    "ExtrasArguments",
                    ShareSuccessScreenActivity.newBundle(exchangeShareData, typeScreen)
                )
            }
            6 ->
                intent.putExtra(
                    "ExtrasArguments",
                    ShareSuccessScreenActivity.newBundle(metfonePromotionAccountInfoResponse, typeScreen)
                )
            7 -> intent.putExtra(
                "ExtrasArguments",
                ShareSuccessScreenActivity.newBundle(transaction, typeScreen)
            )
            else -> {
            }
        }

        // Uses requireContext above, so this must run while the fragment is attached.
        startActivity(intent)
    }

    /**
     * Sends the request to add a transaction to favorites
     */
    private fun addFavourite(request: FavoriteRequest) {

        // The request goes through the same composite and loading dialog as the survey call; the
        // outcome is shown only as a short toast.
        mCompositeDisposable.add(
            accountRepository.getFavoriteTransactions(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    showDialogLoading()
                }
                .doAfterTerminate {
                    hideDialogLoading()
                }
                .subscribeWith(object : ResponseObserver<RecentTransactionResponse>() {
                    override fun error(error: BaseException) {
                        // Shows the server-side message carried by the BaseException.
                        Toast.makeText(activity, error.messageText, Toast.LENGTH_SHORT).show()
                    }

                    override fun success(value: RecentTransactionResponse) {
                        Toast.makeText(
                            activity,
                            getString(R.string.successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        )
    }

    /**
     * Implemented by the host to react when the user leaves the success screen through
     * onBackPressed.
     */
    interface EventListener {

        /**
         * Called when the success screen is exited.
         */
        fun onSuccessScreenExit()
    }
}
