/*
 * Shows the user's profile and replaces the avatar. onCreate asks MyProfilePresenter for the
 * details of the logged-in number; getDetailProfileSuccess fills the name, picture and a nine-row
 * detail list and keeps the response for the rank dialog. A new avatar comes from the gallery or
 * the camera, ends either way as a Uri in avatarUri, is confirmed in ConfirmSaveAvatarDialog and
 * is uploaded in onClickSave; putAvatar then stores it locally, shows it and posts
 * EventReloadAvatar. The rank dialog's upgrade button opens UpgradeGoldActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MyProfileActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.ConfirmSaveAvatarDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.SelectImageDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.UserDetailProfile
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

/**
 * My profile, opened after the PIN from the home avatar (MainActivity) or the account tab
 * (NewProfileFragment). It lists the account details (MyProfilePresenter.getDetailProfile), lets
 * the user change the avatar (pick an image, confirm, upload), and shows the account rank with
 * the way to upgrade to Gold. A saved avatar is announced with EventReloadAvatar.
 */
class MyProfileActivity : BaseActivity(), MyProfileContract.View,
    ConfirmSaveAvatarDialog.EventListener, UpgradeAccountDialog.EventListener {

    companion object {
        /**
         * Request codes for the gallery pick and the camera; REQUEST_TAKE_AVATAR serves both the
         * camera permission request and the capture result.
         */
        private const val REQUEST_PICK_AVATAR = 3001
        private const val REQUEST_TAKE_AVATAR = 3002
    }

    private lateinit var binding: MyProfileActivityBinding
    private val presenter: MyProfilePresenter by lazy { MyProfilePresenter(this) }
    private val authenticationRepository by lazy { RepositoryHolder.provideAuthenticationRepository() }

    /**
     * Renames the JVM getter so it does not clash with the public getAdapter() below.
     */
    @get:JvmName("adapterLazy")
    private val adapter: BaseAdapterVM<InfoProfileUser> by lazy { BaseAdapterVM(R.layout.item_my_profile_user) }

    /**
     * The last profile loaded; null until the details arrive, so a rank dialog opened earlier gets
     * no account info.
     */
    private var detailProfile: UserDetailProfile? = null
    /**
     * The image waiting for confirmation and upload, set by either source; putAvatar reloads the
     * view from it.
     */
    private var avatarUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile_function)
        binding.setActivity(this)
        findViewById<ImageView>(R.id.imgBack)?.setOnClickListener { onBackPressed() }
        findViewById<CircleImageView>(R.id.imgAvatarMyProfile)?.setOnClickListener { selectImage() }
        // Details are fetched for the number stored in the local user info.
        presenter.getDetailProfile(authenticationRepository.getUserInfo().msisdn)
    }

    override fun onDestroy() {
        // The presenter is released before the activity itself is torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    fun getAdapter(): BaseAdapterVM<InfoProfileUser> = adapter

    /**
     * The rank label: the account conditions and the way to Gold.
     */
    fun onClickRankUser() {
        // The account type comes from the local user info, the account conditions from the loaded
        // profile.
        val dialog = UpgradeAccountDialog(
            this,
            detailProfile?.infoAccount,
            authenticationRepository.getUserInfo().accountType
        )
        dialog.eventListener = this
        dialog.show()
    }

    override fun onClickUpgrade() {
        startActivity(Intent(this, UpgradeGoldActivity::class.java))
    }

    private fun selectImage() {
        SelectImageDialog(this)
            .clickGalleryButton { dialog, _ ->
                dialog.dismiss()
                pickImage()
            }
            .clickCameraButton { dialog, _ ->
                dialog.dismiss()
                takePhoto()
            }
            .clickCloseButton { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun takePhoto() {
        // With CAMERA declared in the manifest, the capture intent throws until it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Uses the same request code as the capture, so onRequestPermissionsResult can tell
            // this request apart and retry.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_TAKE_AVATAR)
        } else {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_AVATAR)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant retries the capture, which now passes the check; a denial or an empty
        // result array does nothing.
        if (requestCode == REQUEST_TAKE_AVATAR && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        }
    }

    private fun pickImage() {
        // Accepts any image type through the system chooser; the pick comes back as a Uri in
        // onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.upgrade_account_choose_image_gallery)),
            REQUEST_PICK_AVATAR
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery result is used only when it carries a Uri; a cancelled pick shows no dialog.
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK && data?.data != null) {
            avatarUri = data.data
            val dialog = ConfirmSaveAvatarDialog(this, avatarUri.toString())
            dialog.eventListener = this
            dialog.show()
        } else if (requestCode == REQUEST_TAKE_AVATAR && resultCode == Activity.RESULT_OK) {
            // Without EXTRA_OUTPUT the camera returns only a small Bitmap in the "data" extra;
            // anything else ends here.
            val photo = data?.extras?.get("data") as? Bitmap ?: return
            // The bitmap is written to the cache as a JPEG at quality 100, named by the current
            // time so each capture gets its own file, and turned into a file Uri so both sources
            // reach the same dialog and upload path.
            val file = File(cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            avatarUri = Uri.fromFile(file)
            val dialog = ConfirmSaveAvatarDialog(this, avatarUri.toString())
            dialog.eventListener = this
            dialog.show()
        }
    }

    /**
     * Uploads the confirmed image; the avatar kept locally is the same image in Base64.
     */
    override fun onClickSave() {
        // Nothing is sent unless an image was chosen and its bytes can be read; the camera's file
        // Uri and the gallery's content Uri both open through contentResolver.
        val uri = avatarUri ?: return
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // The whole image is read into memory once and used twice: as the multipart "file" part
        // named avatar.jpg, and as NO_WRAP Base64 text, with no line breaks, given to the
        // presenter.
        val body = RequestBody.create(MediaType.parse("image/*"), bytes)
        val part = MultipartBody.Part.createFormData("file", "avatar.jpg", body)
        presenter.updateAvatar(
            part,
            Base64.encodeToString(bytes, Base64.NO_WRAP),
            authenticationRepository.getUserInfo().msisdn
        )
    }

    override fun getDetailProfileSuccess(response: UserDetailProfile) {
        detailProfile = response
        findViewById<TextView>(R.id.txtNameUser)?.text = response.fullName
        // Glide runs only for a non-empty path; otherwise the layout's own image stays.
        if (!response.pathAvatar.isNullOrEmpty()) {
            findViewById<CircleImageView>(R.id.imgAvatarMyProfile)?.let {
                Glide.with(this).load(response.pathAvatar).into(it)
            }
        }
        // Nine rows of label and value in a fixed order; the values are shown as the response
        // gives them.
        adapter.setData(
            listOf(
                InfoProfileUser(null, getString(R.string.my_profile_phone), response.msisdn),
                InfoProfileUser(null, getString(R.string.my_profile_full_name), response.fullName),
                InfoProfileUser(null, getString(R.string.my_profile_gender), response.gender),
                InfoProfileUser(null, getString(R.string.my_profile_birth), response.birth),
                InfoProfileUser(null, getString(R.string.my_profile_id_type), response.idType),
                InfoProfileUser(null, getString(R.string.my_profile_id_number), response.idNumber),
                InfoProfileUser(null, getString(R.string.my_profile_address), response.address),
                InfoProfileUser(null, getString(R.string.upgrade_gold_select_job), response.job),
                InfoProfileUser(null, getString(R.string.upgrade_gold_nationality), response.national)
            )
        )
    }

    override fun putAvatar(response: BaseResponse, avatar: String) {
        // Stores the Base64 text the presenter handed back, then shows the local image instead of
        // downloading it, and tells other screens to reload the avatar.
        AuthenticationLocalSource().saveAvatar(avatar)
        avatarUri?.let {
            findViewById<CircleImageView>(R.id.imgAvatarMyProfile)?.let { view -> Glide.with(this).load(it).into(view) }
        }
        EventBus.getDefault().post(EventReloadAvatar())
    }

    override fun getDataError(e: BaseException) {
        handleBaseException(e)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
