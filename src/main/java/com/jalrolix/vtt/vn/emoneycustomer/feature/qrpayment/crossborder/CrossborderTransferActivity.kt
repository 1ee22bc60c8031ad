/*
 * Hosts the cross-border QR transfer flow. It reads a QR code and a QrInfoResponse from the
 * intent's ExtrasArguments bundle, shows CrossborderTransactionFragment in the container and acts
 * as the contract's view. Loading calls map to the base dialog and errors go to
 * handleBaseException. The toolbar title switches between the transfer and QR payment strings as
 * fragments change, and back presses close the activity once only one back-stack entry is left.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CrossborderTransferBaseBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity

class CrossborderTransferActivity : BaseTransferServiceActivity(),
    CrossborderTransactionContract.View {

    private var mCurrentTitle: String = ""

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mCurrentTitle = getString(R.string.transfer_to_vietnam)
        updateToolbarTitle(mCurrentTitle)
        setStatusBarColorResource(R.color.colorPrimaryDark)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<CrossborderTransferBaseBinding>(
            this,
            R.layout.activity_crossborder_transfer
        ).apply {
            this.setActivity(this@CrossborderTransferActivity)
        }
        var qrCode: String? = null
        val infoIntent: QrInfoResponse?
        val b = intent.getBundleExtra("ExtrasArguments")
        qrCode = b?.getString(QR_CODE)
        // The cast is to a non-null type, so a missing bundle or entry makes it throw instead of
        // passing null on.
        infoIntent =
            b?.getSerializable(CROSSBORDER_INFO) as QrInfoResponse
        updateToolbarTitle(getString(R.string.qr_payment))
        // A missing QR code is passed as an empty string; the fragment is added to the back stack,
        // which the back handling below counts on.
        replaceFragment(
            R.id.container,
            CrossborderTransactionFragment.newInstance(qrCode ?: "", infoIntent),
            true
        )
    }

    override fun onCheckTransferInfoSuccess(value: Transaction) {
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Handler() binds to the calling thread's looper, so doWork runs on that thread after delay
     * milliseconds.
     */
    protected fun handler(delay: Long, doWork: () -> Unit) {
        Handler().postDelayed({
            doWork.invoke()
        }, delay)
    }

    /**
     * With the first fragment as the only entry the count is 1, so the activity finishes instead
     * of popping to an empty container.
     */
    override fun onBackPressed() {
        updateToolbarTitle(getString(R.string.transfer_to_vietnam))
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A blank title is still shown, but mCurrentTitle keeps the last non-blank one.
     */
    fun updateToolbarTitle(title: String) {
        if (!title.isBlank()) {
            mCurrentTitle = title
        }
        this.toolbarTitle.set(title)
    }

    override fun nextScreen(title: String, fragment: Fragment, addBackstack: Boolean, tag: String?) {
        if (fragment is ConfirmationFragment) {
            updateToolbarTitle(getString(R.string.qr_payment))
        }
        super.nextScreen(title, fragment, addBackstack, tag)
    }

    private fun setStatusBarColorResource(colorId: Int) {
        // Clearing the translucent flag and enabling system bar backgrounds lets statusBarColor
        // take effect; below API 21 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, colorId)
        }
    }

    companion object {
        const val QR_CODE = "qrCode"
        const val CROSSBORDER_INFO = "crossborder_info"
        fun newBundle(
            qrCode: String,
            info: QrInfoResponse
        ) = Bundle().apply {
            putSerializable(CROSSBORDER_INFO, info)
            putString(QR_CODE, qrCode)
        }
    }
}
