/*
 * Collects an ID type and three ID images, uploads them, and moves to the next screen. onCreate
 * sets up the layout, shows the user's number and asks the presenter for the ID-type adapter,
 * which comes back through onSetupSpinnerIdTypeDone. Tapping an image slot opens
 * TakePhotoGuideDialog; its continue action opens a gallery chooser with a request code for that
 * slot, and onActivityResult stores the chosen URI in layoutUploadImageHandler.
 * onUpgradeAccountClick reads the three URIs into multipart parts for the presenter, and
 * onDetectSuccess forwards the result and closes this screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.IdType
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OCRUploadImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UpgradeGoldBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.TakePhotoGuideDialog
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * First step of the upgrade to Gold: the user picks the ID type and gives the front and back of
 * the ID and a portrait with it. The three images go to the server's OCR (UpgradeGoldPresenter);
 * its result and the images open UpgradeAccountActivity, which reads them under the keys below.
 */
class UpgradeGoldActivity : BaseActivity(), UpgradeGoldContract.View,
    LayoutUploadImageHandler.UploadImageListenerListener, TakePhotoGuideDialog.EventListener {

    companion object {
        const val UPGRADE_GOLD_INTENT = "UPGRADE_GOLD_INTENT"
        const val ID_TYPE = "ID_TYPE"
        const val ID_TYPE_VALUE = "ID_TYPE_VALUE"
        const val FRONT_SIDE_URL = "FRONT_SIDE_URL"
        const val BACK_SIDE_URL = "BACK_SIDE_URL"
        const val SELFIE_URL = "SELFIE_URL"

        // One request code per image, so the picked image goes to its own slot.
        private const val REQUEST_FRONT_SIDE = 2001
        private const val REQUEST_BACK_SIDE = 2002
        private const val REQUEST_YOUR_PORTRAIT = 2003
    }

    private lateinit var binding: UpgradeGoldBinding
    /**
     * The presenter is created lazily on first use. onCreate uses it, so it already exists by the
     * time onDestroy calls it.
     */
    private val presenter: UpgradeGoldPresenter by lazy { UpgradeGoldPresenter(this) }

    val layoutUploadImageHandler: LayoutUploadImageHandler by lazy { LayoutUploadImageHandler(this, this) }

    /**
     * Stays null until an item is picked from the dropdown; the upgrade button refuses to continue
     * while it is null.
     */
    private var idTypeSelected: IdType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_gold)
        toolbarTitle.set(getString(R.string.upgrade_to))
        binding.setActivity(this)
        // If there is no userInfo, or the layout has no tvPhoneNumber view, the field keeps the
        // text from the layout.
        RepositoryHolder.provideAuthenticationRepository().userInfo?.let {
            findViewById<TextView>(R.id.tvPhoneNumber)?.text = it.msisdn
        }
        // The presenter answers through onSetupSpinnerIdTypeDone, which attaches the adapter and
        // the pick listener.
        presenter.setUpIdTypeAdapter(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The upgrade button: needs an ID type and the three images.
     */
    fun onUpgradeAccountClick() {
        // The field is copied to a local val so that it is smart-cast to non-null for the rest of
        // the method.
        val idType = idTypeSelected
        if (idType == null) {
            showDialogError(getString(R.string.upgrade_account_id_error))
            return
        }
        // Stops without uploading when checkValueValid returns false; no message is shown here for
        // that case.
        if (!layoutUploadImageHandler.checkValueValid()) return
        // The three parts use the form names fileFrontId, fileBackId and fileIdWithFace, and the
        // ID type is sent as its raw value.
        presenter.uploadImage(
            imagePart("fileFrontId", layoutUploadImageHandler.urlFrontSide.get()),
            imagePart("fileBackId", layoutUploadImageHandler.urlBackSide.get()),
            imagePart("fileIdWithFace", layoutUploadImageHandler.urlYourPortrait.get()),
            idType.value
        )
    }

    private fun imagePart(name: String, uri: String?): MultipartBody.Part {
        // Reads the whole image into memory. If openInputStream returns null, an empty body is
        // sent under the same name.
        val bytes = contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() } ?: ByteArray(0)
        val body = RequestBody.create(MediaType.parse("image/*"), bytes)
        // The file name is the part name plus ".jpg" (for example "fileFrontId.jpg"), whatever the
        // picked file's real format is.
        return MultipartBody.Part.createFormData(name, "$name.jpg", body)
    }

    override fun onUploadImageClick(type: String) {
        TakePhotoGuideDialog(this, this, type).show()
    }

    override fun onContinueClick(type: String) {
        // Any type other than "FRONTSIDE" or "BACKSIDE" is treated as the portrait slot.
        val requestCode = when (type) {
            "FRONTSIDE" -> REQUEST_FRONT_SIDE
            "BACKSIDE" -> REQUEST_BACK_SIDE
            else -> REQUEST_YOUR_PORTRAIT
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.upgrade_account_choose_image_gallery)),
            requestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // If the picker was cancelled or returned no URI, the slot keeps its previous image.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // Request codes other than the three above are ignored.
        when (requestCode) {
            REQUEST_FRONT_SIDE -> layoutUploadImageHandler.setFrontSideImage(uri.toString())
            REQUEST_BACK_SIDE -> layoutUploadImageHandler.setBackSideImage(uri.toString())
            REQUEST_YOUR_PORTRAIT -> layoutUploadImageHandler.setYourPortraitImage(uri.toString())
        }
    }

    override fun onSetupSpinnerIdTypeDone(arrayAdapter: ArrayAdapter<IdType>) {
        // If the view is missing or is not an AutoCompleteTextView, no adapter or listener is
        // attached, so no ID type can be chosen.
        val dropdown = findViewById<TextView>(R.id.dropdownMenuIdType) as? AutoCompleteTextView ?: return
        dropdown.setAdapter(arrayAdapter)
        // Only a pick sets idTypeSelected; typing text into the field does not.
        dropdown.setOnItemClickListener { _, _, position, _ ->
            idTypeSelected = arrayAdapter.getItem(position)
        }
    }

    /**
     * The OCR result and the images go on to the form of UpgradeAccountActivity.
     */
    override fun onDetectSuccess(response: OCRUploadImageResponse) {
        val intent = Intent(this, UpgradeAccountActivity::class.java)
        intent.putExtra(UPGRADE_GOLD_INTENT, response)
        intent.putExtra(ID_TYPE, idTypeSelected?.description)
        // The value is passed as a String, or null if none was picked, while uploadImage received
        // the raw value.
        intent.putExtra(ID_TYPE_VALUE, idTypeSelected?.value?.toString())
        intent.putExtra(FRONT_SIDE_URL, layoutUploadImageHandler.urlFrontSide.get())
        intent.putExtra(BACK_SIDE_URL, layoutUploadImageHandler.urlBackSide.get())
        intent.putExtra(SELFIE_URL, layoutUploadImageHandler.urlYourPortrait.get())
        startActivity(intent)
        // The activity finishes, so going back from the next screen skips this one.
        finish()
    }

    override fun onDetectFail(message: String) {
        // The OCR failure message from the presenter is shown unchanged in an error dialog.
        showDialogError(message)
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
