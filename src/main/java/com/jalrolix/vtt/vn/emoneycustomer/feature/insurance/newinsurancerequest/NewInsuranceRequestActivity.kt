/*
 * Screen for filing a new insurance request for a provider, which comes from the launch intent or
 * is picked in a bottom sheet. onCreate loads the provider list from the intent extras and fills
 * in the provider header. After that, picks from InsuranceProviderDialog update partnerId and the
 * header. LayoutItemInsuranceRequestHandler holds the form fields and calls back on continue, on
 * the provider row and on the ID type choice. onContinueClick builds the request and passes it to
 * the presenter, and insuranceRequestSuccess then decides whether the server accepted it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewInsuranceRequestResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewInsuranceRequestBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidIdNumber

class NewInsuranceRequestActivity : BaseTransferServiceActivity(),
    NewInsuranceRequestContract.View,
    InsuranceProviderDialog.EventListener, LayoutItemInsuranceRequestHandler.EventListener {

    /**
     * Shared with layoutItemInsuranceRequestHandler each time a provider is chosen, and read again
     * when the request body is built.
     */
    private var partnerId: String? = null
    lateinit var presenter: NewInsuranceRequestContract.Presenter
    /**
     * Created when the activity object is built, with the activity as its callback target.
     */
    val layoutItemInsuranceRequestHandler = LayoutItemInsuranceRequestHandler(this)
    var handler = Handler()
    private var listProvider: List<Providers> = ArrayList()
    private val authenticationRepository: AuthenticationRepository = RepositoryHolder.provideAuthenticationRepository()

    fun shouldEnableContinueButton() {
    }

    override fun onStart() {
        super.onStart()
        findViewById<MaterialEditText>(ViewIds.edtIdCard).setFloatingLabelText(getString(R.string.id_number_hint))
    }

    /**
     * Copies the provider's partner id into the form handler before calling checkButtonClick on
     * it, so the handler already holds the new id when it runs.
     */
    private fun checkPartnerId(providers: Providers) {
        partnerId = providers.partnerId.toString()
        layoutItemInsuranceRequestHandler.partnerId = partnerId
        layoutItemInsuranceRequestHandler.checkButtonClick()
    }
    private fun objectProvider(providers: Providers) {
        Glide.with(this).load(providers.iconPath)
            .placeholder(R.drawable.ic_insurance_default)
            .into(findViewById<ImageView>(ViewIds.imgIcon))
        findViewById<TextView>(ViewIds.tvTitle).text = providers.nameByLanguage()
        findViewById<TextView>(ViewIds.tvDescription).text = providers.descriptionByLanguage()
    }

    /**
     * Updates the form first, then the header, and then closes the sheet, which does not close by
     * itself.
     */
    override fun clickProvider(value: Providers) {
        checkPartnerId(value)
        objectProvider(value)
        insuranceDialog.dismiss()
    }

    /**
     * Built on first use, after onCreate has loaded listProvider. The dialog keeps the list it was
     * given then, so assigning listProvider again later does not reach it.
     */
    private val insuranceDialog by lazy {
        InsuranceProviderDialog(this, listProvider, this)
    }
    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Defaults to 1 until the form reports a choice through onIdNumberClick, and goes into the
     * request unchanged.
     */
    var idType = 1
    override fun insuranceRequestSuccess(value: NewInsuranceRequestResponse) {
        // A response that arrives without error still counts as accepted only when status is 0 and
        // code is MSG_SUCCESS. Anything else shows the server's message and leaves the screen
        // open.
        if (value.status == 0 && value.code == "MSG_SUCCESS") {
            showDialogSuccess(getString(R.string.insurance_new_request_success))
            // Waits 1200 ms so the success dialog is visible before the activity finishes with
            // RESULT_OK.
            handler.postDelayed({
                setResult(Activity.RESULT_OK)
                finish()
            }, 1200)
        } else {
            showDialogError(value.message)
        }
    }

    override fun onContinueClick() {
        // Only the ID number is checked here. An invalid one shows a toast and sends no request.
        if (isValidIdNumber(layoutItemInsuranceRequestHandler.idNumberInsurance)) {
            val body = NewInsuranceRequest(
                partnerId.toString(),
                layoutItemInsuranceRequestHandler.fullNameLatin,
                layoutItemInsuranceRequestHandler.fullNameKhmer,
                idType,
                layoutItemInsuranceRequestHandler.idNumberInsurance,
                authenticationRepository.getUserInfo().msisdn,
                layoutItemInsuranceRequestHandler.notes
            )
            presenter.insuranceRequest(body)
        } else {
            ToastUtil.showTextToast(this, this.getString(R.string.upgrade_account_id_error))
        }
    }

    override fun onClickProvider() {
        insuranceDialog.show()
    }

    override fun onIdNumberClick(idType: Int) {
        this.idType = idType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        toolbarTitle.set(getString(R.string.title_insurance))
        super.onCreate(savedInstanceState)
        presenter = NewInsuranceRequestPresenter(this)
        val binding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_insurance_request) as
                NewInsuranceRequestBinding
        binding.setActivity(this)

        // The LIST_PROVIDER extra is read after INSURANCE, so when both carry providers the
        // LIST_PROVIDER list wins. If neither does, the list stays empty.
        intent.getParcelableExtra<InsurancesResponse>("INSURANCE")?.providers?.let { listProvider = it }
        intent.getParcelableExtra<InsurancesResponse>("LIST_PROVIDER")?.providers?.let { listProvider = it }
        // Exactly one provider fills in the header and partner id straight away. Zero providers,
        // or two or more, show the prompt to choose one. The single-provider path gives the
        // handler its partnerId without calling checkButtonClick.
        if (listProvider.size == 1) {
            Glide.with(this).load("http://media.example:8696/mg/${listProvider[0].icon}").placeholder(R.drawable.ic_insurance_default).into(findViewById<ImageView>(ViewIds.imgIcon))
            findViewById<TextView>(ViewIds.tvTitle).text = listProvider[0].nameByLanguage()
            findViewById<TextView>(ViewIds.tvDescription).text = listProvider[0].descriptionByLanguage()
            partnerId = listProvider[0].partnerId.toString()
            layoutItemInsuranceRequestHandler.partnerId = partnerId
        } else {
            findViewById<TextView>(ViewIds.tvTitle).text = getString(R.string.choose_insurance)
            findViewById<TextView>(ViewIds.tvDescription).text = getString(R.string.insurance_description)
        }

        // Applied last, so a PROVIDER extra replaces whatever the single-provider branch filled
        // in.
        val value = intent.getParcelableExtra<Providers>("PROVIDER")
        if (value != null) {
            checkPartnerId(value)
            objectProvider(value)
        }
    }
}
