/*
 * The constructor registers an attach listener that sets a click listener on each row view as it
 * attaches, so new and recycled rows both get one. A click looks up the row's current adapter
 * position and passes it to the callback set through setOnItemClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row clicks of a list, set once on the list: the listener gets the list, the position and the row. */
class RecyclerItemClick private constructor(private val recyclerView: RecyclerView) {

    private var onItemClick: ((RecyclerView, Int, View) -> Unit)? = null

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // This replaces any click listener the row view already had.
            view.setOnClickListener {
                val position = recyclerView.getChildAdapterPosition(it)
                // A row without a known position is ignored, and so is any click made before a
                // callback is set.
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(recyclerView, position, it)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    fun setOnItemClick(listener: (RecyclerView, Int, View) -> Unit): RecyclerItemClick {
        onItemClick = listener
        return this
    }

    companion object {
        @JvmStatic
        fun of(recyclerView: RecyclerView) = RecyclerItemClick(recyclerView)
    }
}
