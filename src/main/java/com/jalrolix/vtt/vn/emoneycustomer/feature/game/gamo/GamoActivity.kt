/*
 * Drives a game-card purchase screen through three presenter calls: load the provider and its card
 * packages, request payment details once a PIN is entered, then confirm the payment with PIN, OTP
 * and transaction id. Each presenter result comes back through a View callback that either fills
 * the screen or pushes the next fragment. The selected package and the card count live in
 * observable fields that the layout binds to. A change to the count recomputes whether the confirm
 * button is enabled.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamoInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentGamoPaymentInfoBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoPaymentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class GamoActivity : BaseTransferServiceActivity(),
        GamoContract.View,
        CommonConfirmationFragment.EventListener,
        CommonSuccessFragment.EventListener {
    var binding: GamoActivityBinding? = null
    /**
     * Kept from the provider response because onEntered needs its service code; while it is null,
     * onEntered sends no request.
     */
    private var gamoInfo: GamoInfo? = null

    val selectedPackage: ObservableField<GamoInfo.Package> by lazy { ObservableField<GamoInfo.Package>() }
    val numberOfCard: ObservableField<String> by lazy {
        // Every set on this field, including the initial "1" from initView, runs
        // updateContinueButton, so the button state follows the count.
        ObservableField("").apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updateContinueButton()
                }
            })
        }
    }

    val presenter: GamoContract.Presenter by lazy { GamoPresenter(this) }
    val adapter by lazy { GamoCardAdapter() }
    // Number of card required to be > 0
    val shouldEnableConfirmButton: ObservableBoolean by lazy { ObservableBoolean(false) }

    private fun initView(binding: GamoActivityBinding) {
        toolbarTitle.set(getString(R.string.buying_game_card))
        binding.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter.setHandler(this)
        // The info request starts before the count is set, and setting "1" enables the confirm
        // button through the count callback.
        presenter.getGamoInfo()
        numberOfCard.set("1")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<GamoActivityBinding>(this, R.layout.activity_gamo).apply {
            // The activity is bound before initView runs so binding expressions can reach its
            // fields and handlers.
            setActivity(this@GamoActivity)
            initView(this)
        }
    }

    fun onCardSelected(pkg: GamoInfo.Package) {
        selectedPackage.set(pkg)
    }

    fun onConfirmClicked() {
        showPinDialog()
    }


    /*
    Presenter callbacks
     */
    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onGetGameInfoSuccess(response: GamoProviderResponse) {
        response.gamoInfo?.run {
            this@GamoActivity.gamoInfo = this
            // populate card info
            packages?.let {
                adapter.updateListData(packages)
                // The first package is preselected so a PIN can be submitted without a tap; an
                // empty list leaves any earlier selection in place.
                if (packages.isNotEmpty()) {
                    selectedPackage.set(packages.first())
                }
            }

            // Populate Provider info
            binding?.run {
                textView.text = name?.value()
                Glide.with(imageView)
                        .load(icon?.toMediaUrl())
                        .placeholder(R.drawable.ic_microfinance)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
            }

        }
    }

    override fun onPinEntered(pin: String, otp: String, transId: String) {
        // The PIN, OTP and transaction id arrive together from the confirmation listener and are
        // sent unchanged in the confirm request.
        presenter.confirmPayment(CommonConfirmRequest(transId, pin, otp))
    }

    override fun onEntered(pin: String) {
        super.onEntered(pin)
        gamoInfo?.run {
            // Without a selected package the PIN is dropped and no payment-info request is made.
            val pkg = selectedPackage.get() ?: return
            presenter.getPaymentInfo(GamoPaymentInfoRequest(serviceCode, pkg.code, numberOfCard.get()!!, pin))
        }
    }

    override fun onGetPaymentInfoSuccess(response: GamoPaymentInfoResponse) {
        val confirmationView = DataBindingUtil.inflate<FragmentGamoPaymentInfoBinding>(
                layoutInflater,
                R.layout.layout_confirmation_buy_gamo, null, false
        ).apply {
            this.response = response
        }.root
        val fragment = CommonConfirmationFragment()
        fragment.setLayoutToInclude(confirmationView)
        // The OTP flags and transaction id are copied into a plain transaction response for the
        // confirmation fragment.
        fragment.setObject(this@GamoActivity, this@GamoActivity.getString(R.string.confirm), BaseTransactionResponse().apply {
            requireOtp = response.requireOtp
            expiredOtp = response.expiredOtp
            transId = response.transId
        })
        // The confirmation fragment is pushed as the next screen; this activity was passed to
        // setObject above.
        nextScreen("", fragment, true)
    }

    override fun onConfirmPaymentSuccess(response: GamoPaymentResponse) {
        val resultFragment = CommonSuccessFragment()
        AnalyticsTracker.trackEvent("Buyding_game_card_success")
        val resultBinding = DataBindingUtil.inflate<GamoPaymentBinding>(layoutInflater, R.layout.layout_success_buy_gamo, null, false)
        resultBinding.setPaymentResponse(response)
        resultBinding.recyclerView.adapter = GamoSerialAndPinAdapter().apply {
            // The response's card list feeds the success layout's list before that layout is
            // handed to the success fragment.
            updateListData(response.cardsInfos)
        }

        resultFragment.setGamoPaymentResponse(response)
        resultFragment.setTypeScreen(5)
        resultFragment.enableAddToFavorite(response.transId)

        resultFragment.setLayoutToInclude(resultBinding.root)
        resultFragment.setEventListener(this)
        toolbarTitle.set(getString(R.string.buying_game_card_successfully))
        nextScreen("", resultFragment, true)
    }

    fun updateContinueButton() {
        // A count that parses to zero, such as "0" or "00", is cleared. That set re-enters this
        // method through the field callback, which sees a blank value and disables the button. For
        // "3" the field is left alone and the button is enabled.
        if (numberOfCard.get()!!.isNotBlank() && numberOfCard.get()!!.toInt() == 0) {
            numberOfCard.set("")
        }
        shouldEnableConfirmButton.set(numberOfCard.get()!!.isNotBlank())
    }

    override fun onSuccessScreenExit() {
        //NOOP
    }
}
