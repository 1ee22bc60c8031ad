/*
 * Promotion DialogFragment that shows point progress from a KhorsKomnobPromotion: formatted point
 * strings are computed at construction, the binding receives the fragment, and onViewCreated sets
 * a clipped progress bar and starts an endlessly rotating image. Button handlers forward to the
 * EventListener, with close also dismissing. onStart widens the window to full width.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.KhorsKomnobPromotion
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogKhorsKomnobBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatNumberOrZero

class KhorsKomnobDialog(
    private val listener: EventListener,
    val data: KhorsKomnobPromotion
) : DialogFragment() {
    /**
     * Evaluated when the fragment object is built, so data must already hold its values; a null
     * point becomes a formatted zero.
     */
    val currentPoint = data.getCurrentPoint()?.toString().formatNumberOrZero()
    val maxPoint = data.getMaxPoint()?.toString().formatNumberOrZero()

    fun onCloseClicked() {
        dialog?.dismiss()
        this.listener.onKomNobButtonCloseClicked()
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view: DialogKhorsKomnobBinding =
            DialogKhorsKomnobBinding.inflate(layoutInflater)
        view.setDialog(this)
        return view.root
    }

    fun onDetailClicked() {
        this.listener.onKomNobDetailButtonClicked()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(null)
            // Runs in onStart because the dialog's window is created by then, letting the layout
            // span the full width.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView()
            .findViewById<ImageView>(ViewIds.progressImage)
            .drawable as ClipDrawable)
            .let { clipper ->
                val currentPoint = data.getCurrentPoint()!!.toLong()
                val maxPoint = data.getMaxPoint()!!.toLong()
                // ClipDrawable levels run from 0 to 10000
                val percent =  (currentPoint * 10000) / (if (maxPoint == 0L) 1L else maxPoint)
                clipper.level = percent.toInt()
            }
        ObjectAnimator.ofFloat(requireView().findViewById<View>(ViewIds.rotatingImage), "rotation", 0f, 360f).apply {
            // One full turn takes 4000 ms, repeating with no end.
            duration = 4000
            repeatCount = ObjectAnimator.INFINITE
        }.start()
    }

    interface EventListener {
        fun onKomNobDetailButtonClicked()
        fun onKomNobButtonCloseClicked()
    }
}
