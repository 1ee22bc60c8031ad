/*
 * Runs the form that upgrades the signed-in account. Fields are prefilled from OCR results passed
 * in the launching intent, and the user confirms with a PIN before the form is sent. onCreate
 * builds the field handlers, binds the layout, applies the intent extras and asks the presenter
 * for the nationality list. The presenter answers through the onSetupSpinner callbacks, which
 * enable the job and nationality pickers; both pickers share one DropDownDialog.
 * onUpgradeAccountClick validates the form and opens the PIN dialog, onEntered submits the form,
 * and upgradeSuccess or onActionError ends the flow.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.IdType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OCRUploadImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UpgradeAccountBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAddressHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReferenceNumberHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.EventUpdateButton
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DropDownDialog
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

class UpgradeAccountActivity : BaseActivity(), UpgradeAccountContract.View,
    LayoutIdNameHandler.IdNumberListener, DropDownDialog.EventListener, LayoutGenderHandler.GenderListener,
    PinCodeDialogListener {

    private lateinit var presenter: UpgradeAccountContract.Presenter
    /**
     * Created on the first picker click and then shared by the job and nationality pickers; each
     * click loads that picker's list into it again before showing it.
     */
    private var dropDownDialog: DropDownDialog? = null
    lateinit var layoutFullNameHandler: LayoutFullNameHandler
    lateinit var layoutDobHandler: LayoutDobHandler
    lateinit var layoutIdNumberHandler: LayoutIdNameHandler
    lateinit var layoutGenderHandler: LayoutGenderHandler
    lateinit var layoutReferenceNumberHandler: LayoutReferenceNumberHandler
    lateinit var layoutAddressHandler: LayoutAddressHandler
    var gender: Int = 1
    /**
     * Replaced by the ID_TYPE_VALUE extra; onEntered parses it with toInt, so an extra that is not
     * a whole number throws NumberFormatException at submit time.
     */
    var idType: String = "-1"
    var count: Int = 0
    /**
     * These three stay empty unless the matching intent extra is present and non-null.
     */
    var urlFrontSide = ""
    var urlBackSide = ""
    var urlYourPortrait = ""
    /**
     * A single instance lives for the whole activity and is shown again after a failed attempt;
     * onActionError clears its entered PIN.
     */
    var pinCodeFragment: PinCodeConfirmationDialogFragment = PinCodeConfirmationDialogFragment()

    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    private val localSource = AuthenticationLocalSource()


    /**
     * The presenter and every lateinit handler are set before super.onCreate and before binding,
     * because reading a lateinit property before it is assigned throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = UpgradeAccountPresenter(this)
        toolbarTitle.set(getString(R.string.upgrade_gold_verify_infomation))
        layoutFullNameHandler = LayoutFullNameHandler(this)
        layoutDobHandler = LayoutDobHandler(this)
        layoutIdNumberHandler = LayoutIdNameHandler(this, this)
        layoutGenderHandler = LayoutGenderHandler(this, this)
        layoutReferenceNumberHandler = LayoutReferenceNumberHandler(this)
        layoutAddressHandler = LayoutAddressHandler(this)

        super.onCreate(savedInstanceState)
        var binding = DataBindingUtil.setContentView<UpgradeAccountBinding>(
            this,
            R.layout.activity_upgradeaccount
        )
        binding.let {
            // Hands this activity to the layout binding.
            it.setActivity(this)
        }
        findViewById<TextView>(ViewIds.tvMsisdn).text = authenticationRepository.getUserInfo().msisdn
        // Runs after setContentView so that prefilling and findViewById work on views that already
        // exist.
        handleIntent()
        presenter.getListNation(this)
        // On finger lift this hides the keyboard and returns false, so the view's own click
        // listener still opens the picker.
        findViewById<TextView>(ViewIds.tvNationality).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                hideKeyboard()
            }
            return@setOnTouchListener false
        }
        findViewById<TextView>(ViewIds.tvJob).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                hideKeyboard()
            }
            return@setOnTouchListener false
        }

    }

    /**
     * Gets the PIN from the confirmation dialog and sends the form. Text fields are trimmed.
     * Gender comes from the gender handler, not from the gender field. Nationality and job are
     * read from their TextViews as displayed.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        showLoading()
        presenter.upgradeInfo(
            layoutFullNameHandler.content.trim(),
            layoutDobHandler.content,
            layoutGenderHandler.gender.get(),
            layoutIdNumberHandler.content.trim(),
            idType.toInt(),
            findViewById<TextView>(ViewIds.tvNationality).text.toString(),
            layoutAddressHandler.content.trim(),
            findViewById<TextView>(ViewIds.tvJob).text.toString(),
            layoutReferenceNumberHandler.content.trim(),
            pinCode
        )
    }

    /**
     * Missing OCR values become empty strings, or -1 for gender. The job list is requested here
     * with the OCR job value, so job setup starts only when OCR data arrives.
     */
    private fun fillData(upgradeInfo: OCRUploadImageResponse) {
        presenter.setUpSpinnerAdapter(
            this,
            upgradeInfo.job
        )
        layoutIdNumberHandler.content = upgradeInfo.idNumber ?: ""
        layoutFullNameHandler.content = upgradeInfo.fullName ?: ""
        // A null or empty date leaves the DOB field unchanged. For example, "05/09/1990" becomes
        // "05091990". Text that SimpleDateFormat cannot parse with the slash pattern throws
        // ParseException.
        if(!upgradeInfo.dateOfBirth.isNullOrEmpty()) {
            // The OCR date comes as dd/MM/yyyy, the input expects ddMMyyyy
            layoutDobHandler.content = (
                SimpleDateFormat("ddMMyyyy")
                    .format(
                        SimpleDateFormat("dd/MM/yyyy")
                            .parse(upgradeInfo.dateOfBirth)
                    ) ?: ""

            )
        }
        layoutGenderHandler.gender.set(
            upgradeInfo.gender ?: -1
        )
        layoutAddressHandler.content = upgradeInfo.address ?: ""
    }

    /**
     * Every extra is optional. Any value that is absent or null leaves the matching field at its
     * default.
     */
    private fun handleIntent() {
        intent?.let {
            if (it.hasExtra(UpgradeGoldActivity.UPGRADE_GOLD_INTENT)) {
                val upgradeInfo =
                    it.getParcelableExtra<OCRUploadImageResponse>(UpgradeGoldActivity.UPGRADE_GOLD_INTENT)
                upgradeInfo?.let {
                    fillData(it)
                }
            }
            if (it.hasExtra(UpgradeGoldActivity.ID_TYPE)){
                val idTypeDescription = it.getStringExtra(UpgradeGoldActivity.ID_TYPE)
                // The readable ID type goes to the ID handler for display. The numeric code comes
                // separately from ID_TYPE_VALUE.
                idTypeDescription?.let { description ->
                layoutIdNumberHandler.setTextIdType(description)
                }
            }

            if (it.hasExtra(UpgradeGoldActivity.FRONT_SIDE_URL)){
                it.getStringExtra(UpgradeGoldActivity.FRONT_SIDE_URL)?.let { value -> urlFrontSide = value }
            }
            if (it.hasExtra(UpgradeGoldActivity.BACK_SIDE_URL)){
                it.getStringExtra(UpgradeGoldActivity.BACK_SIDE_URL)?.let { value -> urlBackSide = value }
            }
            if (it.hasExtra(UpgradeGoldActivity.SELFIE_URL)){
                it.getStringExtra(UpgradeGoldActivity.SELFIE_URL)?.let { value -> urlYourPortrait = value }
            }
            if (it.hasExtra(UpgradeGoldActivity.ID_TYPE_VALUE)){
                it.getStringExtra(UpgradeGoldActivity.ID_TYPE_VALUE)?.let { value -> idType = value }
            }
        }
    }

    /**
     * A network-level error shows a dialog and returns early, which leaves the PIN dialog and its
     * input as they were. Any other error goes to the base handler, closes the PIN dialog if it is
     * visible, and clears the PIN so the next attempt starts empty.
     */
    override fun onActionError(error: BaseException) {
        hideLoading()
        if (isShowDialogErrorNetwork(error)) {
            showDialogError(getString(R.string.connect_network_fail))
            return
        }
        handleBaseException(error)
        if (pinCodeFragment.isVisible) {
            pinCodeFragment.dismiss()
        }
        pinCodeFragment.resetPinCode()
    }

    private fun isShowDialogErrorNetwork(errorMessageException: BaseException): Boolean {
        // Only errorLevel 3 takes the network-dialog path in onActionError.
        return errorMessageException.errorLevel == 3
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Back always closes the screen with RESULT_CANCELED, even after a failed submit.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onIdNumberClick(position: Int) {

    }

    /**
     * Each picker selection writes its value into the field and closes the shared dialog.
     */
    override fun onItemJobClicked(item: String) {
        findViewById<TextView>(ViewIds.tvJob).text = item
        dropDownDialog?.dismiss()
    }

    override fun onItemIdClicked(item: IdType) {

    }

    override fun onItemNationClicked(item: String) {
        findViewById<TextView>(ViewIds.tvNationality).text = item
        dropDownDialog?.dismiss()
    }


    /**
     * A failure in either list's setup ends the screen as cancelled once the alert is closed.
     */
    override fun onSetupSpinnerFailed() {
        showAlertDialogNormal(getString(R.string.an_error_occurred)) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The job field shows the "select job" placeholder. onUpgradeAccountClick treats that
     * placeholder as no choice and replaces it with "other".
     */
    override fun onSetupSpinnerJobDone(adapter: ArrayAdapter<String>) {
        findViewById<TextView>(ViewIds.tvJob).isEnabled = true
        findViewById<TextView>(ViewIds.tvJob).text = getString(R.string.upgrade_gold_select_job)
        findViewById<TextView>(ViewIds.tvJob).setOnClickListener {
            if (dropDownDialog == null) {
                dropDownDialog = DropDownDialog(this, this)
            }
            dropDownDialog!!.setUpDataJob(getString(R.string.upgrade_gold_select_job), adapter)
            dropDownDialog!!.show()
        }
    }

    override fun onSetupSpinnerNationDone(adapter: ArrayAdapter<String>) {
        findViewById<TextView>(ViewIds.tvNationality).isEnabled = true
        // The first adapter item becomes the default nationality. An empty adapter makes
        // getItem(0) throw.
        findViewById<TextView>(ViewIds.tvNationality).text = adapter.getItem(0).toString()
        findViewById<TextView>(ViewIds.tvNationality).setOnClickListener {
            if (dropDownDialog == null) {
                dropDownDialog = DropDownDialog(this, this)
            }
            dropDownDialog!!.setUpDataNation(
                getString(R.string.upgrade_gold_nationality),
                adapter
            )
            dropDownDialog!!.show()
        }

    }

    /**
     * Each check stops at its first failure, in this order: ID number, name, date of birth,
     * gender, address, nationality. Only gender and nationality failures raise a toast here.
     */
    fun onUpgradeAccountClick() {
        if(!layoutIdNumberHandler.checkValueValid()){
            return
        }
        if(!layoutFullNameHandler.checkValueValid()){
            return
        }
        if(!layoutDobHandler.checkValueValid()){
            return
        }

        if (!layoutGenderHandler.checkValid()) {
            ToastUtil.showTextToast(
                this,
                getString(R.string.upgrade_gold_gender_err)
            )
            return
        }
        // No job chosen falls back to "other"
        if (TextUtils.isEmpty(findViewById<TextView>(ViewIds.tvJob).text.toString()) || getString(
                R.string.upgrade_gold_select_job
            ) == findViewById<TextView>(ViewIds.tvJob).text.toString()
        ) {
            findViewById<TextView>(ViewIds.tvJob).text = getString(R.string.upgrade_gold_other)
        }
        if(!layoutAddressHandler.checkValueValid()){
            return
        }
        // The nationality counts as chosen when it is not empty and differs from the nationality
        // label, ignoring case and surrounding spaces; for example, the label text with an extra
        // trailing space still counts as unchosen. A chosen nationality opens the PIN dialog, and
        // the submit continues in onEntered.
        if (!TextUtils.isEmpty(findViewById<TextView>(ViewIds.tvNationality).text.toString()) &&
            !getString(R.string.upgrade_gold_nationality).trim().equals(
                findViewById<TextView>(
                    ViewIds.tvNationality
                ).text.toString().trim(), true
            )
        ) {
            pinCodeFragment.show(
                supportFragmentManager,
                "PinCodeInputDialog"
            )
            return
        }
        ToastUtil.showTextToast(
            this,
            getString(R.string.upgrade_gold_select_nation_err)
        )
    }

    /**
     * On success the local user record gets accountApprovalStatus 2 before the dialog appears.
     * Because the dialog cannot be cancelled, closing it is the one way out: that sets RESULT_OK,
     * finishes the screen and posts EventUpdateButton. Any other response goes to onActionError
     * with the server's message.
     */
    override fun upgradeSuccess(value: BaseResponse) {
        hideLoading()
        // A request that is already waiting for upgrade also counts as success
        if(value.status == 0 || (value.status == 5 && value.code == "ERR_ACCOUNT_WAITING_FOR_UPGRADE")) {
            var userInfo = localSource.getUserInfo()
            userInfo.accountApprovalStatus = 2
            localSource.saveUserInfo(userInfo)
            val dialogSuccessMessage = DialogSuccessMessage(this, value.message)
            dialogSuccessMessage.setCancelable(false)
            dialogSuccessMessage.setOnDismissListener { dialog ->
                setResult(Activity.RESULT_OK)
                finish()
                EventBus.getDefault().post(EventUpdateButton())
            }
            dialogSuccessMessage.show()
        }else{
            onActionError(BaseException(value.message))
        }
    }

    /**
     * Stores the value reported by the gender handler. Submission reads the handler's own gender
     * instead of this field.
     */
    override fun onGenderClick(gender: Int) {
        this.gender = gender
    }

}
