/*
 * Shows a redeemed prize and, when it carries a Base64 QR code, the decoded QR image. newInstance
 * stores the prize in the arguments. onViewCreated reads it back, fills the observable fields that
 * the layout reads through binding.fragment, and decodes the QR. Popping the screen plays the
 * host's tab sound.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.os.Bundle
import android.util.Base64
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftRedeemSucceedBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import java.io.IOException

class GiftRedeemSucceedFragment : BaseFragment() {
    private var binding: GiftRedeemSucceedBinding? = null

    var prize = ObservableField<PrizeInfo>()
    /**
     * Starts false, so the QR area stays hidden until a non-blank code is found.
     */
    var shouldShowQr = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GiftRedeemSucceedBinding.inflate(layoutInflater).also {
            UIUtils.reCalculateDimensionAnchorView(
                it.anchorPointForFrame,
                it.containerView,
                it.imageOriginalSize,
                it.anchorPointForFrame
            )
        }
        binding?.fragment = this
        return binding?.root
    }

    override fun onPopStack() {
        (activity as MetfoneGiftActivity).playTabSound()
        super.onPopStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A prize is required, because a null passed to newInstance makes this cast to non-null
        // PrizeInfo throw.
        prize.set(requireArguments().getSerializable(PARAM_PRIZE) as PrizeInfo)
        if (prize.get() != null) {
            // A code of only spaces counts as empty, so the QR stays hidden.
            shouldShowQr.set(!Strings.isEmptyOrWhitespace(prize.get()?.qrCode))
            if (shouldShowQr.get()) {
                try {
                    // Malformed Base64 throws IllegalArgumentException, which is caught below and
                    // hides the QR again.
                    val qrBytes = Base64.decode(prize.get()?.qrCode, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.size)
                    binding?.imageRight?.setImageBitmap(bitmap)
                } catch (e: IOException) {
                    shouldShowQr.set(false)
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    shouldShowQr.set(false)
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Argument key under which newInstance stores the serialized prize.
         */
        private const val PARAM_PRIZE = "PARAM_PRIZE"
        fun newInstance(data: PrizeInfo?) =
            GiftRedeemSucceedFragment().apply {
                arguments = Bundle().apply { putSerializable(PARAM_PRIZE, data) }
            }
    }
}
