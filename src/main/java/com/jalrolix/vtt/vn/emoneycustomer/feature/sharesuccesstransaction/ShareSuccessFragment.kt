/*
 * Moves a caller-supplied view into this fragment's layout, waits three seconds, then saves the
 * share container as a PNG and opens a share chooser for it. Ten seconds after the chooser opens,
 * a second timer presses back. The first timer is started with each new view and cancelled with
 * it; the second exists only after a share and is cancelled in onDestroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ShareSuccessFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import java.io.File
import java.io.FileOutputStream

/**
 * The passed view outlives this fragment's views and is re-attached each time onViewCreated runs.
 */
class ShareSuccessFragment(private val layout: View?) : BaseFragment() {

    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerBack: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ShareSuccessFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_share_image,
            container,
            false
        )
        binding.setFragment(this)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // The capture needs the view; onViewCreated starts it again when a new view is created.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimerBack?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout?.apply {
            // A view can have only one parent, so it is detached from any earlier one before
            // addView, which would otherwise throw; index 0 puts it first in the container.
            val parent = this.parent as? ViewGroup
            parent?.removeView(this)
            view.findViewById<LinearLayout>(R.id.container).addView(this, 0)
        }
        // The ticks do nothing, so this is only a 3000 ms delay.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Truyền + view = this.view.findViewById(ViewIds.containerShare) + vào shareImageScreenshotSuccess
                val containerShare = this@ShareSuccessFragment.view?.findViewById<View>(ViewIds.containerShare)
                shareImageScreenshotSuccess(containerShare!!)
            }
        }.start()
    }

    fun shareImageScreenshotSuccess(view: View) {
        // The cache is enabled just long enough to copy it; createBitmap makes a copy, so
        // disabling it afterwards keeps the screenshot.
        view.isDrawingCacheEnabled = true
        val screenshot = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        // The fixed name means each share overwrites the previous file.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png")
        val stream = FileOutputStream(file)
        screenshot.compress(Bitmap.CompressFormat.PNG, 90, stream)
        stream.flush()
        stream.close()
        // The authority string must match the FileProvider declared in the manifest, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.jalrolix.vtt.vn.emoneycustomer.fileProvider",
            file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "Share Screenshot"))
        // Counts 10 s from opening the chooser, whether or not the user has finished sharing.
        countDownTimerBack = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                activity?.onBackPressed()
            }
        }.start()

    }
}
