package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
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
 * This is the home screen fragment. Besides its view role, it routes incoming deep links by host
 * to the matching screen, a share sheet, or the login flow.
 */
class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HomeContract.View,
    RegisterPromotionDialog.Listener, DialogBuyTurn.EventListener,
    BannerListener, LayoutTopUpAmountHandler.EventListener, LayoutGamiBotHandler.EventListener,
    OnClickListenerHide, HappyComboDialog.EventListener {

    /**
     * This must be assigned before a deep link is handled, because reading an uninitialised
     * lateinit property throws.
     */
    private lateinit var authenticationRepository: AccountRepository
    /**
     * Lists of operators keyed by service, with "TOPUP" and "PINCODE" read below. The map stays
     * null until it is assigned.
     */
    private var telecomListMap: Map<String, List<Telecom>>? = null

    // Opens the screen or action named by the deep link's host
    private fun openDeepLink(uri: Uri) {
        // Matching is on the exact host text and is case-sensitive, so "Topup_Data" and
        // "Exchange_data" are separate branches. A uri without a host matches no branch and does
        // nothing.
        when (uri.host){
            "Exchange_399\$" -> {
                val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
                // CHECK_DETAIL is the only difference from the plain "Exchange_data" branch.
                intent.putExtra("CHECK_DETAIL", true)
                startActivity(intent)
            }
            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Telecom_service_games" -> launchActivity(TopUpActivity::class.java,
                TopUpActivity.newBundle(VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs), null))
            "Transfer_money_games" -> launchActivity(TransferMenuActivity::class.java,
                TransferMenuActivity.newBundle(AppConfigInfo(presenter.getHomeResponse()?.appConfigs)))
            "Transfer_bank" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(LocalBankTransferActivity::class.java,
                    LocalBankTransferActivity.newBundle("out", AppConfigInfo(presenter.getHomeResponse()?.appConfigs)))
                else {
                    // This is the pattern every guarded link uses when there is no access token.
                    // It marks the deep link as pending and then opens login with request code
                    // 1110.
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Transfer_cash" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(EmoneyTransferActivity::class.java,
                    EmoneyTransferActivity.newBundle(1))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Lucky_dragon" -> launchActivityLuckyDragon()
            "Register" -> {
                // This only opens login for a signed-out user. For a signed-in user the link does
                // nothing.
                if(!authenticationRepository.hasAccessToken()) launchActivity(LoginActivity::class.java)
            }
            "QR" -> launchActivity(QrPaymentActivity::class.java)
            "Topup_telco" ->{
                // The operator list is looked up under the "TOPUP" key. If the map has not been
                // set or has no entry, null is passed.
                if(authenticationRepository.hasAccessToken()) launchActivity(TopUpActivity::class.java,
                    TopUpActivity.newBundle(VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs), telecomListMap?.get("TOPUP")))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Topup_card" -> {
                // The operator list is looked up under the "PINCODE" key, and null is passed when
                // it is absent.
                if(authenticationRepository.hasAccessToken()) launchActivity(PinCodeActivity::class.java,
                    PinCodeActivity.newBundle(VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs), telecomListMap?.get("PINCODE")))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Topup_Data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Bill_Custom_Payment",  "Payment_games" -> {
                moveToServiceDeepLink("all")
            }
            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                moveToServiceDeepLink("water")
            }
            "bill_electric" -> {
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                moveToServiceDeepLink("electric")
            }
            "Bus_Ticket" -> {
            }
            "Bill_Metfone_bill" ->{
                if(authenticationRepository.hasAccessToken()) launchActivity(MetfoneBillPaymentActivity::class.java)
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "GC_Life_Insurance" -> launchActivityInsurance()

            "Lucky_Ocean_Game" -> launchActivity(ListGameNewActivity::class.java, ListGameNewActivity.newBundle("Lucky_ocean_game"))

            "Transfer_wallet" -> {
                if(authenticationRepository.hasAccessToken()) launchActivity(EmoneyTransferActivity::class.java, EmoneyTransferActivity.newBundle(0))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Update_information" -> (activity as MainActivity).onClickProfileAccount()
            "Promotion" ->  (activity as MainActivity).onClickSeeAllPromotion()
            "Search_agent" -> launchActivity(NearbyAgentsActivity::class.java)
            "Pincode" -> launchActivity(PinCodeActivity::class.java,
                PinCodeActivity.newBundle(VietnamTransferInfo(presenter.getHomeResponse()?.appConfigs), telecomListMap?.get("PINCODE")))
            "Exchange_Package_Info" -> {
                val key = uri.getQueryParameter("packageCode")
            }
            "Children_Fund" -> openChildrenFund()
            "Cash_in_games" -> {
                // If the navigator is not available, the link is dropped without any message.
                val navigator = navigator ?: return
                navigator.startActivity(CashInActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_in),
                    AppConfigInfo(presenter.getHomeResponse()?.appConfigs)))
            }
            "Cash_out" -> {
                val navigator = navigator ?: return
                navigator.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_out),
                    AppConfigInfo(presenter.getHomeResponse()?.appConfigs)))
            }
            "Lucky_Wheel_Gami" -> goToGamiActivity(null, "LUCKY_WHEEL")
            "Gami_Game" -> goToGamiActivity(null)
            "Lucky_Box_Gami" -> goToGamiActivity(null, "LUCKY_BOX")
            "Om_Touk_Gami" -> goToGamiActivity(null, "TOUR_OM_TOUK")
            "Lunar_New_Year_Gami" -> goToGamiActivity(null, "TOUR_LUNAR_NEW_YEAR")
            "Phchum_Ben_Gami" -> goToGamiActivity(null, "TOUR_PCHUM_BEN")
            "Khmer_New_Year_Gami" -> goToGamiActivity(null, "TOUR_KHMER_NEW_YEAR")

            "Daily_Exchange" -> {
                if(authenticationRepository.hasAccessToken()){

                } else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Share_All_Gami" -> {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.game_gami_share_all)
                )
                share.type = "text/plain"
                // A null chooser title lets the system show its default title.
                startActivity(Intent.createChooser(share, null))
            }
            "Share_SMS_Gami" -> {
                selectContact()
            }
            "Exchange_Osja_Plus_1.5", "Exchange_Osja_Plus_1" ->{
            }
            "Share_all" -> {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_game_content)
                )
                share.type = "text/plain"
                startActivity(Intent.createChooser(share, null))
            }
            "Share_sms" ->{

            }

            "Auto_Renew_Exchange" -> launchActivity(AutoRenewExchangeActivity::class.java)
            "Mega_Exchange" -> {
                if(authenticationRepository.hasAccessToken()){

                } else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)

                }
            }
            "exchange_ream_turn" -> {
                // Unlike the other guarded links, this one logs in with request code 1112 and does
                // not set the pending flag.
                if(authenticationRepository.hasAccessToken()) launchActivity(TurnGameExchangeActivity::class.java)
                else goToLogin(1112)
            }
            "Acleda_bank" -> {
                // This screen is not opened directly. Instead the user's msisdn and the whole uri
                // text are sent through the presenter.
                if(authenticationRepository.hasAccessToken()) presenter.putDeepLinkExchangeInfo(InfoExchangeDeeplinkRequest(authenticationRepository.getUserInfo().msisdn, uri.toString()))
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Linking_Bank" -> {
                // With a null navigator, nothing opens even when the user is logged in.
                if(authenticationRepository.hasAccessToken()) navigator?.startActivity(LinkBankAccountActivity::class.java)
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "Pay_Insurance_DAI_ICHI" -> {
                // This opens the service payment list with type "all" and flags that it came from
                // a deep link.
                if(authenticationRepository.hasAccessToken()) {
                    val intent = Intent(requireContext(), ServicesPaymentActivity::class.java)
                    intent.putExtra(
                        "SERVICE_PAYMENT_TYPE",
                        "all"
                    )
                    intent.putExtra("IS_OPEN_DEEP_LINK", true)
                    startActivity(intent)
                }
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }
            "link_account" ->{
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")

                // The link needs both partnerCode and accountPartnerId, and a null or empty value
                // for either shows the error dialog instead of linking.
                if ((partnerCode.isNullOrEmpty() || partnerCode == "") ||
                    (accountPartnerId.isNullOrEmpty() || accountPartnerId == "")
                ) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()
                } else {
                    // phonePartner is optional, and a missing value becomes "".
                    val accountId = if(phonePartner.isNullOrEmpty() || (phonePartner == "")) "" else phonePartner
                    if(authenticationRepository.hasAccessToken()){
                        // The stored deep-link data is cleared before the link screen is launched
                        // with the uri.
                        EmoneyApplication.setDeepLinkData(null)
                        launchActivity(
                            LinkPassAppActivity::class.java,
                            LinkPassAppActivity.newBundle(
                                PartnerAccountInfo(partnerCode ?: "", accountPartnerId ?: "", accountId ?: ""), "", uri
                            )
                        )
                    } else {
                        EmoneyApplication.setDeepLinkPending(true)
                        goToLogin(1110)
                    }
                }
            }
            "deeplink_payment" ->{
                val refId = uri.getQueryParameter("refId")
                val partnerCode = uri.getQueryParameter("partnerCode")
                val accountPartnerId = uri.getQueryParameter("accountPartnerId")
                val phonePartner = uri.getQueryParameter("phonePartner")
                val amount = uri.getQueryParameter("amount")
                val currency = uri.getQueryParameter("currency")
                val serviceType = uri.getQueryParameter("serviceType")

                // refId, partnerCode, accountPartnerId, amount and currency are required, and a
                // null or empty value for any of them shows the error dialog. phonePartner and
                // serviceType are optional.
                if ((refId.isNullOrEmpty() || refId == "") ||
                    (partnerCode.isNullOrEmpty() || partnerCode == "") ||
                    (accountPartnerId.isNullOrEmpty() || accountPartnerId == "") ||
                    (amount.isNullOrEmpty() || amount == "") ||
                    (currency.isNullOrEmpty() || currency == "")
                ) {
                    DialogErrorMessage(
                        requireContext(),
                        "ERROR",
                        getString(R.string.missing_parameters)
                    ) { }.show()
                }
                else {
                    // Only digits and dots pass, so signs, commas, spaces and exponent forms such
                    // as "1e3" are rejected before the amount is parsed.
                    val pattern = """[0-9.]+""".toRegex()
                    if (!pattern.matches(amount.toString())) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // The amount cannot be null here because the required-parameter check above
                    // passed. A zero value in any spelling, such as "0", "0.0" or "00.000", parses
                    // to 0.0 and is rejected.
                    if (amount?.toDouble() == 0.0) {
                        navigator?.showAlertError(getString(R.string.amount_is_invalid))
                        return
                    }
                    // A missing phonePartner becomes "", so the account id passed on is never
                    // null.
                    val accountId = if(phonePartner.isNullOrEmpty() || (phonePartner == "")) "" else phonePartner
                    if(authenticationRepository.hasAccessToken()){
                        // The stored deep-link data is cleared here, just before the confirm
                        // screen is launched with the uri.
                        EmoneyApplication.setDeepLinkData(null)
                        launchActivity(
                            ConfirmPaymentPassAppActivity::class.java,
                            ConfirmPaymentPassAppActivity.newBundle(
                                ConfirmPaymentPassApp(
                                    refId ?: "",
                                    partnerCode ?: "",
                                    accountPartnerId ?: "",
                                    accountId ?: "",
                                    amount ?: "",
                                    currency?.toInt(),
                                    serviceType
                                ),
                                uri
                            )
                        )
                    } else {
                        EmoneyApplication.setDeepLinkPending(true)
                        goToLogin(1110)
                    }
                }
            }
            "Promotion_account" -> {
                if(authenticationRepository.hasAccessToken()) promotionAccount()
                else {
                    EmoneyApplication.setDeepLinkPending(true)
                    goToLogin(1110)
                }
            }


        }
    }

}
