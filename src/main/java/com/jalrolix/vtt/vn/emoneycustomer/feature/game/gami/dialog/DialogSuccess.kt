/*
 * Shows a centered, full-width result or confirmation dialog for the gem and diamond box game,
 * choosing one of nine arrangements of the same layout by a type string. A caller builds it
 * through one of the four companion factories, which set type and, depending on the factory,
 * amount, message, image URL, prize list and the onYes callback, then shows it. On creation,
 * onCreate inflates the layout, styles the window and runs initView, whose when on type dispatches
 * to one render method that fills the title, image, amount, message, prize list and the two
 * buttons. Every button click plays a click sound, and the confirm button of most layouts also
 * runs onYes before closing. The factory used must match the type, since each render method reads
 * only some of the lateinit fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiPrizeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImageUrl
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClick

/**
 * All fields are private and set only by the companion factories before the dialog is shown; they
 * are read in initView during onCreate, so the views are filled from them when the dialog is
 * created.
 */
class DialogSuccess(context: Context) : Dialog(context) {
    /**
     * Selects the layout in initView; it must be set before the dialog is created, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var type: String
    /**
     * Only REDEEM and TRADE_COLLECTION load it into ivItem; it stays empty for dialogs built by
     * the other factories.
     */
    private var imgUrl: String = ""
    /**
     * Shown as "x" plus the value in the confirm and exchange layouts, e.g. amount 5 gives "x5";
     * it defaults to 0, so a caller that omits it sees "x0".
     */
    private var amount: Int = 0
    /**
     * The prize-list factory does not set it, so that factory only suits OPEN_GEM_BOX or
     * OPEN_DIAMOND_BOX, the two layouts that never read it.
     */
    private lateinit var message: String
    /**
     * Owned by the dialog: the prize-list factory copies the caller's elements into it, so later
     * changes to the caller's list do not reach the adapter. Its size is the count shown in the
     * open-box layouts.
     */
    private val listPrize: ArrayList<GamiBoxPrize> = ArrayList()
    /**
     * Run by the confirm button in every layout except REDEEM and EXCHANGE_DIAMOND;
     * newInstanceRedeem leaves it unset, so a dialog from that factory must use a type whose
     * render method never calls it.
     */
    private lateinit var onYes: () -> Unit

    /**
     * Runs after setContentView in onCreate. The transparent window background leaves only the
     * inflated layout's own background visible, MATCH_PARENT width with WRAP_CONTENT height spans
     * the screen while fitting the content's height, and a touch outside cancels the dialog
     * without running onYes.
     */
    private fun configDialog() {
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.color.transparent)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)

    }

    /**
     * Creates a new MediaPlayer on every click and releases it in the completion listener once the
     * sound has played, so overlapping clicks each get their own player.
     */
    private fun playClickSound() {
        MediaPlayer.create(context, R.raw.s_button_click).apply {
            setOnCompletionListener { it.release() }
        }.start()
    }

    /**
     * Called once from onCreate after the layout is inflated, because every render method looks
     * its views up with findViewById on that content.
     */
    private fun initView() {
        // A type outside the nine handled values, such as RECEIVE_GEM, matches no branch and
        // leaves the views as the layout file defines them.
        when (type) {
            TRADE_COLLECTION -> {
                renderTradeCollection()
            }
            REDEEM -> {
                renderRedeem()
            }
            CONFIRM_OPEN_GEM -> {
                renderConfirmOpenGem()
            }
            CONFIRM_OPEN_DIAMOND -> {
              renderConfirmOpenDiamond()
            }
            OPEN_GEM_BOX -> {
                renderOpenGemBox()
            }
            OPEN_DIAMOND_BOX -> {
                renderOpenDiamondBox()
            }
            EXCHANGE_GEM_BOX -> {
                renderExchangeGemBox()
            }
            EXCHANGE_DIAMOND_BOX -> {
                renderExchangeDiamondBox()
            }
            EXCHANGE_DIAMOND -> {
                renderExchangeDiamond()
            }
        }
    }

    /**
     * Confirmation before opening diamond boxes: closed diamond box image, amount and plain-text
     * message, no prize list, and both buttons. Later only closes, while the sure button runs
     * onYes first and then dismisses, so the callback runs while the dialog is still showing.
     */
    private fun renderConfirmOpenDiamond() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.confirm)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.box_diamond_close)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x$amount"
        }
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text = message
        }
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvSure)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * Same as renderConfirmOpenDiamond except for the closed gem box image.
     */
    private fun renderConfirmOpenGem() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.confirm)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.box_gem_close)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x$amount"
        }
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text = message
        }
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvSure)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * Single-button success layout: Later is hidden and OK only closes, so onYes is never read
     * here and a dialog built without it can use this type.
     */
    private fun renderExchangeDiamond() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvSuccessfully)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.ic_many_diamond)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x$amount"
        }
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text = message
        }
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).visibility = View.GONE
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.ok)
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
    }

    /**
     * Success after exchanging for diamond boxes; the view-now button runs onYes and then closes,
     * while Later just closes.
     */
    private fun renderExchangeDiamondBox() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvSuccessfully)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.box_diamond_close)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x$amount"
        }
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text = message
        }
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvViewNow)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * Gem box counterpart of renderExchangeDiamondBox, differing only in the image.
     */
    private fun renderExchangeGemBox() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvSuccessfully)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.box_gem_close)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x$amount"
        }
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text = message
        }
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvViewNow)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * Result of opening diamond boxes: the count comes from the prize list rather than amount,
     * e.g. three GamiBoxPrize entries show "x3", and the message view is hidden, so message is
     * never read.
     */
    private fun renderOpenDiamondBox() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvCongratulation)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.box_diamond_open)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x${listPrize.size}"
        }
        findViewById<TextView>(ViewIds.tvMessage).visibility = View.GONE
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.VISIBLE

        // A new adapter is bound over the dialog's own listPrize, which nothing in this class
        // changes after the factory fills it.
        findViewById<RecyclerView>(ViewIds.rvPrize).adapter = GamiPrizeAdapter(context, listPrize)
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvViewNow)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * Gem box counterpart of renderOpenDiamondBox, using the open gem box image.
     */
    private fun renderOpenGemBox() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvCongratulation)
        findViewById<ImageView>(ViewIds.ivItem).setImageRes(R.drawable.box_gem_open)
        findViewById<TextView>(ViewIds.tvAmount).apply {
            visibility = View.VISIBLE
            text = "x${listPrize.size}"
        }
        findViewById<TextView>(ViewIds.tvMessage).visibility = View.GONE
        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.VISIBLE

        findViewById<RecyclerView>(ViewIds.rvPrize).adapter = GamiPrizeAdapter(context, listPrize)
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvViewNow)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * The image comes from imgUrl instead of a drawable, amount is hidden, and message is parsed
     * as HTML so its markup is rendered rather than shown as raw text. Only OK is shown, and it
     * never calls onYes.
     */
    private fun renderRedeem() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvSuccessfully)
        findViewById<ImageView>(ViewIds.ivItem).loadImageUrl(imgUrl)

        findViewById<TextView>(ViewIds.tvAmount).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text = Html.fromHtml(message)
        }

        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).visibility = View.GONE
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.ok)
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
    }

    /**
     * Like renderRedeem in its image and HTML message, but with the congratulation title and both
     * buttons; the view-now button runs onYes before closing.
     */
    private fun renderTradeCollection() {
        findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.tvCongratulation)
        findViewById<ImageView>(ViewIds.ivItem).loadImageUrl(imgUrl)

        findViewById<TextView>(ViewIds.tvAmount).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvMessage).apply {
            visibility = View.VISIBLE
            text =  Html.fromHtml(message)
        }

        findViewById<FrameLayout>(ViewIds.layoutPrize).visibility = View.GONE
        findViewById<Button>(ViewIds.btnLater).apply {
            visibility = View.VISIBLE
            setOnSingleClick {
                playClickSound()
                dismiss()
            }
        }
        findViewById<Button>(ViewIds.btnOkay).apply {
            text = context.getString(R.string.tvViewNow)
            setOnSingleClick {
                playClickSound()
                onYes()
                dismiss()
            }
        }
    }

    /**
     * Both overrides only delegate to Dialog. Button clicks here close through dismiss, while an
     * outside touch goes through cancel.
     */
    override fun cancel() {
        super.cancel()

    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Order matters: requestWindowFeature must run before setContentView, or Android throws, and
     * initView must follow setContentView because it looks up views in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_success_gami)
        configDialog()
        initView()
    }

    interface Listener {
        fun openTabPrize()
    }


    /**
     * Type strings compared in initView; a caller passes one of them to a factory.
     */
    companion object {
        const val TAG = "DialogSuccess"
        const val TRADE_COLLECTION = "TRADE_COLLECTION"
        const val REDEEM = "REDEEM"
        const val OPEN_GEM_BOX = "OPEN_GEM_BOX"
        const val OPEN_DIAMOND_BOX = "OPEN_DIAMOND_BOX"
        const val EXCHANGE_GEM_BOX = "EXCHANGE_GEM_BOX"
        const val EXCHANGE_DIAMOND_BOX = "EXCHANGE_DIAMOND_BOX"
        const val EXCHANGE_DIAMOND = "EXCHANGE_DIAMOND"


        const val CONFIRM_OPEN_GEM = "CONFIRM_OPEN_GEM"
        const val CONFIRM_OPEN_DIAMOND = "CONFIRM_OPEN_DIAMOND"
        const val RECEIVE_GEM = "RECEIVE_GEM"
        /**
         * For the confirm and exchange types: sets amount, message and onYes but no image URL or
         * prizes, which fits the layouts that draw a fixed drawable and print amount.
         */
        fun newInstance(
            context: Context,
            type: String,
            amount: Int = 0,
            message: String,
            onYes: () -> Unit
        ): DialogSuccess {
            val dia = DialogSuccess(context)
            dia.type = type
            dia.amount = amount
            dia.message = message
            dia.onYes = onYes
            return dia
        }

        /**
         * Leaves onYes unset, so it must only be paired with a type whose buttons never call it,
         * such as REDEEM.
         */
        fun newInstanceRedeem(
            context: Context,
            type: String,
            imgUrl: String,
            message: String
        ): DialogSuccess {
            val dia = DialogSuccess(context)
            dia.type = type
            dia.imgUrl = imgUrl
            dia.message = message
            return dia
        }

        /**
         * Sets both imgUrl and onYes, the pair that TRADE_COLLECTION reads besides message.
         */
        fun newInstanceTrade(
            context: Context,
            type: String,
            imgUrl: String,
            message: String,
            onYes: () -> Unit
        ): DialogSuccess {
            val dia = DialogSuccess(context)
            dia.type = type
            dia.imgUrl = imgUrl
            dia.message = message
            dia.onYes = onYes
            return dia
        }

        /**
         * For the open-box types: copies the prizes with clear then addAll, and sets no message,
         * amount or image.
         */
        fun newInstance(context: Context, type: String, listPrize: List<GamiBoxPrize>, onYes: () -> Unit): DialogSuccess {
            val dia = DialogSuccess(context)
            dia.type = type
            dia.listPrize.apply {
                clear()
                addAll(listPrize)
            }
            dia.onYes = onYes
            return dia
        }
    }
}
