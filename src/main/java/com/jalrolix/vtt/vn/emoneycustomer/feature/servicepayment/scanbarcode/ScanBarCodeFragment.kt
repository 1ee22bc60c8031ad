/*
 * Runs the live barcode scanner and an image-picker fallback, then hands a decoded value back to
 * the hosting activity. BarCodeScanView scans between onResume and onPause and reports to this
 * fragment as its ScanListener. A picked image is turned into a bitmap by uriToBitmap, decoded by
 * scanBarcodeFromBitmap, and sent into the same onScanSuccess path. On success the text is stored
 * under "REQUEST_ID_VOICE" as an OK result and the activity finishes. toggleFlash and
 * uploadBarcode are reached through the bound layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanBarCodeBinding3
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.scanBarcodeFromBitmap
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.uriToBitmap
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.barcode.BarCodeScanView

import java.io.IOException

private const val IMAGE_TAG = "image/*"

class ScanBarCodeFragment : BaseFragment(), BarCodeScanView.ScanListener {

    /**
     * Kept so toggleFlash can reach the scan view; it is nullable because only onCreateView sets
     * it.
     */
    private var mBinding: ScanBarCodeBinding3? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val scanBarCodeBinding = DataBindingUtil.inflate<ScanBarCodeBinding3>(
            inflater,
            R.layout.fragment_scan_bar_code,
            container,
            false
        )
        scanBarCodeBinding.setFragment(this)
        mBinding = scanBarCodeBinding
        return scanBarCodeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        // Scanning stops before super.onPause whenever the fragment leaves the foreground, and
        // onResume starts it again.
        requireView().findViewById<BarCodeScanView>(ViewIds.scanBarCodeView).stopScanning()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume, pairing with stopScanning in onPause, and passes this
        // fragment as the listener.
        requireView().findViewById<BarCodeScanView>(ViewIds.scanBarCodeView).startScanning(this)
    }

    override fun onScanFail(exception: Exception) {
        navigator?.showAlertError("Can not scan this Barcode, contact support for more information!")
    }

    override fun onScanSuccess(rawText: String) {
        // An empty result sets no data, but the activity still finishes, so the caller gets any
        // result set earlier, which by default is cancelled.
        if (rawText.isNotEmpty()) {
            val data = Intent()
            data.putExtra("REQUEST_ID_VOICE", rawText)
            activity?.apply {
                setResult(Activity.RESULT_OK, data)
            }
        }
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_BAR_IMAGE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // data!! assumes an OK result always carries an intent; if the URI is missing,
                    // decoding is skipped with no message.
                    data!!.data?.let {
                        handleImageResult(it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Returning here means an image result never reaches the request-code 123 handling
                // below.
                return
            }
        }
        // Any other request code stops here. For 123, a non-empty QR_RESULT extra is shown as an
        // error alert; otherwise the activity finishes.
        if (requestCode != 123) {
            return
        }
        if (data?.getStringExtra("QR_RESULT").isNullOrEmpty().not()) {
            navigator?.showAlertError(data?.getStringExtra("QR_RESULT")!!)
        } else {
            activity?.finish()
        }
    }

    private fun handleImageResult(data: Uri) {
        val bitmap = uriToBitmap(data, requireContext())
        val result = bitmap?.let {
            scanBarcodeFromBitmap(it)
        }
        // Both a null bitmap and an image that cannot be decoded end in the toast, and the
        // activity stays open.
        result?.let { onScanSuccess(it) } ?: run {
            showErrorScanQRCode()
        }

    }

    private fun showErrorScanQRCode() {
        Toast.makeText(requireContext(), requireContext().getString(R.string.can_read_image), Toast.LENGTH_LONG).show()
    }


    fun toggleFlash() {
        try {
            // Any Throwable from the toggle is discarded, so a tap has no effect instead of
            // crashing the screen.
            mBinding?.barCodeScanView?.toggleFlash()
        } catch (e: Throwable) {
        }
    }

    fun uploadBarcode() {
        val pickIntent = Intent()
        pickIntent.type = IMAGE_TAG
        pickIntent.action = Intent.ACTION_GET_CONTENT
        // The chosen image comes back in onActivityResult under SELECT_BAR_IMAGE_CODE.
        startActivityForResult(Intent.createChooser(pickIntent, "Select Barcode"), SELECT_BAR_IMAGE_CODE)
    }

    companion object {

        const val SELECT_BAR_CODE = 1069

        const val SELECT_BAR_IMAGE_CODE = 1004

        /**
         * The arguments bundle is empty, and the fragment reads no arguments.
         */
        fun newInstance() = ScanBarCodeFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

}
