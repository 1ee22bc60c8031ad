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
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

/**
 * Home screen fragment that also serves as the router for incoming dynamic links, in addition to
 * the listener roles it implements.
 */
class HomeFragment : BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    PromotionListener, DialogBuyTurn.EventListener, RegisterPromotionDialog.Listener,
    LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener {
    /**
     * Shared account repository. hasAccessToken() on it decides whether a link proceeds or sends
     * the user to login.
     */
    private val authenticationRepository = AccountRepository.getInstance()
    /**
     * Keyed by "TOPUP" and "PINCODE" when passed to the top-up and pin code screens. It stays null
     * until assigned.
     */
    private var telecomListMap: Map<String, List<Telecom>>? = null
    /**
     * Exchange codes are passed as-is to presenter.getExchangeDataList by the matching deep-link
     * paths.
     */
    private val EXCHANGE_CODE_OSJA_ONE = "EXCHANGE_OSJA_ONE"
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE = "EXCHANGE_OSJA_ONE_POINT_FIVE"
    private val EXCHANGE_CODE_MEGA = "EXCHANGE_MEGA"
    private val EXCHANGE_CODE_DAILY = "EXCHANGE_DAILY"

    /**
     * Dispatches a deep link by its path minus the leading slash. Query parameters are read only
     * by link_account and deeplink_payment, and the full Uri is forwarded by those two and by
     * Acleda_bank.
     */
    private fun openDynamicLink(data: Uri) {
        data.path?.let { path ->
            if (path.length < 2) return
            Log.i("DeepLink", data.toString())
            // Paths shorter than two characters ("" or "/") return before this point, so
            // substring(1) always leaves at least one character. Matching is case-sensitive, and a
            // path with no branch below does nothing.
            when (path.substring(1)) {
                "link_account" -> {
                    // partnerCode=<mã đối tác>&accountPartnerId=<id TK bên đối tác>&phonePartner=<sdt>
                    val partnerCode = data.getQueryParameter("partnerCode")
                    val accountPartnerId = data.getQueryParameter("accountPartnerId")
                    val phonePartner = data.getQueryParameter("phonePartner")
                    // partnerCode and accountPartnerId are required. phonePartner is optional and
                    // becomes "" when missing or empty.
                    if (partnerCode.isNullOrEmpty() || accountPartnerId.isNullOrEmpty()) {
                        DialogErrorMessage(
                            requireContext(),
                            "ERROR",
                            getString(R.string.missing_parameters),
                            {}
                        ).show()
                        return
                    } else {
                        val partner = PartnerAccountInfo(
                            partnerCode,
                            accountPartnerId,
                            if (phonePartner.isNullOrEmpty()) {
                                ""
                            } else {
                                phonePartner
                            }
                        )
                        // With a token, the pending link is cleared before launching, so it is not
                        // handled a second time. Without one, the pending link is left as it is
                        // here.
                        if (authenticationRepository.hasAccessToken()) {
                            EmoneyApplication.setPendingDynamicLink(null)
                            launchActivity(
                                LinkPassAppActivity::class.java,
                                LinkPassAppActivity.newBundle(partner, "", data)
                            )
                        } else {
                            // Flags the link to be reopened after login and starts login with
                            // request code 1110. Most logged-in-only paths below follow this same
                            // pair of steps.
                            EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                            goToLogin(1110)
                        }
                    }
                }
                "deeplink_payment" -> {
                    val refId = data.getQueryParameter("refId")
                    val partnerCode = data.getQueryParameter("partnerCode")
                    val accountPartnerId = data.getQueryParameter("accountPartnerId")
                    val phonePartner = data.getQueryParameter("phonePartner")
                    val amount = data.getQueryParameter("amount")
                    val currency = data.getQueryParameter("currency")
                    val servicetype = data.getQueryParameter("serviceType")

                    // refId, partnerCode, accountPartnerId, amount and currency are all required.
                    // phonePartner and serviceType are optional.
                    if (refId.isNullOrEmpty() ||
                        partnerCode.isNullOrEmpty() ||
                        accountPartnerId.isNullOrEmpty() ||
                        amount.isNullOrEmpty() ||
                        currency.isNullOrEmpty()
                    ) {
                        DialogErrorMessage(
                            requireContext(),
                            "ERROR",
                            getString(R.string.missing_parameters),
                            {}
                        ).show()
                        return
                    } else {

                        // Only digits and dots pass. For example, "10.5" passes, while "-5", "1e3"
                        // and "10,5" show the invalid-amount alert.
                        if (Regex("[0-9.]+").matches(amount.toString()).not()){
                            getNavigator()?.showAlertError(getString(R.string.amount_is_invalid))
                            return
                        }

                        // amount cannot be null here because of the check above. "0", "0.0" and
                        // "0.00" all convert to 0.0 and are rejected.
                        if (amount?.toDouble() == 0.0) {
                            getNavigator()?.showAlertError(getString(R.string.amount_is_invalid))
                            return
                        }

                        // Same rule as link_account: a missing phone becomes "".
                        val phone = if (phonePartner.isNullOrEmpty()) "" else phonePartner
                        if (authenticationRepository.hasAccessToken()) {
                            EmoneyApplication.setPendingDynamicLink(null)
                            // amount is passed on as the original string. currency is parsed as a
                            // decimal Int with parseInt, which throws NumberFormatException for
                            // non-numeric text such as "USD".
                            val paymentInfo = ConfirmPaymentPassApp(
                                refId,
                                partnerCode,
                                accountPartnerId,
                                phone,
                                amount,
                                currency?.let { Integer.parseInt(it) },
                                servicetype
                            )
                            launchActivity(
                                ConfirmPaymentPassAppActivity::class.java,
                                ConfirmPaymentPassAppActivity.newBundle(paymentInfo, data)
                            )
                        } else {
                            EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                            goToLogin(1110)
                        }
                    }
                }
                "Linking_Bank" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        // If no navigator is available, nothing happens and the link is dropped.
                        val navigator = getNavigator() ?: return
                        navigator.startActivity(LinkBankAccountActivity::class.java)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }
                "QR" -> {
                    // QR, insurance, agent search and several paths below launch without checking
                    // for a token.
                    launchActivity(QrPaymentActivity::class.java)
                }
                "GC_Life_Insurance" -> {
                    launchActivityInsurance()
                }
                "Search_agent" -> {
                    launchActivity(NearbyAgentsActivity::class.java)
                }
                "Update_information" -> {
                    (activity as MainActivity).onClickProfileAccount()
                }
                "Transfer_money_games" -> {
                    // appConfigs is null when no home response is held. It is wrapped in
                    // AppConfigInfo either way.
                    val appConfig = presenter.getHomeResponse()?.appConfigs
                    launchActivity(
                        TransferMenuActivity::class.java,
                        TransferMenuActivity.newBundle(AppConfigInfo(appConfig))
                    )
                }
                "Transfer_bank" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        val appConfig = presenter.getHomeResponse()?.appConfigs
                        launchActivity(
                            LocalBankTransferActivity::class.java,
                            LocalBankTransferActivity.newBundle("out", AppConfigInfo(appConfig))
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Transfer_cash" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        // The argument 1 selects the cash variant, and Transfer_wallet below
                        // passes 0.
                        launchActivity(
                            EmoneyTransferActivity::class.java,
                            EmoneyTransferActivity.newBundle(1)
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Transfer_wallet" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(
                            EmoneyTransferActivity::class.java,
                            EmoneyTransferActivity.newBundle(0)
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Cash_in_games" -> {
                    val navigator = getNavigator() ?: return
                    val title = getString(R.string.cash_in)
                    val appConfig = presenter.getHomeResponse()?.appConfigs
                    // Starts CashInActivity with the cash_in title and the current app configs.
                    navigator.startActivity(
                        CashInActivity::class.java,
                        CashOutActivity.newBundle(title, AppConfigInfo(appConfig))
                    )
                }

                "Cash_out" -> {
                    val navigator = getNavigator() ?: return
                    val title = getString(R.string.cash_out)
                    val appConfig = presenter.getHomeResponse()?.appConfigs
                    navigator.startActivity(
                        CashOutActivity::class.java,
                        CashOutActivity.newBundle(title, AppConfigInfo(appConfig))
                    )
                }

                "Children_Fund" -> {
                    openChildrenFund()
                }

                "bill_electric" -> {
                    // The analytics event is logged before navigation, including when the link
                    // leads nowhere further.
                    AnalyticsTracker.tracker.logEvent("Electricity_start")
                    moveToServiceDeepLink("electric")
                }

                "bill_water" -> {
                    AnalyticsTracker.tracker.logEvent("Water_supply_start")
                    moveToServiceDeepLink("water")
                }

                "Daily_Exchange" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        // Exchange paths hand one of the EXCHANGE_CODE_* values to the presenter
                        // instead of opening a screen directly.
                        presenter.getExchangeDataList(EXCHANGE_CODE_DAILY, context, true)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Promotion_account" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        promotionAccount()
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Exchange_Osja_Plus_1" -> {
                    // Unlike Daily_Exchange and Mega_Exchange, the two Osja paths make no token
                    // check.
                    presenter.getExchangeDataList(EXCHANGE_CODE_OSJA_ONE, context, true)
                }

                "Exchange_Osja_Plus_1.5" -> {
                    presenter.getExchangeDataList(
                        EXCHANGE_CODE_OSJA_ONE_POINT_FIVE,
                        context,
                        true
                    )
                }

                "Mega_Exchange" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        presenter.getExchangeDataList(EXCHANGE_CODE_MEGA, context, true)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Promotion" -> {
                    (activity as MainActivity).onClickSeeAllPromotion()

                }

                "Bill_Metfone_bill" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(MetfoneBillPaymentActivity::class.java)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "Topup_Data", "Exchange_data", "Exchange_Package_Info", "Exchange_399$" -> {
                    // These four paths open the same screen without a token check. Topup_card
                    // opens it too, but only when logged in.
                    launchActivity(MetfoneExchangeDataActivity::class.java)
                }
                "Topup_card" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(MetfoneExchangeDataActivity::class.java)
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }
                "Register" -> {
                    // Nếu user hiện tại chưa đăng nhập thì open màn hình đăng nhập như bình thường
                    if (!authenticationRepository.hasAccessToken()) {
                        launchActivity(LoginActivity::class.java)
                    }
                }
                "Telecom_service_games" -> {
                    // Passes a null telecom list, whereas Topup_telco passes the "TOPUP" list.
                    val appConfig = presenter.getHomeResponse()?.appConfigs
                    launchActivity(
                        TopUpActivity::class.java,
                        TopUpActivity.newBundle(VietnamTransferInfo(appConfig), null)
                    )
                }
                "Topup_telco" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        val appConfig = presenter.getHomeResponse()?.appConfigs
                        launchActivity(
                            TopUpActivity::class.java,
                            TopUpActivity.newBundle(
                                VietnamTransferInfo(appConfig),
                                telecomListMap?.get("TOPUP")
                            )
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }
                "Pincode" -> {
                    val appConfig = presenter.getHomeResponse()?.appConfigs
                    launchActivity(
                        PinCodeActivity::class.java,
                        PinCodeActivity.newBundle(
                            VietnamTransferInfo(appConfig),
                            telecomListMap?.get("PINCODE")
                        )
                    )
                }
                "Gami_Game" -> {
                    goToGamiActivity(null)
                }
                // Không làm gì
                "Bus_Ticket" -> {
                }
                "Bill_Custom_Payment",
                "Payment_games"
                -> {
                    // Both paths open the service list with the "all" type, the same value
                    // Pay_Insurance_DAI_ICHI sets by hand.
                    moveToServiceDeepLink("all")
                }
                "Phchum_Ben_Gami" -> {
                    // Each *_Gami path passes a fixed tour or game code. Gami_Game and Share_Gami
                    // pass none.
                    goToGamiActivity(null, "TOUR_PCHUM_BEN")
                }
                "Lucky_Wheel_Gami" -> {
                    goToGamiActivity(null, "LUCKY_WHEEL")
                }
                "Lucky_Box_Gami" -> {
                    goToGamiActivity(null, "LUCKY_BOX")
                }
                "Om_Touk_Gami" -> {
                    goToGamiActivity(null, "TOUR_OM_TOUK")
                }
                "Khmer_New_Year_Gami" -> {
                    goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")
                }
                "Lunar_New_Year_Gami" -> {
                    goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")
                }

                // Các link chia sẻ: không làm gì
                "Share_SMS_Gami" -> {
                }
                "Share_Gami" -> {
                    // Share_Gami is the only share path that navigates. The other share paths are
                    // left empty and do nothing.
                    goToGamiActivity(null)


                }

                "Share_sms" -> {
                }

                "Share_All_Gami" -> {
                }

                "Share_all" -> {
                }
                "Acleda_bank" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        // Sends the user's msisdn and the full link string to the presenter
                        // instead of opening a screen.
                        val info = authenticationRepository.getUserInfo()
                        presenter.putDeepLinkExchangeInfo(
                            InfoExchangeDeeplinkRequest(info.msisdn, data.toString())
                        )
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)

                    }
                }
                "Auto_Renew_Exchange" -> {
                    launchActivity(
                        AutoRenewExchangeActivity::class.java
                    )
                }
                "Pay_Insurance_DAI_ICHI" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        startActivity(
                            Intent(
                                requireContext(),
                                ServicesPaymentActivity::class.java
                            ).also {
                                // Sets the same extras that moveToServiceDeepLink-style navigation
                                // would need: the type "all" and a flag marking entry from a deep
                                // link.
                                it.putExtra("SERVICE_PAYMENT_TYPE", "all")
                                it.putExtra("IS_OPEN_DEEP_LINK", true)
                            })
                    } else {
                        EmoneyApplication.setOpenDynamicLinkAfterLogin(true)
                        goToLogin(1110)
                    }
                }

                "exchange_ream_turn" -> {
                    if (authenticationRepository.hasAccessToken()) {
                        launchActivity(
                            TurnGameExchangeActivity::class.java
                        )
                    } else {
                        // Uses request code 1112 and, unlike the other paths, does not set the
                        // open-after-login flag.
                        goToLogin(1112)
                    }
                }
                "Lucky_dragon" -> {
                    launchActivityLuckyDragon()
                }

                "Lucky_Ocean_Game" -> {
                    launchActivity(
                        ListGameNewActivity::class.java,
                        ListGameNewActivity.newBundle("Lucky_ocean_game")
                    )

                }
            }
        }
    }


}
