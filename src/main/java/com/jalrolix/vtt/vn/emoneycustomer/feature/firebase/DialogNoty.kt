/*
 * Shows a centered dialog with no title bar, holding a NotificationV2's title and message in the
 * current language and one button that dismisses it. onCreate must set the content view before
 * initView and listener run, because both look up views in that layout. Touching outside the
 * dialog doesn't close it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.firebase

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick

class DialogNoty(
    context: Context,
    private val noty: NotificationV2,
) : Dialog(context, R.style.DialogSize90) {


    companion object {
        const val TAG = "DialogNoty"
    }


    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)

    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvNotyTitle).text = noty.titleWithLanguage()
        findViewById<TextView>(ViewIds.tvNotyMessage).text = noty.messageWithLanguage()
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnGotIt).setOnSafeClick {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to be called before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_noty)
        configDialog()
        initView()
        listener()
    }
}
