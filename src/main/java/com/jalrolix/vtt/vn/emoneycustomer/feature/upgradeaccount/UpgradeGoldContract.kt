/*
 * Sets up the contract for the identity step of the gold upgrade. The presenter fills an id-type
 * spinner and uploads three images together with the chosen id type. The view receives the
 * adapter, a detection result or a failure message.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount

import android.content.Context
import android.widget.ArrayAdapter

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.IdType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OCRUploadImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

import okhttp3.MultipartBody

class UpgradeGoldContract {
    interface View : BaseView {
        fun onActionError(error: BaseException)
        /**
         * This adapter holds IdType objects rather than strings, unlike the spinners in
         * UpgradeAccountContract.
         */
        fun onSetupSpinnerIdTypeDone(arrayAdapter: ArrayAdapter<IdType>)
        fun onDetectSuccess(response: OCRUploadImageResponse)
        fun onDetectFail(message: String)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun setUpIdTypeAdapter(context: Context)
        abstract fun uploadImage(
            urlImageFrontID: MultipartBody.Part,
            urlImageBackID: MultipartBody.Part,
            urlImageBackFace: MultipartBody.Part,
            idType: Int
        )
    }
}
