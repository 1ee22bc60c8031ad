package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.LoadingState
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import io.reactivex.disposables.Disposable

// ---- Rx

/** A call run on the io threads, its result on the main thread (ioToMainSingleTransformer). */
fun <T> applySingleSchedulers(): IoToMainTransformer<T> = ioToMainSingleTransformer()

/** The same, with the loading state shown while it runs (loadingTransformer). */
fun <T> applySingleSchedulers(loading: MutableLiveData<LoadingState>): LoadingTransformer<T> = loadingTransformer(loading)

/** The subscription ends with the view model. */
fun Disposable.add(viewModel: BaseViewModel): Disposable {
    viewModel.addDisposable(this)
    return this
}

// ---- codes in pictures

/** The text of the QR (or other) code in a picture; null when there is none. */
fun decodeQrCode(bitmap: Bitmap): String? {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    return try {
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: NotFoundException) {
        null
    }
}

fun scanBarcodeFromBitmap(bitmap: Bitmap): String? = decodeQrCode(bitmap)

// ---- checks and texts

/** A Metfone number: its prefix is one of Metfone's (the 31/38/60/68/71/88/90/97 series). */
fun isMetfonePhone(msisdn: String?): Boolean {
    val phone = msisdn?.normalizeKhmerPhone() ?: return false
    return phone.isPrefix31Phone() || phone.isPrefix38Phone() || phone.isPrefix60Phone() ||
        Regex("^(0|855)?(68|71|88|90|97)\\d{6,7}$").matches(phone)
}

/** An ID number: 6 to 20 letters or digits. */
fun isValidIdNumber(idNumber: String?): Boolean = idNumber != null && Regex("^[A-Za-z0-9]{6,20}$").matches(idNumber)

/** A top-up target: a valid phone number. */
fun isValidTarget(target: String?): Boolean = !target.isNullOrEmpty() && target.isValidPhoneAll()

/** The text of a per-language map in the user's language (else English, else any). */
fun Map<String, String>?.localize(): String {
    if (this.isNullOrEmpty()) return ""
    val language = try {
        RepositoryHolder.accountRepository.getLanguage()
    } catch (e: RuntimeException) {
        ""
    }
    return this[language] ?: this["en"] ?: values.first()
}

fun showToast(context: Context?, message: String?) = ToastUtil.showTextToast(context, message)
