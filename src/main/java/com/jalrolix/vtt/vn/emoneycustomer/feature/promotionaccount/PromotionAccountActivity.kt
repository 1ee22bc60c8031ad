/*
 * Shows the promotion packages, lets the user pick one and buy it in two steps: a PIN-checked info
 * request, then a payment confirmation. The presenter sends each request and reports back through
 * the View callbacks. Each reply moves the user forward: the list fills the adapter, the info
 * reply opens a confirmation fragment, and the payment reply opens a success fragment. The
 * activity, adapter and layout share the selected package, the saved toolbar titles and the
 * payment flag. A package must be selected before the PIN is entered, because onEntered sends
 * nothing when there is no selection.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfonePromotionAccountInfoBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountInfoBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseActivity2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager
import java.util.Locale

class PromotionAccountActivity : BaseActivity2(),
    PromotionAccountContract.View,
    CommonConfirmationFragment.EventListener {

    /**
     * Set to true only when payment succeeds; onBackPressed reads it to return
     * RESULT_CODE_SUCCESS_PAYMENT to the caller.
     */
    private var isSuccessPayment = false

    private var promotionAdapter: PromotionImageAdapter? = null
    private var promotionViewPager: AutoScrollViewPager? = null
    /**
     * Created on first use, which is the first onStart or a pull-to-refresh.
     */
    private val presenter: PromotionAccountContract.Presenter by lazy {
        PromotionAccountPresenter(this)
    }
    /**
     * Takes the activity so each nested package grid can use it as its handler.
     */
    private val adapter: PromotionAccountAdapter by lazy {
        PromotionAccountAdapter(this)
    }

    /**
     * Bound from the layout and filled from the list response's descriptions.
     */
    val description: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    /**
     * Banner items are expected to be Strings; each is turned into a media URL, and the
     * single-image case uses the first item.
     */
    val imageSlideShowHandler: LayoutImageViewSliderHandler by lazy {
        object : LayoutImageViewSliderHandler(this) {
            override fun getImageSlider(item: Any?): Any = (item as String).toMediaUrl()
            override fun getSingleImage(): Any = (getItem(0) as String).toMediaUrl()
        }
    }

    /**
     * Holds the chosen package, or null after a cancel; onEntered reads its code for the info
     * request.
     */
    var selectedItem: ObservableField<MetfonePromotionAccount.Package> = ObservableField()

    /**
     * Set to true only when a non-empty banner list arrives; nothing here sets it back to false.
     */
    val shouldShowBanner: ObservableBoolean = ObservableBoolean(false)

    /**
     * Saved by initView so onConfirmScreenExited can restore the toolbar after the confirmation or
     * success screen.
     */
    private var originalSubTitle = ""
    private var originalTitle = ""
    /**
     * Enabled by selectItem and disabled by itemClickedCancel.
     */
    val shouldEnableContinueButton: ObservableBoolean = ObservableBoolean(false)
    val actionButtonTitle: ObservableField<String> = ObservableField()

    companion object {
        const val REQUEST_CODE_PROMOTION_ACCOUNT = 100
        const val RESULT_CODE_SUCCESS_PAYMENT = 101
    }

    /**
     * After a successful payment the result code is set before finishing, so the caller can tell
     * the purchase went through.
     */
    override fun onBackPressed() {
        if (isSuccessPayment) {
            setResult(RESULT_CODE_SUCCESS_PAYMENT)
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout the activity, so its bindings can read the observable fields and call
        // the click methods.
        DataBindingUtil.setContentView<PromotionAccountBinding>(
            this,
            R.layout.activity_promotion_account
        )
            .apply {
                setActivity(this@PromotionAccountActivity)
            }

        initView()
    }

    fun initView() {
        // Uses findViewById, so it must run after setContentView in onCreate.
        findViewById<RecyclerView>(R.id.promotionRecyclerView).adapter = adapter

        findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_promotion_list)?.apply {
            setColorSchemeResources(R.color.colorTouch)
            // Pull-to-refresh reloads the list; showLoading checks isRefreshing so no dialog
            // appears on top of the spinner.
            setOnRefreshListener {
                presenter.getPromotionList()
            }
        }

        // If the bundle or the account is missing, the titles and the expiry text are left unset.
        val bundle = intent?.getBundleExtra("ExtrasArguments")
        if (bundle != null) {
            val accountInfo =
                bundle.getParcelable<MetfonePromotionAccountInfo>("PROMOTION_ACCOUNT")
            accountInfo?.let {
                originalTitle = it.balanceText
                // The subtitle shown here is kept so it can be restored after a nested screen.
                originalSubTitle = getString(R.string.promotion_account)
                toolbarTitle.set(originalTitle)
                subTitle.set(getString(R.string.promotion_account))
                // When expiredTime is null, the current time is formatted into the expiry field
                // instead.
                accountInfo.expireInfo?.let {
                    if (it.expiredTime != null) {
                        findViewById<TextView>(R.id.tvExpireInforValue).text =
                            it.expiredTime.formatDate()
                    } else {
                        findViewById<TextView>(R.id.tvExpireInforValue).text =
                            System.currentTimeMillis().formatDate()
                    }
                }
            }
        }
        // The label is uppercased with the device's default locale.
        actionButtonTitle.set(getString(R.string.big_promotion_buy).uppercase(Locale.getDefault()))

    }

    /**
     * Each part of the response is applied only when it is non-null. Banners are applied only when
     * non-empty, so an empty list leaves the previous banner state as it is.
     */
    override fun onGetPromotionListSuccess(response: MetfonePromotionAccountListResponse) {
        response.products?.let {
            adapter.updateListData(it)
        }
        response.descriptions?.let {
            description.set(it.value())
        }

        response.banners?.let {
            if (it.isNotEmpty()) {
                imageSlideShowHandler.setData(it)
                shouldShowBanner.set(true)
            }
        }


    }

    /**
     * Handling is passed to the navigator; if the navigator is null, nothing happens.
     */
    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    /**
     * Shows the dialog only when the swipe spinner is not already running.
     */
    override fun showLoading() {
        if (findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_promotion_list)?.isRefreshing == false) {
            showDialogLoading()
        }
    }

    /**
     * Clears both loading indicators, whichever one was shown.
     */
    override fun hideLoading() {
        findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_promotion_list)?.isRefreshing =
            false
        hideDialogLoading()
    }

    /**
     * Runs on every start, so the list reloads each time the screen becomes visible again, for
     * example when returning from history.
     */
    override fun onStart() {
        super.onStart()
        presenter.getPromotionList()
    }

    /**
     * Clears the flags in every group first, so only one package across all groups stays selected;
     * the full notify then rebinds every grid.
     */
    fun selectItem(item: MetfonePromotionAccount.Package) {
        adapter.clearAllSelect()
        item.isSelected = true
        selectedItem.set(item)
        adapter.notifyDataSetChanged()
        shouldEnableContinueButton.set(true)
    }

    /**
     * Also called by onConfirmScreenExited, so leaving the confirmation screen drops the
     * selection.
     */
    fun itemClickedCancel() {
        selectedItem.set(null)
        adapter.clearAllSelect()
        adapter.notifyDataSetChanged()
        shouldEnableContinueButton.set(false)
    }

    /**
     * The entered PIN comes back through onEntered.
     */
    fun itemClickedBuy() {
        showPinDialog()
    }

    /**
     * Does nothing when no package is selected; otherwise it sends the package code with the PIN.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        selectedItem.get()?.let {
            presenter.getPromotionAccountInfo(
                MetfonePromotionAccountInfoRequest(
                    packageCode = it.code,
                    pin = pinCode
                )
            )
        }
    }

    /**
     * Builds the confirmation screen from the info reply. The transId, requireOtp and expiredOtp
     * values are copied into a BaseTransactionResponse for the confirmation fragment, which later
     * returns them through onPinEntered.
     */
    override fun onGetPromotionAccountInfoSuccess(response: MetfonePromotionAccountInfoResponse) {
        val binding = DataBindingUtil.inflate<MetfonePromotionAccountInfoBinding>(
            layoutInflater,
            R.layout.layout_confirmation_buy_promotion_account,
            null,
            false
        )
        binding.promotionAccountInfo = response

        val confirmFragment = CommonConfirmationFragment()
        confirmFragment.setLayoutToInclude(binding.root)
        confirmFragment.setObject(
            this,
            getString(R.string.change_device_confirm_button),
            BaseTransactionResponse().apply {
                transId = response.transId
                requireOtp = response.requireOtp
                expiredOtp = response.expiredOtp
            }
        )
        // Shows the fragment in the confirmation container; onNextScreenStarted then switches the
        // toolbar.
        nextScreen(
            getString(R.string.transaction_detail),
            R.id.layout_confirmation_container,
            confirmFragment
        )


    }

    /**
     * Called by the confirmation fragment with the PIN, the OTP and the transId from the info
     * step.
     */
    override fun onPinEntered(pin: String, otp: String, transId: String) {
        presenter.promotionAccountConfirmPayment(
            CommonConfirmRequest(
                pin = pin,
                otp = otp,
                transId = transId
            )
        )
    }

    /**
     * Marks the payment as done before building the success screen, so any later back press
     * reports success.
     */
    override fun onPromotionAccountConfirmPaymentSuccess(
        response: MetfonePromotionAccountInfoResponse,
        userInfo: UserInfo
    ) {
        isSuccessPayment = true
        val binding = DataBindingUtil.inflate<PromotionAccountInfoBinding2>(
            layoutInflater,
            R.layout.layout_success_buy_promotion_account,
            null,
            false
        )
        binding.response = response
        binding.userInfo = userInfo
        val successFragment = CommonSuccessFragment()
        successFragment.setLayoutToInclude(binding.root)
        successFragment.setMetfonePromotionAccountInfoResponse(response)
        successFragment.setTypeScreen(6)
        // Exits through onBackPressed, so the success result code is set and the activity
        // finishes.
        successFragment.setEventListener(object : CommonSuccessFragment.EventListener {
            override fun onSuccessScreenExit() {
                this@PromotionAccountActivity.onBackPressed()
            }

        })
        nextScreen(
            getString(R.string.successful),
            R.id.layout_confirmation_container,
            successFragment
        )

    }

    /**
     * Passes the toolbar title and subtitle as they are at the moment of the click.
     */
    fun viewHistoryClicked() {
        navigator?.apply {
            val bundle = Bundle()
            bundle.putString("ARGS_TITLE", toolbarTitle.get())
            bundle.putString("ARGS_SUB_TITLE", subTitle.get())
            startActivity(
                PromotionAccountHistoryActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Resets the selection and the continue button, hides the container and restores the titles
     * saved in initView.
     */
    override fun onConfirmScreenExited() {
        itemClickedCancel()
        shouldShowConfirmationScreen.set(false)
        subTitle.set(originalSubTitle)
        toolbarTitle.set(originalTitle)
    }

    /**
     * The subtitle is cleared while a nested screen is shown.
     */
    override fun onNextScreenStarted(title: String) {
        shouldShowConfirmationScreen.set(true)
        toolbarTitle.set(title)
        subTitle.set("")
    }


}
