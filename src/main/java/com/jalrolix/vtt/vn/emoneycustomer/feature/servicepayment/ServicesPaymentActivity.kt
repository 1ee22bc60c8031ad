/*
 * Lists payable services and walks the user through paying one, swapping payment, confirmation and
 * success fragments into R.id.container. onStart reads the intent extras and asks the presenter to
 * load services, picking the loader from voucher data or the service type. The presenter reports
 * back through servicesPaymentListSuccess, which stores the ServiceResponse and narrows the
 * adapter list by voucher type, service code, school-fee mode or deep link. The stored response,
 * serviceType, typeScreenVoucher, voucherId and currencyVoucher are passed into every
 * ServicePaymentFragment this activity creates. A PIN typed in the dialog reaches the confirm
 * fragment through onEntered.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicesPaymentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ServicesPaymentHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.TransferScreenType
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.adapter.ServicePaymentAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard

class ServicesPaymentActivity : BaseTransferServiceActivity(), ServicesPaymentHandler.Listener,
    ServicesPaymentContract.View, PinCodeDialogListener {
    lateinit var presenter: ServicesPaymentContract.Presenter
    lateinit var handler: ServicesPaymentHandler
    private var isOpenDeepLink = false

    /**
     * Must run before anything touches presenter, because the Keyword setter and onStart both call
     * it; onCreate therefore calls it even before super.onCreate.
     */
    private fun initView() {
        presenter = ServicesPaymentPresenter(this)
        val binding = DataBindingUtil.setContentView<ServicesPaymentBinding>(
            this,
            R.layout.activity_services_payment
        )
        binding.setActivity(this)
    }

    private var isOneItem = false

    companion object {

        /**
         * Intent extra keys read in onStart, and by isSchoolFee for SCHOOL_FEE; senders must use
         * these constants, because the key strings do not always match the constant names.
         */
        const val SERVICE_ITEM_SELECTED = "SERIVICE_ITEM_SELECTED"
        const val SERVIE_TYPE = "SERVICE_PAYMENT_TYPE"
        const val IS_OPEN_DEEP_LINK = "IS_OPEN_DEEP_LINK"
        const val SCHOOL_FEE = "SCHOOL_FEE"
        const val SERVICE_VOUCHER_TYPE = "SERVICE_VOUCHER_TYPE"
        const val SERVICE_TYPE_OF_VOUCHER = "SERVICE_TYPE_OF_VOUCHER"
        const val VOUCHER_ITEM = "VOUCHER_ITEM"
        const val VOUCHER_ID = "VOUCHER_ID"
        const val CURRENCY_VOUCHER = "CURRENCY_VOUCHER"

    }

    private var selectServiceItem: Service? = null
    var pinCodeFragment: PinCodeConfirmationDialogFragment? = null
    val keyword = Keyword()
    val adapter = ServicePaymentAdapter()
    private var listServiceVoucher: MutableList<Service>? = null
    /**
     * Starts as "all", but onStart overwrites it from the SERVIE_TYPE extra when no service was
     * preselected, and it becomes null if that extra is absent.
     */
    var serviceType = ObservableField("all")
    private var servicePaymentResponse: ServiceResponse? = null
    private var serviceItem: List<VoucherServiceItem>? = null
    /**
     * These three defaults are replaced in onStart by intent extras, or by the fallbacks given
     * there, before any payment fragment receives them.
     */
    private var typeScreenVoucher: String? = ""
    private var voucherId: Long? = -1L
    private var currencyVoucher: Int? = 840
    override fun addOriginalList(services: List<Service>) {
        adapter.addOriginalList(services)
    }

    /**
     * Falls back to "all" when serviceType holds null, which happens after onStart reads a missing
     * SERVIE_TYPE extra.
     */
    override fun getServiceTypeExternal(): String {
        return serviceType.get() ?: "all"
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showLoading() {
        showDialogLoading()
    }


    /**
     * onServiceItemClick sets the toolbar title to the service name, so leaving a payment fragment
     * clears it again.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is ServicePaymentFragment) {
            updateToolbarTitle()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initView()
        super.onCreate(savedInstanceState)
        setPanel(findViewById(R.id.pannel_padding))
        setPaddingStatusbar()
        setMainBackground(R.drawable.ic_status_bar)
    }

    /**
     * The third argument is true only when the activity was opened without a preselected service.
     */
    fun onCustomServiceOnClick() {
        replaceFragment(
            R.id.container,
            ServicePaymentFragment.newInstance(), selectServiceItem == null
        )
        toolbarTitle.set(getString(R.string.custom_payment))
    }


    /**
     * Goes through the voucher items in order and, for each one, appends every service in the
     * stored response with the same code, so the result follows voucher order. For example,
     * vouchers [B, A] and services [A, B, C] give [B, A]. A code repeated among the vouchers adds
     * its service again. Requires servicePaymentResponse to be set; its only caller is
     * servicesPaymentListSuccess, which assigns it first.
     */
    private fun getListSortByServiceVoucher(listServiceItem: List<VoucherServiceItem>) {
        listServiceVoucher = mutableListOf()
        for (i in 0..listServiceItem.size - 1) {
            for (j in 0..servicePaymentResponse?.services!!.size - 1) {
                if (listServiceItem[i].serviceCode == servicePaymentResponse?.services!!.get(j).code) {
                    listServiceVoucher?.add(servicePaymentResponse?.services!!.get(j))
                }
            }
        }
        adapter.updateListData(listServiceVoucher)
    }

    /**
     * For "EDC" or "WATER" only the vouchers of that serviceType are matched, and that group must
     * be present; any other type matches the whole list. For example, "EDC" with items [EDC x,
     * WATER y] keeps only the services whose code equals x's code.
     */
    private fun setVoucher(typeVoucher: String, listVoucher: List<VoucherServiceItem>) {
        val orderList = listVoucher.groupBy { it.serviceType }
        val listVoucherEDC = orderList["EDC"]
        val orderList2 = listVoucher.groupBy { it.serviceType }
        val listVoucherWATTER = orderList2["WATER"]

        when (typeVoucher) {
            "EDC" -> {
                getListSortByServiceVoucher(listVoucherEDC!!)
            }
            "WATER" -> {
                getListSortByServiceVoucher(listVoucherWATTER!!)
            }

            else -> {
                getListSortByServiceVoucher(listVoucher)
            }
        }


    }

    override fun servicePaymentSuccess(response: BaseResponse) {
    }

    override fun onContinueClick(network: String, money: String) {
    }

    /**
     * Lazy, so the extra is read on first use; 1, 2 and 3 choose special handling in
     * servicesPaymentListSuccess, and the default 0 changes nothing.
     */
    private val isSchoolFee: ObservableInt by lazy {
        ObservableInt(intent.getIntExtra(SCHOOL_FEE, 0))
    }

    override fun servicesPaymentListSuccess(
        result: ServiceResponse, voucherService: VoucherServiceItem?, code: String?
    ) {
        // The continue bar is shown only in "all" mode.
        if ("all" == serviceType.get())
            findViewById<LinearLayout>(R.id.il_continue).visibility = View.VISIBLE
        hideKeyboard()
        servicePaymentResponse = result
        // Voucher screens show only the services matched to the voucher items; if serviceItem is
        // null, the adapter list is left unchanged.
        if (typeScreenVoucher == "EDC" || typeScreenVoucher == "WATER") {
            if (serviceItem != null) {
                setVoucher(typeScreenVoucher!!, serviceItem!!)
            }
        } else {
            adapter.updateListData(result.services)
        }
        // A non-empty code overrides the list set above. For example, code "2004" against services
        // with codes [2004, 2399] leaves one item.
        if (!code.isNullOrEmpty()) {
            val listService = result.services
            val serviceWithCode: MutableList<Service> = mutableListOf()
            for (item in listService) {
                if (code == item.code) {
                    serviceWithCode.add(item)
                }
            }
            adapter.updateListData(serviceWithCode)
            adapter.notifyDataSetChanged()
        }
        // Mode 1 hides the continue bar and keeps only the "13_school" group. Modes 2 and 3 open
        // the service with a fixed code directly, and only if the response contains it.
        when (isSchoolFee.get()) {
            1 -> {
                findViewById<LinearLayout>(R.id.il_continue).visibility = View.GONE
                val listServiceSchoolFee = result.services.filter { it.group == "13_school" }
                adapter.updateListData(listServiceSchoolFee)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                result.services.firstOrNull { it.code == "2004" }?.let { onServiceItemClick(it) }
            }
            3 -> {
                result.services.firstOrNull { it.code == "2399" }?.let { onServiceItemClick(it) }
            }
        }

        // Only in "all" mode does a deep link open the service with code "2021" straight away.
        if (isOpenDeepLink && serviceType.get() == "all") {
            result.services.let {
                val deepLinkService = it.find { item -> item.code == "2021" }
                deepLinkService?.let { item ->
                    replaceFragment(
                        R.id.container,
                        ServicePaymentFragment.newInstance(
                            item,
                            servicePaymentResponse,
                            serviceType.get()
                        )
                    )
                    // Returning here skips the error dialog below.
                    return
                }
                showDialogError("INSURANCE EXAMPLECO NOT FOUND")
            }


        }

    }

    /**
     * Acts only while pinCodeFragment is set; the PIN is passed on only if a
     * ServicePaymentConfirmFragment is the current fragment, and is otherwise dropped after the
     * dialog closes.
     */
    override fun onEntered(pinCode: String) {
        pinCodeFragment?.let {
            it.dismiss()
            (supportFragmentManager.findFragmentById(R.id.container) as? ServicePaymentConfirmFragment)
                ?.transaction(pinCode)
        }
    }

    /**
     * For water and electric payments, logs the success event and tags transferScreenType before
     * navigating. Package transfers go straight to the success screen; all others go to the
     * confirmation screen first.
     */
    fun onNextScreen(info: Transaction, isPackageTransfer: Boolean) {
        when {
            serviceType.get() == "water" -> {
                InsiderLogger.getInstance().logEvent(
                    "ins_water_payment_success",
                    listOf("water_provider", "water_amount"),
                    listOf(selectServiceItem?.name?.value(), info.totalAmount)
                )
                info.transferScreenType = TransferScreenType.WATER_MONEY
            }
            serviceType.get() == "electric" -> {
                InsiderLogger.getInstance().logEvent(
                    "ins_electricity_payment_success",
                    listOf("electricity_provider", "electricity_amount"),
                    listOf(selectServiceItem?.name?.value(), info.totalAmount)
                )
                info.transferScreenType = TransferScreenType.ELECTRICITY_MONEY
            }
        }
        if (isPackageTransfer) {
            nextScreen(
                getString(R.string.successfully), SuccessTransactionFragment.newInstance(info)
            )
        } else {
            nextScreen(
                "", ServicePaymentConfirmFragment.newInstance(info)
            )
        }
    }

    /**
     * When the activity was opened with a preselected service, replaceFragmentWithoutAddToStack is
     * used, otherwise replaceFragment. Both receive the same stored response, type and voucher
     * values.
     */
    fun onServiceItemClick(service: Service) {
        hideKeyboard()
        toolbarTitle.set(service.nameByLanguage())
        if (selectServiceItem != null) {
            replaceFragmentWithoutAddToStack(
                R.id.container,
                ServicePaymentFragment.newInstance(
                    service,
                    servicePaymentResponse,
                    serviceType.get(),
                    typeScreenVoucher,
                    voucherId,
                    currencyVoucher
                )
            )
        } else {
            replaceFragment(
                R.id.container,
                ServicePaymentFragment.newInstance(
                    service,
                    servicePaymentResponse,
                    serviceType.get(),
                    typeScreenVoucher,
                    voucherId,
                    currencyVoucher
                )
            )
        }


    }

    fun updateToolbarTitle() {
        toolbarTitle.set("")
    }

    /**
     * Runs on every start. The guard stops extras from being reread once a preselected service
     * exists; without one, extras are reread and services reloaded on each start.
     */
    override fun onStart() {
        super.onStart()
        updateToolbarTitle()
        if (selectServiceItem != null) {
            return
        }
        selectServiceItem =
            intent.getSerializableExtra(SERVICE_ITEM_SELECTED) as? Service

        servicePaymentResponse =
            intent.getSerializableExtra("SERVICE_RESPONSE") as? ServiceResponse
        isOpenDeepLink = intent.getBooleanExtra(IS_OPEN_DEEP_LINK, false)

        val voucherItem = intent.getParcelableExtra<Parcelable>(VOUCHER_ITEM) as? VoucherServiceItem
        if (voucherItem != null) {
            isOneItem = true
        }
        voucherId = intent.getLongExtra(VOUCHER_ID, -1)
        // Uses 116 when the extra is missing, not the field's initial value.
        currencyVoucher = intent.getIntExtra(CURRENCY_VOUCHER, 116)

        // A single voucher item loads services filtered by its own serviceCode.
        voucherItem?.let {
            when (it.serviceType) {
                "EDC" -> {
                    presenter.getElectricListServices(it.serviceCode)
                }
                "WATER" -> {
                    presenter.getWaterListServices(null, it.serviceCode)
                }
                else -> {
                    presenter.getListServices(it.serviceCode)
                }
            }
        }
        typeScreenVoucher = intent.getStringExtra(SERVICE_VOUCHER_TYPE)
        val serviceTypeOfVoucher = intent.getStringExtra(SERVICE_TYPE_OF_VOUCHER)
        // The extra carries a JSON array of VoucherServiceItem; its first element's serviceType
        // replaces the SERVICE_VOUCHER_TYPE value.
        if (serviceTypeOfVoucher != null && serviceTypeOfVoucher.isNotEmpty()) {
            serviceItem =
                Gson().fromJson(serviceTypeOfVoucher, Array<VoucherServiceItem>::class.java).asList()
            typeScreenVoucher = serviceItem!![0].serviceType
        }

        // This load passes no service code and can run as well as the voucher-item load above, so
        // servicesPaymentListSuccess may be called more than once.
        typeScreenVoucher?.let {
            when (it) {
                "EDC" -> {
                    presenter.getElectricListServices()

                }
                "WATER" -> {
                    presenter.getWaterListServices()

                }
                else -> {
                    presenter.getListServices()
                }
            }
        }



        // A preselected service opens its payment fragment directly. Otherwise the adapter gets
        // this activity as its handler, and the service type picks the loader; null or an unlisted
        // type loads nothing here.
        if (selectServiceItem != null) {
            onServiceItemClick(selectServiceItem!!)
        } else {
            adapter.setHandler(this)
            serviceType.set(intent.getStringExtra(SERVIE_TYPE))
            when (serviceType.get()) {
                null -> {

                }
                "electric" -> {
                    InsiderLogger.getInstance().logEvent(
                        "ins_electricity_payment_start",
                        listOf("electricity_provider"),
                        listOf(selectServiceItem?.name?.value())
                    )
                    presenter.getElectricListServices()
                }
                "water" -> {
                    InsiderLogger.getInstance().logEvent(
                        "ins_water_payment_start",
                        listOf("water_provider"),
                        listOf(selectServiceItem?.name?.value())
                    )
                    presenter.getWaterListServices()
                }
                "microfinance" -> {
                    presenter.getMicroFinanceServices()
                }
                "insurance", "all" -> {
                    presenter.getListServices()
                }
            }
        }
    }


    /**
     * Holds the two-way bound search text. Each assignment notifies the binding and then filters
     * the adapter through presenter.delayAction with the new value.
     */
    inner class Keyword : BaseObservable() {
        var data: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.data)
                presenter.delayAction {
                    adapter.filter.filter(value)
                }
            }
    }
}
