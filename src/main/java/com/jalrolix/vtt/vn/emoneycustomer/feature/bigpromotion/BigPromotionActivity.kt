/*
 * Shows a promotion detail screen built from a BigPromotionResponse passed in the launching
 * intent, and runs a two-step purchase through the presenter. The buy button opens the PIN dialog,
 * the PIN from onEntered starts the init request, and the init response fills a confirmation
 * fragment. The PIN and OTP from that fragment start the confirm request, whose response fills a
 * success fragment. The layout handler's screenTitle and shouldShowConfirmationScreen are shared
 * state: nextScreen sets them when a fragment is shown and onBackPressed clears them.
 * layoutHandler is assigned in onCreate, so back presses and nextScreen depend on onCreate having
 * finished.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BigPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionLayoutBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard

class BigPromotionActivity : BaseActivity(), BigPromotionLayoutHandler.EventListeners,
    BigPromotionContract.View, CommonConfirmationFragment.EventListener,
    CommonSuccessFragment.EventListener {

    companion object {
        /**
         * Set as the activity result once the confirm step succeeds, so the caller can tell that a
         * purchase completed.
         */
        const val RESULT_CODE_SUCCESS = 1000
    }

    /**
     * Built on first use, with this activity as its view.
     */
    private val presenter: BigPromotionPresenter by lazy { BigPromotionPresenter(this) }
    /**
     * Read once in onCreate; onEntered later takes the promotionId for the init request from it.
     */
    private var bigPromotionInfo: BigPromotionResponse? = null

    private lateinit var layoutHandler: BigPromotionLayoutHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<BigPromotionLayoutBinding>(this, R.layout.activity_big_promotion)
        // The response comes as the "BIG_PROMOTION_ITEM" parcelable inside the "ExtrasArguments"
        // bundle; if it is missing, the !! below throws and the screen does not open.
        bigPromotionInfo = intent?.getBundleExtra("ExtrasArguments")?.getParcelable("BIG_PROMOTION_ITEM")
        // Maps the response into the display model; promotion, product, product name, start and
        // end times and currency code must all be non-null or a NullPointerException is thrown.
        val bigPromotion = BigPromotion(title = bigPromotionInfo?.promotion!!.title,
            productName = bigPromotionInfo?.product?.name!!,
            price = bigPromotionInfo?.product?.priceFormatText().let {
                // Currency code "840" selects the USD price string; any other code, or a null one,
                // selects the KHR string.
                if (bigPromotionInfo!!.product?.currencyCode == "840")
                    getString(R.string.x_usd, it)
                else getString(R.string.x_khr, it)
            } ,
            startDate = bigPromotionInfo!!.product!!.startTime!!.formatDateTime(),
            endDate = bigPromotionInfo!!.product!!.endTime!!.formatDateTime(),
            shareContent = bigPromotionInfo!!.promotion!!.shareContent,
            currencyCode = bigPromotionInfo!!.product!!.currencyCode!!,
            description = bigPromotionInfo!!.promotion!!.fullContent,
            imagePath = bigPromotionInfo!!.promotion!!.avarImagPFullPath
        )

        // The handler's constructor looks up imgBanner, so it must come after setContentView
        // above; it is also kept in layoutHandler for back handling and nextScreen.
        val handler = BigPromotionLayoutHandler(this, bigPromotion, this).also { layoutHandler = it }
        handler.apply {
            binding.webView.apply {
                // The description is rendered as HTML with no base URL, and the WebView is left
                // empty when it is null.
                bigPromotion.description?.let { loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
                setBackgroundColor(getColor(R.color.gray_50))
            }
            binding.handler = this
        }
    }

    /**
     * Second step: sends the transId, PIN and OTP from the confirmation fragment as the confirm
     * request.
     */
    override fun onPinEntered(pin: String, otp: String, transId: String) {
        presenter.bigPromotionConfirm(CommonConfirmRequest(transId, pin, otp))
    }

    override fun onBuyClicked() {
        showPinDialog()
    }

    /**
     * First step: pairs the promotionId from the intent with the entered PIN; throws if the
     * promotion or its id is missing.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        presenter.bigPromotionInit(BigPromotionInitRequest(bigPromotionInfo?.promotion?.promotionId!!, pinCode))
    }

    override fun onError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    /**
     * Copies only requireOtp, expiredOtp and transId into the transaction object handed to the
     * confirmation fragment; the transId used by the confirm request later arrives through
     * onPinEntered.
     */
    override fun onBigPromotionInitSuccess(response: BigPromotionResponse) {
        val title = getString(R.string.big_promotion_confirmation)

        val confirmationScreen = CommonConfirmationFragment()
        val layoutConfirm = DataBindingUtil.inflate<BigPromotionBinding>(
            layoutInflater,
            R.layout.layout_confirmation_bigpromotion, null, false
        )
        layoutConfirm.bigPromotion = response

        confirmationScreen.apply {
            setLayoutToInclude(layoutConfirm.root)
            setObject(
                this@BigPromotionActivity,
                this@BigPromotionActivity.getString(R.string.continue_button),
                BaseTransactionResponse().apply {
                    requireOtp = response.requireOtp
                    expiredOtp = response.expiredOtp
                    transId = response.transId
                })
        }

        nextScreen(title, confirmationScreen)
    }

    override fun onExitClicked() {
        onBackPressed()
    }

    /**
     * Opens a chooser for a plain-text send intent, with the app name as subject.
     */
    override fun onShareClicked(shareContent: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.putExtra(Intent.EXTRA_TEXT, shareContent)
        startActivity(Intent.createChooser(share, getString(R.string.md_choose_label)))
    }

    /**
     * On the success screen, back closes the activity. While a fragment is shown, back only
     * restores the detail title and clears the flag; the fragment is not removed here. Otherwise
     * default back handling runs.
     */
    override fun onBackPressed() {
        hideKeyboard(this)
        if (supportFragmentManager.findFragmentById(R.id.container) is CommonSuccessFragment)
            finish()
        else if (layoutHandler.shouldShowConfirmationScreen.get()!!) {
            layoutHandler.apply {
                screenTitle.set(getString(R.string.big_promotion_title))
                shouldShowConfirmationScreen.set(false)
            }
        } else super.onBackPressed()
    }

    override fun onSuccessScreenExit() {
        onBackPressed()
    }

    /**
     * The flag is set before the fragment is replaced, so any later back press sees that a
     * fragment screen is active.
     */
    fun nextScreen(title: String, fragment: Fragment) {
        layoutHandler.shouldShowConfirmationScreen.set(true)
        hideKeyboard(this)
        layoutHandler.screenTitle.set(title)
        replaceFragment(R.id.container, fragment)
    }

    /**
     * setResult comes first, so leaving through the success screen's finish still returns
     * RESULT_CODE_SUCCESS.
     */
    override fun onBigPromotionConfirmSuccess(response: BigPromotionResponse) {
        setResult(RESULT_CODE_SUCCESS)
        val title = getString(R.string.successfully)

        val success = CommonSuccessFragment()
        val layoutAccountAdd =
            DataBindingUtil.inflate<PromotionHomeBinding>(
                layoutInflater,
                R.layout.layout_success_big_promotion, null, false
            )

        layoutAccountAdd.promotion = response
        layoutAccountAdd.userInfo = presenter.getUserInfo()

        success.setLayoutToInclude(layoutAccountAdd.root)
        success.setBigPromotionResponse(response)
        success.setTypeScreen(4)
        success.setEventListener(this@BigPromotionActivity)

        nextScreen(title, success)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
