/*
 * Holds a view and collects Rx subscriptions; onDestroy clears them and nulls the view, so later
 * callbacks must check view for null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<T> constructor(view: T) {
    var view: T? = view
        protected set
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    fun onDestroy() {
        mCompositeDisposable.clear()
        view = null
    }

    protected fun startSubscription(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }
}
