/*
 * Loads the list of identity document types and uploads three ID photos, then reports each result
 * to the attached view. Each action builds a Single from the account repository and composes it
 * with ioToMainSingleTransformer. It subscribes a ResponseObserver whose success and error
 * callbacks call the view, then passes that observer to startSubscription. Because view is
 * accessed with ?., a callback that arrives after the view is gone does nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount

import android.content.Context
import android.widget.ArrayAdapter
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListIdTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.IdType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OCRUploadImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import okhttp3.MultipartBody

class UpgradeGoldPresenter(view: UpgradeGoldContract.View) : UpgradeGoldContract.Presenter(view) {

    /**
     * The repository is fetched once, when the presenter is built, and both requests below share
     * it.
     */
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()


    override fun setUpIdTypeAdapter(context: Context) {
        val getListIdTypeSingle = accountRepository.getListIdTypes().compose(ioToMainSingleTransformer())
        val getListIdTypeObserver = object : ResponseObserver<GetListIdTypeResponse>() {
            override fun success(value: GetListIdTypeResponse) {
                value.run {
                    // A status of 0 means the list is usable. Any other status sends the server's
                    // message to onDetectFail, while onActionError is kept for BaseException
                    // failures from the request itself.
                    if (this.status == 0) {
                        // The idTypes are copied into a new ArrayList, so the adapter works on its
                        // own list.
                        val idTypeList: ArrayList<IdType> = arrayListOf()
                        idTypeList.addAll(this.idTypes)
                        // The closed spinner shows the selected IdType with
                        // item_dropdown_selected, and the open list uses item_id_type_dropdown,
                        // which is set below. ArrayAdapter displays each item through its
                        // toString().
                        val adapter = object : ArrayAdapter<IdType>(
                                context,
                                R.layout.item_dropdown_selected,
                                idTypeList) {
                            override fun getCount(): Int {
                                return super.getCount()
                            }
                        }
                        adapter.setDropDownViewResource(R.layout.item_id_type_dropdown)
                        view?.onSetupSpinnerIdTypeDone(adapter)
                    } else {
                        view?.onDetectFail(this.message)
                    }
                }

            }

            override fun error(error: BaseException) {
                view?.onActionError(error)
            }

        }
        getListIdTypeSingle.subscribeWith(getListIdTypeObserver)
        startSubscription(getListIdTypeObserver)
    }

    override fun uploadImage(fileFrontId: MultipartBody.Part, fileBackId: MultipartBody.Part, fileIdWithFace: MultipartBody.Part, idType: Int) {

        // Sends the front, back and ID-with-face parts together with the chosen numeric idType. On
        // success the whole response goes to onDetectSuccess without any status check, unlike the
        // id-type request.
        val uploadImageSingle = accountRepository.uploadIdImages(fileFrontId, fileBackId, fileIdWithFace, idType)
                .compose(ioToMainSingleTransformer())
        val uploadImageObserver = object : ResponseObserver<OCRUploadImageResponse>() {
            override fun success(value: OCRUploadImageResponse) {
                view?.onDetectSuccess(value)
            }

            override fun error(error: BaseException) {
                view?.onActionError(error)
            }

        }
        uploadImageSingle.subscribeWith(uploadImageObserver)
        startSubscription(uploadImageObserver)

    }
}
