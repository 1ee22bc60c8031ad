package com.brarador.buslib.ui.views.rangeseekbar

/**
 * Told by BusRangeSeekBar when a thumb is picked up, moved and let go; isLeft says which thumb.
 */
interface BusOnRangeChangedListener {
    fun onRangeChanged(view: BusRangeSeekBar, min: Float, max: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: BusRangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: BusRangeSeekBar, isLeft: Boolean)
}
