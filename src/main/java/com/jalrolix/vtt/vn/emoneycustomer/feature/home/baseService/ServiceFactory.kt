/*
 * Turns taps on home and all-service grid items into screen launches, login prompts or presenter
 * requests, and relays presenter results back to the hosting screen. A Builder collects the
 * context, view, mode, navigator, refresh view and list callback; build() creates the factory and
 * registers it on the default EventBus, so onDetach must be called when the host goes away.
 * appConfig and rechargePhone store data that later clicks read, so they should be called before
 * those clicks. The presenter is created lazily with this object as its view, and its callbacks
 * here either open screens, show dialogs or forward to the builder's view and navigator.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BusTicketEntity
import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.feature.Navigator
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter.FishHunterActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.OnClickListenerItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.dialog.DialogNotiUpdateApp
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny.GameGreatBunnyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.dialog.DialogErrorExchangePackage
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketEvent
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketPinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.brarador.buslib.config.SDKBusConfig
import com.wafflecopter.multicontactpicker.MultiContactPicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for service items, the presenter's view and the update dialog's
 * listener at once, so one instance must stay alive for the life of the hosting screen.
 */
class ServiceFactory<V : BaseView>(private  val builder: Builder<V>) : OnClickListenerItem, BaseServiceContract.View,
    DialogNotiUpdateApp.Listener {

    /**
     * Holds construction options; context, baseView and type are fixed, while the remaining fields
     * are optional and are set through the with… methods before build().
     */
    class Builder<V : BaseView>(
        val context: Context,
        val baseView: V,
        val type: Type
    ) {

        /**
         * HOME and ALL_SERVICE differ only in onActivityResult, where ALL_SERVICE closes its
         * activity on result code 100.
         */
        enum class Type {
            HOME, ALL_SERVICE
        }

        /**
         * When left null, every launch routed through the navigator, every forced login and every
         * error hand-off silently does nothing.
         */
        var navigator: Navigator? = null
        var activity: BaseActivity? = null
        /**
         * Only used by onActionError to stop the pull-to-refresh spinner.
         */
        var refreshView: SwipeRefreshLayout? = null
        /**
         * Defaults to a no-op, so a list result is dropped unless withOnGetListServiceSuccess is
         * called.
         */
        var onGetListServiceSuccess : (GroupServiceResponse) -> Unit = {}

        /**
         * Registers the new factory on EventBus before returning it; the caller owns the matching
         * onDetach.
         */
        fun build() = ServiceFactory<V>(this).onAttach()

        fun withNavigator(navigator: Navigator) : Builder<V>{
            this.navigator = navigator
            return this
        }

        fun withRefreshView(refreshView: SwipeRefreshLayout) : Builder<V>{
            this.refreshView = refreshView
            return this
        }

        fun withOnGetListServiceSuccess(ogl : (GroupServiceResponse) -> Unit) : Builder<V> {
            this.onGetListServiceSuccess = ogl
            return this
        }
    }

    /**
     * Read once from the holder at construction and used for every access-token check that gates a
     * launch.
     */
    private val authenticationRepository: AccountRepository = RepositoryHolder.instance.getAccountRepository()
    private val EXCHANGE_CODE_MEGA = "1USD_8G_E"
    private val EXCHANGE_CODE_DAILY = "20C_1GB_E"
    private val EXCHANGE_CODE_OSJA_ONE = "Osja_8G_E"
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE = "Osja_15G_E"
    private val SUPER_DATA_OSJA_18GB = "Osja_18G_E"
    private val EXCHANGE_CODE_OSJA_WEEKLY = "Osja_W2_E"
    private val EXCHANGE_CODE_OSJA_OSJA_MONTHLY_4 = "Osja_M4_E"
    private val OSJAPLUS1EU = "OSJAPLUS1EU"
    private val OSJAPLUS15EU = "OSJAPLUS15EU"
    /**
     * Supplies the cached Service objects read for the CHILDREN_FUND_CAM and EDCPNP_KAN items.
     */
    private var sharedPreferencesApi: SharedPreferencesApi = ServiceHolder.instance.getSharedPreferencesApi()

    /**
     * Bound to the main looper, so blocks posted through runOnUiThread run on the UI thread
     * whatever thread posted them.
     */
    private val handler : Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created on first use, passing this object as the view that receives the presenter's
     * callbacks.
     */
    private val presenter : BaseServicePresenter by lazy { BaseServicePresenter(this) }
    private var appConfigs: AppConfigInfo? = null
    private var vietnamTransferInfo: VietnamTransferInfo? = null
    /**
     * Keyed by provider group; the shown code reads the "TOPUP" and "PINCODE" entries.
     */
    private var telecomListMap: Map<String, List<Telecom>>? = null
    private var loadingGamiInfo: LoadingGamiInfo? = null

    /**
     * Both this and reloadDataService trigger the same presenter request; neither returns the list
     * directly.
     */
    fun getDataService() = presenter.getDataService()

    fun reloadDataService() {
        presenter.getDataService()
    }

    /**
     * Forwards the presenter's result to the builder callback, which does nothing unless one was
     * supplied.
     */
    override fun getListServiceSuccess(groupService: GroupServiceResponse) {
        builder.onGetListServiceSuccess.invoke(groupService)
    }

    override fun showLoading() {
        builder.baseView.showLoading()
    }

    override fun hideLoading() {
        builder.baseView.hideLoading()
    }

    /**
     * Starts straight from builder.context without adding a new-task flag, so the context should
     * be an Activity.
     */
    fun startActivity(intent: Intent) {
        builder.context.startActivity(intent)
    }

    /**
     * Unlike the Intent overload, this one goes through the navigator and does nothing when no
     * navigator was set.
     */
    private fun startActivity(cls: Class<out BaseActivity>, bundle: Bundle? = null) {
        builder.navigator?.startActivity(cls, bundle)
    }

    private fun startActivityForResult(intent: Intent, requestCode: Int) =
        builder.navigator?.startActivityForResult(intent, requestCode)

    /**
     * Checks only resultCode, not requestCode; in ALL_SERVICE mode any child returning 100 closes
     * the hosting activity, while HOME mode ignores results.
     */
    fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (builder.type == Builder.Type.ALL_SERVICE) {
            if (resultCode == 100) {
                finish()
            }
        }
    }

    /**
     * Stored config is read later by TRANSFER_TO_BANK, TRANSFER_TO_VIETNAM and the Gami screen;
     * the method returns this so it can be chained after build().
     */
    fun appConfig(appConfigInfo: AppConfigInfo) : ServiceFactory<V> {
        appConfigs = appConfigInfo
        return this
    }

    /**
     * Saves the transfer info and provider map used by RECHARGE_PHONE, PIN_CODE and the Gami
     * screen; passing null clears previously stored values.
     */
    fun rechargePhone(info: VietnamTransferInfo? = null,
                      telecomListMapArg: Map<String, List<Telecom>>?) : ServiceFactory<V> {
        vietnamTransferInfo = info
        telecomListMap = telecomListMapArg
        return this
    }

    /**
     * A null service opens nothing and logs no event.
     */
    private fun servicePayment(service: Service?) {
        service?.let { serviceItem ->
            AnalyticsTracker.logEvent("services_start")
            val intent = Intent(builder.context, ServicesPaymentActivity::class.java)
            intent.putExtra("SERIVICE_ITEM_SELECTED", serviceItem)
            startActivity(intent)
        }
    }

    /**
     * Dispatches on the item's serviceCode; codes not listed here fall to the update prompt at the
     * end.
     */
    override fun onClickItem(service: HotService) {
        when (service.serviceCode) {
            "WATER_BILL" -> {
                launchActivityPaymentServices("water")
            }
            "LUCKY_OCEAN" -> {
                presenter.getFishHunter()
            }
            "INSURANCE" -> {
                launchActivityInsurance()
            }
            "TRANSFER_TO_EMONEY" -> {
                builder.navigator?.let{
                    it.startActivity(EmoneyTransferActivity::class.java,
                        EmoneyTransferActivity.newBundle(0))
                }
            }
            "EXCHANGE_MONEY" -> {
                startActivity(createIntent(ExchangeMoneyActivity::class.java))
            }
            "AUTO_RENEW_EXCHANGE" -> {
                startActivity(createIntent(AutoRenewExchangeActivity::class.java))
            }
            "EXCHANGE_PACKAGE_DATA" -> {
                // Items without parameters do nothing, since the parameter string is the package
                // code sent to the presenter.
                service.parameters?.let { getExchangeDataPackage(it) }
            }
            "RECHARGE_PHONE" -> {
                AnalyticsTracker.logEvent("Topup_start")
                // When rechargePhone has not supplied transfer info, TopUpActivity still opens but
                // with no bundle.
                var bundle : Bundle? = null
                vietnamTransferInfo?.let {
                    // Provider list may be null if the map is missing or lacks a "TOPUP" key; it
                    // is passed on as is.
                    val rechargeProvider = telecomListMap?.get("TOPUP")
                    bundle = TopUpActivity.newBundle(it, rechargeProvider)
                }
                startActivity(TopUpActivity::class.java, bundle)
            }
            "METFONE_BILL" -> {
                AnalyticsTracker.logEvent("Metfone_data_internet_start")
                AnalyticsTracker.logEvent("Bill_start")
                startActivity(createIntent(MetfoneBillPaymentActivity::class.java))
            }
            "NEARBY_AGENT" -> {
                startActivity(createIntent(NearbyAgentsActivity::class.java))
            }
            "TRANSFER_TO_BANK" -> {
                builder.navigator?.let{
                    // appConfigs is passed even when null, so this screen can open before
                    // appConfig has been called.
                    it.startActivity(LocalBankTransferActivity::class.java,
                        LocalBankTransferActivity.newBundle("out", appConfigs))
                }
            }
            "TRANSFER_TO_NONE" -> {
                startActivity(EmoneyTransferActivity::class.java,
                    EmoneyTransferActivity.newBundle(1))
            }
            "AUTO_PAYMENT" -> {
                startActivity(createIntent(AutoPaymentActivity::class.java))
            }
            "MINI_GAME" -> {
                builder.navigator?.let{
                    it.startActivity(ListGameNewActivity::class.java,
                        ListGameNewActivity.newBundle("List_game_zone"))
                }
            }
            "SUPER_DATA_OSJA_18GB" -> return
            "MONTHLY_DATA" -> {
                // Tab numbers used by the three data items are 1 for MONTHLY_DATA, 2 for
                // WEEKLY_DATA and 3 for DAILY_DATA.
                goToListExchangeServiceByDate(1)
            }
            "UTILITY_PAYMENT" -> {
                launchActivityPaymentServices("all")
            }
            "CASH_IN_LINK_BANK" -> {
                AnalyticsTracker.logEvent("Cashin_start")
                startActivity(createIntent(CashInActivity::class.java))
            }
            "EXCHANGE_DATA" -> {
                startActivity(createIntent(MetfoneExchangeDataActivity::class.java))
            }
            "OTHER_BILL" -> {
                launchActivityPaymentServices("all")
            }
            "PIN_CODE" -> {
                var bundle : Bundle? = null
                vietnamTransferInfo?.let {
                    val pinCodeProvider = telecomListMap?.get("PINCODE")
                    bundle = PinCodeActivity.newBundle(it, pinCodeProvider)
                }
                startActivity(PinCodeActivity::class.java, bundle)
            }
            "BUS_TICKET" -> {
                openSDKBusTicket()
            }
            "ELECTRIC_BILL" -> {
                launchActivityPaymentServices("electric")
            }
            "CHILDREN_FUND_CAM" -> {
                // Reads a cached Service, sets type 3 on that object, then passes its serviceInfo
                // to servicePayment; nothing opens if nothing is cached or serviceInfo is null.
                val service = sharedPreferencesApi.get("FUN_CHILDREN_SERVICE", Service::class.java)
                service?.type = 3
                service?.serviceInfo?.let { servicePayment(it) }
            }
            "GC_LIFE" -> {
                launchActivityInsuranceGLife()
            }
            "SHOOL_FEE" -> {
                // Opens the payment list in "all" mode with a SCHOOL_FEE extra of 1, starting from
                // the context rather than the navigator.
                val intent = Intent(builder.context, ServicesPaymentActivity::class.java)
                intent.putExtra("SERVICE_PAYMENT_TYPE", "all")
                intent.putExtra("SCHOOL_FEE", 1)
                builder.context.startActivity(intent)
            }
            "WEEKLY_DATA" -> {
                goToListExchangeServiceByDate(2)
            }
            "EMONEY_ADVENTURE" -> {
               presenter.getLoadingGamiInfo()
            }
            "SELF_CARE" -> {
                handleActivityMetfoneServices()
            }
            "LINK_BANK" -> {
                startActivity(createIntent(LinkBankAccountActivity::class.java))
            }
            "TRANSFER_TO_VIETNAM" -> {
                // Skipped entirely when appConfig has not been called.
                appConfigs?.let {
                    startActivity(TransferMenuActivity::class.java,
                        TransferMenuActivity.newBundle(it, true))
                }
            }
            "LUCKY_DRAGON" -> {
                launchActivityLuckyDragon()
            }
            "BUY_GAME_CARD" -> {
                startActivity(createIntent(GamoActivity::class.java))
            }
            "TRANSFER_TO_PROVIDER" -> {
                // Both provider-transfer items open the same screen for result with request code
                // 100, differing only in the boolean given to newBundle.
                builder.navigator?.let{nav ->
                    nav.startActivityForResult(ProviderTransferActivity::class.java,
                        ProviderTransferActivity.newBundle(false), 100)
                }
            }
            "PASS_APP" -> {
                builder.navigator?.let{ nav ->
                    nav.startActivityForResult(ProviderTransferActivity::class.java,
                        ProviderTransferActivity.newBundle(true), 100)
                }
            }
            "REPAYMENT" -> {
                launchActivityPaymentServices("microfinance")
            }
            "DAILY_DATA" -> {
                goToListExchangeServiceByDate(3)
            }
            "EDCPNP_KAN" -> {
                // Same cached-service path as CHILDREN_FUND_CAM, read from a different preferences
                // key.
                val service = sharedPreferencesApi.get("FUN_EDC_SERVICE", Service::class.java)
                service?.type = 3
                service?.serviceInfo?.let { servicePayment(it) }
            }
            else -> {
                // Unknown service codes need a newer app version
                val dialogUpdate = DialogNotiUpdateApp(builder.context, builder.context.getString(R.string.please_update_new_version), this)
                dialogUpdate.show()
            }
        }
    }

    /**
     * Called when the user accepts the update dialog; it tries the store app's market URI first.
     */
    override fun onClickRight() {
        try {
            builder.context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.jalrolix.vtt.vn.emoneycustomer")))
        } catch (e: ActivityNotFoundException) {
            builder.context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + builder.context.packageName)))
        }
    }

    /**
     * Thin delegates: the presenter receives the context and refresh flag along with the codes and
     * does the request itself.
     */
    fun getExchangeData(packageCode: String, dataType: String?, isRefresh: Boolean = false) {
        presenter.getExchangeDataList(packageCode, builder.context, isRefresh, dataType)
    }

    fun getExchangeDataPackage(packageServiceCode: String, isRefresh: Boolean = false) {
        presenter.getListExchangeWithOnePackageData(packageServiceCode, builder.context , isRefresh)
    }

    /**
     * Opens the shared insurance-and-game list with IS_INSURANCE set to true.
     */
    private fun launchActivityInsurance() {
        val intent = Intent(builder.context, ItemforInSuranceAndGameActivity::class.java)
        intent.putExtra("IS_INSURANCE",true)
        startActivity(intent)
    }

    /**
     * Without a token the session is flagged as needing login and the navigator forces login with
     * result code 1116.
     */
    private fun launchActivityInsuranceGLife() {
        if(authenticationRepository.hasAccessToken()) {
            startActivity(createIntent(InsuranceActivity::class.java))
        } else {
            EmoneyApplication.sessionHandler.isLoginRequired = true
            builder.navigator?.forceOpenLoginWithResultCode(1116)
        }
    }

    /**
     * Unlike the GLife and Gami paths, the logged-out branch here forces login with code 1000
     * without setting isLoginRequired.
     */
    private fun launchActivityLuckyDragon(type : String? = null) {
        if(!authenticationRepository.hasAccessToken()){
            builder.navigator?.forceOpenLoginWithResultCode(1000)
        } else {
            val intent = createIntent(LuckyDragonActivity::class.java)
            // type defaults to null and the only shown caller passes none, so this extra is null.
            intent.putExtra("SERVICE_PAYMENT_TYPE", type)
            startActivity(intent)
        }
    }

    /**
     * Every payment-type item comes through here; type values seen are water, electric,
     * microfinance and all.
     */
    private fun launchActivityPaymentServices(type : String ?= null) {
        val intent = Intent(builder.context, ServicesPaymentActivity::class.java)
        intent.putExtra("SERVICE_PAYMENT_TYPE", type)
        builder.context.startActivity(intent)
    }

    /**
     * Opens the game only when the response has a url and getIntentData returns an intent;
     * otherwise nothing happens and no error is shown.
     */
    override fun onGetDataFishHunterSuccess(response: FishHunterResponse) {
        response.url?.let {
            FishHunterActivity.getIntentData(builder.context, it, response.token)?.let { intent ->
                startActivity(intent)
            }
        }
    }

    override fun onGetGameGreatBunnyUrl(response: GameGreatBunnyResponse) {
        // Both urlGame and sid must be non-empty; the config passed on comes from the presenter's
        // cached home response, which may be null.
        if(!response.urlGame.isNullOrEmpty() && !response.sid.isNullOrEmpty()) {
            startActivity(
                GameGreatBunnyActivity.getCallingIntent(
                    builder.context, response.urlGame.orEmpty(), response.sid ?: "",
                    AppConfigInfo(
                        presenter.homeResponse?.appConfigs
                    )
                )
            )
        }
    }

    /**
     * Gami info fetched for EMONEY_ADVENTURE or loadingGamiHome always opens with an empty codes
     * string.
     */
    override fun onGetLoadingGamiDone(data: LoadingGamiInfo) {
        goToGamiActivity(data, "")
    }

    private fun goToGamiActivity(info : LoadingGamiInfo, codes : String){
        // Logged before the login check, so attempts are recorded even when the user is sent to
        // log in.
        AnalyticsTracker.logEventWithParams("gami_emoney_adventure", "", "")
        if(authenticationRepository.hasAccessToken()) {
            val telecoms = telecomListMap?.get("PINCODE")
            startActivity(GamiHomeActivity::class.java, GamiHomeActivity.newBundle(info, appConfigs,
                telecoms, codes))
        } else {
            EmoneyApplication.sessionHandler.isLoginRequired = true
            builder.navigator?.forceOpenLoginWithResultCode(1110)
        }
    }

    fun loadingGamiHome() = presenter.getLoadingGamiInfo()

    /**
     * Shows a fixed error dialog whose close callback does nothing.
     */
    override fun dataPackageNotSupport() {
        DialogErrorExchangePackage(true, builder.context, builder.context.getString(R.string.this_package_data), false, null) {
        }.show()
    }

    /**
     * Opened for result with request code 100; the child's result is handled by onActivityResult.
     */
    private fun goToListExchangeServiceByDate(currentTab: Int) {
        val intent = createIntent(MetfoneExchangeDataActivity::class.java)
        intent.putExtra("CURRENT_TAB", currentTab)
        startActivityForResult(intent, 100)
    }

    /**
     * The spinner stop is posted to the main thread, so it runs after handleBaseException has
     * already been called on the caller's thread.
     */
    override fun onActionError(error: BaseException, isSilent: Boolean) {
        runOnUiThread { builder.refreshView?.isRefreshing = false }
        builder.navigator?.handleBaseException(error, isSilent)
    }
    private fun runOnUiThread(block: () -> Unit) {
        handler.post { block() }
    }

    /**
     * Only an explicit false opens the detail screen; true or null both open the list, e.g.
     * isListMode = null goes to goToListExchangeService.
     */
    override fun onOpenMetfoneExchange(exPackage: MetfoneExchangeService.Package, isListMode: Boolean?) {
        if (isListMode == false) {
            val intent = createIntent(ExchangeDataDetailActivity::class.java)
            intent.putExtra("ExtrasArguments", exPackage)
            startActivity(intent)
        } else {
            goToListExchangeService(exPackage)
        }
    }

    /**
     * Sends the whole package as PACKAGE_CODE and uses request code 100 like the tab-based list.
     */
    private fun goToListExchangeService(exPackage: MetfoneExchangeService.Package){
        val intent = createIntent(MetfoneExchangeDataActivity::class.java)
        intent.putExtra("PACKAGE_CODE", exPackage)
        startActivityForResult(intent, 100)
    }

    /**
     * When logged in, nothing opens if the navigator's activity is not a BaseActivity.
     */
    private fun handleActivityMetfoneServices() {
        if (!authenticationRepository.hasAccessToken()) {
            builder.navigator?.forceOpenLoginWithResultCode(1113)
        } else {
            (builder.navigator?.activity as? BaseActivity)?.let {
                it.goToMetfoneServicesActivity()
            }
        }
    }

    /**
     * Also triggered by BusTicketEvent through onMessageEvent, so a posted event reopens the bus
     * flow.
     */
    fun openSDKBusTicket() {
        if (authenticationRepository.hasAccessToken()) {

            val userInfo = authenticationRepository.getUserInfo()
            // A stored "vi" is sent to the library as "en"; every other stored value is sent
            // unchanged.
            val language = if (authenticationRepository.getLanguage() == "vi") "en" else authenticationRepository.getLanguage()
            // The library is configured only after the presenter delivers the ticket credentials,
            // so nothing opens if that request never calls back.
            presenter.getBusTicketData { busTicket ->
                SDKBusConfig.build(builder.context)
                    .setLicense(busTicket.license) //Thay thế bằng license được cấp
                    .setLicenseKey(busTicket.licenseKey) //Thay thế bằng licenseKey được cấp
                    .setPhone(RepositoryHolder.instance.getSessionSource().getSessionPhoneNumber().let { if (it.startsWith("855")) "0" + it.removePrefix("855") else it })
                    .setCustomerName(userInfo.name) //Thay thế bằng tên của khách hàng
                    .setCustomerEmail(busTicket.email) //Thay thế bằng email của khách hàng
                    .setLanguage(language)
                    .setBankToken(busTicket.token)
                    .setSDKBusTheme(R.style.MyAppThemeBus) //Cấu hình theme
                    .setIsLogin(true)
                    .setLogCat(true) //Log SDK
                    .setOnPaymentCallback { data, activity ->
                        val entity = BusTicketEntity()
                        // Payment data from the library is copied field by field into the app's
                        // own entity before it leaves the callback.
                        entity.contactEmail = data.contactEmail
                        entity.contactName = data.contactName
                        entity.contactPhoneNumber = data.contactPhoneNumber
                        entity.deparureDate = data.deparureDate
                        entity.destinationName = data.destinationName
                        entity.durationTime = data.durationTime
                        entity.durationTimeDisplay = data.durationTimeDisplay
                        entity.endTime = data.endTime
                        entity.numberOfSeat = data.numberOfSeat
                        entity.operatorName = data.operatorName
                        entity.originName = data.originName
                        entity.payementId = data.payementId
                        entity.seats = data.seats
                        entity.startTime = data.startTime
                        entity.subTotal = data.subTotal
                        entity.total = data.total
                        entity.urlQrCode = data.urlQrCode
                        val intent = createIntent(BusTicketPinCodeActivity::class.java)
                        // The bundle from newBundle is nested under "ExtrasArguments" rather than
                        // merged into the intent's extras.
                        intent.putExtra("ExtrasArguments", BusTicketPinCodeActivity.newBundle(entity))
                        startActivity(intent)
                    } // Callback thanh toán thành công
                    .start()
                    // A licence the library refuses opens no screen: the user is told why.
                    ?.let { builder.navigator?.showAlertError(it.message ?: "") }
            }
        } else {
            // Logged-out users get the same forced login code, 1110, as the Gami path.
            EmoneyApplication.sessionHandler.isLoginRequired = true
            builder.navigator?.forceOpenLoginWithResultCode(1110)
        }
    }

    /**
     * Opens the contact picker from the navigator's activity for request code 1212, so the result
     * lands in that activity.
     */
    private fun selectContact() {
        builder.navigator?.let {
            val picker = MultiContactPicker.Builder(it.activity)
            picker.theme(R.style.ContactPickerTheme)
            picker.setLoadingType(1)
            picker.showPickerForResult(1212)
        }
    }

    private inline fun <reified T> getActivity(): T = builder.navigator?.activity as T

    /**
     * The isRegistered check makes repeated calls harmless; EventBus throws if the same subscriber
     * is registered twice.
     */
    fun onAttach() = this.apply {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Without this, EventBus keeps the instance registered and later BusTicketEvents still reach
     * it after the host is gone.
     */
    fun onDetach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the bus flow starts screens and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusTicketEvent) {
        openSDKBusTicket()
    }

    /**
     * Finishes the navigator's activity, or does nothing when there is no navigator or activity.
     */
    fun finish() = builder.navigator?.activity?.finish()

    /**
     * Builds an explicit intent from builder.context; callers add their extras before starting it.
     */
    fun <T> createIntent(cls: Class<T>): Intent {
        return Intent(builder.context, cls)
    }

}
