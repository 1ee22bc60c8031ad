/*
 * Binding handler for the exchange data detail screen, built around one
 * MetfoneExchangeService.Package. Its init block fills the description and auto-renew text views
 * from the package's HTML strings. It also creates the receiver phone field, prefilled with the
 * saved msisdn and reporting changes back to this class. When the receiver number changes,
 * onInformationChanged enables the continue button and shows the auto-renew option only when a
 * user with an access token enters their own number. The currency picked in onChangePrice drives
 * the currency property, and click handlers forward to the EventListener, which must be
 * ExchangeDataDetailActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.annotation.CurrencyCodes
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatNumberOrZero

class ExchangeDataDetailLayoutHandler(
    val data: MetfoneExchangeService.Package,
    private val eventListener: EventListener
) : BaseObservable(), LayoutTargetInformationHandler.Listener {
    /**
     * Used only in init, to read the saved msisdn that prefills the receiver field.
     */
    private val userRepository = AppRepository()
    private val authenticationRepository = RepositoryHolder.instance.provideAuthenticationRepository()
    /**
     * Starts visible only when the package's auto-renew notice has non-blank text. Init reads it,
     * so the lazy value is created during construction.
     */
    val isVisibleAutoRenew: ObservableBoolean by lazy {
        ObservableBoolean(!data.notifyDefaultAutoRenew?.value().isNullOrBlank())
    }
    var layoutTargetInformationHandler: LayoutTargetInformationHandler? = null

    /**
     * The amount and currency code pair last chosen in onChangePrice. It stays null until the user
     * picks one, and then currency falls back to the first price entry.
     */
    var priceSelect: Pair<String, String>? = null

    // notifyPropertyChanged ids are the generated data binding ids
    var shouldEnableContinueButton: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldEnableContinueButton)
        }

    var shouldShowConfirmationScreen: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    var title = "Telecom Services"
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var subTitle = "METFONE-Exchange/Data"
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }

    val isSelectFirstCurrency: ObservableBoolean by lazy { ObservableBoolean(true) }

    init {
        // The listener is cast to the activity so init can call getString and findViewById.
        // Passing any other EventListener implementation throws ClassCastException.
        with(eventListener as ExchangeDataDetailActivity) {
            layoutTargetInformationHandler = LayoutTargetInformationHandler(
                this,
                getString(R.string.receiver_phone_number),
                ObservableField(
                    getString(R.string.registration_message_error_invalid_phone_number)
                ),
                R.drawable.ic_contact
            ).apply {
                listener = this@ExchangeDataDetailLayoutHandler
                targetValue = userRepository.getSavedMsisdn()
            }
            val descExchange = findViewById<TextView>(R.id.txtDesExchange)
            // The Html.fromHtml overload with flags exists only from API 24 (N), so older releases
            // use the one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descExchange.text = Html.fromHtml(data.descriptionTitle?.value(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                descExchange.text = Html.fromHtml(data.descriptionTitle?.value())
            }
            val receiverData = findViewById<TextView>(R.id.txtReceiverData)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                receiverData.text = Html.fromHtml(data.descriptionDetail?.value(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                receiverData.text = Html.fromHtml(data.descriptionDetail?.value())
            }
            val txtAutoRenewMessage = findViewById<TextView>(R.id.txtAutoRenewMessage)
            // Without an auto-renew notice the message view keeps its layout text and the toggle
            // is hidden.
            if (data.notifyDefaultAutoRenew != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    txtAutoRenewMessage.text = Html.fromHtml(data.notifyDefaultAutoRenew.value(), Html.FROM_HTML_MODE_LEGACY)
                }else{
                    txtAutoRenewMessage.text = Html.fromHtml(data.notifyDefaultAutoRenew.value())
                }
            }else{
                isVisibleAutoRenew.set(false)
            }
        }
    }

    fun getPrice(pair: Pair<String, String>): String {
        // The amount is formatted with formatNumberOrZero and joined to the currency code by a
        // single space.
        return "${formatNumberOrZero(pair.first)} ${pair.second}"
    }

    val currency: Int?
        get() = if (data.price.isDoubleData()) {
            priceSelect?.second?.let {
                CurrencyCodes.toCurrencyIndex(it)
            } ?: CurrencyCodes.toCurrencyIndex(
                data.price.data.first.second
            )
        } else null

    fun onPayByEmoneyClicked() {
        eventListener.onPayByEmoneyClicked()
    }

    fun onPayByBankClicked() {
        eventListener.onPayByBankClicked()
    }

    fun onPayByScratchCardClicked() {
        eventListener.onPayByScratchCardClicked()
    }

    /**
     * isFirstCurrency records whether the first currency option was chosen. priceSelect then
     * drives currency.
     */
    fun onChangePrice(data: Pair<String, String>, isFirstCurrency: Boolean) {
        isSelectFirstCurrency.set(isFirstCurrency)
        priceSelect = data
    }

    fun onExitClicked() {
        eventListener.onExitClicked()
    }

    override fun onInformationChanged(info: String) {
        // Blank or whitespace-only input disables continue. If a user with an access token whose
        // msisdn is X types X and the notice has text, auto-renew is shown. Any other number, or
        // no access token, hides it.
        shouldEnableContinueButton = !info.isBlank()
        if (authenticationRepository.hasAccessToken()){
            if (info == authenticationRepository.getUserInfo().msisdn && !data.notifyDefaultAutoRenew?.value().isNullOrBlank()) {
                isVisibleAutoRenew.set(true)
            } else {
                isVisibleAutoRenew.set(false)
            }
        }else{
            isVisibleAutoRenew.set(false)
        }
    }

    /**
     * The match ignores case, so "Exchange" or "EXCHANGE" both count; a null type gives false.
     */
    val isExchange get() = "exchange".equals(data.type, true)

    /**
     * Callbacks implemented by ExchangeDataDetailActivity. The click methods above forward to them
     * unchanged.
     */
    interface EventListener {
        fun hideKeyBoard()

        fun onPayByEmoneyClicked()

        fun onPayByBankClicked()

        fun onPayByScratchCardClicked()

        fun onExitClicked()
    }
}
