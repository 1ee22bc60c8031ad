/*
 * Backs a data-bound input row for a transfer target. It holds the entered phone or account
 * number, a merchant name and a length limit, and it lets the user fill the number from the device
 * contacts. A click on the row's image checks the READ_CONTACTS permission, asks for it when
 * needed, and launches the contact picker through the fragment if one was given, otherwise through
 * the activity. The host must forward its onRequestPermissionsResult and onActivityResult calls
 * here. The picked number is stripped to digits and written to targetValue, which notifies both
 * the Listener and data binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard

class LayoutTargetInformationHandler(
    val activity: FragmentActivity,
    val title: String,
    val targetValueHint: ObservableField<String>,
    val image: Int,
    val fragment: Fragment? = null,
    var enableEdittext: Boolean = true
) : BaseObservable() {
    companion object {
        /**
         * Request code for the contact picker; onActivityResult ignores results that carry any
         * other code.
         */
        private const val PICK_CONTACT_REQUEST_CODE = 222
    }

    var listener: Listener? = null

    /**
     * Hides the soft keyboard whenever the bound view loses focus.
     */
    val onFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) activity.hideKeyboard()
    }

    /**
     * Takes the activity from the fragment, so the fragment must be non-null and attached; the
     * fragment is also kept so the picker result is delivered to it.
     */
    constructor(
        fragment: Fragment?,
        title: String,
        targetValueHint: ObservableField<String>,
        image: Int
    ) : this(fragment!!.requireActivity(), title, targetValueHint, image, fragment)

    var targetValue: String = ""
        set(value) {
            // The listener is told before the field is updated, so during the callback the getter
            // still returns the old value; binding observers are notified only afterwards.
            listener?.onInformationChanged(value)
            field = value
            notifyPropertyChanged(BR.targetValue)
        }

    fun fillTransferData(transaction: Transaction) {
        targetValue = transaction.bankAccountNumber
    }

    /**
     * Request code for the READ_CONTACTS prompt, checked in onRequestPermissionsResult and kept
     * distinct from the picker code 222.
     */
    private val PERMISSION_CODE = 100

    /**
     * An image of -1 selects the account-number limit; any other image id selects the phone-number
     * limit.
     */
    var infoMaxLength: Int = activity.resources.getInteger(
        if (image != -1) {
            R.integer.phone_number_max_length
        } else {
            R.integer.account_number_max_length
        }
    )

    @Bindable
    var nameMerchant: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameMerchant)
        }

    private fun startReadContactActivity() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        // When a fragment was given, its startActivityForResult is used, so the result arrives in
        // the fragment and must be passed on to onActivityResult here.
        fragment?.startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
            ?: activity.startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (PICK_CONTACT_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) { // kiểm tra mã yêu cầu và mã kết quả trả về , nếu phù hợp thì bắt đầu thao tác
            val contactUri: Uri = intent?.data!!
            val cursor: Cursor? =
                CursorLoader(activity, contactUri, null, null, null, null)
                    .loadInBackground()
            if (cursor?.moveToFirst() == true) { // kiểm tra cursor có trống hay không
                val column: Int =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER) // ContactsContract.CommonDataKinds.Phone.NUMBER = data1 . để lấy cột số điện thoại
                val phoneNumber: String? = cursor.getString(column)
                phoneNumber?.let {
                    // Keeps digits only, so "+84 912-345" becomes "84912345".
                    targetValue = it.trim().replace("[^0-9]".toRegex(), "")
                }

            }
            cursor?.close()

        }
    }

    fun onImageClick() {
        // With editing disabled nothing happens. Otherwise a granted permission opens the picker
        // at once, a case that needs a rationale shows a non-cancelable dialog whose only button
        // requests the permission, and in every other case the permission is requested directly.
        if (!enableEdittext) {
            return
        }
        // Check permission
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Start picker contact here
            startReadContactActivity()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_CONTACTS
            )
        ) { // Kiểm tra xem ứng dụng đã yêu cầu cấp quyền
            // Show alert
            AlertDialog.Builder(activity)
                .setTitle("Permission Request")
                .setMessage("We need to access your contact")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        PERMISSION_CODE
                    )
                }
                .setIcon(R.mipmap.ic_term_of_use)
                .show()
        } else {
            // The picker opens only later, from onRequestPermissionsResult, if the user grants
            // access.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                PERMISSION_CODE
            )
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, since only READ_CONTACTS is requested; an empty result
        // array, as on an interrupted request, does nothing.
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Start picker contact here
                startReadContactActivity()
            }
        }
    }

    /**
     * Implemented by the host to react to every targetValue assignment, including those from
     * fillTransferData and the contact picker.
     */
    interface Listener {
        fun onInformationChanged(information: String)
    }
}
