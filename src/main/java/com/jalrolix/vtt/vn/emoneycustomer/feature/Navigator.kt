/*
 * Wraps a screen, either an Activity or a Fragment, so callers can show error, success, message
 * and loading dialogs, launch other activities and react to failures through one object. The
 * Fragment constructor resolves the host activity at once, so intents and most dialogs are built
 * from that activity. The startActivity and startActivityForResult calls go through the fragment
 * when one was given. A single loading dialog is created lazily and reused across show and hide
 * calls until destroyDialogLoading clears it. The exception handlers send severe errors to the
 * login screen and turn other errors into an error dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.popupbakong.RegisterBakongBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogMessageOk
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogUploadAvatarSuccess
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.LoadingDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.NormalMsgDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone

class Navigator {
    /**
     * Built on the first show and kept for reuse; hideDialogLoading only dismisses it, so only
     * destroyDialogLoading lets a new one be created.
     */
    private var dialogLoading: LoadingDialog? = null
    lateinit var activity: Activity
        private set
    var fragment: Fragment? = null
        private set

    constructor(activity: Activity) {
        this.activity = activity
    }

    /**
     * requireActivity throws if the fragment is not attached yet, so this constructor must run
     * after attachment.
     */
    constructor(fragment: Fragment) {
        this.fragment = fragment
        activity = fragment.requireActivity()
    }

    fun showAlertError(message: String, title: String = "",
                       onCloseClicked: (() -> Unit)  = {}) {
        DialogErrorMessage(activity, title, message, onCloseClicked).show()
    }

    fun showUpdateSuccess(message: String) {
        DialogUploadAvatarSuccess(activity,  message).show()
    }

    fun showAlertSuccess(message: String) {
        DialogSuccessMessage(activity, message).show()
    }

    fun showAlertError(message: String, title: String = "", cancelable: Boolean = true, onCloseClicked: (() -> Unit) = {}){
        DialogErrorMessage(activity, title, message, onCloseClicked).cancelable(cancelable).show()
    }

    fun showDialogLoading() {
        if (dialogLoading == null) {
            // With a fragment, its context is used, falling back to the activity if the fragment
            // has been detached.
            dialogLoading = if (fragment != null) {
                LoadingDialog(fragment?.context ?: activity)
            } else {
                LoadingDialog(activity)
            }
        }

        dialogLoading?.show()
    }

    fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    fun showDialogMsgNormal(message: String, onOkClicked: (() -> Unit) = {}) {
        NormalMsgDialog(activity).setMessage(message).setRightButtonInfo(
            R.string.ok
        ) { _, _ -> onOkClicked.invoke() }.show()
    }

    fun showDialogOk(cancelable: Boolean, title: String,
                     message: String, onOkClicked: (() -> Unit)  = {}) {
        DialogMessageOk(
            activity, cancelable, title, message, onOkClicked
    ).show()
    }

    /**
     * The bundle is nested under a single extra key rather than merged into the intent, so the
     * target must read it back with that same key.
     */
    fun startActivity(clazz: Class<out Activity>, bundle: Bundle? = null) {
        val intent = Intent(activity, clazz)
        if (bundle != null) {
            intent.putExtra("ExtrasArguments", bundle)
        }
        // Launching through the fragment when one is present makes the fragment the caller instead
        // of its activity.
        fragment?.startActivity(intent) ?: activity.startActivity(intent)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment?.startActivityForResult(
            intent,
            requestCode
        ) ?: activity.startActivityForResult(
            intent,
            requestCode
        )
    }

    fun startActivityForResult(clazz: Class<out Activity>, args: Bundle, requestCode: Int) {
        val intent = Intent(activity, clazz)
        intent.putExtra("ExtrasArguments", args)
        startActivityForResult(intent, requestCode)
    }

    // Pops the back stack until only `index` entries remain.
    fun popToFragment(index: Int) {
        // Uses the manager of the fragment's current host; with no fragment, or a detached one,
        // nothing is popped.
        val fragmentManager = fragment?.activity?.supportFragmentManager
        if (fragmentManager != null) {
            if (index >= fragmentManager.backStackEntryCount) return
            // The count is read once before the loop. With 5 entries and an index of 2, three pops
            // are queued, leaving 2 entries once they run.
            val count: Int = fragmentManager.backStackEntryCount
            if (index < count) {
                for (i in index until count) {
                    fragmentManager.popBackStack()
                }
            }
        }
    }

    fun startNewActivity(clazz: Class<out Activity>, bundle: Bundle? = null) {
        startActivity(clazz, bundle)
        // Starts the new activity before finishing the current one, so the launch happens from a
        // live screen.
        fragment?.activity?.finish() ?: activity.finish()
    }

    fun finishActivityWithResult(intent: Intent, resultCode: Int) {
        // setResult must come before finish for the result to reach the caller.
        activity.setResult(resultCode, intent)
        activity.finish()
    }

    fun forceOpenLogin() {
        // CLEAR_TOP with SINGLE_TOP reuses a login activity already in the task and closes
        // everything above it, instead of stacking a new one.
        activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
            putExtra("ExtraFromUnauthorizedAction", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
    }

    fun forceOpenLoginNormal() {
        activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
            putExtra("EXTRA_FROM_CLICK_LOGOUT_ACTION", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
    }

    fun forceOpenRegisterWithBakong() {
        activity.startActivity(Intent(activity, RegisterBakongBottomSheet::class.java).apply {
            putExtra("ExtraFromUnauthorizedAction", true)
        })
    }

    /**
     * Unlike the fragment-aware launches, this always calls startActivityForResult on the
     * activity, even when a fragment created this navigator.
     */
    fun forceOpenLoginWithResultCode(requestCode: Int) {
        activity.startActivityForResult(Intent(activity, LoginActivity::class.java).apply {
            putExtra("ExtraFromUnauthorizedAction", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }, requestCode)
    }


    /**
     * Severe exceptions open login whatever showAlert is; showAlert only silences the alert for
     * non-severe ones.
     */
    fun handleBaseException(baseException: BaseException, showAlert: Boolean = true) {
        if (baseException.isSevere) {
            forceOpenLogin()
        } else if (showAlert) {
            showAlertError(baseException.messageText)
        }
    }

    fun destroyDialogLoading() {
        dialogLoading?.dismiss()
        dialogLoading = null
    }

    fun handleBaseExceptionFailConnectInternet(baseException: BaseException, showAlert: Boolean = true){
        if (baseException.isSevere) {
            forceOpenLogin()
        } else if (showAlert) {
            // Any message containing this substring, such as "Failed to connect to host", is
            // replaced by the localized network error string. Other messages are shown as they
            // are.
            if (baseException.messageText.contains("to connect to")) {
                showAlertError(activity.getString(R.string.error_network))
            } else {
                showAlertError(baseException.messageText)
            }
        }
    }

    /**
     * There is no severity check here, so even a severe exception only produces an alert. The
     * match phrase is stricter than the one in the method above.
     */
    fun handleExceptionConnectFail(baseException: BaseException, message: String){
        if (baseException.messageText.contains("Failed to connect to")) {
            showAlertError(message)
        } else {
            showAlertError(baseException.messageText)
        }
    }

    /**
     * Returns false and shows the invalid-number alert as a side effect, so callers can simply
     * stop when it returns false.
     */
    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        return if (!phoneNumber.isValidPhone()) {
            showAlertError(activity.getString(R.string.registration_message_error_invalid_phone_number))
            false
        } else {
            true
        }
    }

    companion object {
        private const val ERROR_DELAY_TIME_DEFAULT = 5000
        private const val SUCCESS_DELAY_TIME_DEFAULT = 3000
    }
}
