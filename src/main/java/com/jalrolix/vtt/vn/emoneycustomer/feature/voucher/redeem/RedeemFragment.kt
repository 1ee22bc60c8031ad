/*
 * Shows the signed-in user's vouchers in two lists (group vouchers and pass-app vouchers) plus a
 * pass-app banner, and lets the user filter, use and redeem them. onViewCreated creates the
 * presenter, resets the shared voucherRedeemRequest through setRequestAll and starts three loads;
 * the presenter answers through getDataVoucherSuccess, getPassAppVoucherSuccess and
 * getPassAppBannerSuccess, which switch the lists and the empty state on and off. The filter sheet
 * feeds onClickServiceSort, which rewrites the same request object, reloads, and saves it to
 * shared preferences so onReloadDataVoucher can reuse it. typeRequest decides whether a voucher
 * response rebuilds the filter options. The presenter exists only after onViewCreated, and the
 * EventBus subscription lasts from onViewCreated to onDestroyView.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppBannerResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ServiceVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomListData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PassAppRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogFailAutoDismiss
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventLoginSuccess
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventReloadVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HappyComboDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PassAppVoucherAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PassAppVoucherHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherRedeemAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogResultPassApp
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortFragment
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.ImageUrlUtils
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemBinding
import kotlinx.android.synthetic.main.fragment_voucher_redeem.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat

/**
 * Acts as the listener for voucher item clicks, the service chooser dialog, the filter sheet, the
 * redeem confirmation dialog and pass-app item clicks, so every user action comes back to a method
 * of this fragment.
 */
class RedeemFragment : BaseFragment(), RedeemContract.View, VoucherHandler.OnClickListener,
    DialogChooseServiceForVoucher.OnClickService,
    RedeemSortFragment.OnClickServiceSort, DialogConfirmRedeem.Listener,
PassAppVoucherHandler.OnClickListener {

    //region variable
    private lateinit var presenter: RedeemContract.Presenter
    /**
     * Time from SystemClock.elapsedRealtime of the last opened redeem confirmation, used by
     * clickUseNow to ignore taps that come within 1000 ms of it.
     */
    private var lastClickTime: Long = 0
    /**
     * Set by onLoginSuccess and consumed by refreshData on the next onResume, so a login triggers
     * one reload when the screen returns.
     */
    private var isRefreshData:Boolean = false

    /**
     * 0 means the next voucher response rebuilds listServiceVoucher. onClickServiceSort sets it to
     * 1 so filtered responses keep the current options, and swipe-to-refresh sets it back to 0.
     */
    private var typeRequest : Int =0
    /**
     * Receives a copy of the voucher list only when a non-empty list arrives in
     * getDataVoucherSuccess.
     */
    private var listVoucher: MutableList<GroupVoucher>? = null

    /**
     * Options shown by RedeemSortFragment, in the order All, the services from the server,
     * Upcoming Expire, Expired Redeem, Pass App. They are rebuilt in getDataVoucherSuccess.
     */
    private var listServiceVoucher: MutableList<ServiceVoucher> = mutableListOf()
    /**
     * The single request object reused for every voucher load. setRequestAll and
     * onClickServiceSort change its fields in place instead of creating a new one.
     */
    private val voucherRedeemRequest: VoucherRedeemRequest by lazy { VoucherRedeemRequest() }

    private val authenticationRepository : AccountRepository = RepositoryHolder.instance.getAccountRepository()
    /**
     * Read once when the fragment is constructed. onClickServiceSort and setRequestAll call
     * getUserInfo() again each time.
     */
    private val userInfo: UserInfo = authenticationRepository.getUserInfo()
    private val sharedPreferencesApi: SharedPreferencesApi =  ServiceHolder.instance.getDataSource()
    /**
     * Reset to false on each onViewCreated and set to true after the user picks a filter.
     */
    private var isSecondOpenScreen: Boolean = false

    val adapterVoucher: VoucherRedeemAdapter by lazy { VoucherRedeemAdapter() }
    /**
     * Lazy because it needs requireContext(). onViewCreated touches it first, when the fragment is
     * attached.
     */
    private val voucherHandler : VoucherHandler by lazy { VoucherHandler(requireContext(), VoucherHandler.ScreenType.REDEEM,this)}
    val passAppVoucherAdapter: PassAppVoucherAdapter by lazy { PassAppVoucherAdapter() }
    /**
     * Lazy for the same reason as voucherHandler: requireContext() is valid only once the fragment
     * is attached.
     */
    private val passAppVoucherHandler : PassAppVoucherHandler by lazy { PassAppVoucherHandler(requireContext(),this) }

    /**
     * Read from preferences under "TELECOM" on first access and then cached. Only the TOPUP branch
     * of clickUseNow uses it.
     */
    private val listServiceData: TelecomListData by lazy {
        sharedPreferencesApi.get(
            "TELECOM",
            TelecomListData::class.java
        )
    }

    /**
     * Read from preferences under "app_config_info" on first access and passed to TopUpActivity.
     */
    private val vietnamTransferInfo: VietnamTransferInfo by lazy {
        sharedPreferencesApi.get(
            "app_config_info",
            VietnamTransferInfo::class.java
        )
    }

    companion object {
        /**
         * Request code for every startActivityForResult call in this fragment.
         */
        const val REQUEST_CODE = 1
    }

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding so the layout can call back into this fragment via
        // handler. The views used later are reached through the synthetic imports of the same
        // layout.
        val binding = DataBindingUtil.inflate<RedeemBinding>(
            inflater,
            R.layout.fragment_voucher_redeem,
            container,
            false
        )
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes onLoginSuccess and onReloadDataVoucher. The matching unregisterEvents call is
        // in onDestroyView.
        registerEvents()
        presenter = RedeemPresenter(this)
        // Both lists sit inside the nsv_redeem scroll view. With nested scrolling off, the outer
        // view does all the scrolling.
        rv_voucher.isNestedScrollingEnabled = false
        rv_voucher?.adapter = adapterVoucher
        rv_pass_app.isNestedScrollingEnabled = false
        rv_pass_app?.adapter = passAppVoucherAdapter
        isSecondOpenScreen = false
        adapterVoucher.setHandler(voucherHandler)
        passAppVoucherAdapter.setHandler(passAppVoucherHandler)

        // Without an access token, no request is sent and only the empty state is shown.
        if (authenticationRepository.hasAccessToken()){
            setRequestAll()
            presenter.getDataRedeemVoucher(voucherRedeemRequest)
            presenter.getPassAppVoucher()
            presenter.getBannerPassApp()
        }else{
            displayNoData()
        }

        // Opens the filter sheet over the current options. The user's choice returns through
        // onClickServiceSort.
        ln_expire_HANDLE_DATA.setOnClickListener {
            RedeemSortFragment(listServiceVoucher).show(childFragmentManager, null)
        }

        // A pull reloads all three sources with isRefresh set to true, then calls displayNoData
        // and stops the spinner at once. The success callbacks show the lists again as data
        // arrives, and typeRequest 0 makes the voucher response rebuild the filter options.
        swipe_refresh.setOnRefreshListener {
            if (authenticationRepository.hasAccessToken()){
                setRequestAll()
                presenter.getDataRedeemVoucher(voucherRedeemRequest,true)
                presenter.getPassAppVoucher()
                presenter.getBannerPassApp()
                displayNoData()
                typeRequest = 0
                swipe_refresh.isRefreshing =false
            } else {
                swipe_refresh.isRefreshing = false
            }

        }
    }

    /**
     * Runs from onResume and reloads everything only after a login event has set isRefreshData;
     * the flag is cleared so the reload happens once.
     */
    private fun refreshData() {
        if (isRefreshData && authenticationRepository.hasAccessToken()) {
            setRequestAll()
            presenter.getDataRedeemVoucher(voucherRedeemRequest)
            presenter.getPassAppVoucher()
            presenter.getBannerPassApp()
            isRefreshData = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top on every resume, before any reload.
        nsv_redeem.fullScroll(View.FOCUS_UP)
        refreshData()
    }

    /**
     * Appends each service whose serviceType appears in at least one voucher, then sets
     * isServiceApp to false on every entry. For example, services EDC and WATER with vouchers only
     * of type WATER add just WATER. An entry already in the list is appended again.
     */
    private fun addListServiceNotNull(
        listService: MutableList<ServiceVoucher>,
        listVoucher: MutableList<GroupVoucher>
    ) {
        (listService.indices).forEach {
            if (listVoucher.any { request -> request.serviceType == listService[it].serviceType }) {
                listServiceVoucher.add(listService[it])
                listServiceVoucher.forEach {
                    it.isServiceApp = false
                }
            }

        }
    }

    /**
     * Gives the voucher's own currency for "amount" vouchers and 1 for any other type.
     */
    private fun currencyDialog(groupVoucher: GroupVoucher): Int? {
        return if (groupVoucher.voucherType == "amount") groupVoucher.currency else 1
    }

    /**
     * Sorts ascending by useDate when type is "2_7" (the status onClickServiceSort sets for
     * Expired, Redeem) and by expireDate otherwise. A null date is replaced by an empty string
     * before parsing.
     */
    private fun sortData(data: MutableList<GroupVoucher>, type: String): MutableList<GroupVoucher> {
        return if (type == "2_7") {
            // sap xep theo ngay su dung
            data.sortedWith(Comparator { p0, p1 ->
                compareValues(
                    dateToMillisecond(p0.useDate ?: ""), dateToMillisecond(p1.useDate ?: "")
                )
            }) as MutableList<GroupVoucher>
        } else {

            // sap xep theo ngay het han
            data.sortedWith(Comparator { p0, p1 ->
                compareValues(
                    dateToMillisecond(p0.expireDate ?: ""),
                    dateToMillisecond(p1.expireDate ?: "")
                )
            }) as MutableList<GroupVoucher>
        }
    }

    /**
     * Parses a day/month/year string with slashes, in the default time zone, and returns epoch
     * milliseconds at midnight of that day.
     */
    private fun dateToMillisecond(date: String): Long {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return sdf.parse(date).time
    }

    /**
     * Out-of-range positions are ignored. Otherwise the label shows that option and only that
     * index stays selected. For example, pos 0 selects All when the list has been built.
     */
    private fun onSelectSortItem(pos: Int) {
        if (pos < listServiceVoucher.size) {
            val sortItem = listServiceVoucher[pos]
            tv_sort.text = sortItem.serviceName

            listServiceVoucher.forEachIndexed { index, serviceVoucher ->
                serviceVoucher.isSelected = index == pos
            }
        }
    }

    /**
     * Reloads the voucher list with the current filter, so the redeemed voucher shows its new
     * state, then shows the reward image.
     */
    override fun getRedeemSuccess(urlImage: String) {
        presenter.getDataRedeemVoucher(voucherRedeemRequest)
        HappyComboDialog(requireContext(), urlImage,null,true).show()
    }

    /**
     * Called by the presenter with a voucher page. It shows the list or falls back to checkNoData,
     * and rebuilds the filter options only while typeRequest is 0.
     */
    override fun getDataVoucherSuccess(groupVoucherResponse: GroupVoucherResponse, isRefresh: Boolean?) {
        nsv_redeem.fullScroll(View.FOCUS_UP)
        ln_expire_HANDLE_DATA.visibility = View.VISIBLE
        swipe_refresh.isRefreshing  = false
        // An empty voucher list shows the empty state only if the pass-app adapter is empty too
        // (see checkNoData). It clears the adapter but leaves listVoucher with its previous items.
        if (groupVoucherResponse.voucherList.isNotEmpty()) {
            ll_no_data.visibility = View.GONE
            ln_expire_HANDLE_DATA.visibility = View.VISIBLE
            rv_voucher.visibility = View.VISIBLE
            adapterVoucher.updateListData(groupVoucherResponse.voucherList)
            adapterVoucher.notifyDataSetChanged()
            listVoucher = groupVoucherResponse.voucherList.toMutableList()
        } else {
            adapterVoucher.updateListData(groupVoucherResponse.voucherList)
            adapterVoucher.notifyDataSetChanged()
            checkNoData()
        }

        // Rebuilds the filter options only for unfiltered loads. The codes "All", "Upcoming
        // Expire" and "Expired, Redeem" given here are the ones onClickServiceSort maps to status
        // values, and only All starts out selected.
        if (typeRequest ==0){
            listServiceVoucher.clear()
            listServiceVoucher.add(
                ServiceVoucher(
                    "",
                    getString(R.string.v_all),
                    "",
                    "All",
                    true
                )
            )
            // Server services are marked as non-app entries before they join the options.
            groupVoucherResponse.serviceList.forEach {
                it.isServiceApp = false
            }

            listServiceVoucher.addAll(
                groupVoucherResponse.serviceList
            )
            listServiceVoucher.add(
                ServiceVoucher(
                    "",
                    getString(R.string.v_upcoming_expire),
                    "",
                    "Upcoming Expire"
                )
            )
            listServiceVoucher.add(
                ServiceVoucher(
                    "",
                    getString(R.string.v_expire_redeem),
                    "",
                    "Expired, Redeem"
                )
            )
            // The Pass App option carries "PASS_APP", which onClickServiceSort checks to show only
            // the pass-app list.
            listServiceVoucher.add(
                ServiceVoucher(
                    "PASS_APP",
                    "Pass App",
                    "",
                    "PASS_APP",
                    false
                )
            )
            // The filter label always starts at the first option, All.
            tv_sort.text = listServiceVoucher[0].serviceName
        }
    }

    /**
     * Shows the empty state only when both adapters are empty. It never hides the empty state; the
     * success callbacks do that.
     */
    private fun checkNoData() {
        if (adapterVoucher.itemCount<1 && passAppVoucherAdapter.itemCount<1 ){
            ll_no_data.visibility = View.VISIBLE
            rv_voucher.visibility = View.GONE
            rv_pass_app.visibility = View.GONE
        }
    }

    /**
     * Unlike checkNoData, hides both lists whatever the adapters hold.
     */
    private fun displayNoData(){
        ll_no_data.visibility = View.VISIBLE
        rv_voucher.visibility = View.GONE
        rv_pass_app.visibility = View.GONE
    }

    /**
     * Only the first banner is shown. Glide is bound to the application, not the fragment, and a
     * tap opens DetailPromotionActivity with that banner and mode 2. An empty list hides the
     * banner view.
     */
    override fun getPassAppBannerSuccess(response: PassAppBannerResponse) {
        if (response.bannerList.isNotEmpty()) {
            response.bannerList.first()?.let {
                bannerView.visibility = View.VISIBLE

                Glide.with(EmoneyApplication.instance).
                load(ImageUrlUtils.getImageUrl(it.imagePath)).
                placeholder(R.drawable.ic_top_promotion_default)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(iv_banner)

                bannerView.setSafeClickListener {
                    val intent = Intent(context, DetailPromotionActivity::class.java)
                    intent.putExtra(
                        "ExtrasArguments",
                        DetailPromotionActivity.newBundle(
                            response.bannerList[0],
                            2
                        )
                    )
                    startActivity(intent)
                }
            }
        } else {
            bannerView.visibility = View.GONE
        }
    }

    /**
     * A non-empty list replaces the adapter's items and hides the empty state. An empty list
     * leaves the adapter as it was and only calls checkNoData.
     */
    override fun getPassAppVoucherSuccess(response: PassAppVoucherResponse) {
        if (response.voucherList.isNotEmpty()) {
            ll_no_data.visibility = View.GONE
            ln_expire_HANDLE_DATA.visibility = View.VISIBLE
            rv_pass_app.visibility = View.VISIBLE
            passAppVoucherAdapter.updateListData(response.voucherList)
            passAppVoucherAdapter.notifyDataSetChanged()
        } else {
            checkNoData()
        }
    }
    /**
     * Saves the request under "VoucherRedeemRequest", the key onReloadDataVoucher reads back.
     */
    fun setRequestSort(voucherRedeemRequest: VoucherRedeemRequest) {
        sharedPreferencesApi.put("VoucherRedeemRequest", voucherRedeemRequest)
    }
    /**
     * Resets the request to unfiltered: status null, serviceCode and serviceType empty. Without
     * braces, the if guards only the msisdn assignment, so the reset always runs and msisdn keeps
     * its old value when no user is known.
     */
    private fun setRequestAll() {
        if (authenticationRepository.hasAccessToken()
            && authenticationRepository.getUserInfo().msisdn != null
        )
            voucherRedeemRequest.msisdn = authenticationRepository.getUserInfo().msisdn
        voucherRedeemRequest.serviceCode = ""
        voucherRedeemRequest.status = null
        voucherRedeemRequest.serviceType = ""
    }

    /**
     * Shows a failure result dialog with the server's message for a failed pass-app redeem.
     */
    override fun onErrorPassApp(error: BaseException) {
        DialogResultPassApp(requireContext(),
        true,
        true,
        requireContext().getString(R.string.failed_title),
        error.message,false).show()
    }

    /**
     * Reloads the pass-app list so the redeemed voucher updates, then shows the server's success
     * message.
     */
    override fun onSuccessPassApp(response: BaseResponse) {
        presenter.getPassAppVoucher()
        DialogResultPassApp(requireContext(),
        true,
        true,
        requireContext().getString(R.string.successfully_title),
        response.message,true).show()
    }

    //region  Listener
    override fun onError(error: BaseException) {
        // Stops the pull spinner, passes the error to the base fragment's handler and hides the
        // filter row.
        swipe_refresh.isRefreshing  = false
        handleBaseException(error)
        ln_expire_HANDLE_DATA.visibility= View.GONE
    }

    /**
     * Reloads the vouchers with the current filter, then shows a failure dialog that closes by
     * itself.
     */
    override fun redeemFail(error: BaseException) {
        presenter.getDataRedeemVoucher(voucherRedeemRequest)
        DialogFailAutoDismiss(requireContext(), error.messageText).show()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Unsubscribes before the view is torn down, so no event handler touches views that are gone.
     */
    override fun onDestroyView() {
        unregisterEvents()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Passes on only the services whose type equals the one picked, as a JSON array, together with
     * the voucher id and currency, and waits for a result.
     */
    override fun onClickServiceDialogItem(
        typeScreen: String, serviceItem: List<VoucherServiceItem>, voucherId: Long?, currency: Int?
    ) {
        val intent = Intent(requireContext(), ServicesPaymentActivity::class.java)
        intent.putExtra(
            "SERVICE_TYPE_OF_VOUCHER",
            Gson().toJson(
                serviceItem.filter { it.serviceType == typeScreen }
            )
        )
        intent.putExtra("SERVICE_VOUCHER_TYPE", typeScreen)
        intent.putExtra("VOUCHER_ID", voucherId)
        intent.putExtra("CURRENCY_VOUCHER", currency)

        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Routes a voucher by service type. EDC and WATER open service payment, TOPUP opens top-up
     * with the cached telecom list, the HAPPY types ask for confirmation, and EXCHANGE_DATA opens
     * the data exchange screen. Any other type does nothing.
     */
    override fun clickUseNow(groupVoucher: GroupVoucher) {
        when (groupVoucher.serviceType) {
            "EDC", "WATER" -> {
                val intent = Intent(requireContext(), ServicesPaymentActivity::class.java)
                intent.putExtra(
                    "SERVICE_TYPE_OF_VOUCHER",
                    Gson().toJson(groupVoucher.voucherServiceList)
                )
                intent.putExtra("VOUCHER_ID", groupVoucher.voucherId)
                // "amount" vouchers send their own currency and every other voucher sends 116.
                if (groupVoucher.voucherType == "amount") {
                    intent.putExtra("CURRENCY_VOUCHER", groupVoucher.currency)
                } else {
                    intent.putExtra("CURRENCY_VOUCHER", 116)
                }
                startActivityForResult(intent, REQUEST_CODE)
            }
            "TOPUP" -> {
                navigator?.startActivity(TopUpActivity::class.java,
                    TopUpActivity.newBundle(vietnamTransferInfo,
                        listServiceData.telecomListMap?.get("TOPUP"),
                    null,
                        groupVoucher.voucherId))
            }
            "HAPPY_DATA", "HAPPY_SPIN", "HAPPY_GEM" -> {
                // Debounce: with lastClickTime at 5000, a tap at 5600 gives 600, which is not
                // above 1000, so it is ignored; a tap at 6100 opens the dialog. Confirming it
                // calls onClickSure.
                if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                    val dialog =
                        DialogConfirmRedeem(requireContext(), this, groupVoucher)
                    dialog.show()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }

            "EXCHANGE_DATA" -> {
                val intent = Intent(activity, MetfoneExchangeDataActivity::class.java)
                intent.putExtra("VOUCHER_ID",groupVoucher.voucherId)
                startActivity(intent)
            }
        }
    }

    /**
     * Turns a chosen option into request fields and reloads. Traces: All gives status "" and shows
     * both lists; Upcoming Expire gives status "8" and serviceType ""; EDC first takes status
     * null, then serviceType EDC and status "0_8"; PASS_APP hides the voucher list and sends no
     * request.
     */
    override fun onClickServiceSort(serviceVoucher: ServiceVoucher) {
        tv_sort.text = serviceVoucher.serviceName
        voucherRedeemRequest.msisdn = authenticationRepository.getUserInfo().msisdn
        // The pass-app list stays visible only for the All and Pass App options.
        if (!serviceVoucher.serviceType.equals("PASS_APP")
            && !serviceVoucher.serviceCode.equals("All")){
            rv_pass_app.visibility = View.GONE
        }else{
            rv_pass_app.visibility = View.VISIBLE
        }
        // gan gia tri status sort voucher
        when (serviceVoucher.serviceCode) {
            "All" -> {
                voucherRedeemRequest.status = ""
            }
            "Expired, Redeem" -> {
                voucherRedeemRequest.status = "2_7"
            }
            "Upcoming Expire" -> {
                voucherRedeemRequest.status = "8"
            }
            else -> {
                voucherRedeemRequest.status = null
            }
        }
        if (serviceVoucher.serviceType.equals("EDC")
            || serviceVoucher.serviceType.equals("WATER")
            || serviceVoucher.serviceType.equals("TOPUP")
            || serviceVoucher.serviceType.equals("EXCHANGE_DATA")
            || serviceVoucher.serviceType.equals("HAPPY_DATA")
            || serviceVoucher.serviceType.equals("HAPPY_GEM")
            || serviceVoucher.serviceType.equals("HAPPY_SPIN")){

            voucherRedeemRequest.serviceType = serviceVoucher.serviceType
            voucherRedeemRequest.status = "0_8"
        }else{ voucherRedeemRequest.serviceType = ""}

        voucherRedeemRequest.serviceCode = ""
        if (serviceVoucher.serviceType.equals("PASS_APP")){
            rv_voucher.visibility = View.GONE
            if (passAppVoucherAdapter.itemCount<1){
                displayNoData()
            }
        }else {
            // Any option other than All clears the screen to the empty state until the filtered
            // response arrives.
            if (!serviceVoucher.serviceCode.equals("All")) {
                displayNoData()
            }
            presenter.getDataRedeemVoucher(voucherRedeemRequest)
        }
        // Keeps later responses from rebuilding the options while a filter is active.
        typeRequest =1
        serviceVoucher.isSelected = !serviceVoucher.isSelected
        val sameNameService  = listServiceVoucher.find { it.serviceName == serviceVoucher.serviceName }
        sameNameService?.isSelected = serviceVoucher.isSelected
        // This loop sets the final flags: every option whose name equals the chosen one, with null
        // treated as empty, becomes selected and all others are cleared.
        listServiceVoucher.forEach {
            if ((it.serviceName ?: "") == (serviceVoucher.serviceName ?: "")) it.isSelected = true
            else {
                it.isSelected =  false
            }
        }

        // Persists the filter and a sort-type marker of 1 so a later reload event can repeat this
        // filter.
        setRequestSort(voucherRedeemRequest)
        sharedPreferencesApi.put("TYPE_SAVE_DATA_SORT",1)
        isSecondOpenScreen = true
    }

    /**
     * Runs after the user confirms in DialogConfirmRedeem. HAPPY_DATA sends code and transaction
     * id, HAPPY_GEM sends value then transaction id, HAPPY_SPIN sends transaction id then value; a
     * null voucher or other type does nothing.
     */
    override fun onClickSure(groupVoucher: GroupVoucher?) {
        when (groupVoucher?.serviceType) {
            "HAPPY_DATA" -> {
                presenter.redeemMetfoneData(
                    RedeemDataRequest(
                        groupVoucher.voucherCode, groupVoucher.voucherTransactionId
                    )
                )
            }
            "HAPPY_GEM" -> {
                presenter.redeemGem(
                RedeemGemRequest(
                    groupVoucher.voucherValue.toString(), groupVoucher.voucherTransactionId
                )
                )
            }
                "HAPPY_SPIN" -> {
                    presenter.redeemSpin(
                        RedeemSpinRequest(
                            groupVoucher.voucherTransactionId.toString(), groupVoucher.voucherValue.toString()
                        )
                    )
                }

        }
    }

    /**
     * Logs the opened voucher id to analytics, then opens its detail screen in mode 1 and waits
     * for a result.
     */
    override fun onChooseVoucherDetail(groupVoucher: GroupVoucher) {

        AnalyticsTracker.tracker.logEvent(
            "emoney_voucher",
            groupVoucher.voucherId.toString(),
            ""
        )

        val intent = Intent(context, DetailVoucherActivity::class.java)
        intent.putExtra(
            "ExtrasArguments",
            DetailVoucherActivity.newBundle(
                groupVoucher,
                1
            )
        )
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Only a voucher whose canRedeem is exactly true opens the dialog; null and false are ignored.
     * Confirming sends the redeem, answered through onSuccessPassApp or onErrorPassApp.
     */
    override fun onClickRedeem(voucher: PassAppVoucher){
        if (voucher.canRedeem == true){
            DialogRedeemPassApp(requireContext(),voucher, object: DialogRedeemPassApp.OnClickListener{
                override fun onRedeemClicked(voucher: PassAppVoucher) {
                    presenter.redeemPassAppVoucher(PassAppRedeemRequest(voucher.voucherId))
                }
            }).show()
        }
    }
    /**
     * Tapping the item itself behaves the same as the redeem button.
     */
    override fun onItemClicked(voucher: PassAppVoucher) {
        if (voucher.canRedeem == true){
            DialogRedeemPassApp(requireContext(),voucher, object: DialogRedeemPassApp.OnClickListener{
                override fun onRedeemClicked(voucher: PassAppVoucher) {
                    presenter.redeemPassAppVoucher(PassAppRedeemRequest(voucher.voucherId))
                }
            }).show()
        }
    }

    /**
     * Selects the first option, All, and defers the reload to the next onResume through
     * isRefreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: EventLoginSuccess) {
        onSelectSortItem(0)
        isRefreshData = true
    }

    /**
     * A saved request is reused only if serviceType, serviceCode or status is non-empty. For
     * example, after Expired, Redeem the saved status "2_7" is reused, while after All every field
     * is empty, so the request is reset and reloaded unfiltered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadDataVoucher(event: EventReloadVoucher) {
        val request = sharedPreferencesApi.get("VoucherRedeemRequest", VoucherRedeemRequest::class.java)
        if (request == null){
            setRequestAll()
            presenter.getDataRedeemVoucher(voucherRedeemRequest)
        }else{
            if (request.serviceType.isNullOrEmpty()
                && request.serviceCode.isNullOrEmpty()
                && request.status.isNullOrEmpty()){
                setRequestAll()
                presenter.getDataRedeemVoucher(voucherRedeemRequest)
            }else{
                val dataSort = sharedPreferencesApi.get("VoucherRedeemRequest",
                    VoucherRedeemRequest::class.java)
                presenter.getDataRedeemVoucher(dataSort)
            }
        }
    }
    //endregion

}
