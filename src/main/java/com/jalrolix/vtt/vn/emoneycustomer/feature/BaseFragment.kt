/*
 * Base fragment for the app's screens. From onAttach to onDetach it holds a Navigator that runs
 * the loading dialogs, error handling, alerts and login redirects, and each helper calls it only
 * while it is set. It also starts activities, runs actions only when an access token exists, and
 * switches EventBus registration on and off. It swaps child fragments with slide animations and
 * shows a PIN dialog under a fixed tag; because this fragment is that dialog's listener, it
 * dismisses the dialog again when a PIN is entered.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment(), PinCodeDialogListener {

    /**
     * Non-null only between onAttach and onDetach; calls through ?. outside that window do
     * nothing.
     */
    var navigator: Navigator? = null
        protected set

    /**
     * Lazy, so the repository is first read when executeAfterCheckLoggedIn runs.
     */
    private val authenticationRepository: AccountRepository by lazy {
        RepositoryHolder.accountRepository
    }

    override fun onAttach(context: Context) {
        navigator = Navigator(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Closes any open loading dialog so it does not outlive the fragment; this runs before
        // onDetach clears the navigator.
        navigator?.destroyDialogLoading()
        super.onDestroy()
    }

    override fun onDetach() {
        navigator = null
        super.onDetach()
    }

    /**
     * Looks the dialog up by the tag that showPinDialog used; dismissAllowingStateLoss still works
     * after the state has been saved. Subclasses that override this must call super, or the dialog
     * stays open.
     */
    override fun onEntered(pinCode: String) {
        // With no fragment manager (the fragment is detached) nothing is dismissed.
        fragmentManager?.let {
            val pinDialog = it.findFragmentByTag("PinCodeInputDialog")
            if (pinDialog != null)
                (pinDialog as PinCodeConfirmationDialogFragment).dismissAllowingStateLoss()
        }
    }

    /** A click on one of the screen's views (bound in its layout); screens pick their views by id. */
    open fun onClicked(v: View?) {}

    /** A voucher chosen on the screen; screens that offer vouchers override it. */
    open fun selectVoucher() {}

    open fun onPopStack() {
        activity?.let { it.onBackPressed() }
    }

    /**
     * register event.
     */
    fun registerEvents() {
        // The isRegistered check lets repeated calls pass, because EventBus throws when a
        // subscriber registers twice; pair this with unregisterEvents.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    protected fun launchActivity(clazz: Class<out Activity>) {
        // Does nothing when the fragment has no context.
        context?.let { startActivity(Intent(context, clazz)) }
    }

    protected fun launchActivityForResult(frm: Fragment, clazz: Class<out Activity>, requestCode: Int) {
        // The result goes to onActivityResult of frm, which need not be this fragment.
        frm.startActivityForResult(Intent(context, clazz), requestCode)
    }

    protected fun launchActivity(clazz: Class<out Activity>, args: Bundle) {
        val intent = Intent(context, clazz)
        // The whole bundle is nested under "ExtrasArguments", so the target activity must read it
        // from that key.
        intent.putExtra("ExtrasArguments", args)
        startActivity(intent)
    }

    protected fun launchNewActivity(clazz: Class<out Activity>) {
        // Finishing the host right after the start means the back button does not return to it.
        launchActivity(clazz)
        activity?.finish()
    }

    protected fun executeAfterCheckLoggedIn(execute: () -> Unit) {
        // Without a token, execute is not run; login opens with request code 1001, and any retry
        // must follow that result.
        if (authenticationRepository.hasAccessToken())
            execute.invoke()
        else
            goToLogin(1001)
    }

    protected fun goToLogin(requestCode: Int) {
        navigator?.forceOpenLoginWithResultCode(requestCode)
    }

    /**
     * unregister event
     */
    fun unregisterEvents() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Handles the exception; a connection failure is reported with [customMessage] when one is given.
     *
     * @param baseException
     */
    protected fun handleBaseException(baseException: BaseException, showError: Boolean = true, customMessage: String? = null) {
        // The message is swapped only when customMessage is given and the error text contains
        // "FAILED TO CONNECT" in any letter case. Example: "Failed to connect to host" with "No
        // network" shows "No network".
        if (customMessage.isNullOrBlank()) {
            navigator?.handleBaseException(baseException, showError)
        } else {
            val exceptionMessage = baseException.messageText.toUpperCase()
            if (exceptionMessage.contains("FAILED TO CONNECT"))
                navigator?.handleBaseException(BaseException(customMessage), showError)
            else
                navigator?.handleBaseException(baseException, showError)
        }
    }

    protected fun handleBaseExceptionAndShowDialog(baseException: BaseException) {
        // A severe error forces a login; any other shows its text in an alert.
        if (baseException.isSevere)
            navigator?.forceOpenLogin()
        else
            navigator?.showAlertError(baseException.messageText)
    }

    protected fun popFragment(): Boolean {
        // Pops the activity's back stack, not the child stack that replaceFragment uses; returns
        // false with no activity or nothing to pop.
        return activity?.supportFragmentManager?.popBackStackImmediate() ?: false
    }

    fun listeningForSmsOtp(onOtpReceived: (String) -> Unit) {
        // Requires the host activity to be a BaseActivity.
        activity?.let {
            (it as BaseActivity).listeningForSmsOtp(onOtpReceived = { otp ->
                onOtpReceived.invoke(otp)
            })
        }
    }

    protected fun hideDialogLoading() {
        navigator?.hideDialogLoading()
    }

    protected fun showDialogLoading() {
        navigator?.showDialogLoading()
    }

    protected open fun replaceFragment(resId: Int, f: Fragment, isAddToBackStack: Boolean = false) {
        // Uses the child manager, so resId must be a container in this fragment's own layout.
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right)
        if (isAddToBackStack)
            transaction.addToBackStack(null)
        transaction.replace(resId, f).commit()
    }

    fun showPinDialog() {
        fragmentManager?.let {
            // This fragment is the listener, and the tag is the one onEntered searches for.
            val pinDialogFragment = PinCodeConfirmationDialogFragment(this)
            pinDialogFragment.show(it, "PinCodeInputDialog")
        }
    }

}
