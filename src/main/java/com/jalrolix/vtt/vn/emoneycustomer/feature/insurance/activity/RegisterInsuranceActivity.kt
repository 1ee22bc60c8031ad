/*
 * Hosts an insurance registration web page in a WebView and fills the page's file inputs with a
 * camera photo or a picked file. When the page asks for a file, MyWebChromeClient stores its
 * callback in valueCallback and opens a choice dialog. The camera or gallery action moves that
 * callback into mUploadMessage and starts an external activity. onActivityResult answers
 * mUploadMessage with the chosen URI or null and then clears it. Camera permission is requested
 * from the dialog, and a grant resumes in openCamera.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RegisterInsuranceBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.DialogConfirmGC
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChooseImageDialog
import java.io.File
import java.io.IOException

class RegisterInsuranceActivity : BaseActivity() {

    /**
     * Set by createImageFile to the file the camera writes into, and read back in
     * onActivityResult. Reading it before the first assignment throws because it is lateinit.
     */
    lateinit var currentPhotoPath: String
    var cropUri: Uri? = null
    /**
     * Request code for the file picker, kept apart from REQUEST_TAKE_PHOTO (8) so onActivityResult
     * can tell the two results apart.
     */
    val FILECHOOSER_RESULTCODE = 1
    /**
     * The callback waiting on an external activity. Each path answers it with onReceiveValue and
     * then sets it to null, so the same callback is not answered twice.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * The page's newest file request, held until the user chooses an option in the dialog.
     */
    private var valueCallback: ValueCallback<Array<Uri>>? = null
    var typeImageUpload = "NONE"

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = System.currentTimeMillis()
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile adds a unique middle part, so the name looks like
        // JPEG_<millis>_<random>.jpg inside the app's external Pictures folder.
        val image: File = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun initView() {
        toolbarTitle.set(getString(R.string.register))
        val webView = findViewById<WebView>(R.id.webView_registration)
        // Returning true stops the WebView from loading the URL itself. Links ending in .pdf go to
        // an outside viewer through ACTION_VIEW, and every other link is reloaded in this WebView.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url != null) {
                    when {
                        url.endsWith(".pdf") -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        else -> view?.loadUrl(url)
                    }
                }
                return true
            }
        }
        // Only the language code "km" selects the Khmer page; any other value selects the English
        // one.
        if (RepositoryHolder.getInstance().getLanguage() == "km") {
            processWebView(URL_REGISTER_KHMER)
        } else {
            processWebView(URL_REGISTER_EN)
        }
    }

    private fun openCamera() {
        // An older callback still waiting is answered with null before the page's latest callback
        // replaces it, so it is not left hanging.
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = valueCallback
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (e: IOException) {
                // When file creation fails, the user sees the error, the callback gets null, and
                // no camera intent starts.
                ToastUtil.showTextToast(this, e.message)
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }

            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val photoURI =
                        FileProvider.getUriForFile(
                            this,
                            "com.jalrolix.vtt.vn.emoneycustomer.fileProvider",
                            photoFile
                        )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.flags =
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                } else {
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile)
                    )
                }
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } else {
            // No camera app resolves the intent, so the page's request is cancelled with null.
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
        }
    }

    private fun openGallery() {
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = valueCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun processWebView(url: String) {
        val mWebView = findViewById<WebView>(R.id.webView_registration)
        if (mWebView != null) {
            val webSettings = mWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.mediaPlaybackRequiresUserGesture = true
            webSettings.allowContentAccess = true
            webSettings.allowFileAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            mWebView.webChromeClient = MyWebChromeClient()
            if (url.isNotEmpty())
                mWebView.loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A cancel, missing data or no waiting callback answers null. Otherwise the single
            // data string becomes a one-element array, or null when it is absent.
            if (null == mUploadMessage || null == data || resultCode != Activity.RESULT_OK) {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
                return
            }
            val result: Array<Uri>? =
                if (data.dataString != null) arrayOf(Uri.parse(data.dataString)) else null
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (!TextUtils.isEmpty(currentPhotoPath)) {
                    // The camera wrote the photo to the EXTRA_OUTPUT file, so the URI is built
                    // from currentPhotoPath and not from data.
                    val uri = Uri.fromFile(File(currentPhotoPath))
                    if (uri != null) {
                        mUploadMessage?.onReceiveValue(arrayOf(uri))
                        mUploadMessage = null
                    } else {
                        mUploadMessage?.onReceiveValue(null)
                        mUploadMessage = null
                    }
                }
            } else {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
        }
    }

    override fun onBackPressed() {
        // The activity finishes only through the confirmation dialog's callback, not directly on
        // back.
        DialogConfirmGC(this) {
            finish()
        }.show()
    }

    companion object {
        const val URL_REGISTER_EN = "https://www.insurance.example/fastprotect/OL00003/plan"
        const val URL_REGISTER_KHMER = "https://www.insurance.example/fastprotect/OL00003/kh/plan"
        /**
         * Permission request code, handled in onRequestPermissionsResult and kept apart from the
         * activity result codes 1 and 8.
         */
        const val MY_CAMERA_REQUEST_CODE = 7
        const val REQUEST_TAKE_PHOTO = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RegisterInsuranceBinding>(
            this,
            R.layout.activity_register_insurance
        )
        binding.setActivity(this)

        // Mixed content mode is set before initView loads the page, so it applies to the first
        // load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mWebView = findViewById<WebView>(R.id.webView_registration)
            mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val webview = findViewById<WebView>(R.id.webView_registration)
        webview.destroy()
        finish()
    }

    /**
     * Only the camera request is handled. A grant continues into openCamera, which picks up the
     * callback still held in valueCallback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if ((requestCode == MY_CAMERA_REQUEST_CODE)) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
        }
    }

    /**
     * Returning true from onShowFileChooser tells the WebView that this activity will answer
     * filePathCallback itself, later, from the dialog's flow.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            valueCallback = filePathCallback
            showDialog()
            return true
        }
    }

    fun showDialog() {
        val dialog = ChooseImageDialog(this)
        // Closing answers any older waiting callback and then the page's current one with null,
        // which cancels the page's file input.
        dialog.clickCloseButton { _, _ ->
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = valueCallback
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
            dialog.dismiss()
        }
        // When the camera permission is missing, it is requested first, and the camera opens from
        // onRequestPermissionsResult once it is granted.
        dialog.clickCameraButton { _, _ ->
            if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                //phải xin cấp quyền từ người dùng
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    MY_CAMERA_REQUEST_CODE
                )
            } else {
                openCamera()
            }
        }
        dialog.clickGalleryButton { _, _ ->
            openGallery()
        }
        // The dialog is shown only while the activity is alive, since a dialog cannot attach to a
        // finishing or destroyed window.
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }
}
