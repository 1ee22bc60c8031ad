package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerAccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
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
 * Home screen fragment. It also receives sub-menu, refresh, promotion, buy-turn,
 * register-promotion, top-up amount and gami events. openDeepLink routes incoming links by URI
 * host.
 */
class HomeFragment
    : BaseFragment(), HomeContract.View,
    SubMenuHandler.MenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    PromotionListener,
    DialogBuyTurn.EventListener, RegisterPromotionDialog.Listener,
    LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener {
    // Read with the keys "PINCODE" and "TOPUP". If the map is null or the key is absent, the
    // screen gets a null list.
    private var telecomListMap: Map<String, List<Telecom>>? = null
    // Must be assigned before openDeepLink runs. Most branches read it, and an unassigned lateinit
    // throws UninitializedPropertyAccessException.
    private lateinit var authenticationRepository: AccountRepository
    // Each branch does its own sign-in check. Branches without one launch whether or not the user
    // has a token.
    private fun openDeepLink(uri: Uri) {
        // Hosts are compared exactly, case included. A host not listed falls through with no
        // action and no message.
        when (uri.host) {
            "deeplink_payment" -> {
                val refId = uri.getQueryParameter("refId")
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")
                val amount = uri.getQueryParameter("amount")
                val currency = uri.getQueryParameter("currency")
                val serviceType = uri.getQueryParameter("serviceType")
                // refId, partnerCode, accountPartnerId, amount and currency are required.
                // phonePartner and serviceType may be missing.
                if (!refId.isNullOrEmpty() && !partnerCode.isNullOrEmpty() && !accountPartnerId.isNullOrEmpty() && !amount.isNullOrEmpty() && !currency.isNullOrEmpty()) {
                    // Accepts only digits and dots, so "-5", "1,000" and " 10" are rejected before
                    // any number parsing.
                    if (!"[0-9.]+".toRegex().matches(amount.toString())) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // Zero in any spelling is refused, e.g. "0", "0.0" and "00.00" all parse to
                    // 0.0.
                    if (amount?.toDouble() == 0.0) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // A missing phone becomes "", so the payment config always gets a non-null
                    // phone.
                    val phone = if (phonePartner.isNullOrEmpty()) "" else phonePartner
                    if (authenticationRepository.hasAccessToken()) {
                        // The stored link is cleared only on the signed-in path. When login is
                        // needed it stays set.
                        EmoneyApplication.pendingDeepLink = null
                        val config = ConfirmPaymentPassApp(
                            refId,
                            partnerCode,
                            accountPartnerId,
                            phone,
                            amount,
                            currency?.toInt(),
                            serviceType
                        )
                        // The raw uri is passed along with the parsed config.
                        launchActivity(
                            ConfirmPaymentPassAppActivity::class.java,
                            ConfirmPaymentPassAppActivity.newBundle(
                                config,
                                uri
                            )
                        )
                    } else {
                        // The flag is set before leaving for login. Every branch that calls
                        // goToLogin(1110) follows this order.
                        EmoneyApplication.isLoginRequired = true
                        goToLogin(1110)
                    }
                } else {
                    // Shown for any required parameter that is null or empty. Nothing is launched.
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters),
                        onClickOk = {})
                        .show()
                }
            }
            "link_account" -> {
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")
                // Only partnerCode and accountPartnerId are required here. No amount is read for
                // linking.
                if (!partnerCode.isNullOrEmpty() && !accountPartnerId.isNullOrEmpty()) {
                    val phone = if (phonePartner.isNullOrEmpty()) "" else phonePartner
                    if (authenticationRepository.hasAccessToken()) {
                        EmoneyApplication.pendingDeepLink = null
                        launchActivity(
                            LinkPassAppActivity::class.java,
                            LinkPassAppActivity.newBundle(
                                PartnerAccountInfo(
                                    partnerCode,
                                    accountPartnerId,
                                    phone
                                ),
                                accessToken = "",
                                deep_link = uri
                            )
                        )
                    } else {
                        EmoneyApplication.isLoginRequired = true
                        goToLogin(1110)
                    }
                } else {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters),
                        onClickOk = {})
                        .show()
                }
            }
            "Transfer_wallet" -> {
                // Transfer_wallet and Transfer_cash open the same screen and differ only in the
                // value given to newBundle.
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(
                        EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(0)
                    )
                } else {
                    EmoneyApplication.isLoginRequired = true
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
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Exchange_data" -> {
                // Exchange_data and Topup_Data open the same screen with no sign-in check.
                launchActivity(MetfoneExchangeDataActivity::class.java)
            }
            "Topup_Data" -> {
                launchActivity(MetfoneExchangeDataActivity::class.java)
            }
            "Bill_Metfone_bill" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(MetfoneBillPaymentActivity::class.java)
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Exchange_399$" -> {
                // Started with a plain intent carrying CHECK_DETAIL = true, instead of through
                // launchActivity.
                val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
                intent.putExtra("CHECK_DETAIL", true)
                startActivity(intent)
            }
            "Daily_Exchange" -> {
                // Acts only when there is no token. A signed-in user gets no navigation from this
                // branch.
                if (!authenticationRepository.hasAccessToken()) {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Auto_Renew_Exchange" -> {
                launchActivity(AutoRenewExchangeActivity::class.java)
            }
            "bill_electric" -> {
                // The analytics event is logged before navigation, so it is recorded even if the
                // user goes no further.
                AnalyticsTracker.logEvent("Electricity_start")
                moveToServiceDeepLink("electric")
            }
            "bill_water" -> {
                AnalyticsTracker.logEvent("Water_supply_start")
                moveToServiceDeepLink("water")
            }
            "Payment_games" -> {
                moveToServiceDeepLink("all")
            }
            "Children_Fund" -> {
                openChildrenFund()
            }
            // Recognized host without an action
            "Bus_Ticket" -> {
            }
            "Bill_Custom_Payment" -> {
                moveToServiceDeepLink("all")
            }
            "Topup_card" -> {
                if(authenticationRepository.hasAccessToken()){
                    // Same screen and arguments as "Pincode" below, but this branch requires
                    // sign-in and "Pincode" does not.
                    launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(
                        VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }
            "Pincode" -> {
                launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(
                    VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("PINCODE")))
            }
            "Topup_telco" -> {
                // Passes the "TOPUP" list. "Telecom_service_games" opens the same screen with a
                // null list and no sign-in check.
                if (authenticationRepository.hasAccessToken()){
                    launchActivity(TopUpActivity::class.java, TopUpActivity.newBundle(
                        VietnamTransferInfo(presenter.homeResponse?.appConfigs), telecomListMap?.get("TOPUP")))
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }

            "Lucky_dragon" -> {
                launchActivityLuckyDragon()
            }
            "Mega_Exchange" -> {
                // Like Daily_Exchange, this only redirects to login. A signed-in user stays on
                // this screen.
                if (!authenticationRepository.hasAccessToken()){
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }
            "QR" -> {
                launchActivity(QrPaymentActivity::class.java)
            }
            "exchange_ream_turn" -> {
                if (authenticationRepository.hasAccessToken()) {
                    launchActivity(TurnGameExchangeActivity::class.java)
                } else {
                    // Uses 1112 and leaves isLoginRequired unset, unlike the other login redirects
                    // here.
                    goToLogin(1112)
                }
            }
            "Cash_out" -> {
                // A null navigator makes this a no-op because of the safe call.
                this.navigator?.startActivity(
                    CashOutActivity::class.java, CashOutActivity.newBundle(
                        getString(R.string.cash_out), AppConfigInfo(presenter.homeResponse?.appConfigs)
                    )
                )
            }
            "Cash_in_games" -> {
                this.navigator?.startActivity(
                    CashInActivity::class.java, CashOutActivity.newBundle(
                        getString(R.string.cash_in), AppConfigInfo(presenter.homeResponse?.appConfigs)
                    )
                )
            }
            "Transfer_money_games" -> {
                launchActivity(
                    TransferMenuActivity::class.java,
                    TransferMenuActivity.newBundle(AppConfigInfo(presenter.homeResponse?.appConfigs))
                )
            }
            "Acleda_bank" -> {
                if (authenticationRepository.hasAccessToken()){
                    // Does not navigate. The whole uri string and the user's msisdn go to the
                    // presenter. getUserInfo is reached only after the token check.
                    presenter.putDeepLinkExchangeInfo(InfoExchangeDeeplinkRequest(authenticationRepository.getUserInfo().msisdn, uri.toString()))
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Khmer_New_Year_Gami" -> {
                // The tour key picks the game. "Gami_Game" passes no key.
                goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")
            }
            "Lucky_Wheel_Gami" -> {
                goToGamiActivity(null, "LUCKY_WHEEL")
            }
            "Om_Touk_Gami" -> {
                goToGamiActivity(null, "TOUR_OM_TOUK")
            }
            "Phchum_Ben_Gami" -> {
                goToGamiActivity(null, "TOUR_PCHUM_BEN")
            }
            "Lunar_New_Year_Gami" -> {
                goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")
            }
            "Gami_Game" -> {
                goToGamiActivity(null)
            }
            "Lucky_Box_Gami" -> {
                goToGamiActivity(null, "LUCKY_BOX")
            }
            "Share_SMS_Gami" -> {
                selectContact()
            }
            "Telecom_service_games" -> {
                launchActivity(
                    TopUpActivity::class.java,
                    TopUpActivity.newBundle(VietnamTransferInfo(presenter.homeResponse?.appConfigs), null)
                )
            }
            // Recognized hosts without an action
            "Exchange_Osja_Plus_1", "Exchange_Osja_Plus_1.5" -> {
            }
            "Exchange_Package_Info" -> {
                uri.getQueryParameter("packageCode")
            }
            "Lucky_Ocean_Game" -> {
                launchActivity(ListGameNewActivity::class.java, ListGameNewActivity.newBundle("Lucky_ocean_game"))
            }
            "Share_all" -> {
                val aIntent = Intent()
                aIntent.action = Intent.ACTION_SEND
                aIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_game_content))
                aIntent.type = "text/plain"
                // The chooser has a null title, so the system default heading is used.
                startActivity(Intent.createChooser(aIntent, null))
            }
            "Share_All_Gami" -> {
                val aIntent = Intent()
                aIntent.action = Intent.ACTION_SEND
                aIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.game_gami_share_all))
                aIntent.type = "text/plain"
                startActivity(Intent.createChooser(aIntent, null))
            }
            // Recognized host without an action
            "Share_sms" -> {
            }
            "Linking_Bank" -> {
                if (authenticationRepository.hasAccessToken()) {
                    // Launched through the navigator. If it is null, nothing opens.
                    this.navigator?.startActivity(LinkBankAccountActivity::class.java)
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }

            "Search_agent" -> {
                launchActivity(NearbyAgentsActivity::class.java)
            }
            "Update_information" -> {
                (activity as MainActivity).onClickProfileAccount()
            }
            "Promotion" -> {
                (activity as MainActivity).onClickSeeAllPromotion()
            }
            "Transfer_bank" -> {
                if(authenticationRepository.hasAccessToken()){
                    launchActivity(LocalBankTransferActivity::class.java, LocalBankTransferActivity.newBundle(
                        "out", AppConfigInfo(presenter.homeResponse?.appConfigs))
                    )
                }else{
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }

            }
            "Pay_Insurance_DAI_ICHI" -> {
                if (authenticationRepository.hasAccessToken()) {
                    // Opens the payment list with type "all" and IS_OPEN_DEEP_LINK set to true.
                    requireContext().let {
                        Intent(it, ServicesPaymentActivity::class.java).apply {
                            putExtra(
                                "SERVICE_PAYMENT_TYPE",
                                "all"
                            )
                            putExtra("IS_OPEN_DEEP_LINK", true)
                        }
                    }.also {
                        startActivity(it)
                    }
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "Promotion_account" -> {
                if (authenticationRepository.hasAccessToken()) {
                    promotionAccount()
                } else {
                    EmoneyApplication.isLoginRequired = true
                    goToLogin(1110)
                }
            }
            "GC_Life_Insurance" -> {
                launchActivityInsurance()
            }
            "Register" -> {
                // The reverse of the other checks: login opens only when there is no token. A
                // signed-in user gets nothing.
                if (!authenticationRepository.hasAccessToken()) {
                    launchActivity(LoginActivity::class.java)
                }
            }
        }
    }

}
