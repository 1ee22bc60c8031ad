/*
 * Shows a registration promotion with its image, a close button and a redeem button, and reports
 * redeem taps to the Listener. Setup runs in onCreate, so the views exist only once the dialog is
 * shown. cancel and dismiss are overridden only to log before running their normal behaviour.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterPromotion
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setClickListener

class RegisterPromotionDialog(
    context: Context,
    private val listener: Listener,
    private val promotion: RegisterPromotion
) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "RegisterPromotionDialog"
    }

    override fun cancel() {
        Log.d(TAG, "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d(TAG, "dismiss")
        super.dismiss()
    }

    /**
     * The title feature is requested before setContentView, because the platform requires window
     * features to be set before content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_register_promotion)
        configDialog()
        initView()
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        // Outside taps do not close the dialog; the close button does.
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        // With a null or empty path, the layout's own image stays in place.
        if (!promotion.avatarImgPath.isNullOrEmpty()) {
            loadImage(findViewById<ImageView>(ViewIds.imgRegisPromo), promotion.avatarImgPath)
        }
        setClickListener(findViewById<ImageView>(ViewIds.btnClose)) {
            dismiss()
        }
        // Redeem does not dismiss the dialog; closing it after a redeem is left to the listener.
        setClickListener(findViewById(ViewIds.btnRedeem)) {
            listener.onRedeemRegisterPromo(promotion)
        }
    }

    interface Listener {
        fun onRedeemRegisterPromo(promotion: RegisterPromotion)
    }
}
