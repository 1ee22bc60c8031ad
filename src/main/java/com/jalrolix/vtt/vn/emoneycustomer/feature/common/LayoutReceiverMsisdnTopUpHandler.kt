/*
 * Holds the phone number a top-up goes to, prefilled with the signed-in user's msisdn, and derives
 * a carrier label from its prefix each time the number is assigned. The number can be typed
 * through data binding or picked from the device contacts: onImageClick checks READ_CONTACTS, asks
 * for it if needed and opens the phone picker. The host activity or fragment must forward
 * onActivityResult and onRequestPermissionsResult here, because the picker and permission results
 * arrive there and are matched against this class's request codes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isMobilePhone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix10Phone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix18Phone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix38Phone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isPrefix60Phone

class LayoutReceiverMsisdnTopUpHandler(
	val activity: FragmentActivity,
	val title: String,
	val targetValueHint: String,
	val image: Int,
	val fragment: Fragment? = null
) : BaseObservable() {
	val showBackground = ObservableField(false)
	private val PERMISSION_CODE = 100
	private val authenResource: AccountRepository? = RepositoryHolder.instance.provideAuthenticationRepository()
	/**
	 * The initial value bypasses the setter, so network stays empty and the listener is not called
	 * until the first assignment.
	 */
	var targetValue: String? =
			if (authenResource != null && authenResource.getUserInfo() != null) authenResource.getUserInfo()?.msisdn else ""
		set(value) {
			// The listener gets the new value, with null turned into an empty string, before the
			// field is stored.
			listener?.onInformationChanged(value ?: "")
			field = value
			notifyPropertyChanged(72)
			checkNetword()
		}
	val network = ObservableField("")

	// Derives the carrier name from the number's prefix
	private fun checkNetword() {
		if (!TextUtils.isEmpty(targetValue) && !TextUtils.isEmpty(targetValue)) {
			// Branches are tried in order and the first match wins, so a number passing
			// isMobilePhone is labelled Cellcard whatever else it matches; when none match, or the
			// number is empty, network keeps its previous label.
			when {
				targetValue!!.isMobilePhone() -> {
					network.set(UIUtils.getString(activity, R.string.topup_network_cellcard))
				}
				targetValue!!.isPrefix60Phone() -> {
					network.set(UIUtils.getString(activity, R.string.topup_network_metfone))
				}
				targetValue!!.isPrefix10Phone() -> {
					network.set(UIUtils.getString(activity, R.string.topup_network_smart))
				}
				targetValue!!.isPrefix18Phone() -> {
					network.set(UIUtils.getString(activity, R.string.topup_network_seatel))
				}
				targetValue!!.isPrefix38Phone() -> {
					network.set(UIUtils.getString(activity, R.string.topup_network_cooltel))
				}
			}
		}
	}

	interface Listener {
		fun onInformationChanged(information: String)
	}

	var listener: Listener? = null

	companion object {
		private const val PICK_CONTACT_REQUEST_CODE = 222
	}

	/**
	 * Throws NullPointerException when fragment is null; otherwise the activity comes from the
	 * fragment.
	 */
	constructor(fragment: Fragment?, title: String, targetValueHint: String, image: Int) : this(
		fragment!!.requireActivity(),
		title,
		targetValueHint,
		image,
		fragment
	)

	private fun startReadContactActivity() {
		val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
		intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
		// Launching from the fragment, when there is one, makes the result come back to that
		// fragment's onActivityResult.
		if (fragment != null) {
			fragment.startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
		} else {
			activity.startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
		}
	}

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == PICK_CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			val contactUri: Uri? = data?.data
			// loadInBackground is called directly, so the query runs on the calling thread; a null
			// Intent or Uri with RESULT_OK throws here.
			val cursor = CursorLoader(activity, contactUri!!, null, null, null, null).loadInBackground()
			if (cursor != null && cursor.moveToFirst()) {
				val phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
				// The number is assigned twice, so the listener first sees the raw number and then
				// the digits-only one; for example "+855 12-345 678" becomes "85512345678".
				targetValue = phone!!
				targetValue = targetValue!!.replace("[^0-9]".toRegex(), "")
			}
			cursor?.close()
		}
	}

	fun onImageClick() {
		if (ContextCompat.checkSelfPermission(
				activity,
				Manifest.permission.READ_CONTACTS
			) == PackageManager.PERMISSION_GRANTED
		) {
			startReadContactActivity()
		} else {
			if (ActivityCompat.shouldShowRequestPermissionRationale(
					activity,
					Manifest.permission.READ_CONTACTS
				)
			) {
				// The dialog cannot be dismissed and has only the positive button, which requests
				// the permission.
				AlertDialog.Builder(activity)
						.setTitle("Permission Request")
						.setMessage("We need to access your contact")
						.setCancelable(false)
						.setPositiveButton(android.R.string.yes) { dialog, whichButton ->
							ActivityCompat.requestPermissions(
								activity,
								arrayOf(Manifest.permission.READ_CONTACTS),
								PERMISSION_CODE
							)
						}
						.setIcon(R.mipmap.ic_term_of_use)
						.show()
			} else {
				ActivityCompat.requestPermissions(
					activity,
					arrayOf(Manifest.permission.READ_CONTACTS),
					PERMISSION_CODE
				)
			}
		}
	}

	fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		if (requestCode == PERMISSION_CODE) {
			// A denial or an empty result, as when the request is interrupted, does nothing.
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startReadContactActivity()
			}
		}
	}
}
