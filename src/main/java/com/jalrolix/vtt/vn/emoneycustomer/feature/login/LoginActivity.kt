/*
 * Shows a two-page pager, with login at position 0 and sign-up at 1, and picks the opening page
 * and tab colours from the intent extras. onCreate copies CODE, STATUS, PHONE and the logout flag
 * into fields before initView runs. initView reads the deep-link data, builds the fragments and
 * wires the tabs. onCreate then applies the same page rules again and can lock the login tab, and
 * onResume repaints the tabs from the current page. The public callbacks finish the screen or move
 * between tabs, and back press goes to VerifyActivity or asks for confirmation before exiting.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice.ChangeDeviceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.register.SignUpFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.clearTask
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import kotlinx.android.synthetic.main.activity_login.*

@Suppress("DEPRECATION")
class LoginActivity : BaseActivity() {

    // Order matters: index 0 must stay the LoginFragment, because several methods cast
    // getFragment(0) to it. Being lateinit, reading it before initView runs throws.
    private lateinit var fragments: List<Fragment>

    // These are filled in onCreate from the extras; status uses getInt, so it is null only when
    // the intent has no extras at all, and is 0 when extras exist without STATUS.
    private var code: String? = null
    private var status: Int? = null
    private var phone: String? = null

    // When true, back press asks for confirmation and exits the app instead of the default back.
    private var isClickLogout = false

    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            if (position < fragments.size) {
                val fragment = fragments[position]
                when (fragment) {
                    is SignUpFragment -> {
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }
    }

    // There is no bounds check, so only 0 and 1 are valid positions.
    private fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    private fun initView() {

        val isFromDeepLink = intent?.extras?.getBoolean(OPEN_BY_DEEP_LINK, false) ?: false
        // The parcelable is read only when the deep-link flag is set, so the data alone in the
        // extras is ignored.
        val deepLinkPath = if (isFromDeepLink) intent.getParcelableExtra<DeepLinkData>("ExtrasArguments") else null
        val referralCode = deepLinkPath?.referralCode
        // The referral code is always forwarded, but a reference number only for a link that is
        // not self-referred; a self-referred link with code X sends REFERENCE_NUMBER null and
        // REFERRAL_CODE X.
        val referenceNumber =
            if (deepLinkPath != null && !deepLinkPath.isSelfReferred) deepLinkPath.referralCode else null
        // LoginFragment gets whether the unauthorized extra is present (its value is not read) and
        // the phone, which onCreate must set before calling initView.
        fragments = listOf(
            LoginFragment.newInstance(
                intent.hasExtra(EXTRA_FROM_UNAUTHORIZED_ACTION),
                this.phone
            ), SignUpFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERENCE_NUMBER", referenceNumber)
                    putString("REFERRAL_CODE", referralCode)
                }
            }
        )
        viewPager.adapter = LoginPagerAdapter(fragments, supportFragmentManager)
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
        // Each tab moves the pager and swaps the two colours; onRegistrationSuccess reuses the
        // login handler through performClick.
        tvSignUp.onClick {
            viewPager.currentItem = 1
            tvSignUp.setTextColor(getColor(R.color.newPrimaryColor))
            txtLogin.setTextColor(getColor(R.color.unselectedTab))
        }
        txtLogin.onClick {
            viewPager.currentItem = 0
            tvSignUp.setTextColor(getColor(R.color.unselectedTab))
            txtLogin.setTextColor(getColor(R.color.newPrimaryColor))
        }

        // && binds tighter than ||, so a deep link's data opens the sign-up page whatever code and
        // status hold; the flag alone does not.
        if (code == "ERR_ACCOUNT_NOT_FOUND" && status == 5 || deepLinkPath != null) {
            viewPager.currentItem = 1
            tvSignUp.setTextColor(getColor(R.color.newPrimaryColor))
            txtLogin.setTextColor(getColor(R.color.unselectedTab))
        } else if (code != null && status != null) {

            // For example, CODE "OTHER" with STATUS 1 opens login, while ERR_MSISDN_INVALID or
            // STATUS 3 leaves the pager on its first page without recolouring.
            if (status == 0 || status == 1 || status == 5) {
                if (code != "ERR_MSISDN_INVALID") {
                    viewPager.currentItem = 0
                    tvSignUp.setTextColor(getColor(R.color.unselectedTab))
                    txtLogin.setTextColor(getColor(R.color.newPrimaryColor))
                }
            }
        }
    }

    fun onLoginSuccess() {
        // Result 1001 is the same value onActivityResult treats as success from the change-device
        // screen.
        setResult(1001)
        MainActivity.onLoginSuccessfully()
        finish()
    }

    fun onSignUpSuccess() {
        // Registers the push token through the login fragment, then switches to the login tab.
        val loginFragment = getFragment(0) as LoginFragment
        loginFragment.registerUserPushToken()
        onRegistrationSuccess()
    }

    private fun onRegistrationSuccess() {
        // the account is known now: the login tab, locked for an unknown account, takes taps again
        txtLogin.isEnabled = true
        //performing click on signIn panel
        txtLogin.performClick()

        navigator?.showAlertSuccess(getString(R.string.registration_success_message))
    }

    fun goHomeScreen() {
        // The login-required flag is cleared before the next screen starts.
        EmoneyApplication.setLoginRequired(false)
        startActivity(LoginFragment.callingIntent(this))
        finish()
    }

    fun goToChangeDeviceActivity() {
        val intent = Intent(this, ChangeDeviceActivity::class.java)
        // requireView throws if the login fragment has no view yet; the phone is passed under the
        // key "msisnd" as written.
        intent.putExtra("msisnd", getFragment(0).requireView().findViewById<MaterialEditText>(R.id.edtPhoneNumber).text.toString())
        startActivityForResult(intent, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1000 comes from goToChangeDeviceActivity; on result 1001 a tap on the login
        // button is replayed, and nothing happens if the fragment has no view.
        if (requestCode == 1000 && resultCode == 1001) {
            val loginFragment = getFragment(0) as LoginFragment
            loginFragment.view?.findViewById<Button>(R.id.btnLogin)?.performClick()
        }
    }

    override fun onBackPressed() {
        // A screen opened with a code goes back to VerifyActivity rather than to the previous
        // screen.
        if (code != null) {
            val intent = Intent(this, VerifyActivity::class.java)
            intent.clearTask()
            startActivity(intent)
            finish()
        } else {
            val loginFragment = getFragment(0) as LoginFragment
            if (loginFragment.isFromUnauthorizedAction || isClickLogout) {
                showConfirmBackPress {
                    EmoneyApplication.onAppExit()
                    finishAffinity()
                }
                // The return skips super, so the default back runs only if the dialog's action is
                // taken.
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        code = intent.extras?.getString("CODE")
        status = intent.extras?.getInt("STATUS")
        phone = intent.extras?.getString("PHONE")
        isClickLogout = intent?.getBooleanExtra(EXTRA_FROM_CLICK_LOGOUT_ACTION, false) ?: false
        initView()

        // This repeats initView's page choice, but only here is the login tab disabled; onResume
        // and onRegistrationSuccess both depend on that enabled state.
        if (code != null && status != null) {
            if (code == "ERR_ACCOUNT_NOT_FOUND" && status == 5) {
                viewPager.currentItem = 1
                tvSignUp.setTextColor(getColor(R.color.newPrimaryColor))
                txtLogin.setTextColor(getColor(R.color.unselectedTab))
                txtLogin.isEnabled = false
            } else if (status == 0 || status == 1 || status == 5) {
                if (code != "ERR_MSISDN_INVALID") {
                    viewPager.currentItem = 0
                    tvSignUp.setTextColor(getColor(R.color.unselectedTab))
                    txtLogin.setTextColor(getColor(R.color.newPrimaryColor))
                }
            }
        }
        // initView reads a parcelable under this same key, and only a string equal to this marker
        // shows the error dialog.
        if (intent.getStringExtra("ExtrasArguments") == "FAILED_BIOMETRIC_MULTIPLE_TIME") {
            showDialogError(getString(R.string.biometric_fialed_multiple_time))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate; the page already chosen
        // stays and the tab colours follow it, unless onCreate locked the login tab: an unknown
        // number stays on sign-up.
        if (viewPager != null && txtLogin.isEnabled) {
            val onSignUp = viewPager.currentItem == 1
            tvSignUp.setTextColor(getColor(if (onSignUp) R.color.newPrimaryColor else R.color.unselectedTab))
            txtLogin.setTextColor(getColor(if (onSignUp) R.color.unselectedTab else R.color.newPrimaryColor))
        }
    }

    companion object {
        const val EXTRA_FROM_UNAUTHORIZED_ACTION = "ExtraFromUnauthorizedAction"
        const val OPEN_BY_DEEP_LINK = "openByDeepLink"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val KEY_NAME_NOT_INVALIDATED = "key_not_invalidated"
        const val EXTRA_FROM_CLICK_LOGOUT_ACTION = "EXTRA_FROM_CLICK_LOGOUT_ACTION"
        const val REGISTRATION_REQUEST_CODE = 111
        /**
         * 1000 * 90 gives 90,000 milliseconds, which is 90 seconds.
         */
        const val COUNT_DOWN_TIMER: Long = 1000 * 90
        const val PHONE_NUMBER = "phone_number"
        const val DIALOG_FRAGMENT_TAG = "myFragment"
        fun callingIntent(context: Context): Intent {
            // Despite living in LoginActivity's companion, this intent targets MainActivity.
            val intent = Intent(context, MainActivity::class.java)
            intent.clearTask()
            return intent
        }
    }
}
