/*
 * Collects a phone number and a message for one feedback type and sends them as a feedback request
 * through CreateFeedBackPresenter. Keyword holds the two input fields, and each of its setters
 * tells data binding about the change and recomputes enableConfirmButton. onCreate fills in the
 * phone number from the stored user info when an access token exists, and otherwise opens login.
 * It also reads the feedback type from the intent. onContinueClick checks the phone number and
 * then hands the request to the presenter. The presenter reports back through postFeedBackSuccess,
 * which shows the message and closes the screen, or through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedbackType
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CreateFeedBackActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder as RepositoryModule
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone

class CreateFeedBackActivity : BaseActivity(), CreateFeedbackContract.View {

    private lateinit var presenter: CreateFeedBackPresenter
    /**
     * Used only in onCreate, to check for a login and to read the signed-in msisdn.
     */
    private val authenResource: AccountRepository = RepositoryModule.provideAuthenResource()

    /**
     * Starts disabled and is reset by checkValueValid whenever either Keyword field changes.
     */
    val enableConfirmButton = ObservableBoolean(false)
    /**
     * Stays null when the intent lacks a FeedbackType extra, and then onContinueClick sends
     * nothing.
     */
    private var feedBackType: FeedbackType? = null

    companion object {
        const val FEED_BACK_TYPE = "FEED_BACK_TYPE"
    }

    /**
     * Checks only msisdn, toasts the first rule that fails and returns false. Message content is
     * gated only through enableConfirmButton.
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(keyword.msisdn)) {
            ToastUtil.showTextToast(this,
                    getString(R.string.registration_hint_enter_phone_number))
            return false
        }

        if (!keyword.msisdn.isValidPhone()) {
            ToastUtil.showTextToast(this,
                    getString(R.string.registration_message_error_invalid_phone_number))
            return false
        }
        return true
    }


    /**
     * Trimming keeps input such as "  " from enabling the button. validate and the request still
     * use the untrimmed values.
     */
    fun checkValueValid() {
        enableConfirmButton.set(
                keyword.msisdn.trim().isNotEmpty() && keyword.content.trim().isNotEmpty()
        )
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

    fun onContinueClick() {
        // validate() runs first, so its toasts appear even when feedBackType is null.
        if(validate() && feedBackType != null){
            val createFeedBackRequest = CreateFeedBackRequest(feedBackType!!.feedbackType
                    ,keyword.msisdn
                    ,keyword.content)
            presenter.postFeedBack(createFeedBackRequest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CreateFeedBackActivityBinding>(this, R.layout.activity_create_feed_back)
        binding.setActivity(this)
        toolbarTitle.set(getString(R.string.support_feedback_create_title))
        // When signed in, the assignment goes through the msisdn setter and so also updates
        // enableConfirmButton. When not signed in, login is requested with result code 1001, and
        // the rest of onCreate still runs.
        if (authenResource.hasAccessToken()) {
            keyword.msisdn = authenResource.getUserInfo().msisdn
        } else {
            navigator?.forceOpenLoginWithResultCode(1001)
        }
        presenter = CreateFeedBackPresenter(this)
        // as? yields null instead of throwing when the extra is missing or has another class.
        feedBackType = (intent?.extras?.getSerializable(FEED_BACK_TYPE)) as? FeedbackType
    }

    override fun postFeedBackSuccess(value: BaseResponse) {
        // The toast uses the application instance rather than this activity, which finish() closes
        // right after.
        ToastUtil.showTextToast(EmoneyApplication.getInstance(),value.message)
        finish()
    }

    /**
     * It is an inner class, so its setters can call the activity's checkValueValid.
     */
    inner class Keyword : BaseObservable() {
        var msisdn: String = ""
            set(value) {
                field = value
                // binding id of msisdn
                notifyPropertyChanged(45)
                checkValueValid()
            }

        var content: String = ""
            set(value) {
                field = value
                // binding id of content
                notifyPropertyChanged(9)
                checkValueValid()
            }
    }

    val keyword = Keyword()

}
