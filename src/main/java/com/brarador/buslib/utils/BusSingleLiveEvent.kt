/*
 * Wraps MutableLiveData so that each setValue is handed to at most one observer callback and is
 * not replayed to observers that subscribe later.
 */
package com.brarador.buslib.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * convert a standard event into single events
 *
 */
class BusSingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The first wrapped observer to see pending set clears it and receives the value; any
        // other observers skip it.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Sets pending just as a real value would, so it fires one observer with null.
        setValue(null)
    }
}
