/*
 * Moves RxJava work onto the io scheduler and its results onto the Android main thread, for
 * Observable, Single and Completable, through transformers passed to compose. The loading variants
 * set a shared MutableLiveData<LoadingState> to true on subscribe and false when the stream ends
 * or is disposed, using postValue so the calling thread does not matter. executeDelayed runs an
 * action on the main thread after a delay and returns the Disposable that cancels it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.feature.LoadingState
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

private fun <T> ioToMainObservable(observable: Observable<T>): ObservableSource<T> {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

private fun completableIoToMain(completable: Completable): CompletableSource {
    return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Despite the name, the returned transformer also works with Observable.compose.
 */
fun <T> ioToMainSingleTransformer(): IoToMainTransformer<T> {
    return IoToMainTransformer()
}

/**
 * Runs the call on the io threads and hands the result to the main thread; one transformer for
 * both kinds of calls the repositories return (Observable and Single).
 */
class IoToMainTransformer<T> : ObservableTransformer<T, T>, SingleTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> = ioToMainObservable(upstream)

    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun ioToMainTransformer(): CompletableTransformer {
    return CompletableTransformer { completable -> completableIoToMain(completable) }
}

fun <T> loadingTransformer(loading: MutableLiveData<LoadingState>): LoadingTransformer<T> {
    return LoadingTransformer(loading)
}

/** The same, with the loading state shown while the call runs. */
class LoadingTransformer<T>(private val loading: MutableLiveData<LoadingState>) :
    ObservableTransformer<T, T>, SingleTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> = loadingObservable(loading, upstream)

    /**
     * doOnSubscribe runs on the subscribing thread and doFinally after success, error or dispose,
     * so every ending posts false; since postValue delivers only the latest pending value, a call
     * that ends before the main thread runs may show just false. The flag is one boolean, so with
     * two calls on one loading the first to finish posts false.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(loading) }
            .doFinally { hideLoading(loading) }
}

private fun <T> loadingObservable(
        loading: MutableLiveData<LoadingState>,
        observable: Observable<T>
): ObservableSource<T> {
    return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(loading) }
            .doFinally { hideLoading(loading) }
}

private fun showLoading(loading: MutableLiveData<LoadingState>) {
    loading.postValue(LoadingState(true))
}

private fun hideLoading(loading: MutableLiveData<LoadingState>) {
    loading.postValue(LoadingState(false))
}

/**
 * observeOn hands action to the main thread. Disposing the result before the delay passes means
 * action never runs, and an exception thrown by action goes to the empty error consumer and is not
 * rethrown.
 */
fun executeDelayed(delay: Long, unit: TimeUnit, action: ()-> Unit) : Disposable {
    return Observable.just(true).delay(delay, unit)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action() }, { } )
}
