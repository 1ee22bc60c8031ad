/*
 * Observable state for a row's actions: each setter stores its value, then raises a data-binding
 * change so bound views redraw, and the copy action goes to a listener that must be assigned
 * first.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle

import android.view.View
import androidx.databinding.BaseObservable

class ActionHandler : BaseObservable() {
    var shouldShowDivider = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }
    var shouldVisibleCloneIcon = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }
    var isFavorite: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }
    lateinit var actionListener: OnActionHandlerListener

    fun onFavoriteChanged() {
        // The toggle goes through the setter, so flipping the flag also notifies bound views.
        isFavorite = !isFavorite
    }

    fun onCopy() {
        actionListener.onClone()
    }

    interface OnActionHandlerListener {
        fun onClone()
    }
}
