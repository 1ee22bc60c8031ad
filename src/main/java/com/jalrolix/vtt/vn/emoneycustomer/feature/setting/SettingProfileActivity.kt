/*
 * Shows the profile settings list and handles each tapped row. Rows for the OTP type and the
 * fingerprint switch both need a PIN confirmation. `typeSelect` records which flow started, so
 * `onEntered` sends the PIN either to the presenter or to a local check against the saved PIN.
 * Changing the PIN takes two presenter calls: a request, then a confirmation carrying the
 * `transId` from the first response. Row text and switches change by editing the adapter's
 * `ProfileItem` objects in place and then calling `notifyDataSetChanged`.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SettingProfileBinding2
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.popupbakong.RegisterBakongBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangeOtpTypeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangePinDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

/**
 * Request codes for the OTP type; the chosen code is stored in `otpType`, sent to the presenter,
 * and matched again in `settingOTPSuccess`.
 */
private const val CONFIG_NONE_OTP_TYPE = -1
private const val CONFIG_USSD_OTP_TYPE = 1
private const val CONFIG_SMS_OTP_TYPE = 2

/**
 * Values of `typeSelect`; they tell `onEntered` which flow the entered PIN belongs to.
 */
private const val CONFIG_FINGER_TYPE = 1
private const val CONFIG_OTP_TYPE = 2

/**
 * Stored OTP type meaning none; it is shown as the localized `setting_none` text instead of the
 * raw value.
 */
private const val CONFIG_NON_OTP = "NONE"

class SettingProfileActivity : BaseActivity(), SettingProfileContract.View {

    private var changePinDialog: ChangePinDialog? = null

    /**
     * Set by `changePinSuccess1`; its `transId` is sent with the confirming `changePin` call from
     * the dialog's change button.
     */
    private var changePinResponse: ChangePinResponse? = null

    /**
     * OTP type picked in `ChangeOtpTypeDialog`; it stays 0 until one of the dialog's buttons sets
     * it.
     */
    private var otpType: Int = 0

    private var typeSelect: Int = 0

    /**
     * Counts wrong PINs in the fingerprint flow for the life of this activity; a correct PIN does
     * not reset it.
     */
    private var wrongPinCount: Int = 0

    private val presenter: SettingProfilePresenter by lazy {
        SettingProfilePresenter(this)
    }

    private val authenticationRepository: AccountRepository by lazy {
        RepositoryHolder.instance.getAccountRepository()
    }

    private val userRepository: AppRepository by lazy {
        RepositoryHolder.instance.getAppRepository()
    }

    /**
     * Forwards the `ProfileItemType` of each tapped row to `onItemSelected`.
     */
    val adapter: SettingProfileAdapter by lazy {
        SettingProfileAdapter {
            onItemSelected(it)
        }
    }

    /**
     * The fingerprint row goes straight to the PIN dialog, while the other handled rows first pass
     * `executeAfterCheckLoggedIn`. Any other row type does nothing here.
     */
    private fun onItemSelected(profileItemType: ProfileItemType) {
        when (profileItemType) {
            ProfileItemType.CONFIGURE_OTP -> {
                executeAfterCheckLoggedIn {
                    AnalyticsTracker.tracker.logEvent("Two_layer_authentication_start")
                    typeSelect = CONFIG_OTP_TYPE
                    showConfigureOtp()
                }
            }
            ProfileItemType.FINGER_PRINT -> {
                typeSelect = CONFIG_FINGER_TYPE
                showPinDialog()
            }
            ProfileItemType.CHANGE_PIN -> {
                executeAfterCheckLoggedIn {
                    AnalyticsTracker.tracker.logEvent("Change_password_start")
                    showChangePinDialog()
                }
            }
            ProfileItemType.REGISTER_LINK_TO_BAKONG -> {
                executeAfterCheckLoggedIn {
                    popUpShowBakong()
                }
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SettingProfileBinding2>(this, R.layout.activity_setting_profile).apply {
            setActivity(this@SettingProfileActivity)
        }
        // The items must be loaded first, because the calls below look rows up in the adapter and
        // skip silently if the row is absent.
        adapter.setData(ProfileItemType.settingsProfile)

        updateLanguage()

        showEnableFinger(authenticationRepository.isAuthenticated())

        // The stored value "NONE" is shown as localized text; any other stored value, such as
        // "SMS", is shown as it is.
        if (authenticationRepository.getOtpType() == CONFIG_NON_OTP) {
            showOtpConfiguration(getString(R.string.setting_none))
        } else {
            showOtpConfiguration(authenticationRepository.getOtpType())
        }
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
     * Maps the request code back to a stored string. Code 2 saves "SMS" and code 1 saves "USSD".
     * Any other code, including -1, saves "NONE", so the row and the repository stay in step.
     */
    override fun settingOTPSuccess(response: BaseResponse, requestType: Int) {
        navigator?.showAlertSuccess("")
        when (requestType) {
            CONFIG_SMS_OTP_TYPE -> {
                showOtpConfiguration("SMS")
                authenticationRepository.saveConfigureOtp("SMS")
            }
            CONFIG_USSD_OTP_TYPE -> {
                showOtpConfiguration("USSD")
                authenticationRepository.saveConfigureOtp("USSD")
            }
            else -> {
                showOtpConfiguration(getString(R.string.setting_none))
                authenticationRepository.saveConfigureOtp("NONE")
            }
        }
    }

    /**
     * Both checks compare the same `typeSelect`, so at most one branch runs. When `typeSelect` is
     * still 0, the PIN is only handled by the superclass.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        if (typeSelect == CONFIG_OTP_TYPE) {
            presenter.setConfigureOtp(otpType, pinCode)
        }
        if (typeSelect == CONFIG_FINGER_TYPE) {
            confirmPinCode(pinCode)
        }
    }

    /**
     * When the dialog's callback gives false, the list is redrawn from the items' stored state.
     */
    override fun showPinDialog() {
        supportFragmentManager?.let { fragmentManager ->
            val pinCodeDialog = PinCodeConfirmationDialogFragment(this) {
                if (!it) {
                    adapter.notifyDataSetChanged()
                }
            }
            pinCodeDialog.show(fragmentManager, "PinCodeInputDialog")
        }
    }

    /**
     * A correct PIN flips the setting by passing the negation of `isAuthenticated()`. The switch
     * then re-reads `isAuthenticated()` rather than using a local value.
     */
    private fun confirmPinCode(pinCodeInput: String) {
        if (pinCodeInput == userRepository.getSavedPin()) {
            authenticationRepository.setOtpRequired(!authenticationRepository.isAuthenticated())
            showEnableFinger(authenticationRepository.isAuthenticated())
        } else {
            // With the count starting at 0, the first and second wrong PINs only show the error.
            // The third pushes the count to 3 and calls `logout()`, and the error dialog is still
            // shown after it.
            wrongPinCount++
            // More than two wrong PIN entries end the session
            if (wrongPinCount > 2) {
                (application as EmoneyApplication).logout()
            }

            showDialogError(getString(R.string.wrong_pin))
        }
    }

    /**
     * The caller has already set `typeSelect` to `CONFIG_OTP_TYPE`. Each type button only stores
     * its code in `otpType` and opens the PIN dialog; the request itself is sent from `onEntered`.
     */
    private fun showConfigureOtp() {
        val dialog = ChangeOtpTypeDialog(this)
        dialog.show()
        dialog.setOnDismissListener {
            // Dismissing without `actionDone` redraws the list from the items' current state.
            if (!dialog.actionDone) {
                adapter.notifyDataSetChanged()
            }
        }

        dialog.clickCloseButton { _, _ ->
            dialog.dismiss()
        }
        dialog.clickNoneButton { _, _ ->
            otpType = CONFIG_NONE_OTP_TYPE
            showPinDialog()
        }
        dialog.clickUSSDButton { _, _ ->
            otpType = CONFIG_USSD_OTP_TYPE
            showPinDialog()
        }
        dialog.clickSMSButton { _, _ ->
            otpType = CONFIG_SMS_OTP_TYPE
            showPinDialog()
        }
    }

    /**
     * `registerBakong` is lazy, so the same bottom sheet instance is shown on every tap.
     */
    private fun popUpShowBakong() {
        registerBakong.show(this.supportFragmentManager, "RegisterBakongDialog")
    }

    /**
     * Each call creates a new dialog and overwrites the field. The request button calls
     * `changePin` with empty `transId` and OTP. The change button resends both PINs with the
     * stored response's `transId` and the OTP the user entered.
     */
    private fun showChangePinDialog() {
        changePinDialog = ChangePinDialog(this)
        changePinDialog?.show()
        changePinDialog?.clickChangeButton { _, _ ->
            presenter.changePin(
                changePinDialog!!.currentPin,
                changePinDialog!!.newPin,
                changePinResponse!!.transId,
                changePinDialog!!.otp
            )
        }

        changePinDialog?.clickCloseButton { _, _ ->
            changePinDialog?.dismiss()
        }

        changePinDialog?.clickRequestButton { _, _ ->
            presenter.changePin(changePinDialog!!.currentPin, changePinDialog!!.newPin, "", "")
        }
    }

    /**
     * The response is kept for its `transId`. Status 4 passes the response to the dialog, status 0
     * shows the success text, and any other status shows the server message.
     */
    override fun changePinSuccess1(value: ChangePinResponse) {
        changePinResponse = value
        if (value.status == 4) {
            changePinDialog?.setValue(value)
        }
        else {
            if (value.status == 0) {
                navigator?.showAlertSuccess(getString(R.string.change_pin_success))
            }
            else {
                navigator?.showAlertError(value.message)
            }
        }
    }

    /**
     * Status 0 closes the dialog and shows the server message as success. Any other status shows
     * the dialog again, with the error message.
     */
    override fun changePinSuccess2(value: ChangePinResponse) {
        if (value.status == 0) {
            changePinDialog?.dismiss()
            navigator?.showAlertSuccess(value.message)
        }
        else {
            changePinDialog?.show()
            navigator?.showAlertError(value.message)
        }
    }

    /**
     * `showEnableFinger` and `showOtpConfiguration` edit the matching row in place and redraw the
     * list. When no row of that type exists, they do nothing.
     */
    private fun showEnableFinger(isEnable: Boolean) {
        val item: ProfileItem? = findItem(ProfileItemType.FINGER_PRINT)
        if (item != null) {
            item.isChecked = isEnable
            adapter.notifyDataSetChanged()
        }
    }

    private fun showOtpConfiguration(content: String) {
        val item: ProfileItem? = findItem(ProfileItemType.CONFIGURE_OTP)
        if (item != null) {
            item.content = content
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateLanguage() {
        val lang = LanguageUtils.getCurrentLanguageName(authenticationRepository, this)
        val item = findItem(ProfileItemType.CHANGE_LANGUAGE)
        if (item != null) {
            item.content = lang
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the first row of the given type, or null when the list has none.
     */
    private fun findItem(type: ProfileItemType): ProfileItem? {
        return adapter.getItems().find { it.type == type }
    }

    /**
     * Redraws the list from the items' stored state after a failed OTP request.
     */
    override fun configOTPError() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Built once, on first use. Its listener passes the register click to the navigator.
     */
    private val registerBakong by lazy {
        RegisterBakongBottomSheet().apply {
            eventListener = (object : RegisterBakongBottomSheet.EventListener {
                override fun onRegisterClicked() {
                    navigator?.forceOpenRegisterWithBakong()
                }

            })
        }
    }
}
