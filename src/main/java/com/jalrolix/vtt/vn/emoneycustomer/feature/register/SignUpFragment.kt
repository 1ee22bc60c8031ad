/*
 * Runs a two-step sign-up screen. The first tap on the register button with the terms box checked
 * hides the terms web view and shows the form. Later taps check the phone, PIN and full name, then
 * build a RegistrationRequest for the presenter. The RegisterPresenter created in onViewCreated
 * calls back into this view to load the terms URL, toggle loading, open the OTP screen, finish
 * sign-up through the host LoginActivity, or report errors. The layout handlers and the gender and
 * ID-type callbacks supply the form values, and both handlers and presenter exist only after
 * onViewCreated has run.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialsApi
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentSignUpBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.register.otp.SignUpInputOtpFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin.ResetPinActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

import kotlinx.android.synthetic.main.fragment_signup.*

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Register Phone Number
 */
class SignUpFragment : BaseFragment(), RegisterContract.View, LayoutGenderHandler.GenderListener, LayoutIdNameHandler.IdNumberListener {
    /**
     * Argument keys read in onViewCreated to prefill the reference number and carry the referral
     * code into the request.
     */
    companion object {
        const val REFERENCE_NUMBER = "REFERENCE_NUMBER"
        const val REFERRAL_CODE = "REFERRAL_CODE"
    }

    lateinit var layoutFullNameHandler: LayoutFullNameHandler
    lateinit var layoutDobHandler: LayoutDobHandler
    lateinit var layoutIdNumberHandler: LayoutIdNameHandler
    lateinit var layoutGenderHandler: LayoutGenderHandler
    /**
     * Assigned in onViewCreated; onDestroy calls it, so destroying the fragment before its view
     * was created would throw UninitializedPropertyAccessException.
     */
    private lateinit var presenter: RegisterContract.Presenter
    /**
     * Request code that onActivityResult matches to accept a phone-number credential result.
     */
    private val CREDENTIAL_PICKER_REQUEST = 1
    /**
     * Sent as the request's ID type; starts at 0 and is replaced only through the onIdNumberClick
     * callback.
     */
    var idType = 0
    var referenceNumber: String? = null
    var referralCode: String? = null
    /**
     * Gender sent in the request; stays 1 unless onGenderClick reports another value.
     */
    var genderType = 1
    /**
     * Counts register taps made while the terms box is checked; unchecked taps do not increase it.
     */
    var countClick = 0
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSignUpBinding>(inflater,
            R.layout.fragment_signup,
            container,
            false)
        // Gives the layout's data-binding expressions a reference to this fragment.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RegisterPresenter(this)
        // The handlers are built only while an activity is attached; otherwise they stay
        // uninitialized and the first access throws.
        activity?.let {
            layoutFullNameHandler = LayoutFullNameHandler(it)
            layoutDobHandler = LayoutDobHandler(it)
            layoutIdNumberHandler = LayoutIdNameHandler(it, this)
            layoutGenderHandler = LayoutGenderHandler(it, this)
        }

        // The result comes back in onGetSupportInformationSuccess, which loads the terms URL into
        // this web view.
        presenter.getSupportInformation()
        // Stopping the parent from intercepting lets the web view scroll inside a scrolling
        // container, and returning false still lets the web view handle the touch.
        wv.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        bt_register.setOnClickListener {
            if (cbTerm.isChecked) {
                // Analytics start events fire only on the first checked tap.
                if (countClick == 0) {
                AnalyticsTracker.tracker.logEvent("Reg_start")
                InsiderLogger.getInstance().logEvent("ins_signup_start")
                }
                countClick++
                layoutTerms.visibility = View.GONE
                layoutRegisterForm.visibility = View.VISIBLE
                // Example: tap one makes countClick 1 and only reveals the form; tap two makes it
                // 2 and validates and submits; every later tap submits again.
                if (countClick >= 2) {
                    val phoneNumber = et_phone_number.text.toString()
                    if (!phoneNumber.isValidPhone()) {
                        onValidatePhoneNumberFail()
                        return@setOnClickListener
                    }
                    val password = et_password.text.toString()
                    // A PIN shorter than six characters is rejected with an alert before any other
                    // field is checked.
                    if (password.length < 6) {
                        navigator?.showAlertError(getString(R.string.invalide_pin_message))
                        return@setOnClickListener
                    }

                    // The handler decides validity and shows any error itself; this method only
                    // stops here.
                    if (!layoutFullNameHandler.checkValueValid()) {
                        return@setOnClickListener
                    }
                    val referencePhoneNumber = et_reference_number.text.toString()
                    val fullName = layoutFullNameHandler.content

                    var dateOfBirth = layoutDobHandler.content
                    // An empty birth date is replaced with a fixed default in dd/MM/yyyy form, so
                    // the field is optional.
                    if (dateOfBirth.isEmpty()) {
                        dateOfBirth = "01/01/1970"
                    }

                    var idNumber = layoutIdNumberHandler.content
                    // An empty ID becomes the phone text plus today's date as eight ddMMyyyy
                    // digits, so a ten-digit phone yields an 18-character ID.
                    if (idNumber.isEmpty()) {
                        idNumber = et_phone_number.text.toString() + SimpleDateFormat(
                            "ddMMyyyy").format(Date())
                    }
                    // The referral code may be null when no argument supplied it, and the
                    // reference phone may be empty.
                    presenter.registerPhoneNumber(RegistrationRequest(
                        phoneNumber,
                        fullName,
                        dateOfBirth,
                        idType,
                        idNumber,
                        genderType,
                        referencePhoneNumber,
                        password,
                        referralCode))
                }
            } else {
                onValidateCheckBoxTerm()
            }
        }
        // The passport button maps to ID type 1 and any other choice maps to 0.
        rgIdType.setOnCheckedChangeListener { _, checkedId ->
            layoutIdNumberHandler.onIdNumberClick(if (checkedId == R.id.rbPassport) 1 else 0)
        }
        // Casts the host to LoginActivity, which throws ClassCastException if another activity
        // hosts this fragment.
        tvSkipStep.onClick {
            (activity as LoginActivity).goHomeScreen()
        }
        arguments?.let {

            referenceNumber = it.getString(REFERENCE_NUMBER)
            referralCode = it.getString(REFERRAL_CODE)

        }

        // A non-blank reference number from the arguments is filled in and locked so the user
        // cannot change it.
        referenceNumber?.let {

            if (it.isNotBlank()) {
                et_reference_number.setText(it)
                et_reference_number.isEnabled = false
            }

        }
    }

    override fun onGenderClick(genderType: Int) {
        this.genderType = genderType
    }

    private fun onValidateCheckBoxTerm() {
        ToastUtil.showTextToast(context,
            getString(R.string.registration_message_error_invalid_checkbox_term))
    }

    override fun onValidatePhoneNumberFail() {
        navigator?.showAlertError(getString(R.string.registration_message_error_invalid_phone_number))
    }

    private fun onValidateReferencePhoneNumberFail() {
        ToastUtil.showTextToast(context,
            getString(R.string.registration_invalid_reference_number))
    }

    override fun onGetSupportInformationSuccess(value: SupportResponse) {
        // The view!! call throws if the response arrives after the view has been destroyed.
        view!!.findViewById<WebView>(R.id.wv).loadUrl(value.termOfUseUrl)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onIdNumberClick(idType: Int) {
        this.idType = idType
    }

    /**
     * Show Verification Code Screen
     */
    override fun showVerificationCodeScreen(request: RegistrationRequest) {
        // The same request is passed to the OTP screen so it can finish registration.
        nextScreen(SignUpInputOtpFragment.newInstance(request))
    }

    /**
     * Hides the keyboard before the swap.
     */
    fun nextScreen(fragment: Fragment) {
        (activity as BaseActivity).hideKeyboard()

        // Replaces the container content and adds the change to the back stack, so Back returns to
        // this form.
        replaceFragment(R.id.container, fragment, true)
    }

    /**
     * Complete
     */
    override fun onCompleteRegistration() {
        (activity as LoginActivity).onSignUpSuccess()
    }

    override fun onActionError(error: BaseException) {
        // Error code 109 opens the already-registered dialog, which offers a PIN reset; every
        // other error goes to the shared handler.
        if (error.errorCode == 109) {
            showSuggestForgotPW()
        } else {
            handleBaseException(error)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == RESULT_OK) {
            // substring(1) drops the first character of the credential id, so "+123" is shown as
            // "123"; a null credential leaves the field empty.
            val credential = data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            et_phone_number.setText(credential?.id?.substring(1))
        } else if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE) {
            Toast.makeText(requireContext(), "No phone numbers found", Toast.LENGTH_LONG).show()
        }
    }

    private fun showSuggestForgotPW() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.sign_up)
        builder.setMessage(R.string.phone_number_is_registered)
        // With cancelable set to false, only the two buttons can close the dialog.
        builder.setCancelable(false)
        // Opens ResetPinActivity and passes the phone currently typed, under the "phone_number"
        // extra.
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            AnalyticsTracker.tracker.logEvent("Reset_pin_start")
            val intent = Intent(requireContext(), ResetPinActivity::class.java)
            intent.putExtra("phone_number", et_phone_number.text.toString())
            startActivity(intent)
        }
        // The negative button only dismisses the dialog.
        builder.setNegativeButton(android.R.string.no) { dialog, which ->

        }
        builder.show()
    }

    //clear content
    fun refreshFragment() {
        // Clears the typed fields; countClick, genderType, idType and the terms or form visibility
        // keep their current values.
        et_phone_number.setText("")
        et_name.setText("")
        et_dob.setText("")
        et_nationality_id.setText("")
        et_reference_number.setText("")
        // Pops every entry on the child back stack, including the bottom one.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
