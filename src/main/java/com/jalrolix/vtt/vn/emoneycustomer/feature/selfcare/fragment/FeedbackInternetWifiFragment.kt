/*
 * Collects an internet/wifi feedback form (account number, contact number, content text, a
 * complaint type picked from a spinner and an optional gallery photo encoded as Base64) and sends
 * it through FeedbackViewModel. onAttach casts the host to AddFeedbackActivity and registers the
 * view model observers, so they are in place before onViewCreated runs initView, which may request
 * complaint types for a prefilled account. Responses come back through actionSub: complaint types
 * rebuild the spinner, and a successful send shows a success dialog and clears the form. The
 * selected type id and the photo's Base64 live in fields that handleSendFeedback reads at tap
 * time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintType
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackInternetWifiBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback.FeedbackTypeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.FeedBackType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.FeedbackViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.decodeBitmap
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setUpEditText
import com.jalrolix.vtt.vn.emoneycustomer.util.image.ImageEncoder
import kotlinx.android.synthetic.main.fragment_feedback_internet_wifi.*
import java.io.File

class FeedbackInternetWifiFragment : BaseFragment() {

    companion object {
        const val TAG = "FeedbackIWFragment"
    }

    /**
     * Set in onAttach by casting the context, so a host that is not an AddFeedbackActivity throws
     * ClassCastException there; later used for strings, dialogs, the window and the adapter.
     */
    private lateinit var activity: AddFeedbackActivity
    private lateinit var feedbackViewModel: FeedbackViewModel
    /**
     * Stays null until the first complaint type response; the spinner's touch listener uses its
     * emptiness to decide whether to ask for types again.
     */
    private var complaintTypeList: List<ComplaintType>? = null
    private var feedbackTypeAdapter: FeedbackTypeAdapter? = null
    //<editor-fold desc="Variables">
    /** ************************************** Variables ************************************** */
    private val authenticationRepository = RepositoryHolder.instance.provideAuthenticationRepository()
    private val userInfo = authenticationRepository.getUserInfo()
    /**
     * Empty until the spinner reports a selection; a send before that passes an empty type id.
     */
    private var compTypeId = ""
    /**
     * An empty string means no photo; clearPhoto resets it to this state.
     */
    private var imageBase64 = ""

    //</editor-fold>

    //region ObservableBoolean
    val isSelectedImage: ObservableBoolean by lazy { ObservableBoolean(false) }
    //endregion

    //<editor-fold desc="override Fragment's method">
    /** ************************************** override Fragment's method ************************** */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FeedbackInternetWifiBinding>(inflater, R.layout.fragment_feedback_internet_wifi, container, false)
        // Exposes this fragment to the layout, so binding expressions can reach its public members
        // such as isSelectedImage.
        dataBinding.fragment = this
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initView()
        event()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Log.d(TAG, "onActivityResult requestCode: $requestCode | resultCode: $resultCode")
        // 100 is the code event passes to openGallery; other codes and cancelled picks only reach
        // super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult REQUEST_CODE_GALLERY")
            intent?.data?.let { uri ->
                val getImagePath = ImageEncoder.getImagePath(uri)

                Log.d("FeedbackMobileFragment", "Image Path: $getImagePath")
                // The resolved path supplies only the file name shown in the UI, while the bitmap
                // itself is decoded from the uri; an unresolvable path shows the generic error.
                if (!TextUtils.isEmpty(getImagePath)) {
                    val imageName = File(getImagePath!!).name
                    val sourceImage = decodeBitmap(uri, activity)
                    // The photo is kept only when decoding succeeds and the Base64 text is
                    // non-empty; otherwise imageBase64 keeps its previous value and an error is
                    // shown.
                    if (sourceImage != null && !TextUtils.isEmpty(ImageEncoder.bitmapToBase64(sourceImage))) {
                        imageBase64 = ImageEncoder.bitmapToBase64(sourceImage)
                        setUpUISelectedImage(imageName)
                    } else {
                        showErrDialog(activity.getString(R.string.oops))
                    }
                } else
                    showErrDialog(activity.getString(R.string.oops))
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as AddFeedbackActivity
        // Runs before the view exists so that requests triggered from initView already have
        // observers.
        initViewModel()
    }
    //</editor-fold>

    //<editor-fold desc="public method">
    /** *********************************** public method ***************************************** */
    fun clearPhoto() {
        this.imageBase64 = ""
        setUpUINotSelectedImage()
    }

    fun openGallery(requestCode: Int) {
        try {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Any exception from building or starting the chooser is only printed, so the tap
            // silently does nothing.
            startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.upgrade_account_choose_image_gallery)), requestCode)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    //</editor-fold>

    //<editor-fold desc="private method">
    /** *********************************** private method **************************************** */
    private fun clearFrom() {
        // The synthetic views are read with safe calls, so clearing after the view is gone does
        // nothing.
        edtAccountFeedbackInternet?.setText("")
        edtContactFeedbackInternet?.setText("")
        edtContentFeedbackInternet?.setText("")
        // clear photo
        clearPhoto()
    }

    private fun event() {
        btnSendFeedbackInternet?.onClick {
            handleSendFeedback()
        }
        frlClearPhotoIW?.onClick {
            // Opens the gallery with request code 100, the code onActivityResult checks for.
            openGallery(100)
        }
    }

    private fun getAccountNumber(): String {
        return edtAccountFeedbackInternet?.text?.toString()?.trim() ?: ""
    }

    private fun getContactNumber(): String {
        return edtContactFeedbackInternet?.text?.toString()?.trim() ?: ""
    }

    private fun getContentFeedback(): String {
        return edtContentFeedbackInternet?.text?.toString()?.trim() ?: ""
    }

    private fun handleSendFeedback() {
        // No validation happens here: empty fields, an unset type id and a missing photo are all
        // sent as empty strings.
        feedbackViewModel.sendFeedBack(
            getContentFeedback(), compTypeId, FeedBackType.INTERNET_WIFI.type,
            "", getAccountNumber(), getContactNumber(), imageBase64)
    }

    private fun initView() {
        setUpEditText(activity, edtAccountFeedbackInternet)
        setUpEditText(activity, edtContactFeedbackInternet)
        setUpEditText(activity, edtContentFeedbackInternet)
        // Installs the touch listener and an empty adapter before any types are loaded; each later
        // response replaces the adapter.
        setUpDataSpinner(arrayListOf())

        // An account number held on the activity prefills the field and loads its complaint types
        // at once.
        if (!TextUtils.isEmpty(AddFeedbackActivity.accountNumber)) {
            edtAccountFeedbackInternet?.setText(AddFeedbackActivity.accountNumber)
            feedbackViewModel.getFeedBackTypeInternet(AddFeedbackActivity.accountNumber)
        }

        if (!TextUtils.isEmpty(userInfo.msisdn)) {
            edtContactFeedbackInternet?.setText(userInfo.msisdn)
        }
    }

    private fun initViewModel() {
        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
        // Each loading state shows or hides the shared loading dialog.
        feedbackViewModel.loading.observe(this@FeedbackInternetWifiFragment, { uiState ->
            if (uiState.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        })

        feedbackViewModel.actionSub.observe(this@FeedbackInternetWifiFragment, { showState ->
            when (showState) {
                is FeedbackViewModel.ActionSub.DataFeedBackTypeInternet ->
                    showState.data?.let { dataResponse ->
                        if (dataResponse.status != 0)
                            showErrDialog(dataResponse.message)

                        complaintTypeList = dataResponse.listComType ?: arrayListOf()
                        if (!complaintTypeList.isNullOrEmpty()) {
                            setUpDataSpinner(complaintTypeList as ArrayList<ComplaintType>)
                        }
                    }

                is FeedbackViewModel.ActionSub.DataSendFeedBack ->
                    showState.data?.let { dataResponse ->
                        if (dataResponse.status == 0) {
                            // Status 0 counts as success; the form and photo are cleared only in
                            // this case.
                            activity.showSuccessDialog(dataResponse.message)
                            clearFrom()
                        } else
                            showErrDialog(dataResponse.message)
                    }

                is FeedbackViewModel.ActionSub.ShowErrorMessage ->
                    showErrDialog(showState.error?.messageText)
                else -> {}
            }
        })
    }

    private fun setErrorBelowEdittext(text: EditText, s: String = "") {
        text.error = s
    }

    private fun setUpDataSpinner(list: ArrayList<ComplaintType>) {
        feedbackTypeAdapter = FeedbackTypeAdapter(activity, list)

        // Reload the feedback types on tap when none were loaded yet
        spinnerFeedbackInternet?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (complaintTypeList.isNullOrEmpty() && !TextUtils.isEmpty(getAccountNumber())) {
                    feedbackViewModel.getFeedBackTypeInternet(getAccountNumber())
                }
            }
            // Returning false leaves the event unconsumed, so the spinner still handles the tap
            // normally.
            return@setOnTouchListener false
        }

        spinnerFeedbackInternet?.adapter = feedbackTypeAdapter
        spinnerFeedbackInternet?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position) as ComplaintType?
                Log.d(TAG, "Item: $item")
                // A null item gives an empty type id.
                compTypeId = item?.compTypeId ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setUpUINotSelectedImage() {
        // Flipping this observable is how the photo state reaches the bound layout.
        isSelectedImage.set(false)
    }

    private fun setUpUISelectedImage(imageName: String?) {
        view?.findViewById<TextView>(R.id.tvAddedPhotoIM)?.let {
            // Looks the label up by id on each call and falls back to a fixed name when none is
            // given.
            it.text = imageName ?: "image_feedback.jpg"
        }
        isSelectedImage.set(true)
    }

    private fun showErrDialog(message: String?) {
        if (!TextUtils.isEmpty(message))
            // Shows the trimmed message only when navigator is non-null.
            navigator?.showAlertError(message!!.trim())
    }

    //</editor-fold>
}
