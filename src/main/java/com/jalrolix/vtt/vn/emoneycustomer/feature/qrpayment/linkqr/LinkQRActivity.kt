/*
 * Shows a QR code image fetched for the signed-in user and, once the user confirms, links that
 * code to the account. onCreate creates the presenter, reads the code from the "ExtrasArguments"
 * bundle and asks for the image with the user's name and msisdn. The presenter then calls back
 * getQrImageSuccess, which decodes the Base64 payload into a bitmap, or onActionError, which shows
 * a dialog that leaves the screen on OK. onConfirm, reachable from the layout through data
 * binding, sends the same stored qrCode to be linked, and success pushes LinkQRSuccessFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkQRBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ErrorKHQRDialog

class LinkQRActivity : BaseTransferServiceActivity(), LinkQRContract.View {
    private lateinit var presenter: LinkQRContract.Presenter
    private val authenticationRepository = RepositoryHolder.instance.provideAuthenticationRepository()
    val userInfo = authenticationRepository.getUserInfo()
    private var mCurrentTitle = ""

    private var qrCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = LinkQRPresenter(this)
        mCurrentTitle = getString(R.string.account_link_qr)
        updateToolbarTitle(mCurrentTitle)

        super.onCreate(savedInstanceState)

        val qrBinding: LinkQRBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_link_qr
        )
        qrBinding.setActivity(this)

        // If the extras bundle or its key is missing, qrCode stays "" and that empty value is
        // still sent to getQRImage and later to linkQR.
        val bundle = intent.getBundleExtra("ExtrasArguments")
        qrCode = bundle?.getString(QR_CODE) ?: ""

        presenter.getQRImage(qrCode, userInfo.name, userInfo.msisdn)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun getQrImageSuccess(image: String) {
        // Base64.DEFAULT tolerates line breaks in the payload. If the bytes are not a decodable
        // image, decodeByteArray returns null and the ImageView is cleared.
        val imageBase64Decoded = Base64.decode(image, Base64.DEFAULT)
        val imageBitmap =
            BitmapFactory.decodeByteArray(imageBase64Decoded, 0, imageBase64Decoded.size)

        findViewById<AppCompatImageView>(R.id.imgQR).setImageBitmap(imageBitmap)
    }

    override fun onActionError(error: BaseException) {
        val errorDialog = ErrorKHQRDialog(this)
        errorDialog.setMessage(error.messageText)
        errorDialog.show()
        // The dialog's OK closes this screen, so one failed image fetch or link ends the flow.
        errorDialog.clickOkButton { _, _ ->
            onBackPressed()
        }
    }

    /**
     * A blank title is still pushed to the toolbar but is not kept in mCurrentTitle. For example,
     * passing "" empties the toolbar while mCurrentTitle keeps the last non-blank title.
     */
    fun updateToolbarTitle(title: String) {
        if (title.isNotBlank()) {
            mCurrentTitle = title
        }

        toolbarTitle.set(title)
    }

    override fun nextScreen(
        title: String,
        fragment: Fragment,
        addBackStack: Boolean,
        tag: String?
    ) {
        // The confirmation step gets the qr_payment title before the base class performs the
        // navigation.
        if (fragment is ConfirmationFragment) {
            updateToolbarTitle(getString(R.string.qr_payment))
        }
        super.nextScreen(title, fragment, addBackStack, tag)
    }

    fun onConfirm() {
        presenter.linkQR(qrCode)
    }

    override fun onLinkQRSuccess() {
        nextScreen(
            getString(R.string.account_link_qr),
            LinkQRSuccessFragment.newInstance()
        )
    }

    companion object {
        const val QR_CODE = "qrCode"
        /**
         * Stores qrCode under QR_CODE, the key that onCreate reads back out of the
         * "ExtrasArguments" bundle.
         */
        fun newBundle(qrCode: String): Bundle {
            val bundle = Bundle()
            bundle.putString(QR_CODE, qrCode)
            return bundle
        }
    }
}
