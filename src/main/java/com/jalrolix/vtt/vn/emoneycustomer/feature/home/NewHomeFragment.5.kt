package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

/**
 * Home screen fragment. Besides refresh and the home view contract, it receives events from
 * promotion, buy-turn, combo and bot dialogs and handlers.
 */
class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeContract.View,
    RegisterPromotionDialog.Listener, DialogBuyTurn.EventListener, BannerListener,
    LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener, OnClickListenerHide, HappyComboDialog.EventListener{

    /**
     * Lists are read under the keys "PINCODE" and "TOPUP". A null map, or a missing key, passes
     * null on to the target screen.
     */
    private var telecomListMap: Map<String, List<Telecom>>? = null

    /**
     * These codes select the data package the presenter loads when an exchange link arrives.
     */
    private val EXCHANGE_CODE_MEGA: String

    private val EXCHANGE_CODE_DAILY: String

    private val EXCHANGE_CODE_OSJA_ONE: String

    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE: String

    private val authenticationRepository: AccountRepository


    /**
     * Routes an incoming link to a screen by the action name in its path. Actions that need an
     * account check the access token first and send signed-out users to login.
     */
    private fun openDynamicLink(dynamicUri: Uri) {
        val path = dynamicUri.path
        // A path of "/" alone has length 1 and would leave an empty action name, so only paths of
        // two or more characters go on. For example, "/QR" becomes the action "QR".
        if (path.isNullOrEmpty() || path.length < 2) return


        Log.i("DynamicLink", dynamicUri.toString())


        // The action name is the path without its leading slash
        val nameAction = path.substring(1)

        // Names are matched exactly and are case-sensitive. Any name not listed here matches no
        // branch and is ignored without feedback.
        when (nameAction) {

            "Auto_Renew_Exchange" -> launchActivity(AutoRenewExchangeActivity::class.java)

            "Pay_Insurance_DAI_ICHI" -> {
                if (authenticationRepository.hasAccessToken()) {
                    val context = requireContext()
                    val intent = Intent(context, ServicesPaymentActivity::class.java)
                    // The services screen opens with every service type, and the extra marks that
                    // it was reached from a link.
                    intent.putExtra("SERVICE_PAYMENT_TYPE", "all")
                    intent.putExtra("IS_OPEN_DEEP_LINK", true)
                    startActivity(intent)
                } else {
                    // The application-wide flag is set before login starts. Every signed-out
                    // branch that needs an account does the same and then calls goToLogin(1110).
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "exchange_ream_turn"-> {
                // This branch is the exception: it passes 1112 to goToLogin and does not set the
                // open-after-login flag.
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(TurnGameExchangeActivity::class.java)
                } else goToLogin(1112)
            }

            "Cash_in_games" ->
                getNavigator()?.startActivity(
                    CashInActivity::class.java,
                    CashOutActivity.newBundle(
                        getString(R.string.cash_in),
                        AppConfigInfo(presenter.getHomeResponse()?.appConfigs)
                    )
                )

            "Update_information" -> (this.activity as MainActivity).onClickProfileAccount()
            "Promotion" -> (this.activity as MainActivity).onClickSeeAllPromotion()
            "Cash_out" -> getNavigator()?.startActivity(
                CashOutActivity::class.java,
                CashOutActivity.newBundle(
                    getString(R.string.cash_out),
                    AppConfigInfo(presenter.getHomeResponse()?.appConfigs)
                )
            )
            "Register" -> {
                // This opens login only for signed-out users. A signed-in user following this link
                // sees no change.
                if (authenticationRepository.hasAccessToken().not()) {
                    launchActivity(LoginActivity::class.java)
                }
            }

            "QR" -> launchActivity(QrPaymentActivity::class.java)

            // No action for this link
            "Bus_Ticket" -> {

            }
            "Search_agent" -> launchActivity(NearbyAgentsActivity::class.java)

            "Transfer_wallet" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(0)
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "Transfer_cash" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(1)
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Transfer_bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        LocalBankTransferActivity::class.java,
                        LocalBankTransferActivity.newBundle("out", AppConfigInfo(presenter.getHomeResponse()?.appConfigs))
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Transfer_money_games" -> launchActivity(
                TransferMenuActivity::class.java,
                TransferMenuActivity.newBundle(AppConfigInfo(presenter.getHomeResponse()?.appConfigs))
            )

            "Phchum_Ben_Gami" -> {
                // Each seasonal Gami link passes its own tour code, while the share and game links
                // pass none.
                goToGamiActivity(null, "TOUR_PCHUM_BEN")
            }
            "Pincode" -> {
                launchActivity(
                    PinCodeActivity::class.java,
                    PinCodeActivity.newBundle(
                        VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs),
                        telecomListMap?.get("PINCODE")
                    )
                )
            }
            "Topup_card" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(MetfoneExchangeDataActivity::class.java)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Om_Touk_Gami" -> goToGamiActivity(null, "TOUR_OM_TOUK")

            "Khmer_New_Year_Gami" -> goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")

            "Lunar_New_Year_Gami" -> goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")

            "Share_Gami" -> goToGamiActivity(null)

            "Gami_Game" -> goToGamiActivity(null)

            "Topup_Data" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Topup_telco" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        TopUpActivity::class.java,
                        TopUpActivity.newBundle(
                            VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs),
                            telecomListMap?.get("TOPUP")
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "bill_electric" -> {
                // The analytics event is logged before navigation, whether or not the following
                // screen opens.
                AnalyticsTracker.tracker.logEvent(
                    event = "Electricity_start"
                )
                moveToServiceDeepLink("electric")
            }

            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent(
                    event = "Water_supply_start"
                )
                moveToServiceDeepLink("water")
            }

            "Bill_Metfone_bill" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(MetfoneBillPaymentActivity::class.java)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Telecom_service_games" -> launchActivity(
                TopUpActivity::class.java,
                TopUpActivity.newBundle(VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs), null)
            )

            "Linking_Bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    getNavigator()?.startActivity(LinkBankAccountActivity::class.java)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "link_account" -> {
                val partnerCode = dynamicUri.getQueryParameter("partnerCode")
                val accountPartnerId = dynamicUri.getQueryParameter("accountPartnerId")
                var phonePartner = dynamicUri.getQueryParameter("phonePartner")
                // Both partner identifiers are required and produce an error dialog when missing.
                // The phone number is optional and is filled in below.
                if (partnerCode.isNullOrEmpty() || accountPartnerId.isNullOrEmpty()) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()
                    return
                }
                // A missing or empty phone number becomes an empty string, so PartnerAccountInfo
                // never receives null for it.
                if (phonePartner.isNullOrEmpty()) {
                    phonePartner = ""
                }
                if (authenticationRepository.hasAccessToken()) {
                    // The stored pending link is cleared only when the link screen is actually
                    // launched. The signed-out path leaves it in place.
                    EmoneyApplication.Companion.setPendingDeepLink(null)
                    launchActivity(
                        LinkPassAppActivity::class.java,
                        LinkPassAppActivity.newBundle(
                            PartnerAccountInfo(partnerCode, accountPartnerId, phonePartner),
                            "",
                            dynamicUri
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "deeplink_payment" -> {
                val refId = dynamicUri.getQueryParameter("refId")
                val partnerCode = dynamicUri.getQueryParameter("partnerCode")
                val accountPartnerId = dynamicUri.getQueryParameter("accountPartnerId")
                val phonePartner = dynamicUri.getQueryParameter("phonePartner")
                val amount = dynamicUri.getQueryParameter("amount")
                val currency = dynamicUri.getQueryParameter("currency")
                val serviceType = dynamicUri.getQueryParameter("serviceType")

                // refId, partnerCode, accountPartnerId, amount and currency must all be present
                // and non-empty. phonePartner and serviceType are optional and may still be null
                // at this point.
                if (refId.isNullOrEmpty() || partnerCode.isNullOrEmpty() || accountPartnerId.isNullOrEmpty() || amount.isNullOrEmpty() || currency.isNullOrEmpty()) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()

                    return
                }

                // Only digits and dots pass, so "12.50" is accepted while "-5", "1,000" and "1e3"
                // are rejected before any number conversion.
                if (!amount.matches("[0-9.]+".toRegex())){
                    getNavigator()?.run {
                        this.showAlertError(getString(R.string.amount_is_invalid))
                    }
                    return
                }

                // This runs after the pattern check, so values such as "0" and "0.00" are refused
                // here as a zero amount.
                if (amount?.toDouble() == 0.0){
                    getNavigator()?.run {
                        this.showAlertError(getString(R.string.amount_is_invalid))
                    }
                    return
                }

                // A missing phone number is sent as an empty string rather than null. The amount
                // goes on unchanged as text, so "10.50" reaches the next screen as "10.50".
                val partnerPhone = if (phonePartner.isNullOrEmpty()) "" else phonePartner

                if (authenticationRepository.hasAccessToken()) {
                    // The stored pending link is cleared only on the signed-in path, just before
                    // the payment screen opens. The signed-out path keeps it and sets the
                    // open-after-login flag instead.
                    EmoneyApplication.Companion.setPendingDeepLink(null)
                    launchActivity(
                        ConfirmPaymentPassAppActivity::class.java,
                        ConfirmPaymentPassAppActivity.newBundle(
                            ConfirmPaymentPassApp(
                                refId,
                                partnerCode,
                                accountPartnerId,
                                partnerPhone,
                                amount,
                                currency?.toInt(),
                                serviceType
                            ),
                            dynamicUri
                        )
                    )
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "Bill_Custom_Payment" -> {
                moveToServiceDeepLink("all")
            }
            "Payment_games" -> {
                moveToServiceDeepLink("all")
            }
            // No action for these links
            "Share_sms", "Share_SMS_Gami", "Share_all", "Share_All_Gami" -> {

            }
            "Promotion_account" -> {
                if (authenticationRepository.hasAccessToken()) {
                    promotionAccount()
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
            "Exchange_Package_Info" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Lucky_dragon" -> {
                launchActivityLuckyDragon()
            }

            "Exchange_Osja_Plus_1" -> {
                // Unlike Mega_Exchange and Daily_Exchange, the two Osja branches call the
                // presenter without checking for an access token.
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE, context, true)
            }

            "Exchange_Osja_Plus_1.5" -> {
                presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE_POINT_FIVE, context, true)
            }

            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Exchange_399$" -> launchActivity(MetfoneExchangeDataActivity::class.java)

            "Mega_Exchange" -> {
                if (authenticationRepository.hasAccessToken()) {
                    presenter.getExchangeDataList(EXCHANGE_CODE_MEGA, context, true)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Daily_Exchange" -> {
                if (authenticationRepository.hasAccessToken()) {
                    presenter.getExchangeDataList(EXCHANGE_CODE_DAILY, context, true)
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }

            "Children_Fund" -> openChildrenFund()

            "Lucky_Box_Gami" -> goToGamiActivity(null, "LUCKY_BOX")

            "Lucky_Wheel_Gami" ->goToGamiActivity(null, "LUCKY_WHEEL")

            "Lucky_Ocean_Game" ->  launchActivity(ListGameNewActivity::class.java, ListGameNewActivity.newBundle("Lucky_ocean_game"))

            "Acleda_bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    // The phone number comes from the stored user info, and the whole link string
                    // is passed to the presenter unchanged, query included.
                    val phone = authenticationRepository.getUserInfo().msisdn
                    val url = dynamicUri.toString()
                    presenter.putDeepLinkExchangeInfo(InfoExchangeDeeplinkRequest(phone = phone, url))
                } else {
                    EmoneyApplication.Companion.setOpenDeepLinkAfterLogin(true)
                    goToLogin(1110)
                }
            }
        }
    }
}
