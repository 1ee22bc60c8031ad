/*
 * An image view that shows a fixed refresh icon and can spin it around its own centre without end.
 * The icon is set only when inflation from XML finishes, so a view built from code skips
 * onFinishInflate and gets no icon here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView

import com.jalrolix.vtt.vn.emoneycustomer.R

class ImageRotaion : AppCompatImageView {
    companion object {
        private val IMAGE_RESOURCE_ID = R.drawable.ic_cached_24dp
        private const val ROTATE_ANIMATION_DURATION = 800
    }

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.setImageResource(IMAGE_RESOURCE_ID)
        clearAnimation()
    }

    /**
     * Any visibility change, including one back to VISIBLE, stops the spin, so callers must call
     * startAnimation again after showing the view.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE)
            clearAnimation()
        else
            this.clearAnimation()
    }

    /**
     * Clears any running animation, then starts a 0 to 360 degree turn that pivots at half the
     * width and half the height. Each turn takes 800 ms and repeats until the animation is
     * cleared.
     */
    fun startAnimation() {
        this.clearAnimation()
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = ROTATE_ANIMATION_DURATION.toLong()
        rotateAnimation.repeatCount = Animation.INFINITE
        this.startAnimation(rotateAnimation)

    }
}
