/*
 * Shows one voucher's details and lets the user act on it, either by redeeming a happy-combo prize
 * in place or by opening the screen where the voucher can be spent. init reads the voucher and a
 * screen type from the launch bundle. It then fills the date, minimum, title and condition views
 * through setUpDate, writes service-specific how-to text and wires the action button. Happy-combo
 * redeems go from DialogConfirmRedeem to onClickSure and the presenter, which reports back through
 * getRedeemSuccess or redeemFail. Other services start a child screen for a result, and a result
 * of 110 from it closes this screen with result 1111.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomListData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailVoucherBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogFailAutoDismiss
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventReloadVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HappyComboDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherConditionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setupStatusBar
import kotlinx.android.synthetic.main.activity_detail_voucher.*
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view and as the listener for the confirm, service-choice, prize and
 * auto-dismissing failure dialogs, so each of their callbacks arrives here as one of the overrides
 * below.
 */
class DetailVoucherActivity : BaseActivity(), DetailVoucherContract.View,
    DialogChooseServiceForVoucher.OnClickService, DialogConfirmRedeem.Listener,
    HappyComboDialog.EventListener, DialogFailAutoDismiss.Listener {
    /**
     * Time of the last accepted happy-combo button press, taken from SystemClock.elapsedRealtime;
     * a press within 1000 ms of it is ignored, so repeated taps open only one confirm dialog.
     */
    private var lastClickTime: Long = 0
    /**
     * Assigned in init, so any use before onCreate has run init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DetailVoucherContract.Presenter
    /**
     * Read from the launch bundle and null when absent; the action button then does nothing unless
     * typeScreen is 2, and the reads of it that use !! throw.
     */
    private var groupVoucher: GroupVoucher? = null
    /**
     * Taken from ServiceHolder when the activity is constructed; it backs the two lazy values
     * further down.
     */
    private val sharedPreferencesApi: SharedPreferencesApi = ServiceHolder.getSharedPreferencesApi()
    /**
     * Holds the condition rows; setUpDate replaces its list and then calls notifyDataSetChanged.
     */
    var mAdapter: VoucherConditionAdapter = VoucherConditionAdapter()
    /**
     * Read from the launch bundle; 2 turns the action button into a close button, and any other
     * value keeps the use or redeem behaviour.
     */
    private var typeScreen = 0

    companion object {
        private const val DATA_PROMOTION = "data_promotion"
        private const val REQUEST_CODE = 1
        private const val TYPE_SCREEN = "TYPE_SCREEN"

        /**
         * Builds the arguments this screen expects. init reads them back from the intent's
         * ExtrasArguments bundle extra, so the launcher must place this bundle under that key; a
         * null voucher is stored as given.
         */
        fun newBundle(voucher: GroupVoucher?, typeScreen: Int): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(DATA_PROMOTION, voucher)
            bundle.putInt(TYPE_SCREEN, typeScreen)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and receives this activity as its activity variable, so
        // layout expressions can reach members of this activity.
        val binding: DetailVoucherBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_voucher)
        binding.activity = this
        init()
    }

    /**
     * Returns the USD label only for the code 840; every other code falls through to the KHR
     * label.
     */
    private fun currencyDetail(currency: Int): String {
        return if (currency == 840) {
            getString(R.string.usd)
        } else {
            getString(R.string.khr)
        }
    }

    private fun init() {
        setPanel(findViewById(R.id.pannel_padding))
        presenter = DetailVoucherPresenter(this)
        setPaddingStatusbar()
        setMainBackground(R.drawable.ic_status_bar)
        toolbarTitle.set(getString(R.string.v_voucher_detail))

        // Requires the extras bundle: if the intent or the bundle is missing, the !! on the
        // typeScreen read throws NullPointerException, while a bundle without TYPE_SCREEN yields 0
        // from getInt.
        val args = intent?.getBundleExtra("ExtrasArguments")
        groupVoucher = args?.getParcelable(DATA_PROMOTION)
        typeScreen = args?.getInt(TYPE_SCREEN)!!
        mAdapter.setHandler(this)
        // typeScreen 2: the action button only closes the screen
        if (typeScreen == 2) {
            btnAction.text = getString(R.string.close)
        } else {
            // Only the three happy-combo service types get the redeem label; every other type,
            // unknown ones included, gets the use-now label.
            if (groupVoucher?.serviceType == "HAPPY_SPIN" || groupVoucher?.serviceType == "HAPPY_GEM" || groupVoucher?.serviceType == "HAPPY_DATA") {
                btnAction.text = getString(R.string.redeem_now)
            } else {
                btnAction.text = getString(R.string.v_use_now)
            }
        }
        setupStatusBar()

        // A null voucher or a null status counts as 0, which setUpDate treats as a status that
        // keeps the action button visible.
        val status = groupVoucher?.voucherStatus ?: 0
        // setUpDate runs before the per-service block below, so the happy-combo branch can hide
        // the min_tran view that setUpDate has just filled.
        setUpDate(status)

        if (groupVoucher != null) {
            // Chooses the how-to title and detail text by service. The happy-combo cases hand off
            // to setUpInfoDetail, and the others format the voucher value with the scale from
            // currencyScale, add valueVoucher() and pass expireDate. currency is read with !!, so
            // a voucher without a currency throws here.
            when (groupVoucher?.serviceType) {
                "HAPPY_SPIN" -> {
                    setUpInfoDetail(getString(R.string.congratulation_happy_combo_spin))
                }
                "HAPPY_GEM" -> {
                    setUpInfoDetail(getString(R.string.congratulation_happy_combo_gem))
                }
                "HAPPY_DATA" -> {
                    setUpInfoDetail(getString(R.string.congratulation_happy_combo_data))
                }
                "EXCHANGE_DATA" -> {
                    tv_title_how_to.text = String.format(getString(R.string.v_step_how_to_use_exchange))
                    if (groupVoucher!!.voucherType == "amount") {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher_exchange),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                groupVoucher?.expireDate
                            )
                    } else {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher_exchange),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                groupVoucher?.expireDate
                            )
                    }
                }
                "TOPUP" -> {
                    tv_title_how_to.text = String.format(getString(R.string.v_step_how_to_use_topup))
                    if (groupVoucher!!.voucherType == "amount") {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher_topup),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                groupVoucher?.expireDate
                            )
                    } else {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher_topup),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                groupVoucher?.expireDate
                            )
                    }
                }
                "EDC" -> {
                    tv_title_how_to.text = String.format(getString(R.string.v_step_how_to_use_edc))
                    if (groupVoucher!!.voucherType == "amount") {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher_edc),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                groupVoucher?.expireDate
                            )
                    } else {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher_edc),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                groupVoucher?.expireDate
                            )
                    }
                }
                "WATER" -> {
                    // WATER supplies the water-supply label as the service name in both the title
                    // and the detail; the else branch below puts the raw serviceType string in
                    // those places instead.
                    tv_title_how_to.text = String.format(getString(R.string.v_step_how_to_use), getString(R.string.v_title_water_supply))
                    if (groupVoucher!!.voucherType == "amount") {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                getString(R.string.v_title_water_supply),
                                groupVoucher?.expireDate
                            )
                    } else {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(),
                                getString(R.string.v_title_water_supply),
                                groupVoucher?.expireDate
                            )
                    }
                }
                else -> {
                    tv_title_how_to.text = String.format(getString(R.string.v_step_how_to_use), groupVoucher?.serviceType)
                    if (groupVoucher!!.voucherType == "amount") {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(), groupVoucher?.serviceType,
                                groupVoucher?.expireDate
                            )
                    } else {
                        tv_detail.text =
                            String.format(
                                getString(R.string.detail_voucher),
                                AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + groupVoucher?.valueVoucher(), groupVoucher?.serviceType,
                                groupVoucher?.expireDate
                            )
                    }
                }
            }
        }
        // The handler reads typeScreen and groupVoucher at click time; with a null voucher it does
        // nothing unless typeScreen is 2.
        btnAction.setOnClickListener {
            if (typeScreen == 2) {
                onBackPressed()
            } else {
                groupVoucher?.also { voucher ->
                    when (voucher.serviceType) {
                        "HAPPY_SPIN",
                        "HAPPY_DATA",
                        "HAPPY_GEM" -> {
                            // Debounce example: with lastClickTime at 5000 ms, a press at 5800 ms
                            // is ignored, while one at 6200 ms opens the dialog and moves
                            // lastClickTime to 6200.
                            if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                                // The dialog's listener is this activity, so a confirmed redeem
                                // comes back through onClickSure.
                                DialogConfirmRedeem(
                                    this,
                                    this,
                                    groupVoucher
                                ).show()
                                lastClickTime = SystemClock.elapsedRealtime()
                            }

                        }
                        "TOPUP" -> {
                            // The first TOPUP press triggers the lazy reads of vietnamTransferInfo
                            // and listServiceData. The telecom list passed on is the TOPUP entry
                            // of telecomListMap, which is null when the map is null or has no such
                            // key.
                            navigator?.startActivityForResult(
                                TopUpActivity::class.java,
                                TopUpActivity.newBundle(
                                    vietnamTransferInfo,
                                    listServiceData.telecomListMap?.get("TOPUP"),
                                    null, voucher.voucherId
                                ),
                                REQUEST_CODE
                            )
                        }
                        "EXCHANGE_DATA" -> {
                            val intent = Intent(this, MetfoneExchangeDataActivity::class.java)
                            intent.putExtra("VOUCHER_ID", voucher.voucherId)
                            startActivityForResult(intent, REQUEST_CODE)
                        }
                        else -> {
                            // Other services go to the payment screen with the voucher's service
                            // list serialized to JSON by Gson. Amount vouchers pass their own
                            // currency, and every non-amount voucher passes 116.
                            val intent = Intent(this, ServicesPaymentActivity::class.java)
                            val gson = Gson()
                            intent.putExtra("SERVICE_TYPE_OF_VOUCHER", gson.toJson(voucher.voucherServiceList))
                            intent.putExtra("VOUCHER_ID", voucher.voucherId)
                            if (voucher.voucherType == "amount") {
                                intent.putExtra("CURRENCY_VOUCHER", voucher.currency)
                            } else {
                                intent.putExtra("CURRENCY_VOUCHER", 116)
                            }
                            startActivityForResult(intent, REQUEST_CODE)
                        }
                    }
                }
            }
        }

    }

    /**
     * Both lazy values are read from shared preferences only on first access, which happens on a
     * TOPUP press, and are then reused for the life of the activity.
     */
    private val vietnamTransferInfo by lazy {
        sharedPreferencesApi.get("app_config_info", VietnamTransferInfo::class.java)
    }

    private val listServiceData by lazy {
        sharedPreferencesApi.get(
            "TELECOM", TelecomListData::class.java
        )
    }

    /**
     * init passes voucherStatus, or 0 when it is null, as status. The when block reads
     * voucherStatus directly, while the button visibility at the end uses status. Statuses other
     * than 0, 2, 7 and 8 leave the date view as the layout defines it.
     */
    private fun setUpDate(status: Int) {
        groupVoucher?.let {
            when (it.voucherStatus) {
                0 -> {
                    ll_valid_date.setBackgroundResource(R.drawable.bg_voucher_valid_date)
                    ll_valid_date.text = String.format(getString(R.string.v_valid_date), groupVoucher!!.startDate, groupVoucher!!.expireDate)
                }
                2 -> {
                    ll_valid_date.setBackgroundResource(R.drawable.bg_voucher_redeemed_date)
                    ll_valid_date.text = String.format(getString(R.string.v_redeem_date_dot), groupVoucher!!.setupDate())
                }
                7 -> {
                    ll_valid_date.setBackgroundResource(R.drawable.bg_voucher_redeemed_date)
                    ll_valid_date.text = String.format(getString(R.string.v_exprire_date_dot), groupVoucher!!.expireDate)
                }
                8 -> {
                    ll_valid_date.setBackgroundResource(R.drawable.bg_voucher_exprired_date)
                    // Only status 8 changes the text colour of the date view.
                    ll_valid_date.setTextColor(resources.getColor(R.color.white))
                    ll_valid_date.text = String.format(getString(R.string.v_expired_on), groupVoucher!!.expireDate)
                }
            }
        }
        // An amount voucher shows a single minimum in one currency: USD only when currency is 840,
        // otherwise KHR formatted with 116. A missing minimum formats as 0.0. For example,
        // currency 840 with minTransactionAmountUsd 5 formats 5 with 840 and appends USD.
        if (groupVoucher?.voucherType == "amount") {
            val currency = groupVoucher?.currency
            if (currency != 840) {
                min_tran.text = String.format(getString(R.string.v_min_discount), groupVoucher?.currency?.let {
                    AmountFormatter2.formatAmount(groupVoucher?.minTransactionAmountKhr?.toString() ?: "0.0", 116) + " KHR"
                })
            } else {
                min_tran.text = String.format(getString(R.string.v_min_discount), groupVoucher?.currency?.let {
                    AmountFormatter2.formatAmount(groupVoucher?.minTransactionAmountUsd?.toString() ?: "0.0", 840) + " USD"
                })
            }
        } else {
            // A non-amount voucher lists both minimums as USD / KHR only when both are set and
            // currency is non-null; otherwise the format argument is an empty string.
            min_tran.text = String.format(getString(R.string.v_min_discount), groupVoucher?.currency?.let {
                if (groupVoucher?.minTransactionAmountUsd != null && groupVoucher?.minTransactionAmountKhr != null) {
                    "${AmountFormatter2.formatAmount(groupVoucher?.minTransactionAmountUsd.toString() ?: "0.0", 840)} USD / ${AmountFormatter2.formatAmount(groupVoucher?.minTransactionAmountKhr.toString() ?: "0.0", 116)} KHR"
                } else {
                    ""
                }
            } ?: "")
        }
        // Must run before the two status checks below, which overwrite its value text for statuses
        // 2 and 7, happy-combo vouchers included.
        setupTitleVoucher()
        if (groupVoucher?.voucherStatus == 2) {
            tv_value_voucher.text = String.format(getString(R.string.v_used), AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), groupVoucher?.currency ?: 840))
        }
        if (groupVoucher?.voucherStatus == 7) {
            tv_value_voucher.text = String.format(getString(R.string.v_expire), AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), groupVoucher?.currency ?: 840))
        }

        // voucherDetail holds conditions separated by semicolons. Trimming applies to the whole
        // string, not to each piece, so " A; B " yields "A" and " B". An empty detail yields one
        // empty condition, and a null detail passes null to the adapter.
        val parts = groupVoucher?.voucherDetail?.trim()?.split(";")
        val conditions = parts?.map { LinkCashinAmout(it) }

        // Happy-combo vouchers ignore voucherDetail and use the fixed semicolon-separated
        // conditions from the condition_happy_combo resource, split the same way.
        val happyComboParts = getString(R.string.condition_happy_combo).trim().split(";")
        val happyComboConditions = happyComboParts.map { LinkCashinAmout(it) }
        when (groupVoucher?.serviceType) {
            "HAPPY_DATA",
            "HAPPY_GEM" -> {
                mAdapter.updateListData(happyComboConditions)
            }
            "HAPPY_SPIN" -> {
                mAdapter.updateListData(happyComboConditions)

            }
            else -> mAdapter.updateListData(conditions)
        }

        mAdapter.notifyDataSetChanged()
        // Only statuses 0 and 8 keep the action button; getRedeemSuccess hides it again after a
        // successful redeem.
        if (status == 0 || status == 8) {
            btnAction.visibility = View.VISIBLE
        } else {
            btnAction.visibility = View.GONE
        }
    }

    /**
     * Happy-combo layout: hides the minimum view and sets the date view's top margin to 12 dp in
     * pixels, truncated (density 2.0 gives 24, 2.75 gives 33). title is a format pattern filled
     * with the value plus unit and the expiry date. A null title falls back to the data
     * congratulation text, and currency is read with !!.
     */
    private fun setUpInfoDetail(title: String? = "") {
        tv_title_how_to.text = getString(R.string.how_to_use_happy_combo)
        min_tran.visibility = View.GONE
        val params: ViewGroup.MarginLayoutParams = ll_valid_date.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, (12 * resources.displayMetrics.density).toInt(), params.rightMargin, params.bottomMargin)
        ll_valid_date.layoutParams = params
        tv_detail.text = String.format(title ?: getString(R.string.congratulation_happy_combo_data)
                , AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), AmountFormatter2.currencyScale(groupVoucher!!.currency!!)) + " " + groupVoucher?.valueVoucher()
                , groupVoucher?.expireDate)
    }

    /**
     * Happy-combo types show a fixed prize title and return early. Amount vouchers show the value
     * formatted with their currency, followed by currencyDetail's label, with 840 used for the
     * label when currency is null. Every other voucher shows its value followed by %.
     */
    private fun setupTitleVoucher() {
        when (groupVoucher?.serviceType) {
            "HAPPY_SPIN" -> {
                tv_value_voucher.text = getString(R.string.spin_prize_of_happy_combo)
                return
            }
            "HAPPY_GEM" -> {
                tv_value_voucher.text = getString(R.string.gem_prize_of_happy_combo)
                return
            }
            "HAPPY_DATA" -> {
                tv_value_voucher.text = getString(R.string.data_prize_of_happy_combo)
                return
            }
        }
        if (groupVoucher?.voucherType == "amount") {
            tv_value_voucher.text =
                String.format(getString(R.string.v_discount_style), groupVoucher?.currency?.let {
                    AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), it)
                }) + currencyDetail(groupVoucher!!.currency ?: 840)
        } else {
            tv_value_voucher.text = String.format(getString(R.string.v_discount_style), AmountFormatter2.formatAmount(groupVoucher?.voucherValue.toString(), groupVoucher?.currency ?: 840)) + "%"
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    /**
     * Prize dialog callback; closes this screen.
     */
    override fun onClickOpenNow() {
        onBackPressed()
    }

    /**
     * Confirm-dialog callback. It sends the redeem request that matches the service type through
     * the presenter, and does nothing for any other type or for a null voucher. The spin request
     * carries the transaction id as text plus the fixed value 3.
     */
    override fun onClickSure(voucher: GroupVoucher?) {
        voucher ?: return
        when (voucher.serviceType) {
            "HAPPY_SPIN" -> {
                presenter.redeemSpin(
                    RedeemSpinRequest(voucher.voucherTransactionId.toString(), "3")
                )
            }
            "HAPPY_GEM" -> {
                presenter.redeemGem(
                    RedeemGemRequest(voucher.voucherValue.toString(), voucher.voucherTransactionId)
                )
            }
            "HAPPY_DATA" -> {
                presenter.redeemMetfoneData(
                    RedeemDataRequest(voucher.voucherCode, voucher.voucherTransactionId)
                )
            }
        }
    }

    /**
     * Posts EventReloadVoucher so that subscribers can refresh, hides the button to block a second
     * redeem and shows the prize image in HappyComboDialog.
     */
    override fun getRedeemSuccess(urlImage: String) {
        EventBus.getDefault().post(EventReloadVoucher())
        btnAction.visibility = View.GONE
        HappyComboDialog(this, urlImage, this, true).show()
    }

    /**
     * A failure also posts EventReloadVoucher. It then shows the error text in an auto-dismissing
     * dialog, whose last flag is true only for error code 605.
     */
    override fun redeemFail(error: BaseException) {

        EventBus.getDefault().post(EventReloadVoucher())
        DialogFailAutoDismiss(
            this, error.messageText, this,
            (error.errorCode == 605)
        )
            .show()
    }


    /**
     * Called when the failure dialog goes away; closes this screen.
     */
    override fun listenerAfterDismiss() {
        onBackPressed()
    }

    /**
     * Starts the payment screen like the default branch of the action button, and also passes the
     * chosen service-voucher type and the id given by the dialog. groupVoucher is read with !!, so
     * a call while no voucher is loaded throws.
     */
    override fun onClickServiceDialogItem(typeScreen: String, serviceItem: List<VoucherServiceItem>, voucherId: Long?, amount: Int?) {
        val intent = Intent(this, ServicesPaymentActivity::class.java)
        val gson = Gson()
        intent.putExtra("SERVICE_TYPE_OF_VOUCHER", gson.toJson(serviceItem))
        intent.putExtra("SERVICE_VOUCHER_TYPE", typeScreen)
        intent.putExtra("VOUCHER_ID", voucherId)
        if (groupVoucher!!.voucherType == "amount") {
            intent.putExtra("CURRENCY_VOUCHER", groupVoucher!!.currency)
        } else {
            intent.putExtra("CURRENCY_VOUCHER", 116)
        }
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * When a child started with REQUEST_CODE returns result code 110, this screen finishes with
     * result 1111 so the outcome reaches whatever launched it; any other result leaves the screen
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == 110) {
            setResult(1111)
            finish()
        }

    }
}
