/*
 * Shows a bus ticket rebuilt from two JSON intent extras and lets the user save the whole
 * scrollable ticket as a PNG in the public Pictures folder. getIntent serializes a
 * BusHistoryDetail and a BusHistory with the shared Gson, and initView parses them back. The
 * operator, QR, trip and duration views fill only when both objects are present, while passengers,
 * ticket number and seats need only the detail. The title bar's right icon opens a bottom option
 * dialog, and picking an item either requests storage permission or goes straight to
 * processAfterPermission. That method renders the scroll view into a bitmap and hands it to
 * saveImage, which writes the file and asks the media scanner to index it.
 */
package com.brarador.buslib.ui.activities.ticketcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.entities.response.BusHistory
import com.brarador.buslib.networks.entities.response.BusHistoryDetail
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.adapters.BBPassengerTCAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.dialogs.BusDialogBottomOption
import com.brarador.buslib.ui.views.BusDirectionDetailLayout
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.checkIsNullOrEmpty

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class BBTicketCodeActivity : BusBaseActivity() {
    /**
     * Resolved lazily, so the injection lookup runs on first access rather than at construction.
     */
    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }
    override val layoutId: Int = R.layout.bb_acticvty_ticket_code
    override val titleId: Int = R.string.bb_ticket_code
    private var adapter: BBPassengerTCAdapter? = null
    private var historyDetail: BusHistoryDetail? = null
    private var ticket: BusHistory? = null
    /**
     * Kept as a field so a tap while the dialog is already showing can be ignored instead of
     * stacking a second dialog.
     */
    internal var optionDialog: BusDialogBottomOption? = null
    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult to resume saving.
     */
    internal val PERMISSION_WRITE_AND_READ_EXTERNAL_STORAGE = 100

    companion object {
        /**
         * Each argument is put as an extra only when non-null, so a null detail or history simply
         * leaves the matching field null in initView.
         */
        fun getIntent(context: Context, detail: BusHistoryDetail?, history: BusHistory?): Intent {
            val intent = Intent(context, BBTicketCodeActivity::class.java)
            detail?.let {
                intent.putExtra("bus_20", BusUIModel.getInstance().provideGSon().toJson(it))
            }
            history?.let {
                intent.putExtra("bus_21", BusUIModel.getInstance().provideGSon().toJson(it))
            }
            return intent
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<View>(R.id.bus_title_bar)?.let { view ->
            view.findViewById<AppCompatImageView>(R.id.bus_title_right)?.setSafeOnClickListener {
                // Returns early so repeated taps reuse the visible dialog.
                if (optionDialog?.isShowing == true) {
                    return@setSafeOnClickListener
                }
                optionDialog = BusDialogBottomOption(this, object : BusICombo {
                    override fun actionItem(item: Any, position: Int) {
                        // A prompt is shown only on API 23 and above when neither write nor read
                        // is granted; if either is already granted, or on older versions, saving
                        // starts at once.
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            && (ContextCompat.checkSelfPermission(
                                this@BBTicketCodeActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(
                                this@BBTicketCodeActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED)
                        ) {
                            val permissions = arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@BBTicketCodeActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            ) {
                                ActivityCompat.requestPermissions(
                                    this@BBTicketCodeActivity, permissions,
                                    PERMISSION_WRITE_AND_READ_EXTERNAL_STORAGE
                                )
                            } else {
                                ActivityCompat.requestPermissions(
                                    this@BBTicketCodeActivity, permissions,
                                    PERMISSION_WRITE_AND_READ_EXTERNAL_STORAGE
                                )
                            }
                        } else {
                            processAfterPermission(
                                true,
                                PERMISSION_WRITE_AND_READ_EXTERNAL_STORAGE
                            )
                        }
                        // Dismissed on every path, including while the system prompt is up; after
                        // a grant, saving resumes through onRequestPermissionsResult.
                        optionDialog?.dismiss()
                    }
                })
                optionDialog?.show()
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.bus_title_bar)?.let { view ->
            view.findViewById<AppCompatImageView>(R.id.bus_title_right)?.setImageResource(R.drawable.bb_ic_download_)
        }
        // Extras are decoded with the same Gson that getIntent used, under the same keys.
        intent?.let {
            if (it.hasExtra("bus_20")) {
                historyDetail =
                    BusUIModel.getInstance().provideGSon().fromJson(it.getStringExtra("bus_20"),
                        BusHistoryDetail::class.java
                    )
            }
            if (it.hasExtra("bus_21")) {
                ticket =
                    BusUIModel.getInstance().provideGSon().fromJson(it.getStringExtra("bus_21"),
                        BusHistory::class.java
                    )
            }
        }
        // The outer let needs only the detail; the inner let also needs the history for the header
        // and trip views.
        historyDetail?.let { data ->
            ticket?.let { history ->
                if (!history.operator_logo.isNullOrEmpty()) {
                    val request =
                        Picasso.with(this).load(history.operator_logo)
                    request.placeholder(AppCompatResources.getDrawable(this, R.drawable.bb_ic_bus))
                    // On a failed load the image view is hidden, but only while the activity is
                    // not finishing.
                    request.into(findViewById(R.id.ivBus), object : Callback {
                        override fun onSuccess() {}
                        override fun onError() {
                            if (!isFinishing) {
                                findViewById<AppCompatImageView>(R.id.ivBus).toGone()
                            }
                        }
                    })
                } else {
                    findViewById<AppCompatImageView>(R.id.ivBus).toGone()
                }
                if (!history.qr_url.isNullOrEmpty()) {
                    val request =
                        Picasso.with(this).load(history.qr_url)
                    request.placeholder(AppCompatResources.getDrawable(this, R.drawable.bb_ic_bus))
                    request.into(findViewById(R.id.ivQrCode), object : Callback {
                        override fun onSuccess() {}
                        override fun onError() {
                            if (!isFinishing) {
                                findViewById<AppCompatImageView>(R.id.ivQrCode).toGone()
                            }
                        }
                    })
                } else {
                    findViewById<AppCompatImageView>(R.id.ivQrCode).toGone()
                }
                findViewById<BusTextView>(R.id.tvCompany).text = history.operator_name ?: ""
                findViewById<BusTextView>(R.id.tvTel).text = String.format(getString(R.string.bb_tel_x), history.operator_phone ?: "")
                // Both callbacks open the map for the tapped point and ignore a null point.
                findViewById<LinearLayout>(R.id.llDetailTrip).addView(
                    BusDirectionDetailLayout(
                        this,
                        data,
                        history,
                        {
                            it?.let {
                                startActivity(BBMapActivity.getIntent(this, it.lat, it.lon, it.address))
                            }
                        },
                        {
                            it?.let {
                                startActivity(BBMapActivity.getIntent(this, it.lat, it.lon, it.address))
                            }
                        }).directionDetailView
                )
                // Duration text comes from convert2PrettyDurationTime, so "02:30" shows as hours
                // and minutes and "90" shows unchanged.
                findViewById<BusTextView>(R.id.tvDuration2).text =
                    String.format(getString(R.string.bb_x_duration), convert2PrettyDurationTime(history.duration_time))
            }
            // Without a passenger list the RecyclerView gets no adapter and stays empty.
            data.passengers?.let {
                adapter = BBPassengerTCAdapter(this, it)
                findViewById<RecyclerView>(R.id.rvPassengerInfo).adapter = adapter
            }
            findViewById<BusTextView>(R.id.tvTicketNumber).text =
                if (checkIsNullOrEmpty(data.ticket_number)) "" else data.ticket_number
            findViewById<BusTextView>(R.id.tvValueSeat).text =
                if (checkIsNullOrEmpty(data.seats)) "" else data.seats
        }
    }

    /**
     * Broadcasts a media scan request for the file's Uri so it can appear in the gallery.
     */
    private fun galleryAddPic(file: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(file)
        mediaScanIntent.data = contentUri
        sendBroadcast(mediaScanIntent)
    }

    /**
     * Example: "02:30" splits into "02" and "30", which fill the hour and minute slots of the
     * resource; "1:2:3" uses only the first two parts; null or empty gives an empty string.
     */
    private fun convert2PrettyDurationTime(time: String?): String {
        if (time == null || time.isEmpty()) {
            return ""
        }
        if (!time.contains(":")) {
            return time
        }
        val times = time.split(":")
        var result: String = time
        if (times.size > 1) {
            result = getString(R.string.bb_hour_minute_text, times[0], times[1])
        }
        return result
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_WRITE_AND_READ_EXTERNAL_STORAGE -> {
                // grantResults is empty when the request was interrupted
                if (grantResults.size > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (PackageManager.PERMISSION_GRANTED == grantResults[1])) {
                    processAfterPermission(true, PERMISSION_WRITE_AND_READ_EXTERNAL_STORAGE)
                }
            }
        }
    }

    internal fun processAfterPermission(isGranted: Boolean, type: Int) {
        // The scroll view's first child has the full content height, not just the visible part, so
        // the bitmap covers the whole ticket; with no child nothing is saved.
        findViewById<NestedScrollView>(R.id.srView)?.getChildAt(0)?.let {
            getBitmapFromView(
                findViewById<NestedScrollView>(R.id.srView),
                findViewById<NestedScrollView>(R.id.srView).getChildAt(0).height,
                findViewById<NestedScrollView>(R.id.srView).getChildAt(0).width
            ).let {
                // A random UUID name means each save creates a new file instead of overwriting an
                // earlier one.
                val fileName = "${UUID.randomUUID()}.png"
                saveImage(it, fileName)
            }
        }
    }

    /**
     * Parameters come as height then width; createBitmap throws if either is zero, for example
     * when the layout has not been measured yet.
     */
    private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        view.let {
            val returnedBitmap =
                Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val bgDrawable = it.background
            // The background, or plain white when there is none, is painted first so areas the
            // view leaves transparent come out opaque in the PNG.
            if (bgDrawable != null)
                bgDrawable.draw(canvas)
            else
                canvas.drawColor(Color.WHITE)
            // Drawing the scroll view renders its child onto a canvas sized to the child's full
            // height and width.
            it.draw(canvas)
            return returnedBitmap
        }
    }

    /**
     * Writes the bitmap to the public Pictures directory, then asks the media scanner to index it
     * in three ways. Each scan step has its own try, so one failure does not stop the rest. Failures
     * are only logged; if writing the file fails, nothing further runs and no notice is set.
     */
    fun saveImage(img: Bitmap, name: String) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(dir, name)
        try {
            FileOutputStream(file).use { outStream ->
                img.compress(Bitmap.CompressFormat.PNG, 90, outStream)
                outStream.flush()
            }
        } catch (e: Exception) {
            // If the write fails the method stops here, so no scan runs and no success notice
            // appears.
            Log.wtf("BUS", e)
            return
        }
        try {
            // First of the scan requests, a direct broadcast for the new file's Uri.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            sendBroadcast(intent)
        } catch (e: Exception) {
            Log.wtf("BUS", e)
        }
        try {
            galleryAddPic(file)
        } catch (e: Exception) {
            Log.wtf("BUS", e)
        }
        try {
            // Creating the object is enough, because its constructor connects to the scanner and
            // the callbacks finish the scan.
            SingleMediaScanner(this, file)
        } catch (e: Exception) {
            Log.wtf("BUS", e)
        }
        // Reached whenever the file was written, whatever the scan steps did.
        getConfirm().setNotice(getString(R.string.bb_save_success))
    }

    /**
     * Scans a single path through the static MediaScannerConnection helper and only logs when the
     * scan finishes.
     */
    private fun scanner(filePath: String) {
        MediaScannerConnection.scanFile(
            this,
            arrayOf(filePath), null
        ) { path, uri ->
            Log.i("TAG", "Finished scanning $path")
        }
    }

    /**
     * Connects to the media scanner on construction, scans the file once connected and disconnects
     * when that scan completes.
     */
    class SingleMediaScanner(activity: BBTicketCodeActivity, file: File) :
        MediaScannerConnection.MediaScannerConnectionClient {

        private val mConnection: MediaScannerConnection
        private val mFile: File

        init {
            mFile = file
            // Passes itself as the client so the connection can call back into
            // onMediaScannerConnected and onScanCompleted.
            mConnection = MediaScannerConnection(activity, this)
            mConnection.connect()
        }

        override fun onMediaScannerConnected() {
            // A null MIME type lets the scanner work the type out from the file.
            mConnection.scanFile(mFile.absolutePath, null)
        }

        override fun onScanCompleted(path: String, uri: Uri?) {
            // Releases the scanner connection once this file's scan is reported, whatever the Uri
            // turned out to be.
            mConnection.disconnect()
        }
    }

}
