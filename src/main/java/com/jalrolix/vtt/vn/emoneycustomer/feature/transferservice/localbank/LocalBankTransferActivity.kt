/*
 * Shows a searchable list of local banks, providers or PSPs and opens a
 * LocalBankTransactionFragment in R.id.container for the chosen one. onCreate reads the
 * "ExtrasArguments" bundle built by one of the newBundle overloads, onStart asks the presenter for
 * banks, and the presenter answers through the View callbacks, which fill
 * LocalBankTransferAdapter. Text in Keyword.data reaches the adapter's filter through
 * presenter.delayAction. For a KHQR launch the bank whose code matches the QR bank code is opened
 * as soon as the list loads, without a tap.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank

import android.content.Intent
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityLocalBankTransferBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.prepareIntent
import androidx.core.text.HtmlCompat

class LocalBankTransferActivity : BaseTransferServiceActivity(), LocalBankTransferContract.View {
    companion object {
        const val CASH_TYPE = "cash_type"
        const val APP_CONFIG_INFO = "app_config_info"
        private const val QR_DATA = "qr_data"
        private const val TYPE_TRANSFER = "TypeTransfer"
        /**
         * Builds the arguments for a normal launch; the cash type drives onBankClick and the
         * search hint, and the config is read only for its CASH_IN_DESC entry.
         */
        fun newBundle(type: String, appConfigInfo: AppConfigInfo? = null): Bundle {
            val bundle = Bundle()
            bundle.putString(CASH_TYPE, type)
            appConfigInfo?.let { bundle.putParcelable(APP_CONFIG_INFO, it) }
            return bundle
        }

        /**
         * Builds the arguments for a QR launch; it stores no cash type, so cashType stays "out",
         * and the type string is checked against "KHQR_LOCAL_BANK" when banks load.
         */
        fun newBundle(type:String, qrData: QrInfoResponse): Bundle {
            val bundle = Bundle()
            bundle.putString(TYPE_TRANSFER, type)
            bundle.putSerializable(QR_DATA, qrData)
            return bundle
        }
    }

        private lateinit var presenter: LocalBankTransferContract.Presenter

        val keyword = Keyword()
        val adapter =
            LocalBankTransferAdapter()
        var searchHintText:String = ""

        val bankCodeQr by lazy { ObservableField("") }

        private val type by lazy { ObservableField("") }

        private var qrData: QrInfoResponse? = null

        /**
         * Compared with "in" and "provider-out" below; falls back to "out" when the bundle has no
         * CASH_TYPE.
         */
        override var cashType: String = "out"

        var cashInDescription = ""

        /**
         * Finishes this activity after starting CommingSoonActivity, so Back does not return to
         * the bank list; the bundle travels under the same "ExtrasArguments" key this activity
         * reads.
         */
        private fun gotoCommingSoonActivity(bundle: Bundle? = null) {
            val intent = Intent(this, CommingSoonActivity::class.java)
            prepareIntent(intent)
            intent.putExtra("ExtrasArguments", bundle)
            startActivity(intent)
            finish()
        }

    /**
     * Gives the adapter the unfiltered list that search results are drawn from, kept apart from
     * the displayed list set in onGetLocalBanksSuccess.
     */
    override fun addOriginalList(banks: List<LocalBank>) {
        adapter.addOriginalList(banks)
    }

    override val linkedBankTitle: String
            get() = getString(R.string.linked_bank)

        override val localBankTitle: String
            get() = getString(R.string.local_bank)

        override val providerTitle: String
            get() = getString(R.string.providers)

        override val pspTitle: String
            get() = getString(R.string.psp_payment_service_provider)

        override val transferViaBakongTitle: String
            get() = getString(R.string.to_local_bank_vai_bakong)

        override fun hideLoading() {
            hideDialogLoading()
        }

        override fun onActionError(error: BaseException) {
            handleBaseException(error)
        }

        /**
         * Does nothing for cash type "in". A bank under maintenance swaps this screen for
         * CommingSoonActivity; otherwise the toolbar title is picked by cash type, then by tag,
         * and the transaction fragment replaces the list. Tags are compared as text with the
         * localized transferViaBakongTitle, so only that exact string matches.
         */
        fun onBankClick(bank: LocalBank) {
            hideKeyboard(this)
            bank.cashType = cashType
            if ("in" != cashType) {
                if (bank.isUnderMaintainance()) {
                    gotoCommingSoonActivity(CommingSoonActivity.newBundle(getString(R.string.transfer_to_local_bank_psp)))
                } else {
                    if ("provider-out" == cashType) {
                        updateToolbarTitle(getString(R.string.transfer_cashin_to_provider))
                    } else {
                        if (bank.tag == transferViaBakongTitle) { // to vai bakong
                            updateToolbarTitle(getString(R.string.transfer_vai_bakong))
                        } else {
                            updateToolbarTitle(getString(R.string.transfer_to_local_bank_psp))
                        }
                    }
                    replaceFragment(R.id.container, LocalBankTransactionFragment.newInstance(bank))
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Created first so it exists before any View callback or Keyword change uses it.
            presenter = LocalBankTransferPresenter(this)
            adapter.setHandler(this)
            val bundle = intent?.getBundleExtra("ExtrasArguments")
            type.set(bundle?.getString(TYPE_TRANSFER))
            setPanel(findViewById(R.id.pannel_padding))
            setPaddingStatusbar()
            setMainBackground(R.drawable.ic_status_bar)
            this.qrData = bundle?.getSerializable(QR_DATA) as QrInfoResponse?
            qrData?.let {
                bankCodeQr.set(it.bankCode)
            }

            cashType = bundle?.getString(CASH_TYPE) ?: "out"
            val appConfigInfo = bundle?.getParcelable<AppConfigInfo>(APP_CONFIG_INFO)
            // Empty when no AppConfigInfo was passed or its configs have no CASH_IN_DESC entry.
            cashInDescription = appConfigInfo?.appConfigs?.get("CASH_IN_DESC") ?: ""
            // strip HTML markup and line breaks from the configured description
            cashInDescription = HtmlCompat.fromHtml(cashInDescription, 0).toString()
                .replace("\n", "")
                .trim()

            updateToolbarTitle("") // reset default title
            super.onCreate(savedInstanceState)

            // Set before the binding is created because it is a plain String that sends no change
            // notification; "provider-out" gets the provider hint, every other type the bank hint.
            searchHintText = if ("provider-out" != cashType) {
                getString(R.string.search_for_bank)
            } else {
                getString(R.string.search_for_provider)
            }
            val binding = DataBindingUtil.setContentView<ActivityLocalBankTransferBinding>(this,
                R.layout.activity_local_bank_transfer
            )
            // Hands the activity to the layout as its view variable, so the layout's bindings can
            // reach its public fields.
            binding.view = this
        }

        override fun onDestroy() {
            presenter.onDestroy()
            super.onDestroy()
        }

        /**
         * Example: for a KHQR launch whose QR bank code matches no loaded bank, an error dialog is
         * shown and the plain list stays. Because onStart requests banks on every start, this
         * branch runs again each time a load succeeds.
         */
        override fun onGetLocalBanksSuccess(banks: List<LocalBank>) {
            adapter.updateListData(banks)
            if(type.get() == "KHQR_LOCAL_BANK"){
                val bank = banks.find { it.bankCode == bankCodeQr.get() }
                if(bank!= null){
                    replaceFragment(R.id.container, LocalBankTransactionFragment.newInstance(qrData, bank, "KHQR_LOCAL_BANK"))
                    updateToolbarTitle(getString(R.string.transfer_to_local_bank_psp))
                }else{
                    showDialogError(getString(R.string.does_support_this_qr))
                }
            }
        }

        override fun onStart() {
            super.onStart()
            presenter.getLocalBanks()
        }

        override fun showLoading() {
            showDialogLoading()
        }

        fun updateToolbarTitle(title: String) {
            toolbarTitle.set(title)
        }

        /**
         * Observable holder for the search text; each new value is stored and announced at once,
         * while the filtering itself is deferred through presenter.delayAction with the value
         * captured at that moment.
         */
        inner class Keyword : BaseObservable() {
            var data: String = ""
                set(value) {
                    field = value
                    notifyPropertyChanged(12) // binding property id of data
                    presenter.delayAction {
                        adapter.filter.filter(value)
                    }
                }
        }
}
