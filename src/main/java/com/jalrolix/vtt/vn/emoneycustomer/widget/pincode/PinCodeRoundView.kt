/*
 * Draws pinLength circles spread evenly across the view, the first ones filled and the rest
 * outlined. refresh sets how many are filled, and setPinLength changes the count and asks for a
 * new measure.
 */
package com.jalrolix.vtt.vn.emoneycustomer.widget.pincode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The row of dots of a PIN: one per digit, filled for the digits typed so far. */
class PinCodeRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var pinLength = 6
    private var filled = 0
    private val density = resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    fun setPinLength(length: Int) {
        pinLength = length
        requestLayout()
        invalidate()
    }

    /** Shows [count] digits typed. */
    fun refresh(count: Int) {
        // Clamped, so a count of 8 on a 6-dot row fills 6 and a negative count fills none.
        filled = count.coerceIn(0, pinLength)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 16 dp per dot with a dot-sized gap between dots, e.g. 6 dots want 11 × 16 dp
        // wide and 16 dp tall.
        val dot = (16 * density).toInt()
        setMeasuredDimension(resolveSize(dot * (pinLength * 2 - 1), widthMeasureSpec), resolveSize(dot, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pinLength <= 0) return
        // Each dot gets an equal slot; the radius is a quarter slot but shrinks to fit half the
        // height minus the 1 dp outline.
        val step = width.toFloat() / pinLength
        val radius = minOf(step / 4, height / 2f - density)
        for (i in 0 until pinLength) {
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, if (i < filled) fillPaint else emptyPaint)
        }
    }
}
