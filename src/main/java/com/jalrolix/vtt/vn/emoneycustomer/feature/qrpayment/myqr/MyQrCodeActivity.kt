/*
 * Shows the account's own payment QR code and lets the user attach an amount, switch between USD
 * and KHR, reset it, and save the image to the device's pictures. Each of these actions calls the
 * presenter's getQRCodeImage, which fetches a Base64 image. The result comes back through
 * onGetQrImageSuccess, and only then are the currency flag, the current amount and the shown
 * bitmap updated. The two ObservableBoolean fields are read by the data-binding layout through the
 * activity variable set in onCreate. Any failure opens an error dialog that leaves the screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MyQrCodeActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.inputamount.InputAmountBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ErrorKHQRDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showToast

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

class MyQrCodeActivity : BaseActivity(), MyQrCodeContract.View {
    private lateinit var binding: MyQrCodeActivityBinding
    private lateinit var presenter: MyQrCodeContract.Presenter
    /**
     * Holds the last decoded QR bitmap. It stays null until a response decodes, and
     * onSavePhotoClicked saves nothing while it is null.
     */
    var qrCodeImage: Bitmap? = null
    private val authenticationRepository: AuthenticationRepository =
        RepositoryHolder.instance.provideAuthenticationRepository()
    /**
     * Read once when the activity is constructed; if it is null, an empty name and msisdn are
     * handed to the presenter.
     */
    val userInfo: UserInfo? = authenticationRepository.userInfo
    /**
     * Holds the amount confirmed by the last successful response, not what the user typed;
     * DEFAULT_AMOUNT means no amount is attached.
     */
    private var currentAmount = DEFAULT_AMOUNT
    val isAddedAmount by lazy { ObservableBoolean(false) }
    val isKHRCurrency by lazy { ObservableBoolean(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qr)
        binding.activity = this
        presenter = MyQrCodePresenter(this)
        // firstSetup has to run before any getQRCodeImage call, because the presenter builds every
        // request from the name and msisdn stored here.
        presenter.firstSetup(userInfo?.name.orEmpty(), userInfo?.msisdn.orEmpty())
        // The first load asks for USD, since isKhr defaults to false, with no amount attached.
        presenter.getQRCodeImage(false, false, DEFAULT_AMOUNT)
    }

    /**
     * that amount of money user want to add into QR
     * if empty, we just send request to get original QR
     * else we generate new QR with added amount
     */
    fun addAmount(view: View) {
        // Once an amount is attached, taps on the QR container are ignored, while other views
        // bound to this method still open the sheet.
        if (view.id == binding.qrCodeContainer.id && isAddedAmount.get()) return // lock from once more time click into QR container
        // The limits follow the current currency: KHR 40 to 1000000000, USD 0.01 to 99999.99. The
        // chosen amount is requested again in the same currency.
        InputAmountBottomSheet(
            !isKHRCurrency.get(), currentAmount,
            if (isKHRCurrency.get()) MIN_KHR else MIN_USD,
            if (isKHRCurrency.get()) MAX_KHR else MAX_USD
        ) {
            presenter.getQRCodeImage(false, false, amount = it, isKhr = isKHRCurrency.get())
        }.show(supportFragmentManager, null)
    }

    /**
     * save photo into library of User
     * [qrCodeImage] is QR Image need to save
     */
    fun onSavePhotoClicked() {
        // Only checks that external storage is mounted; no runtime permission is requested here.
        if (isExternalStorageWritable()) {
            qrCodeImage?.apply {
                saveMediaToStorage(this)
            }
        } else {
            showToast(this, "Not permission!")
        }
    }

    /**
     * reset amount to get the original QR
     */
    fun resetAmount() {
        presenter.getQRCodeImage(
            isToggleCurrency = false, isSetCurrencyToDefault = false, amount = DEFAULT_AMOUNT,
            isKhr = isKHRCurrency.get()
        )
    }

    override fun onGetQrImageSuccess(
        image: String, isToggleCurrency: Boolean, isSetCurrencyToDefault: Boolean, newAmount: String
    ) {
        // The currency change is applied only after the server answers, so a failed switch leaves
        // the flag as it was. For example, on a USD screen switchCurrency sends currency 1, and
        // only this line then sets the flag to KHR.
        if (isToggleCurrency) {
            isKHRCurrency.set(!isKHRCurrency.get())
        }
        if (isSetCurrencyToDefault) {
            isKHRCurrency.set(false)
        }
        currentAmount = newAmount
        // Because this compares against the confirmed amount, resetAmount's DEFAULT_AMOUNT sets
        // isAddedAmount back to false.
        isAddedAmount.set(currentAmount != DEFAULT_AMOUNT)
        // Flag 0 is Base64.DEFAULT. decodeByteArray returns null for unreadable bytes, which
        // clears both the view and qrCodeImage.
        val imageBytes = Base64.decode(image, 0)
        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        findViewById<AppCompatImageView>(ViewIds.imgMyQr).setImageBitmap(decodedImage)
        qrCodeImage = decodedImage
    }

    override fun onGenQrImageSuccess(image: String) {

    }

    /**
     * switch currency from USD -> KHR or vice versa
     */
    fun switchCurrency() {
        // Requests the other currency with the same amount; the flag itself flips later, in
        // onGetQrImageSuccess.
        presenter.getQRCodeImage(
            isToggleCurrency = true,
            isSetCurrencyToDefault = false,
            amount = currentAmount,
            isKhr = !isKHRCurrency.get()
        )
    }

    override fun onActionError(error: BaseException) {
        ErrorKHQRDialog(this).also { dialog ->
            dialog.setMessage(error.messageText)
            dialog.show()
            // Any request failure closes the screen once the user confirms the dialog.
            dialog.clickOkButton { _, _ ->
                onBackPressed()
            }
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * check if External Storage can be save QR as Photo
     * @return Boolean : yes or no
     */
    private fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * save QR Image of user into phone library
     * [contentValues] is contain all required meta-data of picture
     * [imageUri] is URI of saved QR code picture
     * [fos] is [OutputStream] of image
     * @param bitmap : bitmap of saved picture
     */
    @Suppress("deprecation")
    private fun saveMediaToStorage(bitmap: Bitmap) {
        val filename = "MyEmoneyQR_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}.jpg"
        var fos: OutputStream? = null
        // From Android 10 the file goes through MediaStore into Pictures; earlier versions write
        // straight into the public Pictures directory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            this.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If insert returns null, fos stays null, so nothing is written and no success
                // alert appears.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }

        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            // The success alert is shown only when an output stream was opened.
            navigator?.showAlertSuccess(getString(R.string.saved_to_photos))
        }
        fos?.flush()
        fos?.close()
    }
}

/**
 * Marks that no amount is attached; isAddedAmount is derived by comparing against it.
 */
private const val DEFAULT_AMOUNT = ""
/**
 * Per-currency input limits passed to InputAmountBottomSheet.
 */
private const val MIN_KHR = 40F
private const val MAX_KHR = 1000000000F
private const val MIN_USD = 0.01F
private const val MAX_USD = 99999.99F
