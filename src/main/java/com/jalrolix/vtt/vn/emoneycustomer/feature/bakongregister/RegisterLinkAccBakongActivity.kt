/*
 * Collects a user name, a password and its confirmation for linking a Bakong account, validates
 * each field as it is typed, and sends the request through RegisterBakongPresenter. Each text
 * watcher set up in initView marks its field red or plain, sets an error label, then calls
 * enableButtonRegister, which alone decides whether submitButton is enabled. Clicking
 * status_register builds the request from the current field text. The presenter's answer returns
 * through getDataSuccess or onActionError while showLoading and hideLoading drive a dialog.
 * initView must run after binding is assigned in onCreate, since every watcher reads binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterLinkAccBakongRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RegisterLinkBakongBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.successbakong.SuccessfullyRegisterLinkAccBakongActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setDrawable
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show
import kotlinx.android.synthetic.main.activity_register_link_acc_bakong.*
import java.util.Locale

class RegisterLinkAccBakongActivity :
    BaseActivity(), RegisterContract.View {
        lateinit var presenter: RegisterContract.Presenter
        lateinit var binding: RegisterLinkBakongBinding

    /**
     * Visibility state of second_pass_register, flipped by btnChangeEyePass; it starts hidden.
     */
    var isShow = false

    // Visibility state of the confirm password field
    private var isShowConfirmPass = false

    // A user name holds only letters, digits and underscores; the field's check and the button's both use it.
    private val usernamePattern = Regex("^[0-9a-zA-Z_]+$")

    private fun initView() {
        binding.thirdInput.addTextChangedListener(object: TextWatcher {
            var username: String = second_input.text.toString()
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int,
                i2: Int
            ) {
                // Every space is removed; setText moves the caret, so it is
                // put back at the end.
                if (charSequence.contains(" ")) {
                    second_input.setText(second_input.text.toString().replace(" ", ""));
                    second_input.setSelection(second_input.text.length);
                }
                // Empty and one-to-three-character names both show false_username; only the clear
                // button differs, hidden when there is nothing to clear.
                if(charSequence.isEmpty()) {
                    binding.thirdInput.setBackgroundResource(R.drawable.bg_outline_red)
                    date_of_birth.setText(getString(R.string.false_username))
                    btnClearUsername.hide()
                }else if(charSequence.length <= 3) {
                    binding.thirdInput.setBackgroundResource(R.drawable.bg_outline_red)
                    date_of_birth.setText(getString(R.string.false_username))
                    btnClearUsername.show()
                }else {
                  // Four or more characters clear the error only if all are letters, digits or
                  // underscore; otherwise the field is marked red with the username error.
                  if(usernamePattern.matches(charSequence.toString().uppercase(Locale.getDefault()))) {
                      binding.thirdInput.setBackgroundResource(R.drawable.bg_outline)
                      btnClearUsername.show()
                      date_of_birth.setText("")
                  } else {
                      binding.thirdInput.setBackgroundResource(R.drawable.bg_outline_red)
                      date_of_birth.setText(getString(R.string.false_username))
                  }
                }

                enableButtonRegister()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // Password watcher: beforeTextChanged snapshots the text so onTextChanged can skip
        // callbacks where nothing changed.
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            var oldValue=""
            var newValue=""
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

                oldValue=binding.secondInput.text.toString()
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int,
                i2: Int
            ) {

                newValue=binding.secondInput.text.toString()
                // Returns before touching the confirmation field or the button when the text
                // equals the snapshot, such as a setText with identical text.
                if (oldValue==newValue) return
                // Any real change empties the confirmation field, which fires its own watcher; the
                // isNotEmpty check avoids a redundant setText.
                if (binding.firstInput.text.isNotEmpty()) binding.firstInput.setText("")
                // Six or more characters clear the error, while five or fewer, e.g. "12345", show
                // false_pass.
                if (charSequence.length >= 6) {
                    binding.secondInput.setBackgroundResource(R.drawable.bg_outline)
                    pass_first.setText("")
                } else {
                    binding.secondInput.setBackgroundResource(R.drawable.bg_outline_red)
                    pass_first.setText(getString(R.string.false_pass))
                }

                enableButtonRegister()

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })


        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int,
                i2: Int
            )  {
                // The confirmation is compared with the password field only once it has six or
                // more characters. A shorter entry shows false_confirm, and a longer one that
                // differs shows false_confirm_pass.
                val data = binding.secondInput.text
                if (charSequence.length >= 6) {
                    if(data.toString() != charSequence.toString()) {
                        binding.firstInput.setBackgroundResource(R.drawable.bg_outline_red)
                        pass_second.setText(getString(R.string.false_confirm_pass))
                    }   else  {
                        binding.firstInput.setBackgroundResource(R.drawable.bg_outline)
                        pass_second.setText("")
                    }
                } else {
                    binding.firstInput.setBackgroundResource(R.drawable.bg_outline_red)
                    pass_second.setText(getString(R.string.false_confirm))

                }
                enableButtonRegister()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })


        // Flips first_pass_register between plain and masked text and swaps the eye icon to match.
        btnChangeEyeConfirmPass.setOnClickListener {
            isShowConfirmPass = !isShowConfirmPass
            if (isShowConfirmPass) {
                first_pass_register.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                btnChangeEyeConfirmPass.setDrawable(R.drawable.ic_eye_open)
            } else {
                first_pass_register.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                btnChangeEyeConfirmPass.setDrawable(R.drawable.icon_hide_eye)
            }
            // Puts the caret back at the end after the transformation method is swapped.
            first_pass_register.setSelection(first_pass_register.length())
        }

        // Same toggle as above, for second_pass_register, tracked by isShow.
        btnChangeEyePass.setOnClickListener {
            isShow = !isShow
            if (isShow) {
                second_pass_register.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                btnChangeEyePass.setDrawable(R.drawable.ic_eye_open)
            } else {
                second_pass_register.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                btnChangeEyePass.setDrawable(R.drawable.icon_hide_eye)
            }
            second_pass_register.setSelection(second_pass_register.length())
        }

        btnClearUsername.setOnClickListener {
            second_input.setText("")
        }

    }
    /**
     * Reads all three fields fresh on each call, so the result is the same whichever watcher
     * triggers it.
     */
    fun enableButtonRegister() {
        val username = binding.thirdInput.text.toString()
        val firstPass = binding.secondInput.text.toString()
        val secondPass = binding.firstInput.text.toString()
        // Enabled only for a username of over three letters, digits or underscores and two equal passwords of exactly
        // six; "abcd", "123456", "123456" enables it, while a matching seven-character pair does
        // not. The keyboard is hidden once it is enabled.
        if (username.length > 3 && usernamePattern.matches(username) && firstPass.isNotEmpty() && secondPass.isNotEmpty()
            &&
            firstPass.length == 6 && secondPass.length == 6 && firstPass == secondPass
        ) {
            binding.submitButton.isEnabled = true
            this.hideKeyboard()

        } else  {
            binding.submitButton.isEnabled = false
        }
    }



    /**
     * Only status 0 counts as success and opens the success screen with request code 0. Any other
     * status shows response.message in an alert, and nothing is shown if navigator is null.
     */
    override fun getDataSuccess(response: BaseResponse) {
        if (response.status == 0) {
            startActivityForResult(Intent(this,SuccessfullyRegisterLinkAccBakongActivity::class.java),0)
        } else {
            navigator?.showAlertError(response.message)
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Failures delivered as BaseException go to the base activity's shared handler.
     */
    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Called by the presenter when the request is subscribed; hideLoading follows after it ends
     * either way.
     */
    override fun showLoading() {
        showDialogLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle.set(getString(R.string.content_register_bakong))
        setContentView(R.layout.activity_register_link_acc_bakong)
        // binding's root becomes the content view, and initView attaches its watchers to binding's
        // views, so inflation must come first.
        binding = RegisterLinkBakongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is created with this activity as its view before any click can reach it.
        presenter = RegisterBakongPresenter(this)
        initView()
        // Builds the request from second_input, second_pass_register and first_pass_register in
        // that order; the listener itself checks nothing.
        status_register.setOnClickListener {
            presenter.bakongRegister(RegisterLinkAccBakongRequest
                (second_input.text.toString(),second_pass_register.text.toString(),first_pass_register.text.toString()))
        }

        // Back closes the screen without sending a request.
        binding.backButton.setOnClickListener { finish() }
    }
}
