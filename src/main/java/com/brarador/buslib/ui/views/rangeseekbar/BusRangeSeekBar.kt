/*
 * Stores both thumbs as values in [minValue, maxValue] with leftValue ≤ rightValue, which
 * setRange, setProgress and moveThumb all keep, and converts to pixels only to draw and to read
 * touches. The track is inset by thumbRadius plus padding, so a thumb at either end is drawn
 * whole. ACTION_DOWN picks one thumb, and MOVE drags only that thumb until UP or CANCEL.
 */
package com.brarador.buslib.ui.views.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brarador.buslib.R
import com.brarador.buslib.utils.BusThemeUtils

/**
 * A bar with two thumbs choosing a [min, max] part of the range set with setRange. setSteps(n)
 * makes the thumbs move in n equal steps; when n is 1 or less the values move freely.
 */
class BusRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var minValue = 0f
    private var maxValue = 100f
    private var leftValue = 0f
    private var rightValue = 100f
    private var steps = 0
    private var listener: BusOnRangeChangedListener? = null
    /**
     * The thumb of the gesture in progress; it is null between gestures, so a MOVE without a DOWN
     * moves nothing.
     */
    private var touchingLeft: Boolean? = null

    private val density = context.resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 3 * density
    }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // If the theme colour lookup throws, the highlighted track and the thumbs fall back to
        // blue.
        color = try {
            BusThemeUtils.instance.getThemeAttrColor(context, R.attr.bb_main_color)
        } catch (e: Exception) {
            Color.BLUE
        }
        strokeWidth = 3 * density
    }

    fun setSteps(steps: Int) {
        this.steps = steps
    }

    fun setOnRangeChangedListener(listener: BusOnRangeChangedListener) {
        this.listener = listener
    }

    fun setRange(min: Float, max: Float) {
        minValue = min
        // A max not above min collapses the range to min; valueToX then puts both thumbs at the
        // track start.
        maxValue = if (max > min) max else min
        leftValue = leftValue.coerceIn(minValue, maxValue)
        rightValue = rightValue.coerceIn(minValue, maxValue)
        invalidate()
    }

    fun setProgress(left: Float, right: Float) {
        leftValue = left.coerceIn(minValue, maxValue)
        // The right value is clamped upward from the new left, e.g. setProgress(70, 30) on 0..100
        // gives 70 and 70; the listener hears it with isFromUser false.
        rightValue = right.coerceIn(leftValue, maxValue)
        invalidate()
        listener?.onRangeChanged(this, leftValue, rightValue, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wrap-content height is the thumb diameter plus vertical padding; the width takes
        // what the parent offers.
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    private fun lineStart() = paddingLeft + thumbRadius

    private fun lineEnd() = width - paddingRight - thumbRadius

    private fun valueToX(value: Float): Float {
        val span = maxValue - minValue
        val ratio = if (span <= 0f) 0f else (value - minValue) / span
        // E.g. range 0..100 with the track from 20 to 420 px: value 25 gives ratio 0.25 and x = 20
        // + 0.25 * 400 = 120.
        return lineStart() + ratio * (lineEnd() - lineStart())
    }

    private fun xToValue(x: Float): Float {
        val length = lineEnd() - lineStart()
        var ratio = if (length <= 0f) 0f else ((x - lineStart()) / length).coerceIn(0f, 1f)
        // Snapping: with 4 steps, a ratio of 0.3 rounds 1.2 to 1 and gives 0.25, which is value 25
        // on 0..100; a ratio of 0.4 rounds 1.6 to 2 and gives 50.
        if (steps > 1) ratio = Math.round(ratio * steps).toFloat() / steps
        return minValue + ratio * (maxValue - minValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        canvas.drawLine(lineStart(), cy, lineEnd(), cy, linePaint)
        val lx = valueToX(leftValue)
        val rx = valueToX(rightValue)
        canvas.drawLine(lx, cy, rx, cy, activePaint)
        canvas.drawCircle(lx, cy, thumbRadius, activePaint)
        canvas.drawCircle(rx, cy, thumbRadius, activePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // For overlapping thumbs, the left one is taken only above minValue, and then when
                // the touch is left of them or the right one sits at maxValue; otherwise the right
                // one is taken, so neither end traps them.
                val isLeft = if (leftValue == rightValue) {
                    leftValue > minValue && (event.x < valueToX(leftValue) || rightValue >= maxValue)
                } else {
                    // Otherwise the nearer thumb is taken, and a tie goes to the left one.
                    Math.abs(event.x - valueToX(leftValue)) <= Math.abs(event.x - valueToX(rightValue))
                }
                touchingLeft = isLeft
                // Keeps a scrolling parent from taking over the drag; released again on UP or
                // CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, isLeft)
                moveThumb(isLeft, event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                touchingLeft?.let { moveThumb(it, event.x) }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchingLeft?.let { listener?.onStopTrackingTouch(this, it) }
                touchingLeft = null
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveThumb(isLeft: Boolean, x: Float) {
        val value = xToValue(x)
        // A thumb dragged past the other stops at the other's value.
        if (isLeft) leftValue = value.coerceAtMost(rightValue) else rightValue = value.coerceAtLeast(leftValue)
        invalidate()
        listener?.onRangeChanged(this, leftValue, rightValue, true)
    }
}
