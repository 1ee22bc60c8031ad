package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.feature.LoadingState
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

private fun <T> ioToMainSingle(observable: Observable<T>): ObservableSource<T> {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

private fun completableIoToMain(observable: Completable): CompletableSource {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> ioToMainSingleTransformer(): ObservableTransformer<T, T> {
    return ObservableTransformer<T, T> { observable -> ioToMainSingle(observable) }
}

fun ioToMainTransformer(): CompletableTransformer {
    return CompletableTransformer { observable -> completableIoToMain(observable) }
}

fun <T> loadingTransformer(loading: MutableLiveData<LoadingState>): ObservableTransformer<T, T> {
    return ObservableTransformer<T, T> { observable -> loadingObservable(loading, observable) }
}

/**
 * LiveData postValue lets the loading state be set from any thread. doFinally runs after complete,
 * error or dispose, so the spinner is always hidden.
 */
private fun <T> loadingObservable(
        loading: MutableLiveData<LoadingState>,
        observable: Observable<T>
): ObservableSource<T> {
    return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(loading) }
            .doFinally { hideLoading(loading) }
}

/**
 * postValue delivers only the latest pending value. A very fast show then hide may dispatch only
 * false.
 */
private fun showLoading(loading: MutableLiveData<LoadingState>) {
    loading.postValue(LoadingState(true))
}

private fun hideLoading(loading: MutableLiveData<LoadingState>) {
    loading.postValue(LoadingState(false))
}

/**
 * Errors are swallowed. Disposing the result before the delay ends cancels the action.
 */
fun executeDelayed(delay: Long, unit: TimeUnit, action: ()-> Unit) : Disposable {
    return Observable.just(true).delay(delay, unit)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action() }, { } )
}
