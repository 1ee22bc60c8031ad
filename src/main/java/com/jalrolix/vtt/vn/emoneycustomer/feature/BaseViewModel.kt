/*
 * ViewModel base that gathers Rx subscriptions in a CompositeDisposable, created on the first add,
 * and exposes a loading LiveData.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private lateinit var mCompositeDisposable: CompositeDisposable
    var loading = MutableLiveData<LoadingState>()

    fun addDisposable(disposable: Disposable) {
        // A new composite replaces a disposed one, because a disposed CompositeDisposable disposes
        // each newly added item at once.
        if (!::mCompositeDisposable.isInitialized || mCompositeDisposable.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable.add(disposable)
    }

    fun dispose() {
        if (::mCompositeDisposable.isInitialized)
            mCompositeDisposable.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        if (::mCompositeDisposable.isInitialized)
            mCompositeDisposable.dispose()
    }

    fun onDestroy() {
        if (::mCompositeDisposable.isInitialized)
            // Unlike dispose, clear keeps the composite usable for later adds.
            mCompositeDisposable.clear()
    }
}
