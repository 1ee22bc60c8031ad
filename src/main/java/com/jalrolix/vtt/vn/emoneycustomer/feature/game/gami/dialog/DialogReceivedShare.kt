/*
 * Shows the rewards a share earned. There is a gem section and a diamond section, and each appears
 * only when its list is non-null and non-empty. A visible section shows a "+" total and one
 * localized text line per list entry. onCreate runs everything in order: it removes the title bar,
 * sets the layout, configures the window, fills the views from the GamiShareInfo passed in, and
 * wires the Okay button. The view lookups in initView and listener depend on setContentView having
 * run first.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiShareInfo
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class DialogReceivedShare(
    context: Context,
    private val gamiShareInfo: GamiShareInfo
) : Dialog(context, R.style.DialogSize90) {
    /**
     * Supplies the language code that decides which content field of each entry is shown; it is
     * queried once per entry inside each fold.
     */
    private val authenticationRepository = RepositoryHolder.accountRepository

    companion object {
        const val TAG = "DialogReceivedShare"
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // A null list and an empty list both fall through to the run branch, which hides the whole
        // gem section.
        gamiShareInfo.gem?.takeIf { !it.isEmpty() }?.apply {
            // The codes "en", "km" and "vi" select content_en, content_kh and content_vi. Each
            // entry adds its text plus a newline, so the result ends with a newline. An entry
            // whose chosen field is null still adds an empty line: English texts "A" and null give
            // "A\n\n".
            findViewById<LinearLayout>(ViewIds.layoutGem).visibility = View.VISIBLE
            // The total comes from totalGems on the share info, not from counting the list, and
            // the "+" is prepended as plain text.
            findViewById<TextView>(ViewIds.tvTotalGems).text = "+${gamiShareInfo.totalGems}"

            // One line per entry, in the user's language; Chinese is the fallback
            findViewById<TextView>(ViewIds.tvGemContent).text =
                fold("") { acc, content ->
                    val langContent = when (authenticationRepository.getLanguage()) {
                        "en" -> content.content_en ?: ""
                        "km" -> content.content_kh ?: ""
                        "vi" -> content.content_vi ?: ""
                        else -> content.content_zh ?: ""
                    }
                    "$acc$langContent\n"
                }
        } ?: run {
            // Hiding uses GONE, so the empty gem section takes no space and the diamond section
            // moves up.
            findViewById<LinearLayout>(ViewIds.layoutGem).visibility = View.GONE
        }
        gamiShareInfo.diamond?.takeIf { !it.isEmpty() }?.apply {
            findViewById<LinearLayout>(ViewIds.layoutDiamond).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvTotalDiamonds).text = "+${gamiShareInfo.totalDiamonds}"

            // Uses the same per-entry fold as the gem text, so the language choice and the
            // trailing newline behave identically.
            findViewById<TextView>(ViewIds.tvDiamondContent).text =
                fold("") { acc, content ->
                    val langContent = when (authenticationRepository.getLanguage()) {
                        "en" -> content.content_en ?: ""
                        "km" -> content.content_kh ?: ""
                        "vi" -> content.content_vi ?: ""
                        else -> content.content_zh ?: ""
                    }
                    "$acc$langContent\n"
                }
        } ?: run {
            // Without diamonds the section collapses, leaving only the gem section if that one has
            // entries.
            findViewById<LinearLayout>(ViewIds.layoutDiamond).visibility = View.GONE
        }
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnOkay).setOnClick {
            // create may return null; the safe call then skips the sound, while dismiss still
            // runs. The completion listener releases the player once the click sound has finished.
            MediaPlayer.create(context, R.raw.s_button_click)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
            dismiss()
        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Window features must be requested before setContentView, so the title bar is removed first.
     * configDialog, initView and listener then work on the window and views that exist only after
     * the layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_receive_share)
        configDialog()
        initView()
        listener()
    }
}
