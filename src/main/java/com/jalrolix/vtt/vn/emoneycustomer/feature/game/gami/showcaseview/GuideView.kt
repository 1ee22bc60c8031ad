/*
 * Builds a guide overlay that highlights one target view at a time. The Builder collects options,
 * and build copies them into a view with a private constructor. show adds that view over the
 * activity's whole window. Each layout pass recomputes the hole from the target's window position
 * and then places the text, the arrows, the bot and the skip button around it. onDraw dims
 * everything and erases the hole. onTouchEvent consumes every touch and applies the dismiss rule,
 * and dismiss detaches the view and tells the listener exactly once.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The step-by-step guide overlay of the Gami map: it dims the screen, cuts a (rounded) hole around
 * the target view, shows the step text beside it, and tells its [GuideListener] when the user taps
 * the target (a button click, then a dismiss) or the skip button (a dismiss with skipAll).
 */
@SuppressLint("ViewConstructor")
class GuideView private constructor(context: Context, private val targetView: View) : FrameLayout(context) {

    /**
     * targetView clicks and dismisses only on a tap inside the hole, outside dismisses without a
     * click only on a tap outside it, and anywhere clicks and dismisses on any tap.
     */
    enum class DismissType { outside, anywhere, targetView }

    interface GuideListener {
        fun onDismiss(view: View?, skipAll: Boolean)
        fun onButtonClick()
    }

    private var guideListener: GuideListener? = null
    private var dismissType = DismissType.targetView
    private var radius = 0
    private var forwardLeft = 0
    private var forwardTop = 0
    private var isSkipBottom = false
    private var paddingHorizontal = 0
    private var paddingVertical = 0
    private var hasPadding = false
    private var isPanel = false
    private var paddingOnly = false
    private val targetRect = RectF()
    private val dimPaint = Paint().apply { color = Color.parseColor("#B3000000") }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val contentView = TextView(context)
    private val botView = View(context)
    private val arrowView = View(context)
    private val arrowTwoView = View(context)
    private val skipView = TextView(context)
    private var isShowing = false
    /**
     * Posting the relayout moves it out of the target's own layout pass. The isShowing check keeps
     * a dismissed guide from laying itself out.
     */
    private val targetLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> if (isShowing) post { requestLayout() } }

    init {
        // A FrameLayout skips onDraw by default, and the dim and the hole are drawn there.
        setWillNotDraw(false)
        // The CLEAR xfermode erases to transparent reliably on a software layer; drawn straight to
        // a hardware canvas the hole can come out black instead of showing the target.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        contentView.setTextColor(Color.WHITE)
        contentView.setBackgroundColor(Color.parseColor("#CC3B2A7A"))
        contentView.setPadding(dp(12), dp(8), dp(12), dp(8))
        botView.setBackgroundColor(Color.parseColor("#FFC83D"))
        arrowView.setBackgroundColor(Color.WHITE)
        arrowTwoView.setBackgroundColor(Color.WHITE)
        // The second arrow stays hidden unless the builder turns it on.
        arrowTwoView.visibility = View.GONE
        skipView.text = "Skip"
        skipView.setTextColor(Color.WHITE)
        skipView.setPadding(dp(16), dp(8), dp(16), dp(8))
        // Skip dismisses with skipAll set and calls no button click.
        skipView.setOnClickListener { dismiss(true) }
        // The text wraps within the screen, 16 dp in from either side (onLayout puts it 16 dp from the left).
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { setMargins(dp(16), 0, dp(16), 0) })
        addView(botView, LayoutParams(dp(56), dp(56)))
        addView(arrowView, LayoutParams(dp(4), dp(32)))
        addView(arrowTwoView, LayoutParams(dp(4), dp(32)))
        addView(skipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The hole follows its target when the target moves or grows (a list that loads after the step shows).
        targetView.addOnLayoutChangeListener(targetLayoutListener)
    }

    /**
     * Converts dp to pixels and truncates: at density 2.0, dp(16) is 32 px and dp(8) is 16 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    fun setBotVisible(visible: Boolean) {
        botView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setArrowVisible(visible: Boolean) {
        arrowView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSkipVisible(visible: Boolean) {
        skipView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun show() {
        // Only an Activity context has a window to cover; any other context returns without
        // showing, and isShowing stays false.
        val root = (context as? Activity)?.window?.decorView as? ViewGroup ?: return
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isClickable = true
        root.addView(this)
        isShowing = true
    }

    fun dismiss(skipAll: Boolean = false) {
        // A second dismiss, for example a tap after skip, does nothing, so the listener hears
        // about each guide once.
        if (!isShowing) return
        isShowing = false
        // Unregistering first keeps the target from holding a listener on a guide that has gone.
        targetView.removeOnLayoutChangeListener(targetLayoutListener)
        (parent as? ViewGroup)?.removeView(this)
        guideListener?.onDismiss(targetView, skipAll)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Both positions are in window coordinates, so their difference places the target inside
        // the overlay: a target at (100, 400) over an overlay at (0, 0) gives x 100, y 400.
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        val own = IntArray(2)
        getLocationInWindow(own)
        // Padding values are in pixels and apply only when hasPadding was set.
        val padH = if (hasPadding) paddingHorizontal else 0
        val padV = if (hasPadding) paddingVertical else 0
        val x = (location[0] - own[0]).toFloat()
        val y = (location[1] - own[1]).toFloat()
        if (paddingOnly) {
            // A panel highlight keeps the horizontal padding inside the panel's bounds and opens the
            // vertical padding above it (the bottom menu and the map just over it).
            targetRect.set(x + padH, y - padV, x + targetView.width - padH, y + targetView.height)
        } else {
            // For example, a 200 × 80 target at (100, 400) with padding 10 and 6 gives the hole
            // (90, 394, 310, 486).
            targetRect.set(x - padH, y - padV, x + targetView.width + padH, y + targetView.height + padV)
        }
        // The text goes under the target when there is room for it, else above it.
        val textTop = if (targetRect.bottom + contentView.height < height) targetRect.bottom.toInt() + dp(8)
        else targetRect.top.toInt() - contentView.height - dp(8)
        contentView.layout(dp(16), textTop, dp(16) + contentView.measuredWidth, textTop + contentView.measuredHeight)
        // The arrow is offset from the hole's top-left corner by forwardLeft and forwardTop
        // pixels, and the second arrow sits 12 dp to the right of it.
        val arrowX = targetRect.left.toInt() + forwardLeft
        val arrowY = targetRect.top.toInt() + forwardTop
        arrowView.layout(arrowX, arrowY, arrowX + arrowView.measuredWidth, arrowY + arrowView.measuredHeight)
        arrowTwoView.layout(arrowX + dp(12), arrowY, arrowX + dp(12) + arrowTwoView.measuredWidth, arrowY + arrowTwoView.measuredHeight)
        // The bot sits in the bottom-right corner, 16 dp from the right edge and 72 dp above the
        // bottom.
        botView.layout(width - botView.measuredWidth - dp(16), height - botView.measuredHeight - dp(72),
            width - dp(16), height - dp(72))
        // Skip sits top right, 32 dp down, or 16 dp above the bottom when isSkipBottom is set.
        val skipTop = if (isSkipBottom) height - skipView.measuredHeight - dp(16) else dp(32)
        skipView.layout(width - skipView.measuredWidth - dp(16), skipTop, width - dp(16), skipTop + skipView.measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        // A panel without paddingOnly gets no hole and stays fully dimmed, though taps are still
        // tested against targetRect.
        if (!isPanel || paddingOnly) {
            canvas.drawRoundRect(targetRect, radius.toFloat(), radius.toFloat(), holePaint)
        }
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the finger lifting decides. Returning true for every event means nothing under the
        // overlay receives touches while it shows.
        if (event.action == MotionEvent.ACTION_UP) {
            val onTarget = targetRect.contains(event.x, event.y)
            when (dismissType) {
                DismissType.targetView -> if (onTarget) {
                    guideListener?.onButtonClick()
                    dismiss()
                }
                DismissType.outside -> if (!onTarget) dismiss()
                DismissType.anywhere -> {
                    guideListener?.onButtonClick()
                    dismiss()
                }
            }
        }
        return true
    }

    /**
     * A target view is required: build throws a NullPointerException without one. Text size
     * defaults to 14 sp, the dismiss type to targetView and the radius to 0, which gives square
     * corners.
     */
    class Builder(private val context: Context) {
        private var targetView: View? = null
        private var contentText: String? = null
        private var contentTextSize = 14
        private var dismissType = DismissType.targetView
        private var guideListener: GuideListener? = null
        private var radius = 0
        private var forwardLeft = 0
        private var forwardTop = 0
        private var isSkipBottom = false
        private var visibleArrowTwo = false
        private var paddingHorizontal = 0
        private var paddingVertical = 0
        private var hasPadding = false
        private var isPanel = false
        private var paddingOnly = false

        fun setContentText(text: String) = apply { contentText = text }
        fun setTargetView(view: View) = apply { targetView = view }
        fun setContentTextSize(size: Int) = apply { contentTextSize = size }
        fun setDismissType(type: DismissType) = apply { dismissType = type }
        fun setGuideListener(listener: GuideListener) = apply { guideListener = listener }
        fun setRadius(radius: Int) = apply { this.radius = radius }
        fun setForwardLeft(left: Int) = apply { forwardLeft = left }
        fun setForwardTop(top: Int) = apply { forwardTop = top }
        fun setIsSkipBottom(skipBottom: Boolean) = apply { isSkipBottom = skipBottom }
        fun setVisibleArrowTwo(visible: Boolean) = apply { visibleArrowTwo = visible }
        fun setPadding(horizontal: Int, vertical: Int, hasPadding: Boolean) = apply {
            paddingHorizontal = horizontal
            paddingVertical = vertical
            this.hasPadding = hasPadding
        }
        /**
         * paddingOnly changes both the hole's shape in onLayout and whether a panel gets a hole at
         * all in onDraw.
         */
        fun setIsPanel(isPanel: Boolean, paddingOnly: Boolean) = apply {
            this.isPanel = isPanel
            this.paddingOnly = paddingOnly
        }

        fun build(): GuideView {
            val view = GuideView(context, targetView!!)
            view.contentView.text = contentText
            view.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize.toFloat())
            view.dismissType = dismissType
            view.guideListener = guideListener
            view.radius = radius
            view.forwardLeft = forwardLeft
            view.forwardTop = forwardTop
            view.isSkipBottom = isSkipBottom
            view.arrowTwoView.visibility = if (visibleArrowTwo) View.VISIBLE else View.GONE
            view.paddingHorizontal = paddingHorizontal
            view.paddingVertical = paddingVertical
            view.hasPadding = hasPadding
            view.isPanel = isPanel
            view.paddingOnly = paddingOnly
            return view
        }
    }
}
