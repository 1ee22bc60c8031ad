package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function

/**
 * Turns a refused response (status not 0) into an error BaseException inside the chain, so that
 * the steps after it see only accepted responses. process() serves both .compose(..) and
 * .flatMap(..).
 */
object ResponseHandler {

    class Process<T : Any> : SingleTransformer<T, T>, Function<T, SingleSource<T>> {

        override fun apply(upstream: Single<T>): SingleSource<T> = upstream.flatMap(this)

        override fun apply(t: T): SingleSource<T> {
            if (t is BaseResponse && t.status != 0) {
                return Single.error(t.toBaseException())
            }
            return Single.just(t)
        }
    }

    fun <T : Any> process(): Process<T> = Process()
}
