/*
 * Drives the phone verification screen. On start it resolves any dynamic link in the launching
 * intent and asks the presenter to look up its data. When the user submits a valid number, it asks
 * the presenter to check that number. Every presenter outcome, success or error, ends here by
 * launching LoginActivity with the status, code, entered phone and any deep link state, then
 * finishing. The deep link fields are filled only after a successful lookup, so a submit that
 * completes first carries none.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.verify

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VerifyBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.clearTaskFlags
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone

class VerifyActivity : BaseActivity(), VerifyContract.View {
    /**
     * Created in onCreate; as a lateinit, any use before then throws.
     */
    private lateinit var presenter: VerifyContract.Presenter
    /**
     * Set together with deepLinkData in onGetDeepLinkDataSuccess and read only in
     * startMainActivity, where they become the openByDeepLink and ExtrasArguments extras.
     */
    private var isOpenByDeepLink = false

    private var deepLinkData: DeepLinkData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding: VerifyBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify)
        mBinding.setActivity(this)
        presenter = VerifyPresenter(this)
        // Resolve a pending dynamic link, if any, into deep link data on the server
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) {
                // The result is null when the intent holds no dynamic link, and a result without a
                // link also returns early, so in either case no lookup is made.
                if (it != null) {
                    val deepLink: Uri = it.link ?: return@addOnSuccessListener
                    val deepLinkData = DeepLinkData(deepLink)
                    // Only the campaign and event id from the link are sent; the presenter later
                    // copies the request's dataLink into the response as referralLink.
                    presenter.getDeepLinkData(
                        DeepLinkDataRequest(
                            deepLinkData.getCampaign(),
                            deepLinkData.getUuidEvent()
                        )
                    )
                }
            }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    fun verifyClick() {
        // An invalid number only shows a toast and sends no request.
        if (findViewById<MaterialEditText>(ViewIds.edtPhone).text.toString().isValidPhone()) {
            presenter.checkPhoneNumber(findViewById<MaterialEditText>(ViewIds.edtPhone).text.toString())
        } else {
            onValidateEditPhone()
        }
    }

    /**
     * Even a successful check leaves this screen, forwarding the response status and code to
     * LoginActivity.
     */
    override fun onCheckPhoneNumberSuccess(response: BaseResponse) {
        startMainActivity(response.status, response.code)
    }

    override fun onGetDeepLinkDataSuccess(response: DeepLinkDataResponse) {
        // referralLink was set by the presenter from the request's dataLink. The data is kept only
        // when it is a deep link with an action; otherwise the defaults stay.
        val deepLink = Uri.parse(response.referralLink)
        val deepLinkData = DeepLinkData(deepLink)
        if (deepLinkData.isDeepLink() && deepLinkData.hasAction()) {
            isOpenByDeepLink = true
            this.deepLinkData = deepLinkData
        }
    }

    /**
     * Errors from either request, including the deep link lookup, navigate to LoginActivity with
     * errorCode as status and errorDescription as code, then close this screen.
     */
    override fun onActionError(error: BaseException) {
        startMainActivity(error.errorCode, error.errorDescription)
    }

    /**
     * Packs status, code, the current phone text and the deep link state into the intent;
     * deepLinkData is null unless a lookup succeeded and passed the checks.
     */
    private fun startMainActivity(status: Int, code: String) {
        Intent(this, LoginActivity::class.java).also {
            it.clearTaskFlags()
            it.putExtra("STATUS", status)
            it.putExtra("CODE", code)
            it.putExtra(
                "PHONE",
                findViewById<MaterialEditText>(ViewIds.edtPhone).text.toString()
            )
            it.putExtra("openByDeepLink", isOpenByDeepLink)
            it.putExtra("ExtrasArguments", deepLinkData)
            startActivity(it)
        }
        // Finishing removes this screen, so going back from LoginActivity does not return here.
        finish()
    }

    private fun onValidateEditPhone() {
        ToastUtil.showTextToast(
            this,
            getString(R.string.registration_message_error_invalid_phone_number)
        )
    }
}
